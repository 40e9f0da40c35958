/*
 * Shows the signed-in user's followee memoirs in a pull-to-refresh list and pages through them
 * locally. initView attaches the presenters, builds the adapter and, for logged-in users, asks
 * favoritePresenter for the memoirs. The answer arrives in getFolloweeMemoirs, which keeps every
 * memoir in mMemoirInfos and copies pages of them into mAddMemoirInfos, the list the adapter
 * shows. Load-more only moves further pages across. Pull-to-refresh and a sticky type 2001
 * BooleanEvent clear both lists, reset limit and fetch again, while a MassageEvent bumps tag
 * counters of shown memoirs in place.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirCompanyDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.FavoriteView;
import com.galsavik.zhizhuan.mvp.view.HideView;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.LogUtil;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class FravoriteMemoirFragment extends BaseFragment implements FavoriteView, BlockView, HideView, TagClickView {

    /**
     * Bound to the main looper, so the delayed finishLoadMore work touches views on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public static FravoriteMemoirFragment newInstance() {
        return new FravoriteMemoirFragment();
    }

    @Inject
    FavoritePresenterImpl favoritePresenter;
    @Inject
    BlockPresenterImpl blockPresenter;
    @Inject
    HidePresenterImpl hidePresenter;
    @Inject
    TagClickPresenterImpl tagClickPresenter;
    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    private MemoirAdapter memoirAdapter;
    /**
     * Position of the last tapped row, set on each click.
     */
    int mPos;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_fravorite_memoir;
    }
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void initView(View view) {
        basePresenter = favoritePresenter;
        favoritePresenter.attachView(this);
        initSmartRefreshLayout();
        initAdapter();
        // The fetch comes after initAdapter because the result callback uses memoirAdapter.
        // Logged-out users get no request.
        // A sticky type 2001 event delivered on registration fetches by itself.
        BooleanEvent stickyEvent = EventBus.getDefault().getStickyEvent(BooleanEvent.class);
        boolean fetchOnRegister = !EventBus.getDefault().isRegistered(this)
                && stickyEvent != null && stickyEvent.getType() == 2001;
        if (UserManager.getInstance().isLogin()){
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showLoading();
            if (!fetchOnRegister)
                favoritePresenter.getFolloweeMemoirs();
        }
        // Registering last means a sticky type 2001 event, replayed on registration, finds the
        // presenter attached and the adapter built. The guard keeps a repeated initView on the
        // same instance from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void show() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    @BindView(R.id.error_view)
    ErrorView errorView;

    /**
     * Builds the adapter and its click handling, sets up the RecyclerView, and attaches the block,
     * hide and tag-click presenters both to this view and to the adapter.
     */
    private void initAdapter() {
        memoirAdapter = new MemoirAdapter(getActivity());
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                mPos = position;
                // The enterprise id picks the screen: 0 opens MemoirDetailActivity, and any other
                // value opens MemoirCompanyDetailActivity. Both get a body carrying the memoir id
                // and its tag ids. Nothing opens while the adapter's list is null or empty.
                if (memoirAdapter.getMemoirInfos() != null && memoirAdapter.getMemoirInfos().size() > 0)
                    if (memoirAdapter.getMemoirInfos().get(position).getEnterpriseId() == 0) {
                        SimilarMemoirBody body = new SimilarMemoirBody();
                        SimilarMemoirInfo memoirInfo = memoirAdapter.getMemoirInfos().get(position);
                        body.setTags(ClassUtil.getIntegerList(memoirInfo));
                        body.setMemoirId(memoirInfo.getMemoirId());
                        MemoirDetailActivity.start(getActivity(), body, memoirInfo);
                    } else {
                        SimilarMemoirBody body = new SimilarMemoirBody();
                        SimilarMemoirInfo memoirInfo = memoirAdapter.getMemoirInfos().get(position);
                        body.setTags(ClassUtil.getIntegerList(memoirInfo));
                        body.setMemoirId(memoirInfo.getMemoirId());
                        MemoirCompanyDetailActivity.start(getActivity(), body, memoirInfo);
                    }
            }
        });
        mRvPersonal.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvPersonal.setAdapter(memoirAdapter);
        mRvPersonal.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Stores one past the last visible row when the scroll state changes; the value is
                // only written to the load-more log line.
                RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    mCurrentPos = lastVisibleItemPosition + 1;
                }
            }
        });
        basePresenter = blockPresenter;
        blockPresenter.attachView(this);
        memoirAdapter.setBlockPresenter(blockPresenter);

        basePresenter = hidePresenter;
        hidePresenter.attachView(this);
        memoirAdapter.setHidePresenter(hidePresenter);

        basePresenter = tagClickPresenter;

        tagClickPresenter.attachView(this);
        memoirAdapter.setTagClickPresenter(tagClickPresenter);

    }

    @Override
    protected void initInjector() {
        // Fills the four @Inject presenter fields. initView dereferences them, so injection has to
        // happen before it.
        mFragmentComponent.inject(this);
    }

    /**
     * Enables load-more, wires pull-to-refresh, then installs the load-more listener through
     * onLoadMore.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (refreshlayout!=null){
                    // The spinner stops after one second whatever the fetch does, and any running
                    // load-more is ended too.
                    refreshlayout.finishRefresh(1000);
                    refreshlayout.finishLoadMore();
                }
                // Both lists are emptied before refetching because getFolloweeMemoirs appends to
                // mMemoirInfos instead of replacing it. Without this reset, rows would repeat and
                // limit would point past the new data.
                if (mAddMemoirInfos != null && mAddMemoirInfos.size() > 0) {
                    mAddMemoirInfos.clear();
                }
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();
                }
                limit = 0;
                isLoadMore = false;
                favoritePresenter.getFolloweeMemoirs();
            }
        });
        onLoadMore();
    }

    /**
     * Ends the load-more animation and redraws the list 1.5 seconds later on the main thread. The
     * null check covers a view that has been unbound by then, since unbind nulls
     * smartRefreshLayout.
     */
    public void finishLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    if (memoirAdapter != null)
                        memoirAdapter.notifyDataSetChanged();
                }
            }
        }, 1500);
    }

    private int mCurrentPos = 0;
    private boolean isLoadMore = false;

    /**
     * Only installs the listener; it loads nothing itself.
     */
    public void onLoadMore() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                LogUtil.i("hrx", "-onLoadMore-" + mCurrentPos + isLoadMore);
                // Another page moves across only while fewer memoirs are displayed than were
                // fetched; otherwise the footer just finishes.
                if (mAddMemoirInfos.size() < mMemoirInfos.size())
                    addMemoir();
                else
                    finishLoadMore();
            }

        });

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The failure shows only on the loading view; the lists and the error view keep their state.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (mLoadingView != null) {
            mLoadingView.showFail();
        }

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void getFavoriteMemoirs(List<SimilarMemoirInfo> similarMemoirInfos) {
    }

    /**
     * Receives the fetched memoirs. A non-empty result is appended to mMemoirInfos, its first page
     * is moved into mAddMemoirInfos, and that list goes to the adapter. A null or empty result
     * only ends load-more. Whether the error view or the list is shown then depends on
     * mMemoirInfos, the whole fetched set.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void getFolloweeMemoirs(List<SimilarMemoirInfo> followeeMemoirInfos) {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (followeeMemoirInfos != null && followeeMemoirInfos.size() > 0) {
            LogUtil.i("hrx", "--" + followeeMemoirInfos.size());
            mMemoirInfos.addAll(followeeMemoirInfos);
            addMemoir();
            memoirAdapter.setMemoirInfos(mAddMemoirInfos);
        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
        }
        if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
            if (errorView != null)
                errorView.setVisibility(View.GONE);
            mRvPersonal.setVisibility(View.VISIBLE);
        } else {
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
                errorView.showError();
            }
            mRvPersonal.setVisibility(View.GONE);
        }
    }

    @Override
    public void addFavoriteMemoirs(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void deleteFavoriteMemoir(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void block(Response<CodeInfo> response) {

    }

    @Override
    public void blockList(List<BlockInfo> blockInfos) {

    }

    @Override
    public void unBlock(Response<CodeInfo> response) {

    }

    @Override
    public void setTagSuccess(Response<CodeInfo> response) {

    }

    @Override
    public void setTagSuccessCompany(Response<CodeInfo> response) {

    }

    /**
     * Every memoir fetched since the last reset, in the order received.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();

    // Moves the next page of loaded memoirs into the displayed list
    public void addMemoir() {
        // Once every fetched memoir is displayed, or limit has reached the end, the method only
        // ends load-more.
        if (mMemoirInfos.size() == mAddMemoirInfos.size() || limit >= mMemoirInfos.size()) {
            finishLoadMore();
            return;
        }
        int max = mMemoirInfos.size();
        // With 20 fetched and limit 0, the test 0+5 < 20 holds, so max is 6 and indices 0 to 5
        // move, leaving limit at 6; the next call moves 6 to 11. With 8 fetched and limit 6, the
        // test 11 < 8 fails, so max stays 8 and indices 6 and 7 move. A page is therefore 6 items,
        // or all that remain when 5 or fewer are left.
        if (limit + 5 < mMemoirInfos.size()) {
            max = limit + 6;
        }
        for (int i = limit; i < max; i++) {
            // Entries already displayed, as judged by contains, are skipped. Both lists hold the
            // same objects, so an edit made through one shows in the other.
            if (!mAddMemoirInfos.contains(mMemoirInfos.get(i))) {
                mAddMemoirInfos.add(mMemoirInfos.get(i));
            }
        }
        limit = max;
        LogUtil.i("hrx", "-limit-" + limit);

        finishLoadMore();
    }

    /**
     * The displayed prefix of mMemoirInfos, handed to the adapter.
     */
    private List<SimilarMemoirInfo> mAddMemoirInfos = new ArrayList<>();
    /**
     * Index in mMemoirInfos where the next page starts; it is 0 after each reset.
     */
    private int limit = 0;

    @Override
    public void hide(Response<CodeInfo> response) {

    }

    @Override
    public void hideList(List<BlockInfo> blockInfos) {

    }

    @Override
    public void unHide(Response<CodeInfo> response) {

    }

    @Override
    public void onDestroy() {
        // Ends the event delivery begun in initView, so the bus stops calling a destroyed
        // fragment.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        refresh(event.getMemoirId(), event.getPosId());
    }

    /**
     * Finds displayed memoirs with the given id and, for pos 1, 2 or 3, adds one to that tag's
     * count and marks it active. Any other pos changes no data but still redraws. For example, a
     * memoir whose tag2 count is 4 receives pos 2 and then shows 5, active. Only mAddMemoirInfos
     * is scanned, but its objects are shared with mMemoirInfos.
     */
    private void refresh(int memoirId, int pos) {
        if (mAddMemoirInfos != null && mAddMemoirInfos.size() > 0) {
            for (SimilarMemoirInfo info : mAddMemoirInfos) {
                if (info.getMemoirId() == memoirId) {
                    switch (pos) {
                        case 1:
                            SimilarMemoirInfo.Tag1Bean tag1 = info.getTag1();
                            int num1 = tag1.getNum() + 1;
                            tag1.setNum(num1);
                            tag1.setActive(true);
                            info.setTag1(tag1);
                            break;
                        case 2:
                            SimilarMemoirInfo.Tag2Bean tag2 = info.getTag2();
                            int num2 = tag2.getNum() + 1;
                            tag2.setNum(num2);
                            tag2.setActive(true);
                            info.setTag2(tag2);
                            break;
                        case 3:
                            SimilarMemoirInfo.Tag3Bean tag3 = info.getTag3();
                            int num3 = tag3.getNum() + 1;
                            tag3.setNum(num3);
                            tag3.setActive(true);
                            info.setTag3(tag3);
                            break;
                    }
                    memoirAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        if (UserManager.getInstance().isLogin()){
            if (event.getType() == 2001){
                if (errorView!=null)
                    errorView.setVisibility(View.GONE);
                if (mAddMemoirInfos != null && mAddMemoirInfos.size() > 0) {
                    mAddMemoirInfos.clear();
                }
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();
                }
                favoritePresenter.getFolloweeMemoirs();
                limit = 0;
                isLoadMore = false;
            }
        }
    }
}
