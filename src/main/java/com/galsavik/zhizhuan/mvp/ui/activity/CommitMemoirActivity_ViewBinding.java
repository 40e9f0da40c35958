/*
 * ButterKnife binding that looks up CommitMemoirActivity's views by id, stores them in the
 * activity's fields, and wires ten clickable views to the activity's single onClick(View) method.
 * The constructor must run after the layout is inflated, because every lookup is required and
 * throws if a view is missing or has the wrong type. unbind undoes this work: it nulls the
 * activity's view fields, removes every click listener, and marks the binding as cleared so it can
 * only run once.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.EditTextWithScrollView;
import com.galsavik.zhizhuan.view.LoadingView;
import com.google.android.exoplayer2.ui.PlayerView;

public class CommitMemoirActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value afterwards marks the binding as already undone.
   */
  private CommitMemoirActivity target;

  /**
   * Click targets are kept here, apart from the activity's fields, because five of them (ll_tag,
   * rl_brand, rl_time, ll_back, rl_watch) have no field, and unbind still needs them to detach
   * listeners.
   */
  private View view_iv_guide_3;

  private View view_iv_guide_5;

  private View view_ll_delete;

  private View view_ll_tag;

  private View view_rl_brand;

  private View view_rl_time;

  private View view_ll_back;

  private View view_rl_watch;

  private View view_tv_next;

  private View view_iv_video_delete;

  @UiThread
  public CommitMemoirActivity_ViewBinding(CommitMemoirActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets the caller choose the root view to search.
   */
  @UiThread
  public CommitMemoirActivity_ViewBinding(final CommitMemoirActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException that names the quoted field when the id
    // is absent or the view is not of the given class.
    target.mEtMassage = Utils.findRequiredViewAsType(source, R.id.et_massage, "field 'mEtMassage'", EditTextWithScrollView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mTvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'mTvWatch'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.iv_guide_5, "field 'iv_guide_5' and method 'onClick'");
    target.iv_guide_5 = Utils.castView(view, R.id.iv_guide_5, "field 'iv_guide_5'", ImageView.class);
    view_iv_guide_5 = view;
    // Every listener calls the same target.onClick, which must tell the views apart by id. The
    // debouncing wrapper ignores further clicks, on this or any other debounced view, until a
    // runnable it posts to the main thread re-enables them, so a fast double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide_3, "field 'iv_guide_3' and method 'onClick'");
    target.iv_guide_3 = Utils.castView(view, R.id.iv_guide_3, "field 'iv_guide_3'", ImageView.class);
    view_iv_guide_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view_tv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", LoadingView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_delete, "field 'iv_video_delete' and method 'onClick'");
    target.iv_video_delete = Utils.castView(view, R.id.iv_video_delete, "field 'iv_video_delete'", ImageView.class);
    view_iv_video_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onClick'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    view_ll_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    // ll_tag and the four views after it are bound for clicks only, so the activity holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_tag, "method 'onClick'");
    view_ll_tag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_brand, "method 'onClick'");
    view_rl_brand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onClick'");
    view_rl_time = view;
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
    view = Utils.findRequiredView(source, R.id.rl_watch, "method 'onClick'");
    view_rl_watch = view;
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
    // Read into a local so the activity's fields can still be cleared after this.target is set to
    // null.
    CommitMemoirActivity target = this.target;
    // A second unbind throws instead of running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling these fields drops the activity's references to its views, and code that reads them
    // after unbind gets null.
    target.mEtMassage = null;
    target.mRvPhoto = null;
    target.mTvWatch = null;
    target.mTvBrand = null;
    target.mScrollView = null;
    target.mRlBottom = null;
    target.mTvTip = null;
    target.rl = null;
    target.iv_guide_5 = null;
    target.iv_guide_3 = null;
    target.mTvTime = null;
    target.rl_container = null;
    target.tv_next = null;
    target.loadingView = null;
    target.playerView = null;
    target.iv_video_delete = null;
    target.tv_topic = null;
    target.ll_delete = null;
    target.iv_delete = null;
    target.iv_red = null;

    // Removing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners hold through target.
    view_iv_guide_3.setOnClickListener(null);
    view_iv_guide_3 = null;
    view_iv_guide_5.setOnClickListener(null);
    view_iv_guide_5 = null;
    view_ll_delete.setOnClickListener(null);
    view_ll_delete = null;
    view_ll_tag.setOnClickListener(null);
    view_ll_tag = null;
    view_rl_brand.setOnClickListener(null);
    view_rl_brand = null;
    view_rl_time.setOnClickListener(null);
    view_rl_time = null;
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_rl_watch.setOnClickListener(null);
    view_rl_watch = null;
    view_tv_next.setOnClickListener(null);
    view_tv_next = null;
    view_iv_video_delete.setOnClickListener(null);
    view_iv_video_delete = null;
  }
}
