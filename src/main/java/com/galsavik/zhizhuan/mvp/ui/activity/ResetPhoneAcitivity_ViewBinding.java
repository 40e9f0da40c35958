/*
 * Binds ResetPhoneAcitivity's views to its fields by id with Butter Knife and sends clicks on the
 * back, clear, send and next views to the activity's onClick. It keeps the clickable views so that
 * unbind can remove their listeners and clear every bound field.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class ResetPhoneAcitivity_ViewBinding implements Unbinder {
  private ResetPhoneAcitivity target;

  private View viewIcCanelPhone;

  private View viewLlBack;

  private View viewTvSend;

  private View viewTvNext;

  @UiThread
  public ResetPhoneAcitivity_ViewBinding(ResetPhoneAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPhoneAcitivity_ViewBinding(final ResetPhoneAcitivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and is used in the error raised when the id is absent
    // or the view has another type.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_canel_phone, "field 'mIcCanelPhone' and method 'onClick'");
    target.mIcCanelPhone = Utils.castView(view, R.id.ic_canel_phone, "field 'mIcCanelPhone'", ImageView.class);
    viewIcCanelPhone = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onClick, which
    // matters for tv_next and tv_send since each click can start a network request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_back only has a click binding and no field, so only its view reference is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPhoneAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mIcCanelPhone = null;
    target.mTvNext = null;
    target.mTvTip = null;
    target.mEtCode = null;
    target.mTvSend = null;

    viewIcCanelPhone.setOnClickListener(null);
    viewIcCanelPhone = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
