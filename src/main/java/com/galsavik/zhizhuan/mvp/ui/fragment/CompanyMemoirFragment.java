/*
 * Lists memoirs about one company and serves as the view for three presenters: the memoir
 * presenter loads the list, while the comment and tag presenters are handed to the adapter for its
 * rows to call. newInstance puts the company id and page position in the arguments. initView
 * builds the request body from the id and sets up pull-to-refresh and the adapter. Each time the
 * page becomes visible or is pulled down, laodCompany runs, and its results come back through
 * setMemoirInfo, which replaces the whole list. A push panel over the list, opened when the
 * adapter reports it is empty, offers two activities for writing a memoir.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitBeautyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.FirmMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.LazyFragment;
import com.galsavik.zhizhuan.mvp.view.CommentView;
import com.galsavik.zhizhuan.mvp.view.CompanyMemoirView;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomViewPager;
import com.galsavik.zhizhuan.view.ErrorView;
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class CompanyMemoirFragment extends LazyFragment implements CompanyMemoirView,
        CommentView, TagClickView {

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.rl_push)
    RelativeLayout mRlPush;
    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;
    @BindView(R.id.rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    @Inject
    CompanyMemoirPresenterImpl companyMemoirPresenter;
    @Inject
    CommentPresenterImpl commentPresenter;
    @Inject
    TagClickPresenterImpl tagClickPresenter;

    private FirmMemoirAdapter memoirAdapter;
    /**
     * Main-thread handler, used here only to delay finishing a load-more.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    EnterpriseIdBody enterpriseIdBody;
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();
    /**
     * One past the last visible row index, updated whenever the scroll state changes; onLoadMore
     * compares it with the list size to tell whether the end was reached.
     */
    private int mCurrentPos = 0;
    /**
     * Set when a load-more request starts and cleared 1500 ms after finishLoadMore posts its
     * runnable.
     */
    private boolean isLoadMore = false;
    /**
     * The pager passed to newInstance for this instance; null for an instance the system restores
     * itself.
     */
    CustomViewPager mCustomViewPager;
    /**
     * mPosBrand and memoirIdBrand hold the row position and memoir id from the last tag click so
     * setTagSuccessCompany can report them.
     */
    int pos, mPosBrand, memoirIdBrand;

    public static CompanyMemoirFragment newInstance(CustomViewPager customViewPager, int id, int position) {
        CompanyMemoirFragment memoirFragment = new CompanyMemoirFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_COMPANY_ID", id);
        bundle.putInt("extra_pos",position);
        memoirFragment.setArguments(bundle);
        memoirFragment.mCustomViewPager = customViewPager;
        return memoirFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_memoir;
    }

    @Override
    protected void initView(View view) {
        int pos = getArguments().getInt("extra_pos");
        if(mCustomViewPager != null){
            mCustomViewPager.setObjectForPosition(view, pos);
        }
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        // basePresenter is set to each presenter in turn as it is attached, and initAdapter later
        // sets it to tagClickPresenter, so that is the value it keeps.
        basePresenter = companyMemoirPresenter;
        companyMemoirPresenter.attachView(this);
        basePresenter = commentPresenter;
        commentPresenter.attachView(this);
        // A missing id falls back to 0, which is still put in the request body.
        int id = getArguments().getInt("EXTRA_COMPANY_ID", 0);
        enterpriseIdBody = new EnterpriseIdBody(id);
        initSmartRefreshLayout();
        initAdapter();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // The load runs on every change to visible, not just the first, so coming back to this
            // page fetches the list again.
            companyMemoirPresenter.laodCompany(enterpriseIdBody);
        }
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        mLoadingView.showFail();
    }

    private void show() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showLoading();
        }
    }

    private void initAdapter() {
        memoirAdapter = new FirmMemoirAdapter(getActivity());
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // The adapter's empty callback is what opens the push panel with its write options.
        memoirAdapter.setOnEmptyListener(new UserMemoirAdapter.OnEmptyListener() {
            @Override
            public void onEmpty(View view) {
                showPopWindow();
            }

        });
        mRvPersonal.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvPersonal.setAdapter(memoirAdapter);
        mRvPersonal.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    int lastItemPosition = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                    int itemCount = mMemoirInfos.size();
                    // mCurrentPos counts the rows up to and including the last visible one; with
                    // 10 rows and row 9 last visible it becomes 10, equal to the list size.
                    mCurrentPos = lastItemPosition + 1;
                }

            }
        });
        // The adapter gets the same presenter instances attached to this fragment, so their
        // results arrive in the CommentView and TagClickView callbacks below.
        memoirAdapter.setCommentPresenter(commentPresenter);
        basePresenter = tagClickPresenter;
        tagClickPresenter.attachView(this);
        memoirAdapter.setClickPresenter(tagClickPresenter);
        memoirAdapter.setOnTagListener(new MemoirAdapter.OnTagListener() {
            @Override
            public void onTagClick(int pos, int memoirId) {
                // Saved so the success callback can name the row and memoir the tag belongs to.
                mPosBrand = pos;
                memoirIdBrand = memoirId;
            }
        });
    }

    private void initSmartRefreshLayout() {
        // Load-more is switched off here, so pull-to-refresh is the only gesture this method turns
        // on.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the refresh indicator after 1000 ms whatever the
                // request does; the list is cleared before the reload, and setMemoirInfo clears it
                // again when results arrive.
                refreshLayout.finishRefresh(1000);
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();
                }
                companyMemoirPresenter.laodCompany(enterpriseIdBody);
            }
        });
    }

    public void finishLoadMore() {
        if (isLoadMore) {
            // The delay keeps the footer shown for 1500 ms, and the null check covers the layout
            // being gone by then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                    }
                    isLoadMore = false;
                }
            }, 1500);
        }
    }

    /**
     * 当滑动到底部，加载更多
     */
    public void onLoadMore() {
        // This only registers the listener. When it fires and mCurrentPos equals the list size,
        // the list is reloaded with isLoadMore set; otherwise the footer closes at once.
        // finishLoadMore is called only when mCurrentPos is a multiple of 10, such as 0, 10 or 20.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                LogUtil.i("hrx", "-onLoadMore-" + mCurrentPos + isLoadMore);
                if (mCurrentPos == mMemoirInfos.size()) {
                    isLoadMore = true;
                    LogUtil.i("hrx", "-onLoadMore--loadMemoir--");
                    companyMemoirPresenter.laodCompany(enterpriseIdBody);

                } else if (refreshlayout != null) {
                    refreshlayout.finishLoadMore();
                }
                if (mCurrentPos % 10 == 0) {
                    finishLoadMore();
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setMemoirInfo(List<SimilarMemoirInfo> memoirInfos) {
        LogUtil.i("hrx", "-setSimilarMemoirInfo-");
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        // The list is replaced, not appended to: old rows are cleared before the new ones are
        // added, so a reload never duplicates entries.
        if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
            mMemoirInfos.clear();
        }
        // A null or empty result shows the error view and sets the page background to
        // R.color.write; in that case the adapter is not handed the list again.
        if (memoirInfos != null && memoirInfos.size() > 0) {
            LogUtil.i("hrx", "-setSimilarMemoirInfo-" + memoirInfos.size());
            mMemoirInfos.addAll(memoirInfos);
            memoirAdapter.setMemoirInfos(mMemoirInfos);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
                errorView.showError();
                rl_main.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.write));
            }
        }
    }

    @Override
    public void setCommentInfo(List<SimilarMemoirInfo.MemoirCommentsBean> comments) {

    }

    @Override
    public void setCommentInfoCompany(List<SimilarMemoirInfo.MemoirCommentsBean> comments) {

    }

    @Override
    public void setNewCommentInfo(CommentInfo commentInfo) {

    }

    @Override
    public void setNewCommentInfoCompany(CommentInfo commentInfo) {

    }

    @Override
    public void setPostComment(CommentIdInfo commentInfo) {

    }

    @Override
    public void setPostCommentCompany(CommentIdInfo commentInfo) {

    }

    /**
     * Both delete callbacks show the same string_15 toast.
     */
    @Override
    public void deleteUser(CommentIdInfo commentInfo) {
        IToast.show(R.string.string_15);
    }

    @Override
    public void deleteCompany(CommentIdInfo commentInfo) {
        IToast.show(R.string.string_15);
    }

    @Override
    public void setTagSuccessCompany(Response<CodeInfo> codeInfo) {
        // Only an HTTP 200 response posts a MassageEvent, carrying the position and memoir id
        // saved by the last tag click together with the fixed value 4103.
        if (codeInfo.code() == 200) {
            EventBus.getDefault().post(new MassageEvent(mPosBrand, memoirIdBrand, 4103));
        }
    }

    @Override
    public void setMemoirInfoWithTags(List<SimilarMemoirInfo> memoirInfos) {

    }

    @Override
    public void setTagSuccess(Response<CodeInfo> codeInfo) {

    }

    /**
     * Every panel button closes the panel; tv_me and tv_he first open CommitMemoirActivity and
     * CommitBeautyMemoirActivity respectively.
     */
    @OnClick({R.id.ll_close, R.id.tv_me, R.id.tv_he})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.tv_me:
                CommitMemoirActivity.start(getActivity());
                dismiss();
                break;
            case R.id.tv_he:
                CommitBeautyMemoirActivity.start(getActivity());
                dismiss();
                break;
            default:
                break;
        }
    }


    private void showPopWindow() {
        // bringToFront raises the panel above its siblings so it is drawn over the list.
        mRlPush.bringToFront();
        mRlPush.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the push panel; the panel's buttons also call it after starting their activity.
     */
    public void dismiss() {
        mRlPush.setVisibility(View.GONE);
    }
}
