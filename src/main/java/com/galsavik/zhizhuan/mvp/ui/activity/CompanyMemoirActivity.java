/*
 * Shows one company's memoir list in a pull-to-refresh RecyclerView, filled by an injected
 * presenter through the CompanyMemoirView callbacks. initViews reads the company id from the
 * intent, asks the presenter for data, and then sets up the refresh layout and the adapter.
 * Results come back in setMemoirInfo, which appends on a first load or refresh and replaces the
 * list after a load-more. Two pieces of shared state, mCurrentPos (set by the scroll listener) and
 * isLoadMore (set by the load-more listener), decide whether a load-more request is sent and how
 * its result is applied.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.FirmMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserMemoirAdapter;
import com.galsavik.zhizhuan.mvp.view.CompanyMemoirView;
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

/*
* 这个界面采用先提取同类数据添加到list中，然后再使用handler延迟去处理逻辑
* */
public class CompanyMemoirActivity extends BaseActivity implements CompanyMemoirView {

    /**
     * Bound to the main looper so that the delayed runnables below touch views on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    CompanyMemoirPresenterImpl companyMemoirPresenter;

    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    @BindView(R.id.rl_push)
    RelativeLayout mRlPush;

    private FirmMemoirAdapter memoirAdapter;
    EnterpriseIdBody enterpriseIdBody;
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();


    /**
     * The id travels as an int extra under EXTRA_COMPANY; initViews reads it back with a default
     * of 0 when it is absent.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, CompanyMemoirActivity.class);
        starter.putExtra("EXTRA_COMPANY", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_memoir;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The presenter is attached before laodCompany so that its results can be delivered to
        // this view.
        basePresenter = companyMemoirPresenter;
        companyMemoirPresenter.attachView(this);
        int id = getIntent().getIntExtra("EXTRA_COMPANY", 0);
        enterpriseIdBody = new EnterpriseIdBody(id);
        companyMemoirPresenter.laodCompany(enterpriseIdBody);
        initSmartRefreshLayout();
        initAdapter();
    }


    private void show() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    /**
     * One past the last visible item index, recorded on each scroll-state change. For example,
     * with 10 items and item 9 last visible it becomes 10, which equals mMemoirInfos.size() and
     * lets the next load-more send a request.
     */
    private int mCurrentPos = 0;
    /**
     * True from a load-more request until a delayed finish clears it; while it is true,
     * setMemoirInfo replaces the list instead of appending.
     */
    private boolean isLoadMore = false;

    private void initAdapter() {
        memoirAdapter = new FirmMemoirAdapter(this);
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int pos) {
            }
        });
        // When the adapter calls onEmpty, the publish overlay is shown.
        memoirAdapter.setOnEmptyListener(new UserMemoirAdapter.OnEmptyListener() {
            @Override
            public void onEmpty(View v) {
                showPopWindow();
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
                //滑到最后一条时延迟结束加载更多，并记录最后可见位置
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Compared with mMemoirInfos, not with the adapter's item count. If nothing is
                    // visible, findLastVisibleItemPosition returns -1, which matches an empty
                    // list, so the finish is still scheduled and mCurrentPos becomes 0.
                    int pos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    if (pos == mMemoirInfos.size() - 1) {
                        // Reaching the last item closes the load-more indicator after one second
                        // and clears isLoadMore, but only while the refresh layout is still bound.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishLoadMore();
                                    isLoadMore = false;
                                }
                            }
                        }, 1000);
                    }
                    mCurrentPos = pos + 1;
                }
            }
        });
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh closes both indicators at once and empties the list before
                // asking again, so an append in setMemoirInfo starts from an empty list rather
                // than from the old items.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();
                }
                companyMemoirPresenter.laodCompany(enterpriseIdBody);
            }
        });
        // Only registers the load-more listener; nothing is loaded by this call.
        onLoadMore();
    }

    public void finishLoadMore() {
        // Acts only while a load-more is pending. The 1.5 second delay keeps the indicator
        // visible, and isLoadMore is cleared even if the layout has been unbound.
        if (isLoadMore) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view binding's unbind nulls smartRefreshLayout, and this delayed
                    // runnable can run after that.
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
                LogUtil.i("hrx", "-onLoadMore-" + mCurrentPos + isLoadMore);
                // A request is sent only when the last scroll ended at the end of the current
                // list; otherwise the indicator is closed at once.
                if (mCurrentPos == mMemoirInfos.size()) {
                    LogUtil.i("hrx", "-onLoadMore--loadMemoir--");
                    companyMemoirPresenter.laodCompany(enterpriseIdBody);
                    isLoadMore = true;
                } else if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                // When mCurrentPos is a multiple of 10, for example 20 after item 19 was last
                // visible, a delayed finish is also scheduled. It does nothing unless isLoadMore
                // is true, such as when it was just set above. A value of 0 also counts as a
                // multiple of 10.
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
    public void showErrorMsg(String msg) {

    }

    @OnClick({R.id.ll_back, R.id.tv_me, R.id.tv_he, R.id.ll_close})
    void onClick(View v) {
        // Handles the four ids wired by the view binding. tv_me and tv_he each open a commit
        // screen and hide the publish overlay; ll_close only hides it.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_me:
                CommitMemoirActivity.start(this);
                dismiss();
                break;
            case R.id.tv_he:
                CommitBeautyMemoirActivity.start(this);
                dismiss();
                break;
            case R.id.ll_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void showPopWindow() {
        // bringToFront raises the overlay above its siblings so that it is drawn over the list.
        mRlPush.bringToFront();
        mRlPush.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        mRlPush.setVisibility(View.GONE);
    }


    @Override
    public void setMemoirInfoWithTags(List<SimilarMemoirInfo> infos) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setMemoirInfo(final List<SimilarMemoirInfo> infos) {
        LogUtil.i("hrx", "-setSimilarMemoirInfo-");
        // Every result, empty or not, hides the loading view.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (infos != null && infos.size() > 0) {
            LogUtil.i("hrx", "-setSimilarMemoirInfo-" + infos.size());
            // The load-more path replaces the contents of mMemoirInfos, since the request is not
            // paged, and only notifies, because the adapter was already handed this same list.
            if (isLoadMore) {
                finishLoadMore();
                mMemoirInfos.clear();
                mMemoirInfos.addAll(infos);
                memoirAdapter.notifyDataSetChanged();
            } else {
                // First load or refresh: the appended list is handed to the adapter through
                // setMemoirInfos.
                mMemoirInfos.addAll(infos);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
            }
        } else {
            // An empty or null result only closes the load-more indicator; the list and isLoadMore
            // are left as they were.
            if (smartRefreshLayout != null)
                smartRefreshLayout.finishLoadMore();
        }
    }
}
