/*
 * Binds the views of a NewRegisterActivity layout into the activity's fields and routes taps on
 * seven views to the activity's single onClick method, then undoes both in unbind. The constructor
 * finds each view by id under a source view and casts it to the field's type. It also keeps its
 * own reference to every clickable view so unbind can detach that view's listener later. Binding
 * only works once the layout is in place. unbind may run only once, because it nulls the target
 * reference.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class NewRegisterActivity_ViewBinding implements Unbinder {
  private NewRegisterActivity target;

  private View ivUserView;

  private View tvMaleView;

  private View tvFemaleView;

  private View tvNextView;

  private View llHyView;

  private View llCsView;

  private View llBirthView;

  @UiThread
  public NewRegisterActivity_ViewBinding(NewRegisterActivity target) {
    // The one-argument form searches from the window's decor view, so it finds views only after
    // the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRegisterActivity_ViewBinding(final NewRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.tv_birth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tv_birth'", TextView.class);
    target.tv_hy = Utils.findRequiredViewAsType(source, R.id.tv_hy, "field 'tv_hy'", TextView.class);
    target.tv_cs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tv_cs'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept in a private View so unbind can still clear its listener after the activity field is
    // nulled.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'onClick'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    ivUserView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has
    // re-enabled them, so a fast double tap on the avatar reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same onClick, which must tell the sources apart by
        // the id of the View it receives.
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tv_male' and method 'onClick'");
    target.tv_male = Utils.castView(view, R.id.tv_male, "field 'tv_male'", TextView.class);
    tvMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female, "field 'tv_female' and method 'onClick'");
    target.tv_female = Utils.castView(view, R.id.tv_female, "field 'tv_female'", TextView.class);
    tvFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_hy, ll_cs and ll_birth get a click handler but no field, so the activity reaches them
    // only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_hy, "method 'onClick'");
    llHyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cs, "method 'onClick'");
    llCsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onClick'");
    llBirthView = view;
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
    NewRegisterActivity target = this.target;
    // The first call sets target to null, so a second call fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContent = null;
    target.tv_birth = null;
    target.tv_hy = null;
    target.tv_cs = null;
    target.iv_user = null;
    target.et_name = null;
    target.tv_male = null;
    target.tv_female = null;
    target.tv_next = null;

    // Listeners are removed before the references are dropped, so views that outlive this binding
    // no longer hold the anonymous listener and, through it, the activity.
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvMaleView.setOnClickListener(null);
    tvMaleView = null;
    tvFemaleView.setOnClickListener(null);
    tvFemaleView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llHyView.setOnClickListener(null);
    llHyView = null;
    llCsView.setOnClickListener(null);
    llCsView = null;
    llBirthView.setOnClickListener(null);
    llBirthView = null;
  }
}
