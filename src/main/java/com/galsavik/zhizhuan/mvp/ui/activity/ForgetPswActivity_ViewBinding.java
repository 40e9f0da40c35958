/*
 * Binds a ForgetPswActivity to its layout. The constructor looks up each view by id and stores the
 * input fields and icons into the activity's fields. It also attaches a debouncing click listener
 * to six views, and every one of those listeners forwards to the activity's single onClick. Each
 * clickable view is kept in a private field so unbind can detach its listener later. The
 * one-argument constructor searches the window's decor view, so it needs the activity's content
 * view to be set first. unbind works once: it clears the activity's fields and listeners, and a
 * second call throws.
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

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the other five View
   * fields below.
   */
  private View view7f0800c8;

  private View view7f0800c9;

  private View view7f080193;

  private View view7f0800cc;

  private View view7f0800ab;

  private View view7f080171;

  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    // Uses the decor view as the search root, so every required id must already be in the window's
    // hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so a
    // layout change breaks binding here at construction time.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // The description string goes into the error message when the view is missing, naming both the
    // field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.icon_canel, "field 'icon_canel' and method 'onClick'");
    target.icon_canel = Utils.castView(view, R.id.icon_canel, "field 'icon_canel'", ImageView.class);
    view7f0800c8 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.icon_canel_code, "field 'icon_canel_code' and method 'onClick'");
    target.icon_canel_code = Utils.castView(view, R.id.icon_canel_code, "field 'icon_canel_code'", ImageView.class);
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view7f080193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.icon_canel_psw, "field 'icon_canel_psw' and method 'onClick'");
    target.icon_canel_psw = Utils.castView(view, R.id.icon_canel_psw, "field 'icon_canel_psw'", ImageView.class);
    view7f0800cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back and tv_next get no activity field; they are looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view7f080171 = view;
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
    ForgetPswActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call throws
    // instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views so they cannot be used after
    // unbinding.
    target.et_phone = null;
    target.icon_canel = null;
    target.et_code = null;
    target.icon_canel_code = null;
    target.tv_send = null;
    target.et_psw = null;
    target.icon_canel_psw = null;

    // Each anonymous listener captures target, so clearing it detaches the activity from views
    // that may outlive this binding.
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
    view7f080193.setOnClickListener(null);
    view7f080193 = null;
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
  }
}
