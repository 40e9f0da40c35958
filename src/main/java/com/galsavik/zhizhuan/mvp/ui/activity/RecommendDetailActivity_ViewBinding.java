/*
 * Connects a RecommendDetailActivity to the views of its layout. The constructor looks up each
 * view by id and stores it in the matching activity field. It also attaches click listeners that
 * forward seven views to the activity's onClick, and unbind undoes both. The constructor must run
 * after the layout exists, because every lookup is required: ButterKnife's Utils throws an
 * IllegalStateException naming the field or method when an id is absent or the view has the wrong
 * type. The seven View fields exist so that unbind can remove the listeners it added.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.flowlayout.TagFlowLayout;

public class RecommendDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; a null here marks the binding as already cleared.
   */
  private RecommendDetailActivity target;

  private View view2131296549;

  private View view2131296625;

  private View view2131296637;

  private View view2131296672;

  private View view2131297186;

  private View view2131297088;

  private View view2131296804;

  @UiThread
  public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's window hierarchy can be
    // found; the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendDetailActivity_ViewBinding(final RecommendDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only appears in the exception message when the lookup fails; for example, a
    // missing tv_level view reports field 'tv_level'.
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'mTvPos'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", TagFlowLayout.class);
    target.flow_layout_platform = Utils.findRequiredViewAsType(source, R.id.flow_layout_platform, "field 'flow_layout_platform'", TagFlowLayout.class);
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
    target.mIvCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'mIvCompany'", ImageView.class);
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    // iv_icon is both a field and a click target, so it is looked up once as a plain View and cast
    // for the field, and that same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon' and method 'onClick'");
    target.mIvIcon = Utils.castView(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    view2131296549 = view;
    // DebouncingOnClickListener drops any click, on this or another bound view, that arrives
    // before the re-enable it posts to the main thread has run, so a fast double tap reaches
    // onClick once. Passing the clicked view lets onClick tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'mTvMajor'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_site = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tv_site'", TextView.class);
    target.tv_dizhi_content = Utils.findRequiredViewAsType(source, R.id.tv_dizhi_content, "field 'tv_dizhi_content'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.tv_12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv_12'", TextView.class);
    target.tv_13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv_13'", TextView.class);
    // ll_back and the views bound after it are click targets only; the activity has no field for
    // them, so only the View fields here keep them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The collection tap is taken by the ll_collection container, while iv_collection above is
    // bound only as a field, without a listener.
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onClick'");
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nt, "method 'onClick'");
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onClick'");
    view2131296804 = view;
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
    RecommendDetailActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws instead of writing to a
    // detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from pointing at views after its layout is gone; any
    // later use of a field then fails with a NullPointerException.
    target.tv_level = null;
    target.tv_content = null;
    target.mTvPos = null;
    target.mTvMoney = null;
    target.flow_layout = null;
    target.flow_layout_platform = null;
    target.mTvTop = null;
    target.mTvBottom = null;
    target.mIvCompany = null;
    target.mIvCollection = null;
    target.mIvIcon = null;
    target.mTvMajor = null;
    target.tv_phone = null;
    target.tv_site = null;
    target.tv_dizhi_content = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_10 = null;
    target.tv_12 = null;
    target.tv_13 = null;

    // Each listener captures the activity, so removing it drops the view's path back to the
    // activity; the View field is then nulled because its only job is done.
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
