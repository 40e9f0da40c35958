/*
 * Connects a RecruitmentDetailActivity to its layout. The constructor stores seven views in the
 * activity's fields and routes clicks on five views to its onClick; these are the same ids listed
 * in the activity's @OnClick. unbind clears both. Every lookup is required, so a missing id or
 * wrong view type throws during construction. The five View fields keep the clicked views so that
 * unbind can detach their listeners.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;

public class RecruitmentDetailActivity_ViewBinding implements Unbinder {
  private RecruitmentDetailActivity target;

  private View view2131296533;

  private View view2131296625;

  private View view2131296582;

  private View view2131297186;

  private View view2131297088;

  @UiThread
  public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentDetailActivity_ViewBinding(final RecruitmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'mTvPos'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mRvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'mRvBase'", RecyclerView.class);
    target.mRvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mRvBrand'", RecyclerView.class);
    target.mResponsibility = Utils.findRequiredViewAsType(source, R.id.responsibility, "field 'mResponsibility'", TextView.class);
    target.mRequirement = Utils.findRequiredViewAsType(source, R.id.requirement, "field 'mRequirement'", TextView.class);
    // iv_collection is both the mIvCollection field and a click target: it is found once, cast for
    // the field, and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection' and method 'onClick'");
    target.mIvCollection = Utils.castView(view, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    view2131296533 = view;
    // The debouncing listener drops a click that comes before the re-enable it posts to the main
    // thread has run, so a quick double tap on the collection icon reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
    view2131296582 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPos = null;
    target.mTvMoney = null;
    target.mRvBase = null;
    target.mRvBrand = null;
    target.mResponsibility = null;
    target.mRequirement = null;
    target.mIvCollection = null;

    // Each listener holds the activity, so removing it stops these views from referencing the
    // activity after unbind.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
  }
}
