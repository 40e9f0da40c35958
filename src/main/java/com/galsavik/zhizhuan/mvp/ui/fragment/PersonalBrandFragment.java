/*
 * Shows a rotating image banner above a paged list of memoir entries, with pull-to-refresh and
 * load-more. initView attaches the banner and memoir presenters, whose results come back through
 * setBanner and setMemoirInfo. Each memoir fetch asks for 16 entries and collects them in
 * mMemoirInfos. addMemoir then copies them into the displayed list mAddMemoirInfos six at a time,
 * tracked by limit. A load-more either reveals the next local batch or fetches more, and
 * isLoadMore decides whether new results are appended or replace the list. EventBus messages bump
 * tag counts on matching entries in place and redraw the list.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BannerInfo;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.BannerPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.MemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.EnterpriseWebActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirCompanyDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.WebViewActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.BannerView;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.HideView;
import com.galsavik.zhizhuan.mvp.view.MemoirView;
import com.galsavik.zhizhuan.mvp.view.TagClickView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.DensityUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.glide.GlideBannerLoader;
import com.galsavik.zhizhuan.view.LoadingView;
import com.galsavik.zhizhuan.view.TextureVideoViewOutlineProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Implements five presenter view interfaces; only the memoir, banner and progress callbacks do
 * work, and the block, hide and tag callbacks have empty bodies.
 */
public class PersonalBrandFragment extends BaseFragment implements MemoirView, BlockView, HideView, TagClickView, BannerView {
    @Inject
    MemoirPresenterImpl memoirPresenter;
    @Inject
    BlockPresenterImpl blockPresenter;
    @Inject
    HidePresenterImpl hidePresenter;
    @Inject
    TagClickPresenterImpl tagClickPresenter;
    @Inject
    BannerPresenterImpl bannerPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_personal)
    RecyclerView mRvPersonal;
    @BindView(R.id.loading)
    LoadingView mLoadingView;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Position of the last tapped row, written on each click and not read elsewhere in this class.
     */
    int mPos;
    /**
     * Bound to the main looper so the delayed end of load-more runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Banner image URLs, cleared and rebuilt on every setBanner call.
     */
    List<String> images = new ArrayList<>();
    private MemoirAdapter memoirAdapter;
    /**
     * Every entry fetched since the last refresh; only the first limit entries have been copied
     * into mAddMemoirInfos.
     */
    private List<SimilarMemoirInfo> mMemoirInfos = new ArrayList<>();
    /**
     * The growing subset passed to the adapter by setMemoirInfo, filled in batches by addMemoir.
     */
    private List<SimilarMemoirInfo> mAddMemoirInfos = new ArrayList<>();
    /**
     * One past the last visible row, updated whenever the scroll state changes; load-more compares
     * it with mMemoirInfos.size().
     */
    private int mCurrentPos = 0;
    /**
     * True from the start of a load-more until the delayed finish runs; makes setMemoirInfo append
     * instead of replace.
     */
    private boolean isLoadMore = false;
    /**
     * Index into mMemoirInfos of the next entry to reveal; equals the count already copied to the
     * displayed list.
     */
    private int limit = 0;

    public static PersonalBrandFragment newInstance() {
        return new PersonalBrandFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal_brand;
    }

    @Override
    protected void initView(View view) {
        // The check keeps a repeated initView call from registering this subscriber a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showLoading();
        }
        // basePresenter is reassigned for each presenter in turn; once initAdapter has run it
        // holds tagClickPresenter.
        basePresenter = bannerPresenter;
        basePresenter.attachView(this);
        bannerPresenter.loadBanner();
        basePresenter = memoirPresenter;
        memoirPresenter.attachView(this);
        // First page request; its result reaches setMemoirInfo while isLoadMore is false, so it
        // replaces the list.
        memoirPresenter.loadMemoir(16);
        initAdapter();
        initSmartRefreshLayout();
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
     * The message text is ignored; the loading view only switches to its failure state.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (mLoadingView != null) {
            mLoadingView.showFail();
        }
    }

    /**
     * Handles a page of entries. A non-empty page hides the loading view; an empty page only ends
     * a running load-more.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setMemoirInfo(List<SimilarMemoirInfo> lists) {
        if (lists != null && lists.size() > 0) {
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
            LogUtil.i("hrx", "--" + lists.size());
            // Load-more path, for example with 16 fetched and limit at 16: appending 16 makes 32,
            // and addMemoir reveals entries 16 to 21.
            if (isLoadMore) {
                mMemoirInfos.addAll(lists);
                addMemoir();
                memoirAdapter.notifyDataSetChanged();
            } else {
                // First load or refresh: the fetched list becomes mMemoirInfos and its first batch
                // is handed to the adapter.
                mMemoirInfos = lists;
                addMemoir();
                memoirAdapter.setMemoirInfos(mAddMemoirInfos);
            }
        } else {
            // Nothing came back; finishLoadMore stops the spinner only if a load-more is running,
            // otherwise it does nothing.
            if (smartRefreshLayout != null) {
                finishLoadMore();
            }
        }

    }

    @Override
    public void setCompanyMemoirInfo(List<SimilarMemoirInfo> lists) {

    }

    @Override
    public void block(Response<CodeInfo> info) {

    }

    @Override
    public void blockList(List<BlockInfo> lists) {

    }

    @Override
    public void hide(Response<CodeInfo> info) {

    }

    @Override
    public void hideList(List<BlockInfo> lists) {

    }

    @Override
    public void unBlock(Response<CodeInfo> info) {

    }

    @Override
    public void unHide(Response<CodeInfo> info) {

    }

    @Override
    public void setTagSuccess(Response<CodeInfo> info) {

    }

    @Override
    public void setTagSuccessCompany(Response<CodeInfo> info) {

    }

    @Override
    public void setBanner(BannerInfo info) {
        initBanner(info);
    }

    /**
     * info must not be null, since getData is called on it directly; an empty or null data list
     * hides the banner.
     */
    private void initBanner(BannerInfo info) {
        List<BannerInfo.DataBean> dataBeans = info.getData();
        images.clear();
        if (dataBeans != null && dataBeans.size() > 0) {
            // One image per bean in order, so a banner position also indexes dataBeans in the
            // click handler below.
            for (BannerInfo.DataBean dataBean : dataBeans) {
                images.add(dataBean.getImg());
            }
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
        banner.setImageLoader(new GlideBannerLoader());
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setImages(images);
        banner.isAutoPlay(true);
        // With autoplay on, pages advance every 3000 ms.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the URL of the bean at the clicked position in a web view screen.
                BannerInfo.DataBean dataBean = dataBeans.get(position);
                WebViewActivity.start(getActivity(), dataBean.getUrl());
            }
        });
        banner.setIndicatorGravity(7);
        // setOutlineProvider and setClipToOutline exist only from API 21, so older devices get
        // square corners; the radius is 8 dp converted to pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new TextureVideoViewOutlineProvider(DensityUtil.dip2px(getActivity(), 8.0F)));
            banner.setClipToOutline(true);
        }
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    private void show() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showSuccess();
        }
    }

    /**
     * Builds the adapter and its click routing, tracks scroll position for load-more, and hands
     * the block, hide and tag presenters to the adapter after attaching this view to each.
     */
    private void initAdapter() {
        memoirAdapter = new MemoirAdapter(getActivity());
        memoirAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                mPos = pos;
                // Rows are read from the adapter's own list, so pos matches what the user tapped.
                if (memoirAdapter.getMemoirInfos() != null && memoirAdapter.getMemoirInfos().size() > 0) {
                    // Type 1 entries open an enterprise web page and skip building a request body.
                    if (memoirAdapter.getMemoirInfos().get(pos).getType() == 1) {
                        EnterpriseWebActivity.start(getActivity(), memoirAdapter.getMemoirInfos().get(pos));
                    } else {
                        // Other entries open the plain detail screen when enterpriseId is 0 and
                        // the company detail screen otherwise; both get a body with the entry's
                        // tag ids and memoir id.
                        if (memoirAdapter.getMemoirInfos().get(pos).getEnterpriseId() == 0) {
                            SimilarMemoirBody body = new SimilarMemoirBody();
                            SimilarMemoirInfo info = memoirAdapter.getMemoirInfos().get(pos);
                            body.setTags(ClassUtil.getIntegerList(info));
                            body.setMemoirId(info.getMemoirId());
                            MemoirDetailActivity.start(getActivity(), body, info);
                        } else {
                            SimilarMemoirBody body = new SimilarMemoirBody();
                            SimilarMemoirInfo info = memoirAdapter.getMemoirInfos().get(pos);
                            body.setTags(ClassUtil.getIntegerList(info));
                            body.setMemoirId(info.getMemoirId());
                            MemoirCompanyDetailActivity.start(getActivity(), body, info);
                        }
                    }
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    // For example, with rows 0 to 15 visible the last position is 15, so
                    // mCurrentPos becomes 16 and matches a 16-entry mMemoirInfos.
                    int lastPosition = manager.findLastVisibleItemPosition();
                    mCurrentPos = lastPosition + 1;
                }
            }
        });
        // Each presenter gets this fragment as its view before the adapter receives it.
        basePresenter = blockPresenter;
        basePresenter.attachView(this);
        memoirAdapter.setBlockPresenter(blockPresenter);
        basePresenter = hidePresenter;
        basePresenter.attachView(this);
        memoirAdapter.setHidePresenter(hidePresenter);
        basePresenter = tagClickPresenter;
        basePresenter.attachView(this);
        memoirAdapter.setTagClickPresenter(tagClickPresenter);
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Sets up pull-to-refresh and load-more; must run after initAdapter, since the listeners use
     * memoirAdapter and the paging fields.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (refreshLayout != null) {
                    // Ends the refresh animation after 1000 ms and stops any running load-more.
                    refreshLayout.finishRefresh(1000);
                    refreshLayout.finishLoadMore();
                }
                // Resets paging: both lists emptied, limit back to 0 and isLoadMore false, so the
                // next result replaces rather than appends.
                if (mAddMemoirInfos != null && mAddMemoirInfos.size() > 0) {
                    mAddMemoirInfos.clear();
                }
                if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
                    mMemoirInfos.clear();
                }
                isLoadMore = false;
                limit = 0;
                memoirPresenter.loadMemoir(16);
            }
        });
        // Installs the load-more listener; despite the name this only registers it.
        onLoadMore();
    }

    /**
     * Ends a running load-more after 1500 ms, then redraws the list; does nothing when isLoadMore
     * is false.
     */
    public void finishLoadMore() {
        if (isLoadMore) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                        if (memoirAdapter != null) {
                            memoirAdapter.notifyDataSetChanged();
                        }
                    }
                    // Cleared only inside the delayed task, so isLoadMore stays true for the whole
                    // 1500 ms.
                    isLoadMore = false;
                }
            }, 1500);
        }
    }

    public void onLoadMore() {
        // Chooses between fetching more from the presenter and revealing entries already fetched.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtil.i("hrx", "-onLoadMore-" + mCurrentPos + isLoadMore);
                // Fetches when the user has scrolled to the end of the fetched entries or every
                // fetched entry is already shown; for example, limit 16 with 16 fetched triggers a
                // fetch.
                if (mCurrentPos == mMemoirInfos.size() || limit >= mMemoirInfos.size()) {
                    LogUtil.i("hrx", "-onLoadMore--loadMemoir--");
                    memoirPresenter.loadMemoir(16);
                    isLoadMore = true;
                } else {
                    // Otherwise the next batch comes from mMemoirInfos with no network call.
                    isLoadMore = true;
                    addMemoir();
                }
            }
        });
    }

    /**
     * Copies the next batch from mMemoirInfos into the displayed list. With 16 entries, limit goes
     * 0 to 6 to 12 to 16, so batches are 6, 6 and a final 4; it does nothing once limit reaches
     * the size.
     */
    public void addMemoir() {
        if (mMemoirInfos != null && mMemoirInfos.size() > 0 && limit < mMemoirInfos.size()) {
            int newLimit;
            // limit + 5 < size means limit + 6 <= size, so the batch of six never runs past the
            // end.
            if (limit + 5 < mMemoirInfos.size()) {
                newLimit = limit + 6;
            } else {
                newLimit = mMemoirInfos.size();
            }
            for (int i = limit; i < newLimit; i++) {
                // Entries already in the displayed list, by SimilarMemoirInfo.equals, are skipped,
                // so overlapping fetches do not show twice.
                if (!mAddMemoirInfos.contains(mMemoirInfos.get(i))) {
                    mAddMemoirInfos.add(mMemoirInfos.get(i));
                }
            }
            limit = newLimit;
            LogUtil.i("hrx", "-limit-" + limit);
            // Ends a running load-more; on the first load isLoadMore is false and this does
            // nothing.
            finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        event.isFlag();

    }

    /**
     * Any event type except 4002 updates the tag count of the matching memoir.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        if (event.getType() != 4002) {
            refresh(event.getMemoirId(), event.getPosId());
        }
    }

    /**
     * For each entry with the given memoirId, posId 1, 2 or 3 picks which tag to increment and
     * mark active; any other posId changes nothing but still redraws.
     */
    private void refresh(int memoirId, int posId) {
        if (mMemoirInfos != null && mMemoirInfos.size() > 0) {
            for (SimilarMemoirInfo info : mMemoirInfos) {
                if (info.getMemoirId() == memoirId) {
                    switch (posId) {
                        case 1:
                            SimilarMemoirInfo.Tag1Bean tag1 = info.getTag1();
                            tag1.setNum(tag1.getNum() + 1);
                            tag1.setActive(true);
                            info.setTag1(tag1);
                            break;
                        case 2:
                            SimilarMemoirInfo.Tag2Bean tag2 = info.getTag2();
                            tag2.setNum(tag2.getNum() + 1);
                            tag2.setActive(true);
                            info.setTag2(tag2);
                            break;
                        case 3:
                            SimilarMemoirInfo.Tag3Bean tag3 = info.getTag3();
                            tag3.setNum(tag3.getNum() + 1);
                            tag3.setActive(true);
                            info.setTag3(tag3);
                            break;
                    }
                }
            }
            // The displayed list holds the same entry objects, so one redraw shows the new counts.
            memoirAdapter.notifyDataSetChanged();
        }
    }
}
