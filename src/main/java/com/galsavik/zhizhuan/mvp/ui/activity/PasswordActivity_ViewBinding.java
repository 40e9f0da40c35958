/*
 * Connects PasswordActivity to its layout. The constructor looks up each view by id and stores it
 * in the activity's field, and it sends the clicks of seven views to the activity's single
 * onClick. unbind undoes every step and may run only once, because it nulls the target and a
 * second call throws. Views that only carry a click are kept here so their listeners can be
 * removed later.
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

public class PasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private PasswordActivity target;

  /**
   * Each view_ field keeps a clickable view so unbind can remove its listener; for next, both
   * cancel icons and tv_tip it is the same object as the activity's field.
   */
  private View view_iv_cancel_again;

  private View view_iv_cancel;

  private View view_tv_next;

  private View view_ll_back;

  private View view_tv_tip;

  private View view_tv_login;

  private View view_tv_invite_tip;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's hierarchy
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws here with the quoted field name in the
    // message.
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'mEtPsw'", EditText.class);
    target.mEtPswAgain = Utils.findRequiredViewAsType(source, R.id.et_psw_again, "field 'mEtPswAgain'", EditText.class);
    // One lookup feeds both the field and the click listener, so the view is found first and cast
    // second.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view_tv_next = view;
    // Clicks go through a debouncing wrapper: taps that arrive before the previous click's
    // re-enable step has run on the main thread are dropped, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onClick'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    view_iv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_again, "field 'mIvCancelAgain' and method 'onClick'");
    target.mIvCancelAgain = Utils.castView(view, R.id.iv_cancel_again, "field 'mIvCancelAgain'", ImageView.class);
    view_iv_cancel_again = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
    target.et_invite_code2 = Utils.findRequiredViewAsType(source, R.id.et_invite_code2, "field 'et_invite_code2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tv_tip' and method 'onClick'");
    target.tv_tip = Utils.castView(view, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view_tv_tip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back, tv_login and tv_invite_tip have no field in the activity; only their listener is
    // attached and remembered.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    view_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_tip, "method 'onClick'");
    view_tv_invite_tip = view;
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
    PasswordActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, and the local copy is used for the field resets below.
    this.target = null;

    // Dropping these references stops the activity's fields from pointing at the old layout.
    target.mEtPsw = null;
    target.mEtPswAgain = null;
    target.mTvNext = null;
    target.mIvCancel = null;
    target.mIvCancelAgain = null;
    target.et_invite_code = null;
    target.et_invite_code2 = null;
    target.tv_tip = null;

    // Each anonymous listener captured the activity, so removing them releases that reference.
    view_iv_cancel_again.setOnClickListener(null);
    view_iv_cancel_again = null;
    view_iv_cancel.setOnClickListener(null);
    view_iv_cancel = null;
    view_tv_next.setOnClickListener(null);
    view_tv_next = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_tv_tip.setOnClickListener(null);
    view_tv_tip = null;
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
    view_tv_invite_tip.setOnClickListener(null);
    view_tv_invite_tip = null;
  }
}
