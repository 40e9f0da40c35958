/*
 * Connects IndustrySelectActivity's annotated fields and click handler to its layout. Four views
 * are looked up by id and written into the activity, and the back, left-panel and save views each
 * get a listener that forwards to the activity's onClick. unbind clears the fields and listeners
 * and may run only once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class IndustrySelectActivity_ViewBinding implements Unbinder {
  private IndustrySelectActivity target;

  /**
   * Held so that unbind can detach the back view's listener.
   */
  private View view2131296625;

  /**
   * Held so that unbind can detach the save view's listener.
   */
  private View view2131297214;

  /**
   * Held so that unbind can detach the left-panel view's listener.
   */
  private View view2131297290;

  @UiThread
  public IndustrySelectActivity_ViewBinding(IndustrySelectActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustrySelectActivity_ViewBinding(final IndustrySelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the requested type.
    target.mRlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'mRlSecond'", RelativeLayout.class);
    target.mRvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'mRvFirst'", RecyclerView.class);
    target.mRvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'mRvSecond'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap on save calls onClick,
    // and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_left, "method 'onClick'");
    view2131297290 = view;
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
    IndustrySelectActivity target = this.target;
    // target is cleared first, so a repeated unbind call trips this check and throws instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSecond = null;
    target.mRvFirst = null;
    target.mRvSecond = null;
    target.mEtSearch = null;

    // Each listener is removed before its reference is dropped, so the views stop forwarding
    // clicks to the activity.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
