/*
 * Looks up views by id inside a source view, stores them on CompanyServiceActivity fields, and
 * routes clicks on five views to the activity's single onClick(View), which tells them apart by
 * view. The one-argument constructor searches the window's decor view, so it only works once the
 * activity's layout is set. A missing id or a view of the wrong type makes the lookup throw with
 * the description string. Views that get a click listener are also kept in this binder so unbind
 * can detach them. unbind may run once: it nulls the activity's fields and listeners, and a second
 * call throws IllegalStateException.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ErrorView;
import com.galsavik.zhizhuan.view.LoadingView;

public class CompanyServiceActivity_ViewBinding implements Unbinder {
  private CompanyServiceActivity target;

  /**
   * Held only so unbind can remove the listener from this view; plain lookups such as tv_top are
   * not kept here.
   */
  private View rlPageView;

  private View tvNoticeUserView;

  private View ivUserView;

  /**
   * ll_mid and ll_back have no field on the activity, so these references are the only hold this
   * binder has on them.
   */
  private View llMidView;

  private View llBackView;

  @UiThread
  public CompanyServiceActivity_ViewBinding(CompanyServiceActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyServiceActivity_ViewBinding(final CompanyServiceActivity target, View source) {
    this.target = target;

    View view;
    // rl_page both fills a field and gets a click listener, so it is found once as a plain View
    // and cast separately, letting the same view object serve both uses.
    view = Utils.findRequiredView(source, R.id.rl_page, "field 'rl_page' and method 'onClick'");
    target.rl_page = Utils.castView(view, R.id.rl_page, "field 'rl_page'", RelativeLayout.class);
    rlPageView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handed on, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'onClick'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_user, "field 'tv_notice_user' and method 'onClick'");
    target.tv_notice_user = Utils.castView(view, R.id.tv_notice_user, "field 'tv_notice_user'", TextView.class);
    tvNoticeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_noticed = Utils.findRequiredViewAsType(source, R.id.tv_noticed, "field 'tv_noticed'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.tv_web = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tv_web'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Only a click handler is wanted for ll_mid, so the view is found but never cast or stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.ll_mid, "method 'onClick'");
    llMidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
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
    CompanyServiceActivity target = this.target;
    // target is read into a local and the field nulled first, so a repeated unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_page = null;
    target.loading_view = null;
    target.errorView = null;
    target.scrollView = null;
    target.iv_user = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_notice_user = null;
    target.tv_noticed = null;
    target.tv_introduce = null;
    target.tv_web = null;
    target.rv = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity through the captured target.
    rlPageView.setOnClickListener(null);
    rlPageView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvNoticeUserView.setOnClickListener(null);
    tvNoticeUserView = null;
    llMidView.setOnClickListener(null);
    llMidView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
