/*
 * Shows the user's favorite memoirs in a RecyclerView inside a SmartRefreshLayout, fetched through
 * the favorite presenter, whose results come back through getFavoriteMemoirs and are appended to
 * mMemoirInfos. Pull-to-refresh clears the list and fetches again. Pull-up fetches only when the
 * scroll listener has recorded that the last row is visible. Follow and favorite taps in the
 * adapter store the tapped row in mPos or mPosF, and the presenter callbacks use that index to
 * flip the row's flag and redraw. A main-looper handler ends the load-more animation 1.5 s later,
 * and onDestroy drops any runnables still pending.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.SimilarMemoirAdapter;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.FavoriteView;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 我的收藏
 */
public class FavoriteMemoirActivity extends BaseActivity implements FollowView, FavoriteView, BlockView {

    @Inject
    SimilarMemoirPresenterImpl similarMemoirPresenter;
    @Inject
    CommentPresenterImpl commentPresenter;
    @Inject
    FavoritePresenterImpl favoritePresenter;
    @Inject
    FollowPresenterImpl followPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    /**
     * Entry passed in the "EXTRA_MEMOIR_USER" extra, or null when absent; onResume and isFollow
     * only act when it is set.
     */
    SimilarMemoirInfo similarMemoirInfo;
    private SimilarMemoirAdapter memoirAdapter;
    /**
     * Backing list handed to the adapter by setMemoirInfos; appended by getFavoriteMemoirs and
     * isFollow, cleared by pull-to-refresh.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();
    /**
     * One past the last visible row, set when the scroll state changes; onLoadMore fetches only
     * when it equals the list size, e.g. 10 rows with row 9 visible gives 10.
     */
    private int mCurrentPos = 0;
    /**
     * Bound to the main looper so the delayed runnables touch the refresh layout on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Row of the last follow tap, read by follow and unFollow; mPosF does the same for favorite
     * taps.
     */
    int mPos = 0;
    int mPosF = 0;
    @Inject
    BlockPresenterImpl blockPresenter;

    /**
     * 开始活动
     *
     * @param context Context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FavoriteMemoirActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_memoir;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    /**
     * initData attaches the follow presenter, then the favorite fetch starts before initAdapter
     * creates memoirAdapter, which getFavoriteMemoirs dereferences.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initData();
        this.basePresenter = favoritePresenter;
        favoritePresenter.attachView(this);
        favoritePresenter.getFavoriteMemoirs();
        initSmartRefreshLayout();
        initAdapter();
    }

    /**
     * The null check covers calls after the view binding has cleared mLoadingView.
     */
    private void show() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    /**
     * Runs on every resume; each isFollow answer appends the extra entry to the list again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (similarMemoirInfo != null) {
            followPresenter.isFollow(new UserBody(similarMemoirInfo.getUserId()));
        }
    }

    private void initData() {
        similarMemoirInfo  = (SimilarMemoirInfo) getIntent().getSerializableExtra("EXTRA_MEMOIR_USER");
        this.basePresenter = followPresenter;
        followPresenter.attachView(this);
    }

    /**
     * Item clicks are ignored; only the follow and favorite buttons and the block presenter are
     * wired.
     */
    private void initAdapter() {
        memoirAdapter = new SimilarMemoirAdapter(this);
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mRvPersonal.setLayoutManager(new LinearLayoutManager(this));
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
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItemPosition == mMemoirInfos.size() - 1) {
                        //数据滚动到最后一个会触发
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }
                            }
                        }, 1500);
                    }
                    mCurrentPos = lastVisibleItemPosition + 1;
                }

            }
        });
        memoirAdapter.setCommentPresenter(commentPresenter);
        this.basePresenter = followPresenter;
        followPresenter.attachView(this);
        // A zero userId sends no request, but the position is still stored.
        memoirAdapter.setOnNoticeListener(new SimilarMemoirAdapter.OnNoticeListener() {
            @Override
            public void onClick(View view, int position, int userId, boolean isFollow) {
                if (userId != 0) {
                    if (isFollow) {
                        followPresenter.loadFollow(new UserBody(userId));
                    } else {
                        followPresenter.loadUnFollow(new UserBody(userId));
                    }
                }
                mPos = position;
            }
        });
        this.basePresenter = favoritePresenter;
        favoritePresenter.attachView(this);
        // Same pattern as the follow listener: a zero memoirId sends nothing, and mPosF is always
        // updated.
        memoirAdapter.setOnCollectionListener(new SimilarMemoirAdapter.OnCollectionListener() {
            @Override
            public void onClick(View view, int position, int memoirId, boolean isFavorite) {
                if (memoirId != 0) {
                    if (isFavorite) {
                        favoritePresenter.addFavoriteMemoirs(new MemoirIdBody(memoirId));
                    } else {
                        favoritePresenter.deleteFavoriteMemoir(new MemoirIdBody(memoirId));

                    }
                }
                mPosF = position;
            }
        });
        // basePresenter is left pointing at the block presenter; the adapter reports block results
        // back through block().
        this.basePresenter = blockPresenter;
        blockPresenter.attachView(this);
        memoirAdapter.setBlockPresenter(blockPresenter);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        // Both animations stop at once, then the list is cleared and fetched again; if isLoadMore
        // is false, the result goes through setMemoirInfos.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();
                }
                favoritePresenter.getFavoriteMemoirs();
            }
        });
        onLoadMore();
    }

    /**
     * True from a load-more fetch until the delayed finish runs; getFavoriteMemoirs uses it to
     * choose between notifying the adapter and setMemoirInfos.
     */
    private boolean isLoadMore = false;

    /**
     * Does nothing unless a load-more is pending; otherwise it stops the animation and resets the
     * flag 1.5 s later.
     */
    public void finishLoadMore() {
        if (isLoadMore) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }
                }
            }, 1500);
        }
    }

    /**
     * Example: with 20 rows scrolled to the end, mCurrentPos is 20, so a fetch starts, and because
     * 20 % 10 == 0 the delayed finish is scheduled too; with 15 rows the fetch starts, but the
     * finish waits for the result or the scroll listener.
     */
    public void onLoadMore() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtil.i("hrx", "-onLoadMore-" + mCurrentPos + isLoadMore);
                if (mCurrentPos == mMemoirInfos.size()) {
                    LogUtil.i("hrx", "-onLoadMore--loadMemoir--");
                    favoritePresenter.getFavoriteMemoirs();
                    isLoadMore = true;
                } else if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                if (mCurrentPos % 10 == 0) {
                    finishLoadMore();
                }
            }
        });
    }

    @Override
    public void showProgress() {
        show();
    }

    @Override
    public void hideProgress() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The message is not shown; only the loading view's fail state is.
     */
    @Override
    public void showErrorMsg(String msg) {
        mLoadingView.showFail();
    }

    @OnClick({R.id.ll_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Part of FavoriteView; this screen does nothing with it.
     */
    @Override
    public void getFolloweeMemoirs(List<SimilarMemoirInfo> memoirInfos) {
    }

    /**
     * Null or empty results leave the list unchanged and close the load-more animation; otherwise
     * rows are appended, and only the refresh path hands the list to the adapter.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void getFavoriteMemoirs(List<SimilarMemoirInfo> memoirInfos) {
        LogUtil.i("hrx", "-setSimilarMemoirInfo-" + memoirInfos);
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (memoirInfos != null && memoirInfos.size() > 0) {
            LogUtil.i("hrx", "-setSimilarMemoirInfo-" + memoirInfos.size());
            if (isLoadMore) {
                finishLoadMore();
                mMemoirInfos.addAll(memoirInfos);
                memoirAdapter.notifyDataSetChanged();
            } else {
                mMemoirInfos.addAll(memoirInfos);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
            }
        } else {
            if(smartRefreshLayout!=null){
                smartRefreshLayout.finishLoadMore();
            }
        }

    }

    /**
     * Only HTTP 200 updates the row; the index check skips the flag when the list has since
     * shrunk, but the adapter still redraws.
     */
    @Override
    public void follow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_3);
            if (mPos < mMemoirInfos.size()) {
                mMemoirInfos.get(mPos).setIsFollow(true);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unFollow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_5);
            if (mPos < mMemoirInfos.size()) {
                mMemoirInfos.get(mPos).setIsFollow(false);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Part of BlockView; nothing is done on unblock here.
     */
    @Override
    public void unBlock(Response<CodeInfo> response) {

    }

    /**
     * Copies the follow state into the extra entry and appends it, without notifying the adapter;
     * nothing happens when there is no extra.
     */
    @Override
    public void isFollow(IsFollowInfo isFollowInfo) {
        if (similarMemoirInfo != null) {
            LogUtil.i("hrx", "---" + similarMemoirInfo.isIsFollow() + similarMemoirInfo.getUserName());
            similarMemoirInfo.setIsFollow(isFollowInfo.isFollow());
            mMemoirInfos.add(similarMemoirInfo);
        }
    }


    /**
     * On HTTP 200, marks row mPosF as favorited and redraws; other codes are ignored.
     */
    @Override
    public void addFavoriteMemoirs(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_6);
            mMemoirInfos.get(mPosF).setFavorite(true);
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteFavoriteMemoir(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_7);
            mMemoirInfos.get(mPosF).setFavorite(false);
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void blockList(List<BlockInfo> blockInfos) {

    }

    /**
     * Only shows a toast; the list is not changed.
     */
    @Override
    public void block(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_8);
        }
    }

    /**
     * Removes every pending delayed finish so none runs against a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
