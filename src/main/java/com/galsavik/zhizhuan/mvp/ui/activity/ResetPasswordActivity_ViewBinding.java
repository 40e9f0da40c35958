/*
 * Connects ResetPasswordActivity's annotated fields and click handler to views. The constructor
 * finds each view under the given root, casts it and assigns it to the activity. Clicks on the
 * three clear icons, the commit text and the back row all go to target.onClick through debouncing
 * listeners. unbind undoes this and can succeed only once per binding.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * These five fields keep the views that got click listeners so unbind can remove those listeners
   * later. Their names are kept as they stand.
   */
  private View view2131296475;

  private View view2131296474;

  private View view2131296472;

  private View view2131297095;

  private View view2131296625;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    // view is reused as a temporary for each clickable view, so every one is saved to its own
    // field before the next lookup.
    View view;
    target.mEtOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'mEtOld'", EditText.class);
    target.mEtNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'mEtNew'", EditText.class);
    target.mEtAgain = Utils.findRequiredViewAsType(source, R.id.et_again, "field 'mEtAgain'", EditText.class);
    // Each view is looked up as required, so a layout that lacks it fails here instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.ic_canel_old, "field 'mIcCanelOld' and method 'onClick'");
    target.mIcCanelOld = Utils.castView(view, R.id.ic_canel_old, "field 'mIcCanelOld'", ImageView.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_canel_new, "field 'mIcCanelNew' and method 'onClick'");
    target.mIcCanelNew = Utils.castView(view, R.id.ic_canel_new, "field 'mIcCanelNew'", ImageView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_canel_again, "field 'mIcCanelAgain' and method 'onClick'");
    target.mIcCanelAgain = Utils.castView(view, R.id.ic_canel_again, "field 'mIcCanelAgain'", ImageView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // The back row is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared first, so a second unbind hits the null check and throws
   * IllegalStateException. The view fields are then nulled and the listeners removed, so the views
   * no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOld = null;
    target.mEtNew = null;
    target.mEtAgain = null;
    target.mIcCanelOld = null;
    target.mIcCanelNew = null;
    target.mIcCanelAgain = null;
    target.mTvCommit = null;
    target.mTvTip = null;

    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
