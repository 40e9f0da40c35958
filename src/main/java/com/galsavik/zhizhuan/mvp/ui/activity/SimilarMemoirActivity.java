/*
 * Shows a pull-to-refresh list of similar memoirs, optionally led by one memoir passed in the
 * launching intent. Each row lets the user follow the author, favorite the memoir, block or tag.
 * initViews attaches the presenters, reads the request body from the intent and asks for the first
 * page. Answers arrive through setSimilarMemoirInfo, which appends to mMemoirInfos, the list the
 * adapter shows. Follow and favorite taps record the tapped row in mPos or mPosF before sending a
 * request, and the matching callbacks use that index to flip the flag on the right entry.
 * Load-more is gated by the last visible position recorded on scroll-state changes and by the
 * isLoadMore and isNotFirst flags.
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
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.SimilarMemoirAdapter;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.FavoriteView;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.SimilarMemoirView;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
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

public class SimilarMemoirActivity extends BaseActivity implements SimilarMemoirView, FollowView, FavoriteView, BlockView, TagClickView {

    /**
     * Intent key for the optional lead memoir. initData reads it back with getSerializableExtra,
     * so the value must be Serializable.
     */
    private static final String EXTRA_MEMOIR_USER = "EXTRA_MEMOIR_USER";

    /**
     * Intent key for the SimilarMemoirBody that every list request in this screen reuses.
     * initViews reads it back with getSerializableExtra.
     */
    private static final String EXTRA_SMB = "extra_smb";


    /**
     * Bound to the main looper, so the delayed task in finishLoadMore runs on the UI thread, where
     * the refresh layout may be touched.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    @Inject
    SimilarMemoirPresenterImpl similarMemoirPresenter;
    @Inject
    CommentPresenterImpl commentPresenter;
    @Inject
    FollowPresenterImpl followPresenter;
    @Inject
    FavoritePresenterImpl favoritePresenter;
    @Inject
    BlockPresenterImpl blockPresenter;
    @Inject
    TagClickPresenterImpl tagClickPresenter;

    private SimilarMemoirAdapter memoirAdapter;
    /**
     * Lead memoir from the intent, or null when the one-argument start was used. It is kept apart
     * from the list so onResume can re-query its follow state and callbacks can mirror flags when
     * row 0 changes.
     */
    SimilarMemoirInfo similarMemoirInfo;
    /**
     * Backing list for the adapter: the lead memoir (if any) at index 0, then every answer
     * appended in arrival order. The adapter receives this same list reference on the first
     * non-empty answer.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();
    SimilarMemoirBody similarMemoirBody;
    /**
     * Last visible row, updated only when the scroll state changes; it stays 0 until the user
     * scrolls.
     */
    private int mCurrentPos = 0;
    /**
     * Row of the last follow/unfollow tap; follow and unFollow use it to pick the entry to update.
     */
    int mPos = 0;
    /**
     * Row of the last favorite tap; addFavoriteMemoirs and deleteFavoriteMemoir use it to pick the
     * entry to update.
     */
    int mPosF = 0;
    /**
     * False until the first non-empty answer after launch or refresh has reached the adapter. It
     * decides between setMemoirInfos and an in-place notifyDataSetChanged.
     */
    private boolean isNotFirst = false;
    /**
     * True while a load-more request started at the last row is pending; the delayed finish clears
     * it.
     */
    private boolean isLoadMore = false;

    /**
     * Opens the screen with only the request body; with no lead memoir, onResume skips the follow
     * query.
     */
    public static void start(Context context, SimilarMemoirBody body) {
        Intent intent = new Intent(context, SimilarMemoirActivity.class);
        intent.putExtra(EXTRA_SMB, body);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with a lead memoir, which add() places at the top of the list and onResume
     * keeps in step with the server's follow state.
     */
    public static void start(Context context, SimilarMemoirBody body, SimilarMemoirInfo similarMemoirInfo) {
        Intent intent = new Intent(context, SimilarMemoirActivity.class);
        intent.putExtra(EXTRA_SMB, body);
        intent.putExtra(EXTRA_MEMOIR_USER, similarMemoirInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        // Fills the @Inject presenter fields through the activity component. initViews
        // dereferences those presenters, so they must be set before it runs.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Order matters: initData must read the lead memoir before add() can place it at index 0,
        // and the body must be read before loadSimilarMemoir uses it.
        initData();
        add();
        // basePresenter is overwritten again in initAdapter; after initViews it holds the
        // tag-click presenter.
        basePresenter = similarMemoirPresenter;
        similarMemoirPresenter.attachView(this);
        similarMemoirBody = (SimilarMemoirBody) getIntent().getSerializableExtra(EXTRA_SMB);
        similarMemoirPresenter.loadSimilarMemoir(similarMemoirBody, 1);
        initSmartRefreshLayout();
        initAdapter();
    }


    /**
     * Makes the loading view visible in its success state; only showProgress calls this.
     */
    private void show() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    /**
     * 返回此页时重新查询关注状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (similarMemoirInfo != null) {
            followPresenter.isFollow(new UserBody(similarMemoirInfo.getUserId()));
        }
    }

    /**
     * Reads the optional lead memoir and attaches the follow presenter, so follow answers come
     * back to this activity.
     */
    private void initData() {
        similarMemoirInfo = (SimilarMemoirInfo) getIntent().getSerializableExtra(EXTRA_MEMOIR_USER);

        basePresenter = followPresenter;
        followPresenter.attachView(this);
    }

    /**
     * Appends the lead memoir to mMemoirInfos. It runs on an empty list at start and after a
     * refresh clears the list, so the memoir lands at index 0. Without a lead memoir it does
     * nothing.
     */
    public void add() {
        if (similarMemoirInfo != null) {
            mMemoirInfos.add(similarMemoirInfo);
        }
    }

    /**
     * Wires the adapter's row callbacks to the presenters. Each listener only remembers the tapped
     * position and sends a request; the view callbacks further down apply the result.
     */
    private void initAdapter() {
        memoirAdapter = new SimilarMemoirAdapter(this);
        // Row clicks do nothing on this screen.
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

            /**
             * 滚动状态变化的回调
             * @param recyclerView
             * @param newState 滚动的状态
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //要获取最后一个加载的Item的位置
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    //获取最后一个加载的Item的位置
                    int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    mCurrentPos = lastItemPosition;
                }

            }
        });

        memoirAdapter.setCommentPresenter(commentPresenter);
        basePresenter = followPresenter;
        followPresenter.attachView(this);
        memoirAdapter.setOnNoticeListener(new SimilarMemoirAdapter.OnNoticeListener() {
            @Override
            public void onClick(View view, int position, int userId, boolean isF) {
                // A zero user id sends no request, but mPos is still updated.
                if (userId != 0) {
                    if (isF) {
                        followPresenter.loadFollow(new UserBody(userId));
                    } else {
                        followPresenter.loadUnFollow(new UserBody(userId));
                    }
                }
                // Set after the request is sent; follow and unFollow index mMemoirInfos with it
                // when the answer arrives, so it must still point at the tapped row by then.
                mPos = position;

            }
        });
        basePresenter = favoritePresenter;
        favoritePresenter.attachView(this);
        memoirAdapter.setOnCollectionListener(new SimilarMemoirAdapter.OnCollectionListener() {
            @Override
            public void onClick(View view, int position, int memoirId, boolean isF) {
                // Same pattern as the follow listener: a zero id sends nothing, true adds, false
                // removes, and mPosF records the row.
                if (memoirId != 0) {
                    if (isF) {
                        favoritePresenter.addFavoriteMemoirs(new MemoirIdBody(memoirId));
                    } else {
                        favoritePresenter.deleteFavoriteMemoir(new MemoirIdBody(memoirId));
                    }
                }
                mPosF = position;
            }
        });
        basePresenter = blockPresenter;
        blockPresenter.attachView(this);
        // The adapter sends block and tag requests itself through these presenters; their answers
        // return here because both are attached to this activity.
        memoirAdapter.setBlockPresenter(blockPresenter);
        basePresenter = tagClickPresenter;
        tagClickPresenter.attachView(this);
        memoirAdapter.setTagClickPresenter(tagClickPresenter);
    }

    /**
     * 初始化SmartRefreshLayout相关
     */
    private void initSmartRefreshLayout() {
        // Both listeners set up below reuse similarMemoirBody for their requests.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (refreshLayout != null) {
                    // Both animations end at once rather than when the data arrives, so the
                    // spinner does not wait for the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Clearing isNotFirst sends the next non-empty answer through setMemoirInfos.
                // Emptying the list and re-adding the lead memoir keeps old pages from piling up
                // below it.
                isNotFirst = false;
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();

                }
                add();
                // Asks for page 1 with the same body used at launch.
                similarMemoirPresenter.loadSimilarMemoir(similarMemoirBody, 1);

            }
        });
        onLoadMore();
    }

    /**
     * Ends the load-more animation 1500 ms later and clears isLoadMore at that point; does nothing
     * while isLoadMore is false.
     */
    public void finishLoadMore() {
        if (isLoadMore) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked because unbind sets this field to null, and the delayed task may run
                    // after that.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                        isLoadMore = false;
                    }

                }
            }, 1500);
        }

    }

    /**
     * Only installs the load-more listener; calling it loads nothing.
     */
    public void onLoadMore() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

                @SuppressLint("RestrictedApi")
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    LogUtil.i("hrx", "-onLoadMore-" + mCurrentPos + isLoadMore);
                    /**
                     * 根据滚动到最后一个的Position和所有的数据事项进行判断
                     */
                    if (mCurrentPos == mMemoirInfos.size() - 1) {
                        isLoadMore = true;
                        LogUtil.i("hrx", "-onLoadMore--loadMemoir--");
                        similarMemoirPresenter.loadSimilarMemoir(similarMemoirBody, 1);
                    } else {
                        // Otherwise the spinner stops right away and no request is sent.
                        isLoadMore = false;
                        refreshLayout.finishLoadMore();
                        if (mCurrentPos % 10 == 0) {
                            finishLoadMore();
                        }

                    }
                }
            });
        }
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

    @Override
    public void showErrorMsg(String msg) {
        if (mLoadingView != null) {
            mLoadingView.showFail();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setSimilarMemoirInfo(List<SimilarMemoirInfo> infos) {
        LogUtil.i("hrx", "-setSimilarMemoirInfo-");
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (infos != null && infos.size() > 0) {
            LogUtil.i("hrx", "-setSimilarMemoirInfo-" + infos.size());
            // Right after launch or refresh, isNotFirst is false, so even a load-more answer takes
            // the else branch once.
            if (isLoadMore && isNotFirst) {
                finishLoadMore();
                mMemoirInfos.addAll(infos);
                memoirAdapter.notifyDataSetChanged();
            } else {
                mMemoirInfos.addAll(infos);
                isNotFirst = true;
                memoirAdapter.setMemoirInfos(mMemoirInfos);
            }

        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }

        }

    }

    /**
     * This screen has no use for these interface callbacks, so they are empty.
     */
    @Override
    public void setSpecificMemoir(SimilarMemoirInfo memoir) {

    }

    @Override
    public void setCompanySimilarMemoirInfo(List<SimilarMemoirInfo> infos) {

    }


    @Override
    public void setTagSuccess(Response<CodeInfo> response) {

    }

    @Override
    public void setTagSuccessCompany(Response<CodeInfo> response) {

    }

    @OnClick({R.id.ll_back})
    void onClick(View view) {
        // Only the back button is bound, and it closes the screen.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void follow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            LogUtil.i("hrx", "-follow-" + similarMemoirInfo + "-- " + mMemoirInfos.get(mPos));
            IToast.show(R.string.string_3);
            // Row 0 holds the lead memoir whenever one was passed, so its separate reference is
            // updated too.
            if (mPos == 0&& similarMemoirInfo!=null) {
                similarMemoirInfo.setIsFollow(true);
            }
            mMemoirInfos.get(mPos).setIsFollow(true);
            memoirAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void unFollow(Response<CodeInfo> response) {
        if (response.code() == 200) {
            LogUtil.i("hrx", "-unFollow-" + similarMemoirInfo + "-- " + mMemoirInfos.get(mPos));
            IToast.show(R.string.string_5);

            if (mPos == 0 && similarMemoirInfo!=null) {
                similarMemoirInfo.setIsFollow(false);
            }
            mMemoirInfos.get(mPos).setIsFollow(false);
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void isFollow(IsFollowInfo info) {
        if (similarMemoirInfo != null) {
            LogUtil.i("hrx", "---" + similarMemoirInfo.isIsFollow() + similarMemoirInfo.getUserName());
            similarMemoirInfo.setIsFollow(info.isFollow());
            // Puts the lead memoir at index 0 only when it is missing; onResume triggers an
            // isFollow response each time the screen resumes.
            if (!mMemoirInfos.contains(similarMemoirInfo)) {
                mMemoirInfos.add(0, similarMemoirInfo);
            }
            memoirAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getFolloweeMemoirs(List<SimilarMemoirInfo> infos) {

    }

    @Override
    public void addFavoriteMemoirs(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_6);
            if (mPosF == 0 && similarMemoirInfo!=null) {
                similarMemoirInfo.setFavorite(true);
            }
            mMemoirInfos.get(mPosF).setFavorite(true);
            memoirAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getFavoriteMemoirs(List<SimilarMemoirInfo> infos) {

    }

    @Override
    public void deleteFavoriteMemoir(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_7);
            if (mPosF == 0 && similarMemoirInfo!=null) {
                similarMemoirInfo.setFavorite(false);
            }
            mMemoirInfos.get(mPosF).setFavorite(false);
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_similar_memoir;
    }


    @Override
    public void block(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.string_8);
        }

    }

    @Override
    public void unBlock(Response<CodeInfo> response) {

    }

    @Override
    public void blockList(List<BlockInfo> infos) {

    }
}
