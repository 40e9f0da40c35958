/*
 * Connects a NewBrandGwActivity to its layout: the constructor finds the list view and the back
 * and next targets under the source view, and unbind detaches them again. Both targets forward
 * clicks to the activity's single onClick, which must tell them apart by view id. unbind may run
 * only once, because a second call finds target already null and throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class NewBrandGwActivity_ViewBinding implements Unbinder {
  private NewBrandGwActivity target;

  private View llBackView;
  private View llNextView;

  @UiThread
  public NewBrandGwActivity_ViewBinding(NewBrandGwActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBrandGwActivity_ViewBinding(final NewBrandGwActivity target, View source) {
    this.target = target;

    View view;
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // Clicks go through DebouncingOnClickListener, so a quick second tap on the same view is
    // dropped rather than calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onClick'");
    llNextView = view;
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
    NewBrandGwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;
  }
}
