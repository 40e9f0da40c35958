/*
 * Shows a growing list of SimilarMemoirInfo rows with pull-to-refresh and load-more. initView
 * requests data, sets up the refresh layout and builds the adapter. Each non-empty reply to
 * setCompanyMemoirInfo is appended to mMemoirInfos. The load-more handler fetches only when
 * mCurrentPos equals the number of rows held. mCurrentPos is updated from the last visible row on
 * every scroll-state change. isLoadMore tells setCompanyMemoirInfo whether to append and notify or
 * to hand the list to the adapter. Tapping a row opens CompanySimilarMemoirActivity with that
 * row's tags, id and position.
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
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.MemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanySimilarMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.CompanyMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.MemoirView;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.view.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class CompanyBrandFragment extends BaseFragment implements MemoirView, TagClickView {

    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    @Inject
    MemoirPresenterImpl memoirPresenter;
    @Inject
    TagClickPresenterImpl tagClickPresenter;

    /**
     * Bound to the main looper, so the delayed runnable in finishLoadMore touches the refresh
     * layout on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds every row loaded since the last refresh. A refresh clears it, and its size is compared
     * with mCurrentPos to decide whether the end has been reached.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();
    private CompanyMemoirAdapter memoirAdapter;
    /**
     * One past the last visible position. For example, if rows 0 to 9 are visible it is 10. It
     * starts at 0.
     */
    private int mCurrentPos = 0;
    /**
     * Set when a load-more request is sent. It is cleared by the delayed finish or by a refresh.
     */
    private boolean isLoadMore = false;

    public static CompanyBrandFragment newInstance() {
        return new CompanyBrandFragment();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_brand;
    }

    @Override
    protected void initView(View view) {
        basePresenter = memoirPresenter;
        memoirPresenter.attachView(this);
        // This request is sent before initAdapter creates memoirAdapter, and setCompanyMemoirInfo
        // uses the adapter, so this relies on the reply arriving after initView returns.
        memoirPresenter.loadMemoir(17);
        initSmartRefreshLayout();
        initAdapter();
    }

    private void show() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }


    private void initAdapter() {
        memoirAdapter = new CompanyMemoirAdapter(getActivity());
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                SimilarMemoirBody similarMemoirBody = new SimilarMemoirBody();
                // The row is read from the adapter's own list, so pos refers to the row that was
                // actually displayed.
                SimilarMemoirInfo similarMemoirInfo = memoirAdapter.getMemoirInfos().get(pos);
                similarMemoirBody.setTags(ClassUtil.getCompanyIntegerList(similarMemoirInfo));
                similarMemoirBody.setMemoirId(similarMemoirInfo.getMemoirId());
                LogUtil.i("hrx", "--CompanySimilarMemoirActivity--");
                CompanySimilarMemoirActivity.start(getActivity(), similarMemoirBody, similarMemoirInfo, pos);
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {//若为线性布局（列表）
                    int lastVisibleItemPos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Adding 1 turns an index into a count. With 20 rows loaded and row 19
                    // visible, mCurrentPos becomes 20, which equals mMemoirInfos.size(), so the
                    // next load-more fetches.
                    mCurrentPos = lastVisibleItemPos + 1;
                    // This only reinstalls the load-more listener; it does not start a load
                    // itself.
                    onLoadMore();
                }
            }
        });

        // basePresenter is overwritten here, so after initView it holds tagClickPresenter, not
        // memoirPresenter.
        basePresenter = tagClickPresenter;
        tagClickPresenter.attachView(this);
        memoirAdapter.setClickPresenter(tagClickPresenter);
    }


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both indicators are stopped before any data arrives. The list is then cleared,
                // and isLoadMore is reset so the reply goes through setMemoirInfos instead of the
                // append path.
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();
                }
                isLoadMore = false;
                memoirPresenter.loadMemoir(17);
            }
        });
        onLoadMore();
    }

    /**
     * Does nothing unless a load-more is pending. Otherwise it waits 1500 ms before stopping the
     * indicator and clearing isLoadMore. The null check covers a view that was unbound during the
     * wait.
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
            @Override
            @SuppressLint("RestrictedApi")
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtil.i("hrx", "-onLoadMore-" + mCurrentPos + isLoadMore);
                // Example: with mCurrentPos 20 and 20 rows held, another request is sent. With
                // only 15 rows held, the indicator is simply stopped.
                if (mCurrentPos == mMemoirInfos.size()) {
                    LogUtil.i("hrx", "-onLoadMore--loadMemoir--");
                    memoirPresenter.loadMemoir(17);
                    isLoadMore = true;
                } else if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                // This also runs for 0 and any other multiple of 10. The delayed finish acts only
                // if isLoadMore is already true, either from the request just sent or from an
                // earlier one.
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

    }


    @SuppressLint("RestrictedApi")
    @Override
    public void setCompanyMemoirInfo(List<SimilarMemoirInfo> memoirInfos) {
        // The loading view is hidden on every reply, whether or not it carries data.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (memoirInfos != null && memoirInfos.size() > 0) {
            LogUtil.i("hrx", "--" + memoirInfos.size());
            // On the load-more path the indicator stops after the delay, and the new rows are
            // appended to mMemoirInfos before the adapter is notified.
            if (isLoadMore) {
                finishLoadMore();
                mMemoirInfos.addAll(memoirInfos);
                memoirAdapter.notifyDataSetChanged();

            } else {
                // On a first load or after a refresh, the accumulated list is handed to the
                // adapter as a whole.
                mMemoirInfos.addAll(memoirInfos);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
            }
        } else {
            // An empty or null reply adds nothing and only stops the load-more indicator.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void setMemoirInfo(List<SimilarMemoirInfo> memoirInfos) {

    }

    @Override
    public void setTagSuccess(Response<CodeInfo> codeInfo) {

    }

    @Override
    public void setTagSuccessCompany(Response<CodeInfo> codeInfo) {

    }
}
