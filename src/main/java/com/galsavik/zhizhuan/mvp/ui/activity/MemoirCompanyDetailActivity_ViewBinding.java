/*
 * Connects the views of MemoirCompanyDetailActivity's layout to the activity's fields and routes
 * clicks on eleven of those views to the activity's single onClick(View) method. The two-argument
 * constructor does all the work in one pass. It looks up each required view under the source view
 * and casts it to its field's type where a field exists. Each clickable view is also kept in a
 * private field of this class and given a debouncing listener. unbind() may be called only once;
 * it clears the activity's view fields and removes every listener the constructor installed.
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

/**
 * Holds the bound activity until unbind, plus one reference per view that received a click
 * listener. These references live here because five of the clicked views have no field on the
 * activity.
 */
public class MemoirCompanyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() runs; unbind uses null as its already-cleared
     * marker.
     */
    private MemoirCompanyDetailActivity target;

    /**
     * Each of these eleven fields keeps a view whose listener unbind() must later remove, matched
     * to the constructor lookup that assigns it.
     */
    private View view7f070044;
    private View view7f07003c;
    private View view7f070034;
    private View view7f070038;
    private View view7f070108;
    private View view7f070109;
    private View view7f07002b;
    private View view7f070096;
    private View view7f0700bc;
    private View view7f07011d;
    private View view7f070075;

    /**
     * Uses the activity's decor view as the search root, so the activity's layout must already be
     * set before this is called; otherwise the required lookups find nothing and fail.
     */
    @UiThread
    public MemoirCompanyDetailActivity_ViewBinding(MemoirCompanyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views are looked up in the order below. The first missing view, or a view of the wrong type,
     * stops binding with an exception whose message comes from the description string passed in,
     * such as "field 'tv_pos'".
     */
    @UiThread
    public MemoirCompanyDetailActivity_ViewBinding(final MemoirCompanyDetailActivity target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener, because the same looked-up
        // object must pass through the cast, the stored reference and the setOnClickListener call.
        View view;
        target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
        target.tv_recomment = Utils.findRequiredViewAsType(source, R.id.tv_recomment, "field 'tv_recomment'", TextView.class);
        target.iv_company_bage = Utils.findRequiredViewAsType(source, R.id.iv_company_bage, "field 'iv_company_bage'", ImageView.class);
        target.iv_user_bage = Utils.findRequiredViewAsType(source, R.id.iv_user_bage, "field 'iv_user_bage'", ImageView.class);
        // Found as a plain View first so the same object can be cast into iv_guide_4 and also
        // stored for unbind. The description names both the field and onClick, so a failure
        // message covers both uses.
        view = Utils.findRequiredView(source, R.id.iv_guide_4, "field 'iv_guide_4' and method 'onClick'");
        target.iv_guide_4 = Utils.castView(view, R.id.iv_guide_4, "field 'iv_guide_4'", ImageView.class);
        view7f070044 = view;
        // The debouncing listener suppresses a rapid repeat click before forwarding to doClick.
        // Every listener here hands the clicked view to the same target.onClick, so the activity
        // must tell the sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.mLLBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLLBack'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLLShare' and method 'onClick'");
        target.mLLShare = Utils.castView(view, R.id.ll_share, "field 'mLLShare'", LinearLayout.class);
        view7f07003c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'relativeLayout'", RelativeLayout.class);
        target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", TextView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_company, "field 'mIvCompany' and method 'onClick'");
        target.mIvCompany = Utils.castView(view, R.id.iv_company, "field 'mIvCompany'", ImageView.class);
        view7f070034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user, "field 'mIvUser' and method 'onClick'");
        target.mIvUser = Utils.castView(view, R.id.iv_user, "field 'mIvUser'", ImageView.class);
        view7f070038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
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
        view7f070108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // view2 is typed as plain View, so no cast is done and any view class in the layout with
        // that id satisfies it.
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        view = Utils.findRequiredView(source, R.id.rl_video, "field 'mRlVideo' and method 'onClick'");
        target.mRlVideo = Utils.castView(view, R.id.rl_video, "field 'mRlVideo'", RelativeLayout.class);
        view7f070109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvImageVideo = Utils.findRequiredViewAsType(source, R.id.iv_image_video, "field 'mIvImageVideo'", ImageView.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // Like ll_like, rl_icon, ll_notice and tv_send below, iv_back gets only a click listener
        // and has no activity field, so the reference kept here is the only one unbind() can use
        // to detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f07002b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
        view7f070096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_icon, "method 'onClick'");
        view7f0700bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClick'");
        view7f07011d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
        view7f070075 = view;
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
        MemoirCompanyDetailActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be paired with
        // exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this object no longer keeps the activity reachable once unbind
        // returns.
        this.target = null;

        // Nulling the view fields lets the view hierarchy be collected even if the activity object
        // outlives its layout; code that reads these fields after unbind sees null.
        target.tv_pos = null;
        target.tv_recomment = null;
        target.iv_company_bage = null;
        target.iv_user_bage = null;
        target.iv_guide_4 = null;
        target.rl_time = null;
        target.tv_create_time = null;
        target.mLLBack = null;
        target.mLLShare = null;
        target.scrollView = null;
        target.relativeLayout = null;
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

        // Each stored view has its listener removed before its reference is dropped. The
        // listener's anonymous class holds the activity as target, so leaving it attached would
        // keep the activity reachable from the view.
        view7f070044.setOnClickListener(null);
        view7f070044 = null;
        view7f07003c.setOnClickListener(null);
        view7f07003c = null;
        view7f070034.setOnClickListener(null);
        view7f070034 = null;
        view7f070038.setOnClickListener(null);
        view7f070038 = null;
        view7f070108.setOnClickListener(null);
        view7f070108 = null;
        view7f070109.setOnClickListener(null);
        view7f070109 = null;
        view7f07002b.setOnClickListener(null);
        view7f07002b = null;
        view7f070096.setOnClickListener(null);
        view7f070096 = null;
        view7f0700bc.setOnClickListener(null);
        view7f0700bc = null;
        view7f07011d.setOnClickListener(null);
        view7f07011d = null;
        view7f070075.setOnClickListener(null);
        view7f070075 = null;
    }
}
