/*
 * Wires a MyLoginActivity to its login layout. The constructor finds thirteen views by id and
 * stores them in the activity's fields. It also gives eleven views a debounced click listener, and
 * every one of them forwards to the activity's one onClick, which must tell them apart by view id.
 * The send, tip and forget views are both fields and click targets. unbind clears every field and
 * listener, and throws if called twice.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;

public class MyLoginActivity_ViewBinding implements Unbinder {
  private MyLoginActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can remove their
   * listeners even for views the activity holds no field for.
   */
  private View view_ll_phone_login;

  private View view_ll_psw_login;

  private View view_tv_send;

  private View view_tv_next;

  private View view_tv_tip;

  private View view_tv_forget;

  private View view_ll_back;

  private View view_icon_canel;

  private View view_icon_canel_code;

  private View view_icon_canel_phone_psw;

  private View view_icon_canel_psw;

  @UiThread
  public MyLoginActivity_ViewBinding(MyLoginActivity target) {
    // The decor view is the search root, so each id below has to be reachable from the activity's
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoginActivity_ViewBinding(final MyLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, so a layout change that drops or retypes any of these views fails at bind time.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_phone_login = Utils.findRequiredViewAsType(source, R.id.rl_phone_login, "field 'rl_phone_login'", RelativeLayout.class);
    target.rl_psw_login = Utils.findRequiredViewAsType(source, R.id.rl_psw_login, "field 'rl_psw_login'", RelativeLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view_tv_send = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_phone_psw = Utils.findRequiredViewAsType(source, R.id.et_phone_psw, "field 'et_phone_psw'", EditText.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tv_tip' and method 'onClick'");
    target.tv_tip = Utils.castView(view, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view_tv_tip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'onClick'");
    target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    view_tv_forget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_psw = Utils.findRequiredViewAsType(source, R.id.tv_psw, "field 'tv_psw'", TextView.class);
    // From here on the views have no activity field; only their listener and the reference kept in
    // the binding tie them to this object.
    view = Utils.findRequiredView(source, R.id.ll_phone_login, "method 'onClick'");
    view_ll_phone_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_psw_login, "method 'onClick'");
    view_ll_psw_login = view;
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
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four cancel icons use the same handler as everything else, so onClick has to branch on
    // the view id to tell them apart.
    view = Utils.findRequiredView(source, R.id.icon_canel, "method 'onClick'");
    view_icon_canel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_canel_code, "method 'onClick'");
    view_icon_canel_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_canel_phone_psw, "method 'onClick'");
    view_icon_canel_phone_psw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_canel_psw, "method 'onClick'");
    view_icon_canel_psw = view;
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
    MyLoginActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so activity code that touches them after
    // unbind must expect that.
    target.tv_left = null;
    target.tv_right = null;
    target.rl_phone_login = null;
    target.rl_psw_login = null;
    target.et_code = null;
    target.et_phone = null;
    target.tv_send = null;
    target.et_phone_psw = null;
    target.et_psw = null;
    target.tv_tip = null;
    target.tv_forget = null;
    target.tv_phone = null;
    target.tv_psw = null;

    // Each anonymous listener holds the activity, so removing it stops the views from keeping the
    // activity reachable.
    view_ll_phone_login.setOnClickListener(null);
    view_ll_phone_login = null;
    view_ll_psw_login.setOnClickListener(null);
    view_ll_psw_login = null;
    view_tv_send.setOnClickListener(null);
    view_tv_send = null;
    view_tv_next.setOnClickListener(null);
    view_tv_next = null;
    view_tv_tip.setOnClickListener(null);
    view_tv_tip = null;
    view_tv_forget.setOnClickListener(null);
    view_tv_forget = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_icon_canel.setOnClickListener(null);
    view_icon_canel = null;
    view_icon_canel_code.setOnClickListener(null);
    view_icon_canel_code = null;
    view_icon_canel_phone_psw.setOnClickListener(null);
    view_icon_canel_phone_psw = null;
    view_icon_canel_psw.setOnClickListener(null);
    view_icon_canel_psw = null;
  }
}
