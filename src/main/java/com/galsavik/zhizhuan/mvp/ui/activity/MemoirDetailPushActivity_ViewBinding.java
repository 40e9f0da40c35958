/*
 * Binds a MemoirDetailPushActivity's views to its fields and routes clicks on eleven views to its
 * single onClick method, using ButterKnife's runtime helpers. The constructor looks up each id
 * under a root view, casts it to the field's type and stores it on the activity. Clickable views
 * are also kept in private fields here. unbind may be called once: it nulls the activity's view
 * fields and detaches every click listener, and a second call throws.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.view.ExpandableTextView;
import com.galsavik.zhizhuan.view.LoadingView;
import com.youth.banner.Banner;

public class MemoirDetailPushActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MemoirDetailPushActivity target;

  /**
   * Clickable views are held here rather than read back from the activity. That lets unbind detach
   * their listeners even for ll_like, rl_icon, ll_notice and tv_send, which have no field on the
   * activity.
   */
  private View ivGuide4View;

  private View llBackView;

  private View llShareView;

  private View ivCompanyView;

  private View ivUserView;

  private View tvCommentView;

  private View rlVideoView;

  private View llLikeView;

  private View rlIconView;

  private View llNoticeView;

  private View tvSendView;

  /**
   * Searches the whole window by using the decor view as root, so an id anywhere in the activity's
   * content or decor is found.
   */
  @UiThread
  public MemoirDetailPushActivity_ViewBinding(MemoirDetailPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, with the quoted field or method description in its
   * message, if the id is absent from source or the view is not of the requested class. The layout
   * must therefore contain every id listed here. Since lookups run in this order, the first
   * missing id is the one reported.
   */
  @UiThread
  public MemoirDetailPushActivity_ViewBinding(final MemoirDetailPushActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_recomment = Utils.findRequiredViewAsType(source, R.id.tv_recomment, "field 'tv_recomment'", TextView.class);
    target.iv_company_bage = Utils.findRequiredViewAsType(source, R.id.iv_company_bage, "field 'iv_company_bage'", ImageView.class);
    target.iv_user_bage = Utils.findRequiredViewAsType(source, R.id.iv_user_bage, "field 'iv_user_bage'", ImageView.class);
    // For a clickable field the view is found first and cast separately, so the same View instance
    // can also receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_guide_4, "field 'iv_guide_4' and method 'onClick'");
    target.iv_guide_4 = Utils.castView(view, R.id.iv_guide_4, "field 'iv_guide_4'", ImageView.class);
    ivGuide4View = view;
    // The debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still pending, so rapid taps run onClick once. The listener captures target,
    // which keeps the activity reachable from the view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the shared onClick receives the view whose id distinguishes
        // which control was tapped.
        target.onClick(p0);
      }
    });
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLLBack' and method 'onClick'");
    target.mLLBack = Utils.castView(view, R.id.ll_back, "field 'mLLBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLLShare' and method 'onClick'");
    target.mLLShare = Utils.castView(view, R.id.ll_share, "field 'mLLShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'relativeLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_company, "field 'mIvCompany' and method 'onClick'");
    target.mIvCompany = Utils.castView(view, R.id.iv_company, "field 'mIvCompany'", ImageView.class);
    ivCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'mIvUser' and method 'onClick'");
    target.mIvUser = Utils.castView(view, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mExpandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'mExpandTextView'", ExpandableTextView.class);
    target.mRvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mRvBrand'", RecyclerView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onClick'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view2 is stored as a plain View, so no cast or type check happens.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'mRlVideo' and method 'onClick'");
    target.mRlVideo = Utils.castView(view, R.id.rl_video, "field 'mRlVideo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvImageVideo = Utils.findRequiredViewAsType(source, R.id.iv_image_video, "field 'mIvImageVideo'", ImageView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Only a click handler is bound for ll_like. The activity has no field for it, so the view is
    // referenced only by llLikeView.
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_icon, "method 'onClick'");
    rlIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClick'");
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if called twice. Clearing this.target first means the binding counts as cleared even if
   * a later step fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemoirDetailPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy. Any of these
    // fields read afterward yields null.
    target.tv_pos = null;
    target.tv_recomment = null;
    target.iv_company_bage = null;
    target.iv_user_bage = null;
    target.iv_guide_4 = null;
    target.rl_time = null;
    target.tv_create_time = null;
    target.mLLBack = null;
    target.mLLShare = null;
    target.rl = null;
    target.relativeLayout = null;
    target.scrollView = null;
    target.mTvNone = null;
    target.mLoadingView = null;
    target.banner = null;
    target.mIvLike = null;
    target.mIvCompany = null;
    target.mIvUser = null;
    target.mTvTop = null;
    target.mTvNotice = null;
    target.mExpandTextView = null;
    target.mRvBrand = null;
    target.mTvCommentNum = null;
    target.mRvComment = null;
    target.mRvRecommend = null;
    target.mEtContent = null;
    target.mTvComment = null;
    target.view2 = null;
    target.mRlVideo = null;
    target.mIvImageVideo = null;
    target.mTvCompany = null;
    target.mTvTime = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners and, through them, the activity.
    ivGuide4View.setOnClickListener(null);
    ivGuide4View = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    ivCompanyView.setOnClickListener(null);
    ivCompanyView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    rlIconView.setOnClickListener(null);
    rlIconView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
