/*
 * Shows one user's memoir list on a pager page with pull-to-refresh, and serves as the view
 * callback for the seven injected presenters. initView reads the user id from the arguments, asks
 * userMemoirPresenter.loadUser for the list, then wires the adapter. The adapter's follow,
 * favorite, delete and tag clicks call presenters, and each click parks its row in a field (mPos,
 * mPosF, deletePos, mPosBrand) so the matching callback can update that row when the response
 * arrives. Loaded pages are appended to mMemoirInfos, which the adapter renders, and a refresh
 * clears it first. Each callback that checks a status acts only on HTTP 200 and does nothing for
 * any other status.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitBeautyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.SimilarMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.BeautyView;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.FavoriteView;
import com.galsavik.zhizhuan.mvp.view.FollowView;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
import com.galsavik.zhizhuan.mvp.view.UserMemoirView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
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

/**
 * Implements six view interfaces so each attached presenter can report straight back to this
 * fragment, and many of those callbacks have empty bodies.
 */
public class BiographyRightFragment extends BaseFragment implements UserMemoirView, FollowView, FavoriteView, BlockView, BeautyView, TagClickView {

    private UserMemoirAdapter memoirAdapter;
    @Inject
    UserMemoirPresenterImpl userMemoirPresenter;
    @Inject
    CommentPresenterImpl commentPresenter;
    @Inject
    FollowPresenterImpl followPresenter;
    @Inject
    FavoritePresenterImpl favoritePresenter;
    @Inject
    BlockPresenterImpl blockPresenter;
    @Inject
    BeautyPresenterImpl beautyPresenter;
    @Inject
    TagClickPresenterImpl tagClickPresenter;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;
    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.rl_push)
    RelativeLayout mRlPush;

    /**
     * Accumulates every loaded page: refresh clears it, load callbacks append to it, and row
     * callbacks index into it by a saved position.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();
    /**
     * One past the last visible row, recomputed each time the scroll state changes; onLoadMore
     * compares it with the list size to tell whether the end is reached.
     */
    private int mCurrentPos = 0;
    /**
     * Row of the last follow or unfollow click, read back by follow and unFollow.
     */
    int mPos = 0;
    /**
     * Row of the last favorite click, read back by addFavoriteMemoirs and deleteFavoriteMemoir.
     */
    int mPosF = 0;
    /**
     * Memoir id read from the host activity's intent by initPos, or -1 when that extra is absent.
     */
    int memoirId = -1;
    UserBody userBody;
    /**
     * deletePos is the row of the last delete click, and mPosBrand with memoirIdBrand hold the
     * last tag click; a second click before the response arrives overwrites them.
     */
    int deletePos, mPosBrand, memoirIdBrand;
    boolean isEdit = false;
    /**
     * Pager passed to newInstance for this instance; null when the fragment is recreated.
     */
    CustomViewPager mCustomViewPager;

    /**
     * Set when a load-more request starts and cleared by finishLoadMore's delayed task; while it
     * is set, new pages are appended and the adapter is notified instead of being handed the list.
     */
    private boolean isLoadMore = false;

    /**
     * 获取到fragment的实例化
     *
     * @return fragment
     */
    public static BiographyRightFragment newInstance(int userId, CustomViewPager customViewPager) {
        BiographyRightFragment fragment = new BiographyRightFragment();
        Bundle bundle = new Bundle();
        // initView reads this key back to build the UserBody for every load.
        bundle.putInt("EXTRA_USER", userId);
        fragment.setArguments(bundle);
        // The pager is kept in an instance field, not in the arguments Bundle.
        fragment.mCustomViewPager = customViewPager;
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_biography_right;
    }

    @Override
    protected void initView(View view) {
        // Registers this page's root view at index 1 with the pager, and is skipped when the
        // fragment was recreated without a pager.
        if (mCustomViewPager != null) {
            mCustomViewPager.setObjectForPosition(view, 1);
        }
        // basePresenter is reassigned several times during setup, and once initView returns it
        // holds beautyPresenter.
        basePresenter = userMemoirPresenter;
        basePresenter.attachView(this);
        int userId = getArguments().getInt("EXTRA_USER");
        userBody = new UserBody(userId);
        // Requests the first page, and the results come back through this fragment's
        // UserMemoirView callbacks.
        userMemoirPresenter.loadUser(userBody);
        initSmartRefreshLayout();
        initAdapter();
        initPos();
        // Attached last: this presenter handles the delete requests coming from the adapter's
        // delete listener.
        basePresenter = beautyPresenter;
        basePresenter.attachView(this);
    }

    @Override
    protected void initInjector() {
        // Asks the fragment component to fill the @Inject presenter fields.
        mFragmentComponent.inject(this);
    }

    private void show() {
        // Does nothing when the loading view is not bound.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    private void initPos() {
        // Takes the memoir id from the host activity's intent, defaulting to -1.
        memoirId = getActivity().getIntent().getIntExtra("EXTRA_MEMOIR_ID", -1);
        if (memoirId != 0 && mMemoirInfos != null && mMemoirInfos.size() > 0) {
            for (int j = 0; j < mMemoirInfos.size(); j++) {
            }
        }
    }

    /**
     * Builds the adapter and attaches each presenter to this view before any listener or adapter
     * can use it, so every adapter action has a view to report back to.
     */
    private void initAdapter() {
        memoirAdapter = new UserMemoirAdapter(getActivity());
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
            }

        });
        memoirAdapter.setOnEmptyListener(new UserMemoirAdapter.OnEmptyListener() {
            @Override
            public void onEmpty(View view) {
                // When the adapter signals an empty list, the push panel appears and offers the
                // two commit screens handled in onClick.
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
                // This runs only on scroll-state changes, not on every scroll step, so mCurrentPos
                // reflects where scrolling stopped.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastItemPosition;
                    lastItemPosition = ((LinearLayoutManager) (layoutManager)).findLastVisibleItemPosition();
                    int itemCount = mMemoirInfos.size();
                    // For example, if the last visible row is index 9, mCurrentPos becomes 10,
                    // which equals the size of a 10-item list.
                    mCurrentPos = lastItemPosition + 1;
                }
            }
        });
        memoirAdapter.setCommentPresenter(commentPresenter);
        basePresenter = followPresenter;
        followPresenter.attachView(this);
        memoirAdapter.setOnNoticeListener(new SimilarMemoirAdapter.OnNoticeListener() {
            @Override
            public void onClick(View view, int pos, int followId, boolean isFollow) {
                // A followId of 0 sends no request, but the position is still recorded.
                if (followId != 0) {
                    if (isFollow) {
                        followPresenter.loadFollow(new UserBody(followId));
                    } else {
                        followPresenter.loadUnFollow(new UserBody(followId));
                    }
                }

                mPos = pos;
            }
        });
        basePresenter = favoritePresenter;
        favoritePresenter.attachView(this);
        memoirAdapter.setOnCollectionListener(new SimilarMemoirAdapter.OnCollectionListener() {
            @Override
            public void onClick(View view, int pos, int memoirId, boolean isAdd) {
                // A memoirId of 0 sends no request, but the position is still recorded.
                if (memoirId != 0) {
                    if (isAdd) {
                        favoritePresenter.addFavoriteMemoirs(new MemoirIdBody(memoirId));
                    } else {
                        favoritePresenter.deleteFavoriteMemoir(new MemoirIdBody(memoirId));
                    }

                }
                mPosF = pos;
            }
        });

        memoirAdapter.setOnDeleteListener(new UserMemoirAdapter.OnDeleteListener() {
            @Override
            public void onDelete(View view, int pos, SimilarMemoirInfo info) {
                // The row is saved before the request so that deleteRegistration can remove that
                // same row.
                deletePos = pos;
                beautyPresenter.deleteRegistration(new MemoirIdBody(info.getMemoirId()));
            }
        });

        basePresenter = blockPresenter;
        basePresenter.attachView(this);

        // The block presenter was attached to this fragment just above, so its results arrive in
        // block.
        memoirAdapter.setBlockPresenter(blockPresenter);

        basePresenter = tagClickPresenter;
        basePresenter.attachView(this);
        memoirAdapter.setTagClickPresenter(tagClickPresenter);
        memoirAdapter.setOnTagClickListener(new UserMemoirAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(int pos, int memoirId) {
                // Records the clicked row and memoir so that setTagSuccess can post them in an
                // event.
                mPosBrand = pos;
                memoirIdBrand = memoirId;
            }
        });

    }

    private void initSmartRefreshLayout() {
        // Only pull-to-refresh is enabled here, and load more stays off at this point.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Closes the refresh spinner at once instead of waiting for data.
                refreshlayout.finishRefresh();
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    // Clearing before reloading stops the callbacks' addAll from appending the
                    // same first page a second time.
                    mMemoirInfos.clear();
                    memoirAdapter.notifyDataSetChanged();
                }
                userMemoirPresenter.loadUser(userBody);
            }
        });
    }

    //根据当前状态处理刷新完成时的操作，也就是加载完毕的状态 防止连续刷新
    public void finishLoadMore() {
        // Does nothing unless a load-more is pending. Otherwise, 1500 ms later on the main thread,
        // it closes the footer and clears isLoadMore.
        if (isLoadMore) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view may have been unbound by the time the delayed task runs.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                    }
                    isLoadMore = false;
                }
            }, 1500);
        }
    }

    /**
     * Only registers the listener, so this must be called before load-more has any handler.
     */
    public void onLoadMore() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                LogUtil.i("hrx", "-onLoadMore-" + mCurrentPos + isLoadMore);

                // If the position after the last visible row equals the list size, another load
                // starts and is flagged as load-more; otherwise the footer closes at once.
                if (mCurrentPos == mMemoirInfos.size()) {
                    LogUtil.i("hrx", "-onLoadMore--loadMemoir--");
                    userMemoirPresenter.loadUser(userBody);
                    isLoadMore = true;
                } else if (refreshlayout != null) {
                    refreshlayout.finishLoadMore();
                }
                // For example, mCurrentPos 0, 10 or 20 schedules finishLoadMore, which acts only
                // if isLoadMore is set, as the branch above may just have done.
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

    @Override
    public void showErrorMsg(String s) {
        // The message text is not shown; only the loading view's fail state is.
        mLoadingView.showFail();
    }

    /**
     * Handles the push panel's buttons: each commit button opens its screen and hides the panel,
     * and close only hides it.
     */
    @OnClick({R.id.ll_close, R.id.tv_me, R.id.tv_he})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_me:
                CommitMemoirActivity.start(getActivity());
                dismiss();
                break;
            case R.id.tv_he:
                CommitBeautyMemoirActivity.start(getActivity());
                dismiss();
                break;
            case R.id.ll_close:
                dismiss();
                break;
        }
    }

    private void showPopWindow() {
        // Raised above its sibling views so that the panel covers the list.
        mRlPush.bringToFront();
        mRlPush.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        mRlPush.setVisibility(View.GONE);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setMemoirInfo(List<SimilarMemoirInfo> list) {
        LogUtil.i("hrx", "-setMemoirInfo-");
        // A null or empty page hides the list and shows the error view, even during load-more.
        mLoadingView.setVisibility(View.GONE);
        if (list != null && list.size() > 0) {
            LogUtil.i("hrx", "-setMemoirInfo-" + list.size());
            mRvPersonal.setVisibility(View.VISIBLE);

            // During load-more, rows are appended and the adapter is notified; otherwise the
            // merged list is handed to the adapter.
            if (isLoadMore) {
                finishLoadMore();
                mMemoirInfos.addAll(list);
                memoirAdapter.notifyDataSetChanged();
            } else {
                mMemoirInfos.addAll(list);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
            }

            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }

        } else {
            mRvPersonal.setVisibility(View.GONE);
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
                errorView.showError();
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setSelfMemoirInfo(List<SimilarMemoirInfo> list) {
        LogUtil.i("hrx", "-setSelfMemoirInfo-");
        // Like setMemoirInfo, except that the list and error views keep their visibility and an
        // empty page only closes the load-more footer.
        mLoadingView.setVisibility(View.GONE);
        if (list != null && list.size() > 0) {

            LogUtil.i("hrx", "--setSelfMemoirInfo-" + list.size());

            if (isLoadMore) {
                finishLoadMore();
                mMemoirInfos.addAll(list);
                memoirAdapter.notifyDataSetChanged();
            } else {
                mMemoirInfos.addAll(list);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
            }

        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getFavoriteMemoirs(List<SimilarMemoirInfo> list) {

    }

    @Override
    public void getFolloweeMemoirs(List<SimilarMemoirInfo> list) {

    }

    @Override
    public void follow(Response<CodeInfo> info) {
        if (info.code() == 200) {
            IToast.show(R.string.string_3);
            // The row is updated only if mPos is still inside the list, and the adapter is
            // notified either way.
            if (mPos < mMemoirInfos.size()) {
                mMemoirInfos.get(mPos).setIsFollow(true);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unFollow(Response<CodeInfo> info) {
        if (info.code() == 200) {
            IToast.show(R.string.string_5);
            if (mPos < mMemoirInfos.size()) {
                mMemoirInfos.get(mPos).setIsFollow(false);
            }
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addFavoriteMemoirs(Response<CodeInfo> info) {
        if (info.code() == 200) {
            IToast.show(R.string.string_6);
            // Marks the row saved by the favorite listener.
            mMemoirInfos.get(mPosF).setFavorite(true);
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteFavoriteMemoir(Response<CodeInfo> info) {
        if (info.code() == 200) {
            IToast.show(R.string.string_7);
            mMemoirInfos.get(mPosF).setFavorite(false);
            memoirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void block(Response<CodeInfo> info) {
        if (info.code() == 200) {
            // Shows a toast only and changes no rows.
            IToast.show(R.string.string_8);
        }
    }

    @Override
    public void unBlock(Response<CodeInfo> info) {

    }

    @Override
    public void blockList(List<BlockInfo> list) {

    }

    @Override
    public void activateRegistration(Response<CodeInfo> info) {

    }

    @Override
    public void deleteRegistration(Response<CodeInfo> info) {
        if (info.code() == 200) {
            // Removes the row saved by the delete listener through the adapter.
            memoirAdapter.remove(deletePos);
        }
    }

    @Override
    public void activateUnregistration(Response<CodeInfo> info) {

    }

    @Override
    public void deleteUnregistration(Response<CodeInfo> info) {

    }

    @Override
    public void getBeautyMemoirs(BeautyInfo info) {

    }

    @Override
    public void isFollow(IsFollowInfo info) {

    }


    @Override
    public void setTagSuccessCompany(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void setTagSuccess(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            // Broadcasts the row and memoir saved by the tag listener on the default EventBus,
            // tagged with 4003 for its receivers.
            EventBus.getDefault().post(new MassageEvent(mPosBrand, memoirIdBrand, 4003));
        }
    }


}
