/*
 * Wires NewMyFragment to its layout. Fifteen view fields are looked up and cast, and eight views
 * get a DebouncingOnClickListener that forwards to the fragment's one onClick(View). Three of
 * those clickable views, ll_notice_left, ll_notice_right and ll_collection, have no fragment field
 * and serve only as click sources. Each clickable view is also kept in a view_* field here so
 * unbind can detach its listener. unbind nulls the fragment's fields, then detaches and drops
 * those eight references, and throws if called again.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;

public class NewMyFragment_ViewBinding implements Unbinder {
  private NewMyFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the seven other view_* fields below serve
   * the same purpose.
   */
  private View view_iv_guide_2;

  private View view_ll_notice_left;

  private View view_ll_notice_right;

  private View view_ll_collection;

  private View view_tv_exp_edit;

  private View view_iv_user;

  private View view_rl_top;

  private View view_iv_invite;

  @UiThread
  public NewMyFragment_ViewBinding(final NewMyFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; its value is copied into the matching view_* field before
    // the next lookup overwrites it.
    View view;
    target.mRvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'mRvSetting'", RecyclerView.class);
    target.mRvSettingTop = Utils.findRequiredViewAsType(source, R.id.rv_setting_top, "field 'mRvSettingTop'", RecyclerView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvNoticed = Utils.findRequiredViewAsType(source, R.id.tv_noticed, "field 'mTvNoticed'", TextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Two steps instead of one: findRequiredView fails on a missing id and keeps the untyped view
    // for the listener, then castView fails on a wrong type and fills the field.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'mIvUser' and method 'onClick'");
    target.mIvUser = Utils.castView(view, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    view_iv_user = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable is posted back to
    // the main thread, so a fast double tap reaches onClick once. All eight listeners share that
    // onClick, which gets only the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exp_edit, "field 'tv_exp_edit' and method 'onClick'");
    target.tv_exp_edit = Utils.castView(view, R.id.tv_exp_edit, "field 'tv_exp_edit'", TextView.class);
    view_tv_exp_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvZongzi = Utils.findRequiredViewAsType(source, R.id.iv_zongzi, "field 'mIvZongzi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'onClick'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    view_rl_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide_2, "field 'iv_guide_2' and method 'onClick'");
    target.iv_guide_2 = Utils.castView(view, R.id.iv_guide_2, "field 'iv_guide_2'", ImageView.class);
    view_iv_guide_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'iv_invite' and method 'onClick'");
    target.iv_invite = Utils.castView(view, R.id.iv_invite, "field 'iv_invite'", ImageView.class);
    view_iv_invite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_top_setting = Utils.findRequiredViewAsType(source, R.id.rl_top_setting, "field 'rl_top_setting'", RelativeLayout.class);
    // Typed as plain View, so any view class with this id passes the cast.
    target.view_1 = Utils.findRequiredViewAsType(source, R.id.view_1, "field 'view_1'", View.class);
    // The description names only the method: this view gets a listener but no fragment field, as
    // do the two after it.
    view = Utils.findRequiredView(source, R.id.ll_notice_left, "method 'onClick'");
    view_ll_notice_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_right, "method 'onClick'");
    view_ll_notice_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    view_ll_collection = view;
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
    NewMyFragment target = this.target;
    // Guards against a second unbind: target is cleared first, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the listener removals below still work because they use this
    // binding's own view_* references.
    target.mRvSetting = null;
    target.mRvSettingTop = null;
    target.mTvNotice = null;
    target.mTvNoticed = null;
    target.mTvCollect = null;
    target.mTvName = null;
    target.mIvUser = null;
    target.tv_pos = null;
    target.tv_exp_edit = null;
    target.mIvZongzi = null;
    target.rl_top = null;
    target.iv_guide_2 = null;
    target.iv_invite = null;
    target.rl_top_setting = null;
    target.view_1 = null;

    // Each listener captures target, so leaving it set would keep the fragment reachable from any
    // view that outlives it.
    view_iv_guide_2.setOnClickListener(null);
    view_iv_guide_2 = null;
    view_ll_notice_left.setOnClickListener(null);
    view_ll_notice_left = null;
    view_ll_notice_right.setOnClickListener(null);
    view_ll_notice_right = null;
    view_ll_collection.setOnClickListener(null);
    view_ll_collection = null;
    view_tv_exp_edit.setOnClickListener(null);
    view_tv_exp_edit = null;
    view_iv_user.setOnClickListener(null);
    view_iv_user = null;
    view_rl_top.setOnClickListener(null);
    view_rl_top = null;
    view_iv_invite.setOnClickListener(null);
    view_iv_invite = null;
  }
}
