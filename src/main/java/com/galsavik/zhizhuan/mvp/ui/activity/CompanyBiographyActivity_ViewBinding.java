/*
 * Connects a CompanyBiographyActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. Clicks on six views all go to the activity's
 * single onClick, which tells them apart by view id. Views that only carry a listener are kept in
 * this object's own fields so that unbind can later detach their listeners. unbind reverses
 * everything the constructor set and may run only once.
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
import com.galsavik.zhizhuan.view.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CompanyBiographyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private CompanyBiographyActivity target;

  private View viewIvUser;

  private View viewTvNoticeUser;

  private View viewLlLeft;

  private View viewLlMid;

  private View viewLlBack;

  private View viewTvChat;

  @UiThread
  public CompanyBiographyActivity_ViewBinding(CompanyBiographyActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below may sit
    // anywhere in the activity's view tree, but the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyBiographyActivity_ViewBinding(final CompanyBiographyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source, and the typed
    // variant also fails when the view is not of the given class; the quoted text only names the
    // field or method in that error.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same View object.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'onClick'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    viewIvUser = view;
    // The debouncing listener ignores a click that follows another debounced click before the main
    // thread re-enables clicks, so a double tap reaches onClick only once.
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
    viewTvNoticeUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_cup_num = Utils.findRequiredViewAsType(source, R.id.tv_cup_num, "field 'tv_cup_num'", TextView.class);
    target.tv_noticed = Utils.findRequiredViewAsType(source, R.id.tv_noticed, "field 'tv_noticed'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.rv_brand_bottom = Utils.findRequiredViewAsType(source, R.id.rv_brand_bottom, "field 'rv_brand_bottom'", RecyclerView.class);
    // ll_left, ll_mid, ll_back and tv_chat have no field on the activity; they are looked up only
    // to attach the shared onClick handler.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mid, "method 'onClick'");
    viewLlMid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    viewTvChat = view;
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
    CompanyBiographyActivity target = this.target;
    // A second call throws because target is already null, instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets its own null checks skip views that are no longer
    // bound.
    target.rl_top = null;
    target.scrollView = null;
    target.iv_user = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_notice_user = null;
    target.tv_cup_num = null;
    target.tv_noticed = null;
    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.rv_brand_bottom = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity as target and would otherwise keep it reachable from its view.
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewTvNoticeUser.setOnClickListener(null);
    viewTvNoticeUser = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewLlMid.setOnClickListener(null);
    viewLlMid = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvChat.setOnClickListener(null);
    viewTvChat = null;
  }
}
