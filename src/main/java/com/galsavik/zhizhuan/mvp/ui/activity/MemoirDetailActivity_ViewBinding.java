/*
 * Binds the view fields of MemoirDetailActivity to views found by id under a root view, and sends
 * clicks from eleven views to the activity's single onClick(View). unbind() undoes all of it.
 * Every lookup is required, so a missing id or a wrong view type stops construction. The eleven
 * *ClickedView fields keep their own references to the clicked views. unbind() nulls the
 * activity's fields first, and four clickable views (ll_like, rl_icon, ll_notice, tv_send) have no
 * activity field at all, so these references are the only way to detach the listeners.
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

public class MemoirDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); null means the bindings are already
   * cleared, and a second unbind() then throws.
   */
  private MemoirDetailActivity target;

  /**
   * Same view as the activity's iv_guide_4 field, kept here so unbind() can still remove its
   * listener after that field has been set to null.
   */
  private View guide4ClickedView;

  private View backClickedView;

  private View shareClickedView;

  private View companyClickedView;

  private View userClickedView;

  private View commentClickedView;

  private View videoClickedView;

  private View likeClickedView;

  private View iconClickedView;

  private View noticeClickedView;

  private View sendClickedView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window and the content view must already be set.
   */
  @UiThread
  public MemoirDetailActivity_ViewBinding(MemoirDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoirDetailActivity_ViewBinding(final MemoirDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the untyped reference can be both cast into the activity
    // field and stored for unbind().
    View view;
    // Finds the view by id and casts it to the given class; if the id is absent or the type
    // differs, the quoted description names the field in the failure.
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_recomment = Utils.findRequiredViewAsType(source, R.id.tv_recomment, "field 'tv_recomment'", TextView.class);
    target.iv_company_bage = Utils.findRequiredViewAsType(source, R.id.iv_company_bage, "field 'iv_company_bage'", ImageView.class);
    target.iv_user_bage = Utils.findRequiredViewAsType(source, R.id.iv_user_bage, "field 'iv_user_bage'", ImageView.class);
    // Looks up the view and casts it in two separate steps, so the plain View reference stays
    // available for the listener and for guide4ClickedView.
    view = Utils.findRequiredView(source, R.id.iv_guide_4, "field 'iv_guide_4' and method 'onClick'");
    target.iv_guide_4 = Utils.castView(view, R.id.iv_guide_4, "field 'iv_guide_4'", ImageView.class);
    guide4ClickedView = view;
    // The debouncing listener ignores a tap that comes while a previous tap is still being
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, iv_guide_4 here.
        target.onClick(p0);
      }
    });
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLLBack' and method 'onClick'");
    target.mLLBack = Utils.castView(view, R.id.ll_back, "field 'mLLBack'", LinearLayout.class);
    backClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLLShare' and method 'onClick'");
    target.mLLShare = Utils.castView(view, R.id.ll_share, "field 'mLLShare'", LinearLayout.class);
    shareClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // The field name differs from its id: relativeLayout holds the rl_toolbar view.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'relativeLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_company, "field 'mIvCompany' and method 'onClick'");
    target.mIvCompany = Utils.castView(view, R.id.iv_company, "field 'mIvCompany'", ImageView.class);
    companyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'mIvUser' and method 'onClick'");
    target.mIvUser = Utils.castView(view, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    userClickedView = view;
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
    commentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view2 keeps the plain View type, since findRequiredView does no cast.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'mRlVideo' and method 'onClick'");
    target.mRlVideo = Utils.castView(view, R.id.rl_video, "field 'mRlVideo'", RelativeLayout.class);
    videoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvImageVideo = Utils.findRequiredViewAsType(source, R.id.iv_image_video, "field 'mIvImageVideo'", ImageView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Only a listener is bound here, with no activity field, so likeClickedView holds the sole
    // reference that unbind() uses.
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
    likeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_icon, "method 'onClick'");
    iconClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClick'");
    noticeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    sendClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind() must call this version so that these fields and listeners
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Takes the target into a local variable and nulls the field before clearing anything, so any
    // second call fails at the check instead of running again.
    MemoirDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field the constructor set, so the activity no longer holds on to the
    // view tree; any later use of these fields sees null.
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

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable; the field is then dropped too.
    guide4ClickedView.setOnClickListener(null);
    guide4ClickedView = null;
    backClickedView.setOnClickListener(null);
    backClickedView = null;
    shareClickedView.setOnClickListener(null);
    shareClickedView = null;
    companyClickedView.setOnClickListener(null);
    companyClickedView = null;
    userClickedView.setOnClickListener(null);
    userClickedView = null;
    commentClickedView.setOnClickListener(null);
    commentClickedView = null;
    videoClickedView.setOnClickListener(null);
    videoClickedView = null;
    likeClickedView.setOnClickListener(null);
    likeClickedView = null;
    iconClickedView.setOnClickListener(null);
    iconClickedView = null;
    noticeClickedView.setOnClickListener(null);
    noticeClickedView = null;
    sendClickedView.setOnClickListener(null);
    sendClickedView = null;
  }
}
