/*
 * Connects IndustryYYActivity's bound fields and click handlers to views under a root view, and
 * reverses that in unbind. The constructor resolves seven required views, then three clickable
 * ones whose debounced clicks are sent to the activity's onClick. unbind nulls the fields, removes
 * the listeners, and throws if called a second time.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class IndustryYYActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; a null here means unbind has already run.
   */
  private IndustryYYActivity target;

  /**
   * These three fields hold the ll_back, view_left and tv_save views so their listeners can be
   * removed in unbind.
   */
  private View view2131820950;

  private View view2131821080;

  private View view2131820915;

  @UiThread
  public IndustryYYActivity_ViewBinding(IndustryYYActivity target) {
    // Searching from the decor view means any id in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryYYActivity_ViewBinding(final IndustryYYActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.mRlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'mRlSecond'", RelativeLayout.class);
    target.mRvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'mRvFirst'", RecyclerView.class);
    target.mRvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'mRvSecond'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRlJob = Utils.findRequiredViewAsType(source, R.id.rl_job, "field 'mRlJob'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131820950 = view;
    // Clicks that come too close after one already handled are dropped before reaching the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_left, "method 'onClick'");
    view2131821080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131820915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryYYActivity target = this.target;
    // Guards against a repeat call: target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSecond = null;
    target.mRvFirst = null;
    target.mRvSecond = null;
    target.mEtSearch = null;
    target.mRlJob = null;
    target.text = null;
    target.recycleView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity.
    view2131820950.setOnClickListener(null);
    view2131820950 = null;
    view2131821080.setOnClickListener(null);
    view2131821080 = null;
    view2131820915.setOnClickListener(null);
    view2131820915 = null;
  }
}
