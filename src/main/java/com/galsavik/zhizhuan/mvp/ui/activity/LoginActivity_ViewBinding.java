/*
 * Looks up the login screen's views by id inside a given root view, stores six of them in the
 * activity's fields, and sends clicks on seven of them to the activity's single onClick method.
 * The constructor must run after the layout exists, since every lookup is required and fails when
 * the id is absent. unbind undoes this once: it clears the activity fields and detaches every
 * listener, and any second call throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private LoginActivity target;

  /**
   * Each of these seven fields keeps the view its listener was attached to, so unbind can detach
   * it, including views the activity has no field for.
   */
  private View ivCancelView;

  private View ivCancelCodeView;

  private View tvNextView;

  private View tvTipView;

  private View llBackView;

  private View tvRegisterView;

  private View tvForgetView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The description string only feeds the error message thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onClick'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    ivCancelView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so the activity has to tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'mEtPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel_code, "field 'mIvCancelCode' and method 'onClick'");
    target.mIvCancelCode = Utils.castView(view, R.id.iv_cancel_code, "field 'mIvCancelCode'", ImageView.class);
    ivCancelCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'mTvTip' and method 'onClick'");
    target.mTvTip = Utils.castView(view, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back, tv_register and tv_forget only need a click listener; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    tvForgetView = view;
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
    LoginActivity target = this.target;
    // Guards against a double unbind; clearing target right after makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mIvCancel = null;
    target.mEtPsw = null;
    target.mIvCancelCode = null;
    target.mTvNext = null;
    target.mTvTip = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the
    // views stop holding it.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivCancelCodeView.setOnClickListener(null);
    ivCancelCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
  }
}
