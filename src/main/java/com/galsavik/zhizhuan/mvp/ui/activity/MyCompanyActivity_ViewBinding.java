/*
 * ButterKnife binding for MyCompanyActivity: it finds the pager, the tab layout, the avatar image
 * and eight text views by id, assigns them to the activity's fields, and forwards clicks on
 * iv_user, ll_back, ll_chain, ll_zz and rl_chat to onClick(View). unbind reverses this once and
 * throws if it is called again.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.CustomViewPager;

public class MyCompanyActivity_ViewBinding implements Unbinder {
  private MyCompanyActivity target;

  /**
   * Kept so unbind can detach the listeners, since four of these five views have no field on the
   * activity.
   */
  private View view_ll_back;

  private View view_ll_chain;

  private View view_ll_zz;

  private View view_rl_chat;

  private View view_iv_user;

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target) {
    // The decor view is the search root, so this needs the activity's layout already in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyActivity_ViewBinding(final MyCompanyActivity target, View source) {
    this.target = target;

    View view;
    // The layout's container id must hold a CustomViewPager, because a plain ViewPager or a
    // missing id makes the cast or the lookup throw.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", CustomViewPager.class);
    // tablayout must be a design-library TabLayout, for the same reason.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // The avatar is both a field and a click target, so it is found once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'mIvUser' and method 'onClick'");
    target.mIvUser = Utils.castView(view, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    view_iv_user = view;
    // Every listener here goes to the one onClick. Debouncing ignores clicks until its posted
    // re-enable has run, so rapid taps produce a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvCompanyDesc = Utils.findRequiredViewAsType(source, R.id.tv_company_desc, "field 'mTvCompanyDesc'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'mTvLoaction'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'mTvSite'", TextView.class);
    target.mTvCupNum = Utils.findRequiredViewAsType(source, R.id.tv_cup_num, "field 'mTvCupNum'", TextView.class);
    target.mTvNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'mTvNoticeNum'", TextView.class);
    // These four views are click-only bindings with no field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chain, "method 'onClick'");
    view_ll_chain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zz, "method 'onClick'");
    view_ll_zz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat, "method 'onClick'");
    view_rl_chat = view;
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
    MyCompanyActivity target = this.target;
    // If unbind is called twice, it throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are null from here on.
    target.mViewPager = null;
    target.tabLayout = null;
    target.mIvUser = null;
    target.mTvCompany = null;
    target.mTvCompanyDesc = null;
    target.mTvAddress = null;
    target.mTvLoaction = null;
    target.mTvPhone = null;
    target.mTvSite = null;
    target.mTvCupNum = null;
    target.mTvNoticeNum = null;

    // Dropping the listeners removes the views' references to target, which the anonymous classes
    // hold.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_ll_chain.setOnClickListener(null);
    view_ll_chain = null;
    view_ll_zz.setOnClickListener(null);
    view_ll_zz = null;
    view_rl_chat.setOnClickListener(null);
    view_rl_chat = null;
    view_iv_user.setOnClickListener(null);
    view_iv_user = null;
  }
}
