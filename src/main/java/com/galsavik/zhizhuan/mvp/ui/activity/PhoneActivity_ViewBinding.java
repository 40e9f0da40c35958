/*
 * Binds PhoneActivity's RecyclerView field and sends the back and save clicks to its onClick,
 * which tells them apart by view id; unbind undoes both and throws if it runs twice.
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

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  private View view_ll_back;

  private View view_tv_save;

  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // Binding from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name if rv_phone is missing or is not a RecyclerView.
    target.mRvPhone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'mRvPhone'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_save has no field of its own; the view is kept only so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view_tv_save = view;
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
    PhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPhone = null;

    // Each listener holds the activity, so it is cleared along with the stored view.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
  }
}
