/*
 * Binds the phone label and the code field of SendCodeAcitivity, and routes clicks on the back row
 * and the next button to its onClick. unbind reverses each step. It throws if it is called a
 * second time.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;

public class SendCodeAcitivity_ViewBinding implements Unbinder {
  private SendCodeAcitivity target;

  private View view_ll_back;

  private View view_tv_next;

  @UiThread
  public SendCodeAcitivity_ViewBinding(SendCodeAcitivity target) {
    // Searches for the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCodeAcitivity_ViewBinding(final SendCodeAcitivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id or holds another view type, and the message
    // names the field.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
    // Debounced, so a rapid double tap on next is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view_tv_next = view;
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
    SendCodeAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mEtCode = null;

    // Clearing the listeners drops the anonymous classes that reference the activity.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_next.setOnClickListener(null);
    view_tv_next = null;
  }
}
