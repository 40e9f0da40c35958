/*
 * Shows one company's memoirs filtered by a tag. They are fetched through companyMemoirPresenter
 * and appended to mMemoirInfos, the list that backs FirmMemoirAdapter. Pull-to-refresh clears the
 * list and fetches again. Load-more fetches only after the scroll listener has moved mCurrentPos
 * to the end of the list, and isLoadMore tells setMemoirInfoWithTags whether to append and notify
 * or to hand the list to the adapter. An empty adapter raises the mRlPush panel, whose buttons
 * open the two memoir-writing screens, and a main-looper Handler closes the load-more indicator
 * after a delay.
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
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.FirmMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserMemoirAdapter;
import com.galsavik.zhizhuan.mvp.view.CommentView;
import com.galsavik.zhizhuan.mvp.view.CompanyMemoirView;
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

public class CompanyMemoirWithTagActivity extends BaseActivity implements CompanyMemoirView,
        CommentView, TagClickView {

    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;
    private FirmMemoirAdapter memoirAdapter;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.rl_push)
    RelativeLayout mRlPush;

    /**
     * Built in initViews from the two intent extras; both values default to 0 when the extra is
     * missing.
     */
    EnterpriseIdBody enterpriseIdBody;
    @Inject
    CompanyMemoirPresenterImpl companyMemoirPresenter;
    @Inject
    CommentPresenterImpl commentPresenter;
    @Inject
    TagClickPresenterImpl tagClickPresenter;

    int tag;

    /**
     * Bound to the main looper, so the delayed runnables that close the load-more indicator touch
     * SmartRefreshLayout on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds every batch delivered to setMemoirInfoWithTags; only onRefresh empties it. Its size is
     * compared with mCurrentPos to decide whether load-more fetches.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();

    /**
     * Index just past the last visible row, set each time scrolling stops; it equals
     * mMemoirInfos.size() once the final loaded row is on screen.
     */
    private int mCurrentPos = 0;
    /**
     * Set when load-more sends a request and cleared by the delayed close; while true,
     * setMemoirInfoWithTags takes the append-and-notify branch.
     */
    private boolean isLoadMore = false;

    /**
     * The extra keys must match those read in initViews: entId goes under EXTRA_COMPANY and tag
     * under extra_tag.
     */
    public static void start(Context context, int entId, int tag) {
        Intent starter = new Intent(context, CompanyMemoirWithTagActivity.class);
        starter.putExtra("EXTRA_COMPANY", entId);
        starter.putExtra("extra_tag", tag);
      context.startActivity(starter);
  }

    @Override
    protected void initInjector() {
      activityComponent.inject(this);
  }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // BaseActivity's basePresenter is pointed at the memoir presenter; the comment and tag
        // presenters are only attached as views.
        basePresenter = companyMemoirPresenter;
        companyMemoirPresenter.attachView(this);
        commentPresenter.attachView(this);
        tagClickPresenter.attachView(this);

        tag = getIntent().getIntExtra("extra_tag", 0);
        enterpriseIdBody = new EnterpriseIdBody(getIntent().getIntExtra("EXTRA_COMPANY", 0), tag);
        // The first load, refresh and load more call laodCompanyWithTags with the same body.
        companyMemoirPresenter.laodCompanyWithTags(enterpriseIdBody);
        initSmartRefreshLayout();
        initAdapter();
    }

  /**
   * Makes the loading view visible in its success state; the null check covers calls made after
   * the binding has cleared the field.
   */
  private void show() {
      if (mLoadingView != null) {
          mLoadingView.setVisibility(View.VISIBLE);
          mLoadingView.showSuccess();
      }
  }

    private void initAdapter() {
        memoirAdapter = new FirmMemoirAdapter(this);
        memoirAdapter.setCommentPresenter(commentPresenter);
        memoirAdapter.setClickPresenter(tagClickPresenter);
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });

        // The adapter reports an empty list through this callback, and the push panel is raised so
        // the user can pick a memoir-writing screen.
        memoirAdapter.setOnEmptyListener(new UserMemoirAdapter.OnEmptyListener() {
            @Override
            public void onEmpty(View view) {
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
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    // Returns RecyclerView.NO_POSITION (-1) when no row is visible; with an empty
                    // list this equals size() - 1, so the close below is still scheduled and
                    // mCurrentPos becomes 0.
                    int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                    // Reaching the last loaded row closes any open load-more indicator one second
                    // later and clears isLoadMore.
                    if (lastItemPosition == mMemoirInfos.size() - 1) {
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
                    // Example: with 10 rows loaded and row 9 last visible, mCurrentPos is 10,
                    // which equals the size, so the next load-more fetches; with row 6 last
                    // visible it is 7, and load-more only closes the indicator.
                    mCurrentPos = lastItemPosition + 1;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
      return R.layout.activity_company_memoir;
  }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (refreshLayout != null) {
                    // The indicators close at once rather than when data arrives, so the refresh
                    // spinner does not wait for the response.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // setMemoirInfoWithTags appends, so the list has to be emptied first or a refresh
                // would duplicate every row.
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();
                }
                companyMemoirPresenter.laodCompanyWithTags(enterpriseIdBody);
            }
        });
        // onLoadMore only registers the listener; it does not start a fetch.
        onLoadMore();
    }

    /**
     * Does nothing unless a load-more fetch is pending; otherwise it closes the indicator and
     * clears isLoadMore 1.5 seconds later on the main thread.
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
                // Fetches only when mCurrentPos equals the list size, meaning the last loaded row
                // was visible when scrolling stopped; otherwise the indicator is closed straight
                // away.
                if (mCurrentPos == mMemoirInfos.size()) {
                    LogUtil.i("hrx", "-onLoadMore--loadMemoir--");
                    companyMemoirPresenter.laodCompanyWithTags(enterpriseIdBody);
                    isLoadMore = true;
                } else if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                // When mCurrentPos is a multiple of 10 (0 included), the delayed close is also
                // queued; it acts only if isLoadMore is set. Example: with 20 rows and mCurrentPos
                // 20, a fetch is sent, isLoadMore is set and the close is queued; with mCurrentPos
                // 15, the indicator closes at once and this step is skipped.
                if (mCurrentPos%10 == 0) {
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
      // Leaves the loading view visible, showing its failure state.
      mLoadingView.showFail();
  }

    @OnClick({R.id.ll_back, R.id.ll_close, R.id.tv_he, R.id.tv_me})
    void onClick(View view) {
      // All three panel buttons hide mRlPush; the two write buttons first start their own screen.
      switch (view.getId()) {
          case R.id.ll_back:
              finish();
              break;
          case R.id.tv_me:
              CommitMemoirActivity.start(CompanyMemoirWithTagActivity.this);
              dismiss();
              break;
          case R.id.ll_close:
              dismiss();
              break;
          case R.id.tv_he:
              CommitBeautyMemoirActivity.start(CompanyMemoirWithTagActivity.this);
              dismiss();
              break;
      }
    }

    private void showPopWindow() {
        // bringToFront moves the panel above its siblings in the parent so it draws over the list
        // once visible.
        mRlPush.bringToFront();
        mRlPush.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        mRlPush.setVisibility(View.GONE);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setMemoirInfo(List<SimilarMemoirInfo> memoirInfo) {

    }

    @Override
    public void setMemoirInfoWithTags(List<SimilarMemoirInfo> memoirInfoList) {
  LogUtil.i("hrx","-setSimilarMemoirInfo-");
        // The loading view is hidden on every reply, whether empty or not.
        mLoadingView.setVisibility(View.GONE);

        if (memoirInfoList != null && memoirInfoList.size() > 0) {
            LogUtil.i("hrx","-setSimilarMemoirInfo-"+memoirInfoList.size());

            // For load-more, the batch is appended to mMemoirInfos and the adapter is told to
            // redraw; finishLoadMore queues the indicator close.
            if (isLoadMore) {
                finishLoadMore();
                mMemoirInfos.addAll(memoirInfoList);
                memoirAdapter.notifyDataSetChanged();
            } else {
                // For the first load or a refresh, the whole accumulated list is passed to the
                // adapter through setMemoirInfos.
                mMemoirInfos.addAll(memoirInfoList);
                memoirAdapter.setMemoirInfos(mMemoirInfos);
            }
        } else {
            // A null or empty batch adds no rows and closes the load-more indicator at once.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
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

    @Override
    public void deleteUser(CommentIdInfo commentInfo) {

    }

    @Override
    public void deleteCompany(CommentIdInfo commentInfo) {

    }

    @Override
    public void setTagSuccess(Response<CodeInfo> codeInfo) {

    }

    @Override
    public void setTagSuccessCompany(Response<CodeInfo> codeInfo) {

    }
}
