/*
 * Binds the views of the biography layout into fields of a BiographyActivity, routes clicks on
 * seven views to the activity's single onClick, and undoes both in unbind. The constructor looks
 * up each id under a source view and assigns a typed field on the target. It also keeps its own
 * reference to each clickable view so that unbind can detach the listeners. unbind must run at
 * most once and only after the constructor. Because every click lands in one onClick(View), the
 * activity has to tell the seven sources apart by view id.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class BiographyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null there is what marks the binding as cleared and lets
   * a repeated unbind be detected.
   */
  private BiographyActivity target;

  /**
   * The clickable views are kept separately from the activity fields because five of them
   * (ll_back, tv_chat, ll_left, ll_mid, ll_right) have no activity field, yet unbind still needs
   * them to remove their listeners.
   */
  private View ivUserView;
  private View tvNoticeUserView;
  private View llBackView;
  private View tvChatView;
  private View llLeftView;
  private View llMidView;
  private View llRightView;

  @UiThread
  public BiographyActivity_ViewBinding(BiographyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiographyActivity_ViewBinding(final BiographyActivity target, View source) {
    this.target = target;

    target.iv_user_bage = Utils.findRequiredViewAsType(source, R.id.iv_user_bage, "field 'iv_user_bage'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    // For a view that is both a field and a click source, the raw View is found once and then
    // cast. The same object then serves as the field, the listener owner and the kept reference.
    View view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'onClick'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    ivUserView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_mid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tv_mid'", TextView.class);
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
    target.tv_cup_num = Utils.findRequiredViewAsType(source, R.id.tv_cup_num, "field 'tv_cup_num'", TextView.class);
    target.tv_noticed = Utils.findRequiredViewAsType(source, R.id.tv_noticed, "field 'tv_noticed'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // From here on the views are click-only: the activity gets no field, and the only reference is
    // the one kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mid, "method 'onClick'");
    llMidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    llRightView = view;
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
    BiographyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call, even if one of the
    // following steps throws.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.iv_user_bage = null;
    target.rl_top = null;
    target.scrollView = null;
    target.iv_pic = null;
    target.iv_user = null;
    target.tv_top = null;
    target.tv_mid = null;
    target.tv_bottom = null;
    target.tv_notice_user = null;
    target.tv_cup_num = null;
    target.tv_noticed = null;
    target.tv_notice = null;
    target.mViewPager = null;
    target.mMagicIndicator = null;

    // Each anonymous listener captures the activity, so removing the listeners cuts the path from
    // the views back to it.
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvNoticeUserView.setOnClickListener(null);
    tvNoticeUserView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llMidView.setOnClickListener(null);
    llMidView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
