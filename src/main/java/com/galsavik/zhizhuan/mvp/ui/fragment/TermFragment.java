/*
 * Shows job referral listings grouped by subscription term, with a horizontal term strip, a
 * three-panel drop-down filter menu and a pull-to-refresh list area. Tab 0 shows the head jobs
 * that arrive with the term list, and tab i above 0 shows jobs loaded for tabs.get(i - 1) by
 * subscription id. Presenters call back into the view methods here: setTermInfo, setRecommendInfo
 * and setJobFilterData fill the lists, setLevel and setJobFilter fill the filter panels, and
 * setMemoirInfoWithTags opens the tagged company page. A filter choice becomes a JobFilterBody
 * that is tagged with the current term's subscription id, stored in TagManager and replayed on
 * pull-to-refresh until a term tab click clears it. EventBus events reload after login, close the
 * menu and sync favorite flags.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.JobFileterInfo;
import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.entity.body.JobFilterBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobFilterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.LevelPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyMemoirWithTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ManagerYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RecommendDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.IntEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TermEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.NewLevelAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.RecommendAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SelecteJobFilterAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.TermInfoAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.ThirdAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.CompanyMemoirView;
import com.galsavik.zhizhuan.mvp.view.JobFilterView;
import com.galsavik.zhizhuan.mvp.view.LevelView;
import com.galsavik.zhizhuan.mvp.view.RecommendView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.view.DropDownMenu;
import com.galsavik.zhizhuan.view.ErrorView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for four presenters, each attached to this fragment and answering through the
 * matching interface methods below.
 */
public class TermFragment extends BaseFragment implements RecommendView, CompanyMemoirView, JobFilterView, LevelView {
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    /**
     * Static, so every instance shares one tab bar, the one found in the menu's content view;
     * onResume shows it only while the drop-down menu is open, and onDestroy resets it to null.
     */
    public static RelativeLayout tabView;
    RecyclerView mRvRecommend, mRvHead;
    SmartRefreshLayout smartRefreshLayout;
    TermInfoAdapter termInfoAdapter;
    RecommendAdapter recommendAdapter, recommendAdapterHead;
    @Inject
    RecommendPresenterImpl recommendPresenter;
    ErrorView empty_view;
    /**
     * mPos is the selected term-strip index, where 0 is the head tab and i above 0 maps to
     * tabs.get(i - 1); pos records the last clicked head item.
     */
    int mPos, pos;
    /**
     * Replaced by the presenter's list in setTermInfo, so refresh and tab clicks index into
     * whichever list arrived last.
     */
    List<TermInfo.BriefSubscriptionsBean> tabs = new ArrayList<>();
    List<TermInfo.JobBean> jobBeans = new ArrayList<>();
    /**
     * Holds the jobs for tab 0; setJobFilterData refills it in place, while setTermInfo replaces
     * the reference.
     */
    List<TermInfo.JobBean> heads = new ArrayList<>();
    /**
     * Set by the tag click listeners and read later in setMemoirInfoWithTags, so the page that
     * opens matches the last tag tapped.
     */
    int mEnterId, mTagId;
    @Inject
    CompanyMemoirPresenterImpl companyMemoirPresenter;
    //职位筛选
    //第二步
    private String headers[] = {"岗位职级", "筛选", "岗位类型"};
    /**
     * Holds the panel views in the same order as headers, because DropDownMenu pairs each title
     * with the panel at the same list index.
     */
    private List<View> popViews = new ArrayList<>();
    List<LevelInfo.DataBean> levels = new ArrayList<>();
    NewLevelAdapter levelAdapter;
    List<LevelInfo.DataBean> dataBeans = new ArrayList<>();
    List<LevelInfo.DataBean> slecteds = new ArrayList<>();
    /**
     * Maps level name to level id and is filled in setLevel.
     */
    HashMap<String, Integer> map = new HashMap<>();
    @Inject
    LevelPresenterImpl levelPresenter;
    //Filter
    //第三步
    SelecteJobFilterAdapter selecteJobAdapter;
    ThirdAdapter thirdAdapter;
    @Inject
    JobFilterPresenterImpl jobFilterPresenter;
    /**
     * Holds the subscription id of the selected term tab, or null on the head tab; putSubscription
     * copies it into every filter body sent.
     */
    Integer subId;
    List<JobInfo.DataBean.LevelBean> levelBeans = new ArrayList<>();
    public static TermFragment newInstance() {
        return new TermFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_term;
    }

    @Override
    protected void initView(View view) {
        // Term data is requested only for a logged-in user; when logged out, the strip stays empty
        // until a TermEvent or a BooleanEvent of type 2 reloads it.
        if (UserManager.getInstance().isLogin()) {
            basePresenter = recommendPresenter;
            recommendPresenter.attachView(this);
            recommendPresenter.loadTabInfo();
        }
        // The strip adapter is created before any response can arrive; setTermInfo,
        // setRecommendInfo and the filter callbacks also use views and adapters that initMenu
        // creates at the end of this method.
        initTermAdapter();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // basePresenter is overwritten for each presenter in turn, and after initData it holds
        // levelPresenter.
        basePresenter = companyMemoirPresenter;
        companyMemoirPresenter.attachView(this);
        basePresenter = jobFilterPresenter;
        jobFilterPresenter.attachView(this);
        jobFilterPresenter.loadJobFilter();
        initData();
        initMenu();
    }

    /**
     * Requests levels with the argument "1"; the answer arrives in setLevel, which fills the first
     * menu panel.
     */
    private void initData() {
        basePresenter = levelPresenter;
        levelPresenter.attachView(this);
        levelPresenter.loadLevel("1");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the shared tab bar in step with the menu: visible while a panel is open, gone
        // otherwise.
        if (!mDropDownMenu.isShowing()) {
            if (tabView != null)
                tabView.setVisibility(View.GONE);
        } else {
            if (tabView != null)
                tabView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /*内推*/
    private void initSmartRefreshLayout() {
        // Load-more is off, so only the pull-down gesture triggers a reload.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (refreshLayout != null) {
                    // The spinner closes at once; new data arrives later through the presenter
                    // callbacks.
                    refreshLayout.finishRefresh();
                }
                // With no tabs loaded nothing is reloaded, and this includes the head tab.
                if (tabs != null && tabs.size() > 0) {
                    termInfoAdapter.setIndex(mPos);
                    // On a term tab, a stored filter repeats the filtered query, and without one
                    // that term's list is reloaded; for example, mPos 2 loads the jobs of
                    // tabs.get(1).
                    if (mPos > 0) {
                        if (TagManager.getInstance().getJobFilterBody() != null) {
                            recommendPresenter.loadJobFilter(TagManager.getInstance().getJobFilterBody());
                        } else {
                            setHeadVisble(false);
                            recommendPresenter.loadRecommendInfo(new RecommendBody(tabs.get(mPos - 1).getSubscriptionId()));
                        }
                    } else {
                        // On the head tab, a stored filter first goes through refresh(), which
                        // reloads the term list only when the body selects nothing, and the filter
                        // is then queried again.
                        if (TagManager.getInstance().getJobFilterBody() != null) {
                            refresh(TagManager.getInstance().getJobFilterBody());
                            recommendPresenter.loadJobFilter(TagManager.getInstance().getJobFilterBody());
                        } else {
                            setHeadVisble(true);
                            recommendPresenter.loadTabInfo();
                        }
                    }
                }
            }
        });
    }

    public void setHeadVisble(boolean visble) {
        // Shows exactly one of the two lists inside the same refresh layout: the head list for tab
        // 0, the term list otherwise.
        if (visble) {
            mRvHead.setVisibility(View.VISIBLE);
            mRvRecommend.setVisibility(View.GONE);
        } else {
            mRvHead.setVisibility(View.GONE);
            mRvRecommend.setVisibility(View.VISIBLE);
        }
    }

    /*内推头部*/
    private void initRecommendAdapterHead() {
        mRvHead.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendAdapterHead = new RecommendAdapter(getActivity());
        recommendAdapterHead.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                // Ignored while heads is empty; the clicked position indexes heads, the list this
                // adapter was last given.
                if (heads != null && heads.size() > 0) {
                    TermInfo.JobBean jobBean = heads.get(pos);
                    TermFragment.this.pos = pos;
                    RecommendDetailActivity.start(getActivity(), jobBean);
                }
            }
        });

        recommendAdapterHead.setOnTagClickListener(new RecommendAdapter.OnTagClickListener() {
            @Override
            public void onTagListener(View view, int enterId, int tagId) {
                // Stored before the request because setMemoirInfoWithTags reads them when the
                // answer comes back.
                mEnterId = enterId;
                mTagId = tagId;
                EnterpriseIdBody enterpriseIdBody = new EnterpriseIdBody(mEnterId, mTagId);
                companyMemoirPresenter.laodCompanyWithTags(enterpriseIdBody);
            }
        });
        mRvHead.setAdapter(recommendAdapterHead);
    }

    /*内推*/
    private void initRecommendAdapter() {
        mRvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendAdapter = new RecommendAdapter(getActivity());
        recommendAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int i) {
                // The clicked index is read from jobBeans, which setRecommendInfo and
                // setJobFilterData hand to this adapter.
                if (jobBeans != null && jobBeans.size() > 0) {
                    TermInfo.JobBean jobBean = jobBeans.get(i);
                    RecommendDetailActivity.start(getActivity(), jobBean);
                }
            }
        });

        recommendAdapter.setOnTagClickListener(new RecommendAdapter.OnTagClickListener() {
            @Override
            public void onTagListener(View view, int enterId, int tagId) {
                mEnterId = enterId;
                mTagId = tagId;
                EnterpriseIdBody enterpriseIdBody = new EnterpriseIdBody(mEnterId, mTagId);
                companyMemoirPresenter.laodCompanyWithTags(enterpriseIdBody);
            }
        });
        mRvRecommend.setAdapter(recommendAdapter);
    }


    /*期数*/
    private void initTermAdapter() {
        // Builds the term strip as a horizontal list; its click handler decides which list shows
        // and what gets loaded.
        mRvTab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        termInfoAdapter = new TermInfoAdapter(getActivity());
        termInfoAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int i) {
                // Switching terms closes the menu and drops any stored filter and selected jobs,
                // so the new tab starts unfiltered and a later pull-to-refresh does not replay the
                // old filter.
                if (mDropDownMenu != null)
                    mDropDownMenu.close();
                TagManager.getInstance().setJobFilterBody(null);
                TagManager.getInstance().clearSelectJob();
                mPos = i;
                if (tabs != null && tabs.size() > 0) {
                    termInfoAdapter.setIndex(i);
                    // Example: i = 3 stores the subscription id of tabs.get(2) in subId and loads
                    // that term's jobs, while i = 0 clears subId and shows the cached heads
                    // without making a request.
                    if (i > 0) {
                        subId = tabs.get(i - 1).getSubscriptionId();
                        setHeadVisble(false);
                        recommendPresenter.loadRecommendInfo(new RecommendBody(tabs.get(i - 1).getSubscriptionId()));
                    } else {
                        subId = null;
                        setHeadVisble(true);
                        if (heads != null && heads.size() > 0) {
                            recommendAdapterHead.setRecommendInfo(heads);
                            empty_view.setVisibility(View.GONE);
                            smartRefreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            // With no cached head jobs, the error view replaces the list area.
                            empty_view.setVisibility(View.VISIBLE);
                            empty_view.showError();
                            smartRefreshLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        mRvTab.setAdapter(termInfoAdapter);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /*期数列表*/
    @Override
    public void setTermInfo(TermInfo termInfo) {
        if (termInfo != null) {
            // A non-empty term list replaces tabs by reference, and an empty one clears the
            // current list in place and redraws the strip.
            if (termInfo.getBriefSubscriptions() != null && termInfo.getBriefSubscriptions().size() > 0) {
                tabs = termInfo.getBriefSubscriptions();
                termInfoAdapter.setTermInfo(termInfo.getBriefSubscriptions());
            } else {
                if(tabs!=null){
                    tabs.clear();
                    termInfoAdapter.notifyDataSetChanged();
                }
            }
            // The head jobs come in the same response; an empty job list shows the error view even
            // when the tabs did load.
            if (termInfo.getJob() != null && termInfo.getJob().size() > 0) {
                heads = termInfo.getJob();
                LogUtil.i("hrx", "-heads-" + heads);
                if (heads != null && heads.size() > 0)
                    recommendAdapterHead.setRecommendInfo(heads);
                empty_view.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                empty_view.showError();
                smartRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /*内推详情*/
    @Override
    public void setRecommendInfo(TermInfo termInfo) {
        // The old term jobs are cleared in place and the adapter is notified first, so a response
        // without jobs never leaves the previous term's entries on screen.
        if (jobBeans != null && jobBeans.size() > 0) {
            jobBeans.clear();
            recommendAdapter.notifyDataSetChanged();
        }
        if (termInfo != null) {
            if (termInfo.getJob() != null && termInfo.getJob().size() > 0) {
                LogUtil.i("hrx", "-setRecommendInfo-" + termInfo.getJob().toString());
                jobBeans = termInfo.getJob();
                recommendAdapter.setRecommendInfo(jobBeans);
                empty_view.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                empty_view.showError();
                smartRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /*职位筛选*/
    @Override
    public void setJobFilterData(JobFileterInfo jobFileterInfo) {
        // Results go to the list of the current tab: term tabs replace jobBeans and hand it to the
        // adapter, while the head tab refills heads in place.
        if (mPos > 0) {
            setHeadVisble(false);
            if (jobFileterInfo.getData() != null && jobFileterInfo.getData().size() > 0) {
                jobBeans = jobFileterInfo.getData();
                recommendAdapter.setRecommendInfo(jobBeans);
                empty_view.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                empty_view.showError();
                smartRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            setHeadVisble(true);
            if (jobFileterInfo.getData() != null && jobFileterInfo.getData().size() > 0) {
                // heads is cleared and refilled rather than replaced, and the head adapter is only
                // notified, so the new entries appear only if that adapter holds this same list.
                if (heads != null && heads.size() > 0)
                    heads.clear();
                heads.addAll(jobFileterInfo.getData());
                recommendAdapterHead.notifyDataSetChanged();
                empty_view.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                empty_view.showError();
                smartRefreshLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static tab bar so that onResume in a later instance does not act on
        // this instance's view.
        tabView = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The subscription is sticky, so an event posted before registration is still delivered when
     * initView registers; only the number 3002 closes an open menu.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent event) {
        if (event.getNum() == 3002) {
            if (mDropDownMenu.isShowing()) {
                mDropDownMenu.closeMenu();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        // Type 2 reloads the term list when logged in and returns to the head tab with the cached
        // heads; type 306 passes a job id and a favorite flag to refreshTerm.
        if (event.getType() == 2) {
            if (UserManager.getInstance().isLogin()) {
                basePresenter = recommendPresenter;
                recommendPresenter.attachView(this);
                recommendPresenter.loadTabInfo();
            }
            mPos = 0;
            termInfoAdapter.setIndex(mPos);
            setHeadVisble(true);
            if (heads != null && heads.size() > 0) {
                recommendAdapterHead.setRecommendInfo(heads);
                empty_view.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        }
        if (event.getType() == 306) {
            refreshTerm(event.getJobId(), event.isFlag());
        }
    }

    /*内推详情点赞或取消后刷新内推列表*/
    public void refreshTerm(int jobId, boolean isFavorite) {
        // Every entry with the given job id is updated in both lists, since one job can appear in
        // the head list and in a term list; each adapter is redrawn only when its list is
        // non-empty.
        if (jobBeans != null && jobBeans.size() > 0) {
            for (int i = 0; i < jobBeans.size(); i++) {
                if (jobBeans.get(i).getJobId() == jobId) {
                    jobBeans.get(i).setFavorite(isFavorite);
                }
            }
            if (recommendAdapter != null)
                recommendAdapter.notifyDataSetChanged();
        }
        if (heads != null && heads.size() > 0) {
            for (int i = 0; i < heads.size(); i++) {
                if (heads.get(i).getJobId() == jobId) {
                    heads.get(i).setFavorite(isFavorite);
                }
            }
            if (recommendAdapterHead != null)
                recommendAdapterHead.notifyDataSetChanged();
        }
    }

    /*登录登出刷新*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TermEvent event) {
        // Login or logout triggers a reload of the term list, but only for a logged-in user; after
        // a logout the lists shown before stay on screen.
        if (UserManager.getInstance().isLogin()) {
            basePresenter = recommendPresenter;
            recommendPresenter.attachView(this);
            recommendPresenter.loadTabInfo();
        }
    }


    @OnClick(R.id.ll_add)
    void onClick(View view) {
        // The add entry needs a login: logged-in users open the management screen, and others are
        // sent to the login screen.
        if (view.getId() == R.id.ll_add) {
            if (UserManager.getInstance().isLogin()) {
                ManagerYYActivity.start(getActivity());
            } else {
                MyLoginActivity.start(getActivity());
            }
        }
    }

    /*相似招聘广告的内推文*/
    @Override
    public void setMemoirInfo(List<SimilarMemoirInfo> memoirInfos) {

    }


    @Override
    public void setMemoirInfoWithTags(List<SimilarMemoirInfo> memoirInfos) {
        // The company page opens only when the tag query returned entries, using the ids stored by
        // the last tag click; otherwise a toast appears.
        if (memoirInfos != null && memoirInfos.size() > 0) {
            CompanyMemoirWithTagActivity.start(getActivity(), mEnterId, mTagId);
        } else {
            IToast.show(R.string.string_61);
        }
    }

    /*职位筛选*/
    @Override
    public void setJobFilter(JobInfo jobInfo) {
        if (jobInfo != null) {
            // The job filter data is stored in TagManager, and the second panel's adapter is then
            // redrawn without being handed any data directly.
            TagManager.getInstance().setJobInfo(jobInfo);
            selecteJobAdapter.notifyDataSetChanged();
            if (jobInfo.getData() != null && jobInfo.getData().getLevel() != null
                    && jobInfo.getData().getLevel().size() > 0) {
                // A "全部" entry with level id -1 is appended last; the third panel's click handler
                // treats the last index as this entry and sends no level.
                levelBeans = jobInfo.getData().getLevel();
                JobInfo.DataBean.LevelBean levelBean = new JobInfo.DataBean.LevelBean();
                levelBean.setLevelId(-1);
                levelBean.setName("全部");
                levelBeans.add(levelBean);
                thirdAdapter.setLevelBeans(levelBeans);
            }
        }
    }

    /*职位级别*/
    @Override
    public void setLevel(LevelInfo levelInfo) {
        if (levelInfo != null) {
            List<LevelInfo.DataBean> dataBeanList = levelInfo.getData();
            if (dataBeanList != null && dataBeanList.size() > 0) {
                // dataBeans and dataBeanList are the same list here, so the appended "全部" entry is
                // shown last in the grid and the loop below also puts it into map with id -1.
                dataBeans = dataBeanList;
                LevelInfo.DataBean dataBean = new LevelInfo.DataBean();
                dataBean.setLevelId(-1);
                dataBean.setName("全部");
                dataBeans.add(dataBean);
                levelAdapter.setDataBeans(dataBeans);
                for (int i = 0; i < dataBeanList.size(); i++) {
                    LevelInfo.DataBean res = dataBeanList.get(i);
                    map.put(res.getName(), res.getLevelId());
                }
            }
        }
    }

    /**
     * Inflates the three filter panels and the content view, wires their adapters, and hands
     * everything to DropDownMenu; the list views and adapters used by the presenter callbacks
     * exist only after this runs.
     */
    private void initMenu() {
        /*第一步*/
        View level = LayoutInflater.from(getActivity()).inflate(R.layout.layout_first, null);
        RecyclerView rv_first = (RecyclerView) level.findViewById(R.id.rv_first);
        rv_first.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.write));
        rv_first.setHasFixedSize(true);
        initFirstAdapter(rv_first);

        /*第二步*/
        View jobNature = LayoutInflater.from(getActivity()).inflate(R.layout.layout_second, null);
        RecyclerView rv_job = (RecyclerView) jobNature.findViewById(R.id.rv_job);
        TextView tvReset = jobNature.findViewById(R.id.tv_reset);
        TextView tvSave = jobNature.findViewById(R.id.tv_save);

        // Reset clears the multi-select choices and restores the second tab's default title, but
        // it neither sends a query nor clears the stored filter.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecteJobAdapter.clear();
                mDropDownMenu.setTabText(headers[1], 2);
                IToast.show(R.string.string_67);
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save builds one body from all multi-select choices, tags it with the term id,
                // stores it for pull-to-refresh, and loads it before closing the menu.
                JobFilterBody selectJobFilterBody = selecteJobAdapter.getBody();
                putSubscription(selectJobFilterBody);
                TagManager.getInstance().setJobFilterBody(selectJobFilterBody);
                recommendPresenter.loadJobFilter(selectJobFilterBody);
                mDropDownMenu.setTabText("多选", 2);
                mDropDownMenu.close();
            }
        });
        initSecondAdapter(rv_job);


        /*第三步*/
        View salary = LayoutInflater.from(getActivity()).inflate(R.layout.layout_third, null);
        RecyclerView rv_third = salary.findViewById(R.id.rv_third);
        rv_third.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.write));
        rv_third.setHasFixedSize(true);
        initThirdAdapter(rv_third);

        // The order must match headers: level grid, multi-select filter, job type list.
        popViews.add(level);
        popViews.add(jobNature);
        popViews.add(salary);

        /*外层srl的*/
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_smart, null);
        // The content view below the tabs holds the error view, the refresh layout, both job lists
        // and the tab bar that onResume toggles.
        empty_view = view.findViewById(R.id.empty_view);
        smartRefreshLayout = view.findViewById(R.id.srl);
        mRvHead = view.findViewById(R.id.rv_head);
        mRvRecommend = view.findViewById(R.id.rv_recommend);
        tabView = view.findViewById(R.id.rl_tab);
        initRecommendAdapter();
        initRecommendAdapterHead();
        initSmartRefreshLayout();
        // Starts on the head list to match mPos 0.
        setHeadVisble(true);

        //设置menu
        mDropDownMenu.setActivity(getActivity());
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popViews, view);
        mDropDownMenu.setOnTabClickListener(new DropDownMenu.OnTabClickListener() {
            @Override
            public void onTabClick(int pos, TextView tab) {
                // Tab positions 0, 2 and 4 are the three headers; opening one panel clears the
                // choices and titles of the other two, so only one panel's filter shows as
                // selected.
                switch (pos) {
                    case 0:
                        first();
                        break;
                    case 2:
                        second();
                        break;
                    case 4:
                        third();
                        break;
                }
            }
        });
    }

    /*第一步*/
    public void first() {
        // Opening the level panel clears the multi-select adapter and TagManager's selected jobs,
        // together with the job type choice.
        if (selecteJobAdapter != null) {
            selecteJobAdapter.clear();
            if (TagManager.getInstance().getSelectJobArray() != null) {
                TagManager.getInstance().clearSelectJob();
            }
        }
        if (thirdAdapter != null) {
            thirdAdapter.clearSelected();
        }
        mDropDownMenu.setTabText(headers[1], 2);
        mDropDownMenu.setTabText(headers[2], 4);
    }

    /*第二步*/
    public void second() {
        // Opening the multi-select panel restores the other two titles and clears their
        // selections, while its own choices remain.
        mDropDownMenu.setTabText(headers[0], 0);
        mDropDownMenu.setTabText(headers[2], 4);
        if (thirdAdapter != null) {
            thirdAdapter.clearSelected();
        }
        if (levelAdapter != null) {
            levelAdapter.clearSelected();
        }
    }

    /*第三步*/
    public void third() {
        // Opening the job type panel clears both the multi-select choices and the level selection.
        mDropDownMenu.setTabText(headers[0], 0);
        mDropDownMenu.setTabText(headers[1], 2);
        if (selecteJobAdapter != null) {
            selecteJobAdapter.clear();
            if (TagManager.getInstance().getSelectJobArray() != null) {
                TagManager.getInstance().clearSelectJob();
            }
        }
        if (levelAdapter != null) {
            levelAdapter.clearSelected();
        }
    }

    /*第三步*/
    private void initThirdAdapter(RecyclerView rv_third) {
        // A single-column list of job types; each click sends a query at once and closes the menu.
        rv_third.setLayoutManager(new LinearLayoutManager(getActivity()));
        thirdAdapter = new ThirdAdapter(getActivity());
        thirdAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int i) {
                // The last entry is the appended "全部"; any other entry sends its name as the only
                // level.
                if (thirdAdapter.getLevelBeans() != null && thirdAdapter.getLevelBeans().size() > 0) {
                    if (i != thirdAdapter.getLevelBeans().size() - 1) {
                        String text = thirdAdapter.getLevelBeans().get(i).getName();
                        JobFilterBody filterBody = new JobFilterBody();
                        List<String> levels = new ArrayList<>();
                        levels.add(text);
                        filterBody.setLevel(levels);
                        putSubscription(filterBody);
                        TagManager.getInstance().setJobFilterBody(filterBody);
                        recommendPresenter.loadJobFilter(filterBody);
                        // Names containing "合伙人" are shortened to that word for the tab title
                        // only, after the full name has been sent.
                        if (!TextUtils.isEmpty(text)&&text.contains("合伙人")){
                            text = "合伙人";
                        }
                        mDropDownMenu.setTabText(text, 4);
                    } else {
                        String text = thirdAdapter.getLevelBeans().get(i).getName();
                        JobFilterBody filterBody = new JobFilterBody();
                        // A null level list means no job type filter, while the term's
                        // subscription id is still attached.
                        filterBody.setLevel(null);
                        putSubscription(filterBody);
                        TagManager.getInstance().setJobFilterBody(filterBody);
                        recommendPresenter.loadJobFilter(filterBody);
                        mDropDownMenu.setTabText(text, 4);
                    }
                }
                mDropDownMenu.close();
            }
        });
        rv_third.setAdapter(thirdAdapter);
    }

    /*第二步*/
    private void initSecondAdapter(RecyclerView rv_job) {
        // The multi-select panel only displays choices; the Reset and Save buttons in initMenu act
        // on them.
        selecteJobAdapter = new SelecteJobFilterAdapter(getActivity());
        rv_job.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_job.setAdapter(selecteJobAdapter);
    }

    /** Attaches the term tab's subscription id; the head tab (no id) filters without one. */
    private void putSubscription(JobFilterBody body) {
        // A zero id is treated like null, so the body keeps whatever subscription id it was built
        // with.
        if (subId != null && subId != 0)
            body.setSubscriptionId(subId);
    }

    /*第一步*/
    private void initFirstAdapter(RecyclerView rv_first) {
        // Three columns, with 13 dp converted to pixels as spacing, edges included.
        rv_first.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_first.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getActivity(), 13), true));
        levelAdapter = new NewLevelAdapter(getActivity());
        rv_first.setHasFixedSize(true);
        rv_first.setAdapter(levelAdapter);
        levelAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int i) {
                if (levelAdapter.getDataBeans() != null && levelAdapter.getDataBeans().size() > 0) {
                    // Follows the same last-entry rule as the third panel, but the level name goes
                    // into position instead of level.
                    if (i != levelAdapter.getDataBeans().size() - 1) {
                        LevelInfo.DataBean dataBean = levelAdapter.getDataBeans().get(i);
                        mDropDownMenu.setTabText(dataBean.getName(), 0);
                        JobFilterBody filterBody = new JobFilterBody();
                        List<String> position = new ArrayList<>();
                        position.add(dataBean.getName());
                        filterBody.setPosition(position);
                        putSubscription(filterBody);
                        TagManager.getInstance().setJobFilterBody(filterBody);
                        recommendPresenter.loadJobFilter(filterBody);
                    } else {
                        LevelInfo.DataBean dataBean = levelAdapter.getDataBeans().get(i);
                        mDropDownMenu.setTabText(dataBean.getName(), 0);
                        JobFilterBody filterBody = new JobFilterBody();
                        filterBody.setPosition(null);
                        putSubscription(filterBody);
                        TagManager.getInstance().setJobFilterBody(filterBody);
                        recommendPresenter.loadJobFilter(filterBody);
                    }
                }
                mDropDownMenu.close();
            }
        });
    }

    @Override
    public void onPause() {
        LogUtil.i("hrx", "--t1--");
        // Closes the menu before the fragment pauses, so onResume finds it closed and hides the
        // tab bar.
        mDropDownMenu.close();
        super.onPause();
    }

    /*联网刷新保存的selected*/
    public void refresh(JobFilterBody body) {
        // Only a body with subscription id 0 and every list null, meaning nothing selected,
        // reloads the term list, and only when logged in. A null subscriptionId makes the unboxing
        // in the == 0 comparison throw, and the empty catch then skips the reload.
        if (body != null) {
            try {
                Integer subscriptionId = body.getSubscriptionId();
                List<Integer> degree = body.getDegree();
                List<Integer> experience = body.getExperience();
                List<Integer> finance = body.getFinance();
                List<Integer> group = body.getGroup();
                List<String> industry = body.getIndustry();
                List<String> level = body.getLevel();
                List<String> position = body.getPosition();
                if (subscriptionId == 0 &&
                        (degree == null) &&
                        (experience == null) &&
                        (finance == null) &&
                        (group == null) &&
                        (industry == null) &&
                        (industry == null) &&
                        (level == null) &&
                        (position == null)
                        ) {
                    if (UserManager.getInstance().isLogin()) {
                        basePresenter = recommendPresenter;
                        recommendPresenter.attachView(this);
                        recommendPresenter.loadTabInfo();
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
