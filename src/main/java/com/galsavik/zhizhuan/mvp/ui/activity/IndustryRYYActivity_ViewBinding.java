/*
 * Connects an IndustryRYYActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up five views by id and writes them into the activity, and it gives the back
 * and save views listeners that forward to the activity's onClick. unbind reverses all of this and
 * may run only once.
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

public class IndustryRYYActivity_ViewBinding implements Unbinder {
  private IndustryRYYActivity target;

  /**
   * Held so that unbind can detach the listener from the back view.
   */
  private View view2131296625;

  /**
   * Held so that unbind can detach the listener from the save view.
   */
  private View view2131297214;

  @UiThread
  public IndustryRYYActivity_ViewBinding(IndustryRYYActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryRYYActivity_ViewBinding(final IndustryRYYActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // type, and the quoted field name appears in that message.
    target.mRvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'mRvFirst'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRlJob = Utils.findRequiredViewAsType(source, R.id.rl_job, "field 'mRlJob'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    // The debouncing listener drops a rapid repeat click, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131297214 = view;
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
    IndustryRYYActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirst = null;
    target.mEtSearch = null;
    target.mRlJob = null;
    target.text = null;
    target.recycleView = null;

    // The listeners are removed so these views no longer call back into the activity after
    // unbinding.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
