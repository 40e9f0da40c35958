/*
 * Connects the activity's annotated fields and click handler to views in its layout, and undoes
 * that in unbind. The constructor looks up the error view and both lists by id. It also attaches a
 * click listener to the back row that forwards to onClick. unbind can run only once.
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
import com.galsavik.zhizhuan.view.ErrorView;

public class MyBeautyActivity_ViewBinding implements Unbinder {
  private MyBeautyActivity target;

  private View view7f090171;

  @UiThread
  public MyBeautyActivity_ViewBinding(MyBeautyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBeautyActivity_ViewBinding(final MyBeautyActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of another type, throws with the field named in the message.
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.mRvRegister = Utils.findRequiredViewAsType(source, R.id.rv_register, "field 'mRvRegister'", RecyclerView.class);
    target.mRvUnregister = Utils.findRequiredViewAsType(source, R.id.rv_unregister, "field 'mRvUnregister'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view7f090171 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onClick once.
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
    MyBeautyActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.mRvRegister = null;
    target.mRvUnregister = null;

    // Removing the listener drops the reference it holds to the activity.
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
  }
}
