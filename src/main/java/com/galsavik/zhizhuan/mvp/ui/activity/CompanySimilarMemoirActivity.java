/*
 * Shows a list of similar experiences, seeded with one SimilarMemoirInfo passed to start and then
 * filled with pages returned to setCompanySimilarMemoirInfo by SimilarMemoirPresenterImpl.
 * initViews reads the intent extras, attaches that presenter and asks for the first load before
 * the refresh layout and adapter are set up. Every response is appended to mMemoirInfos, the list
 * the adapter shows. Pull-to-refresh clears the list and reloads, while load-more asks for another
 * page only when the scroll listener's mCurrentPos equals the list size. The flags isLoadMore and
 * isNotFirst decide whether a page is appended with notifyDataSetChanged or the list is handed to
 * the adapter again.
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
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.FirmMemoirAdapter;
import com.galsavik.zhizhuan.mvp.view.SimilarMemoirView;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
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
 * 相似经历
 */
public class CompanySimilarMemoirActivity extends BaseActivity implements SimilarMemoirView, TagClickView {
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @Inject
    SimilarMemoirPresenterImpl similarMemoirPresenter;
    @Inject
    TagClickPresenterImpl tagClickPresenter;
    private FirmMemoirAdapter memoirAdapter;
    // 位置
    private int pos;
    // 传参体
    SimilarMemoirBody similarMemoirBody;
    // 传递过来的第一个数据的实体类
    SimilarMemoirInfo similarMemoirInfo;

    /**
     * Bound to the main looper, so the delayed runnables that close the load-more indicator and
     * reset isLoadMore run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Backing list for the adapter: index 0 is the passed-in item when there is one, followed by
     * each non-empty page in arrival order.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();
    /**
     * One past the last visible row, updated on each scroll state change; load-more compares it
     * with the list size to tell whether the user has reached the end.
     */
    private int mCurrentPos = 0;
    /**
     * False until a non-empty page has been handed to the adapter through setMemoirInfos; refresh
     * resets it so the next page takes that path again.
     */
    boolean isNotFirst = false;
    /**
     * Set when load-more requests a page and cleared only by a delayed runnable, so it stays true
     * for at least one second after the request.
     */
    private boolean isLoadMore = false;

    /**
     * The extras are read back with getSerializableExtra and cast in initData, so body and info
     * are expected to travel as Serializable objects.
     */
    public static void start(Context context, SimilarMemoirBody body, SimilarMemoirInfo info, int pos) {
        Intent intent = new Intent(context, CompanySimilarMemoirActivity.class);
        intent.putExtra("extra_smb", body);
        intent.putExtra("EXTRA_MEMOIR_COMPANY", info);
        intent.putExtra("extra_pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_similar_memoir;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // initData must come first so the seed item and similarMemoirBody exist before the first
        // load request.
        initData();
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // 相似经历
        basePresenter = similarMemoirPresenter;
        similarMemoirPresenter.attachView(this);
        // The activity passes no page index, only the same body and the same second argument on
        // every request, here and on refresh and load-more.
        similarMemoirPresenter.loadCompanySimilarMemoir(similarMemoirBody, 2);
        initSmartRefreshLayout();
        initAdapter();
    }

    private void initData() {
        similarMemoirInfo = (SimilarMemoirInfo) getIntent().getSerializableExtra("EXTRA_MEMOIR_COMPANY");
        // pos defaults to -1 when the extra is missing; it is read only in
        // setCompanySimilarMemoirInfo, where 0 forces the list to be handed to the adapter again.
        pos = getIntent().getIntExtra("extra_pos", -1);
        add();
        similarMemoirBody = (SimilarMemoirBody) getIntent().getSerializableExtra("extra_smb");
    }

    /**
     * A null seed adds nothing, so the list then starts empty; refresh calls this again to put the
     * seed back after clearing.
     */
    public void add() {
        if (similarMemoirInfo != null) {
            mMemoirInfos.add(similarMemoirInfo);
        }
    }

    private void show() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    private void initAdapter() {
        memoirAdapter = new FirmMemoirAdapter(this);
        // Row clicks do nothing; tag clicks go through the tagClickPresenter handed to the adapter
        // below.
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
                    LinearLayoutManager linear = (LinearLayoutManager)layoutManager;
                    int lastVisibleItemPos = linear.findLastVisibleItemPosition();
                    // Example: with 11 items the last index is 10; if row 10 is visible the
                    // load-more indicator is closed one second later even when no request was
                    // made.
                    if (lastVisibleItemPos == mMemoirInfos.size() - 1){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (smartRefreshLayout != null){
                                    smartRefreshLayout.finishLoadMore();
                                }
                                isLoadMore = false;
                            }
                        },1000);
                    }
                    // With 11 items and row 10 last visible this gives 11, equal to the size,
                    // which lets the next load-more fire; findLastVisibleItemPosition returns -1
                    // when no row is shown, giving 0.
                    mCurrentPos = lastVisibleItemPos + 1;
                }
            }
        });

        // 点击标签
        basePresenter = tagClickPresenter;
        // basePresenter now points at tagClickPresenter, replacing the similar-memoir presenter
        // set in initViews.
        tagClickPresenter.attachView(this);
        memoirAdapter.setClickPresenter(tagClickPresenter);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);
        // Lets the list scroll to show new rows as soon as a load-more finishes.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both indicators are closed at once rather than when the response arrives.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Clearing the list, resetting isNotFirst and re-adding the seed makes the next
                // response go through the setMemoirInfos branch, as on first load.
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();
                }
                isNotFirst = false;
                add();
                similarMemoirPresenter.loadCompanySimilarMemoir(similarMemoirBody, 2);
            }
        });
        // Despite its name, onLoadMore only installs the load-more listener; no page is requested
        // here.
        onLoadMore();
    }

    /**
     * Does nothing unless a load-more request is pending; otherwise it closes the indicator and
     * clears isLoadMore after 1.5 seconds.
     */
    public void finishLoadMore() {
        if (isLoadMore) {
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

    public void onLoadMore() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtil.i("hrx", "-onLoadMore-" + mCurrentPos+isLoadMore);
                // Example: seed plus two pages of 10 is 21 items; with row 20 last visible
                // mCurrentPos is 21, so a page is requested, while any other value closes the
                // indicator at once.
                if (mCurrentPos == mMemoirInfos.size()) {
                    LogUtil.i("hrx", "-onLoadMore--loadMemoir--");
                    similarMemoirPresenter.loadCompanySimilarMemoir(similarMemoirBody, 2);
                    isLoadMore = true;
                } else if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                // When mCurrentPos is a multiple of 10 (including 0 before any scroll), a delayed
                // close is scheduled as well, but only if isLoadMore is already true.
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
    public void setSimilarMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfo) {

        LogUtil.i("hrx", "---1--");
    }

    @Override
    public void setSpecificMemoir(SimilarMemoirInfo similarMemoirInfo) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setCompanySimilarMemoirInfo(List<SimilarMemoirInfo> similarMemoirInfos) {
        // The loading view is hidden on every response, empty or not.
        if (mLoadingView != null){
            mLoadingView.setVisibility(View.GONE);
        }
        LogUtil.i("hrx", "---2--");
        if (similarMemoirInfos != null && similarMemoirInfos.size() > 0) {
            // Appends in place only during a load-more after a first page has been shown; first
            // load, refresh, or a load-more before any page hand the whole list to the adapter
            // instead.
            if (isLoadMore && isNotFirst) {
                finishLoadMore();
                mMemoirInfos.addAll(similarMemoirInfos);
                memoirAdapter.notifyDataSetChanged();
            } else {
                mMemoirInfos.addAll(similarMemoirInfos);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
                isNotFirst = true;
            }
        } else {
            // An empty or null response closes the load-more indicator at once, but isLoadMore
            // stays set until a delayed runnable clears it.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
        }
        // When the starting position is 0, or no page has reached the adapter yet, the list is
        // handed to the adapter again after the response, including empty ones.
        if (pos == 0 || !isNotFirst) {
            memoirAdapter.setMemoirInfos(mMemoirInfos);
        }
    }

    @Override
    public void setTagSuccess(Response<CodeInfo> res) {

    }


    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // A failure only switches the loading view; the refresh and load-more indicators and the
        // flags are left as they are.
        if (mLoadingView != null){
            mLoadingView.showFail();
        }
    }

    @OnClick({R.id.ll_back})
    void onClick(View v) {
        // Only ll_back is bound to this handler, so every other id falls through.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setTagSuccessCompany(Response<CodeInfo> res) {

    }
}
