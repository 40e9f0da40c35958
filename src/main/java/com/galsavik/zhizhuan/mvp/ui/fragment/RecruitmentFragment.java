/*
 * Lists one company's job openings on a pager page and opens a job's detail screen when a row is
 * tapped. newInstance packs the company and page index into the arguments. initView reads them
 * back, registers this fragment on the default EventBus, builds the list and attaches the
 * presenter. Each time the page becomes visible, and whenever a true CompanyBooleanEvent arrives,
 * the presenter is asked for jobs, which come back through setListJob. The index of the last
 * tapped row is kept so a later BooleanEvent can set that job's favorite flag.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.CompanyBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.CompanyDataManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.RecommendDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.CompanyBooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.ListJobInfoAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.LazyFragment;
import com.galsavik.zhizhuan.mvp.view.EnterpriseView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.view.CustomViewPager;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘页面
 */
public class RecruitmentFragment extends LazyFragment implements EnterpriseView {

    @BindView(R.id.rv_recruitment)
    RecyclerView mRvRecruitment;
    @BindView(R.id.error_view)
    ErrorView errorView;
    /**
     * The pager passed to newInstance for this instance; null for an instance the system restores
     * itself.
     */
    CustomViewPager mCustomViewPager;
    @Inject
    EnterprisePresenterImpl enterprisePresenter;

    /**
     * Company whose jobs are loaded. It is first read from the arguments in initView, then
     * replaced from CompanyDataManager whenever a true CompanyBooleanEvent arrives.
     */
    EnterpriseInfo enterpriseInfo;
    /**
     * Starts as an empty list. After the first non-empty setListJob it is the caller's list, the
     * same object handed to the adapter.
     */
    List<TermInfo.JobBean> mListJobInfos = new ArrayList<>();
    ListJobInfoAdapter listJobInfoAdapter;
    /**
     * Index of the last tapped row, written by the click listener and read by the BooleanEvent
     * handler; it stays 0 until a row is tapped.
     */
    int pos;

    /**
     * Company and position go into the arguments bundle. The pager is kept in this instance's field
     * instead.
     */
    public static RecruitmentFragment newInstance(CustomViewPager customViewPager,EnterpriseInfo companyInfo,int pos) {
        RecruitmentFragment fragment = new RecruitmentFragment();
        fragment.mCustomViewPager = customViewPager;
        Bundle bundle=new Bundle();
        // These keys must match the ones initView reads back: "EXTRA_COMPANY" and "extra_pos".
        bundle.putSerializable("EXTRA_COMPANY",companyInfo);
        bundle.putInt("extra_pos",pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recruitment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // The isRegistered check stops a repeated initView from registering twice; onDestroy ends
        // the registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        enterpriseInfo=(EnterpriseInfo)getArguments().getSerializable("EXTRA_COMPANY");
        // This local holds the page index for the pager only; the field pos keeps its own value.
        int pos=getArguments().getInt("extra_pos");
        if(mCustomViewPager!=null){
            // Registers this page's root view with the pager under its index; this is skipped when
            // no pager was given.
            mCustomViewPager.setObjectForPosition(view, pos);
        }
        initAdapter();
        // Stores the presenter in the base class field basePresenter, then attaches this view so
        // that results arrive in setListJob.
        basePresenter =enterprisePresenter;
        enterprisePresenter.attachView(this);
    }

    private void initAdapter() {
        listJobInfoAdapter = new ListJobInfoAdapter(getActivity());
        mRvRecruitment.setLayoutManager(new LinearLayoutManager(getActivity()));
        listJobInfoAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                // Taps are ignored while no jobs are loaded, so get(pos) is never called on an
                // empty list.
                if(mListJobInfos!=null&&mListJobInfos.size()>0) {
                    // Remembered so that a later BooleanEvent updates the favorite flag of this
                    // row.
                    RecruitmentFragment.this.pos=pos;
                    RecommendDetailActivity.start(getActivity(),mListJobInfos.get(pos));
                }
            }
        });
        mRvRecruitment.setAdapter(listJobInfoAdapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Reloads on every change to visible, so coming back to the page fetches the list again.
        // The request is keyed by getEnterpriseUserId, and nothing is sent while enterpriseInfo is
        // null.
        if(isVisible){
            if(enterpriseInfo!=null){
                int enterpriseUserId=enterpriseInfo.getEnterpriseUserId();
                enterprisePresenter.loadListJob(new CompanyBody(enterpriseUserId));
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setCompanyInfo(EnterpriseInfo enterpriseInfo) {

    }

    @Override
    public void setListJob(List<TermInfo.JobBean> jobInfos) {
        // Old rows are cleared and the adapter is refreshed first, so an empty result leaves no
        // stale jobs on screen.
        if(mListJobInfos!=null&&mListJobInfos.size()>0){
            mListJobInfos.clear();
            listJobInfoAdapter.notifyDataSetChanged();
        }
        if(jobInfos!=null&&jobInfos.size()>0){
            // The field now points at the caller's list, which the click listener and the
            // BooleanEvent handler index into.
            this.mListJobInfos=jobInfos;
            listJobInfoAdapter.setJobInfos(mListJobInfos);
            errorView.setVisibility(View.GONE);
        }else{
            // A null or empty result shows the error view in place of the list.
            errorView.setVisibility(View.VISIBLE);
            errorView.showError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        if(event.isFlag()){
            // The pos < size check covers a shorter list loaded after the tap. For example, pos 5
            // with 3 jobs changes nothing.
            if(mListJobInfos!=null&&mListJobInfos.size()>0&&pos<mListJobInfos.size()){
                mListJobInfos.get(pos).setFavorite(true);
            }
        }else{
            if(mListJobInfos!=null&&mListJobInfos.size()>0&&pos<mListJobInfos.size()){
                mListJobInfos.get(pos).setFavorite(false);
            }
        }
    }
    /**
     * Sticky, so an event posted before registration is delivered as soon as initView registers.
     * Only a true flag reloads. That reload uses the company now held by CompanyDataManager and
     * its getCompanyId as the request key.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(CompanyBooleanEvent event) {
        if(event.isFlag()){
            enterpriseInfo= CompanyDataManager.getInstance().getEnterpriseInfo();
            if(enterpriseInfo!=null){
                int enterpriseId=enterpriseInfo.getCompanyId();
                LogUtil.i("hrx","-EnterpriseEvent-"+enterpriseId);
                enterprisePresenter.loadListJob(new CompanyBody(enterpriseId));
            }
        }
    }
}
