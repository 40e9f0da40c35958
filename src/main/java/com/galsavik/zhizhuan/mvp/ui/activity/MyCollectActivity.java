/*
 * Shows the user's favorited jobs in a vertical list and opens the detail screen for the tapped
 * entry. initViews attaches the injected job presenter, asks it for the favorites and then builds
 * the list adapter. The presenter's reply comes back through setListJob, which replaces jobBeans
 * and hands that same list to the adapter, so a click position indexes the list being displayed.
 * The other view callbacks have empty bodies.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.RecommendAdapter;
import com.galsavik.zhizhuan.mvp.view.ListJobInfoView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class MyCollectActivity extends BaseActivity implements ListJobInfoView {

    @BindView(R.id.rv_collect)
    RecyclerView mRvCollect;
    @Inject
    JobPresenterImpl jobPresenter;
    RecommendAdapter termInfoAdapter;
    /**
     * Starts empty so the click guard sees size 0 until favorites arrive; after that it is the
     * very list the adapter was given.
     */
    List<TermInfo.JobBean> jobBeans = new ArrayList<>();

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The presenter is stored in the base-class field and this view is attached before any
        // request is made on it.
        basePresenter = jobPresenter;
        jobPresenter.attachView(this);
        // setListJob uses termInfoAdapter, which is only created by the next call, so the
        // favorites reply must arrive after initViews has finished.
        jobPresenter.getFavoriteJobs();
        initRecommendAdapter();
    }

    /**
     * Needs only a Context; no extras are passed, so the screen always asks the presenter for the
     * full favorites list.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyCollectActivity.class);
        context.startActivity(starter);
    }

    @OnClick(R.id.ll_back)
    void onClick(View view) {
        // Only the back view is wired to this method, so any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void initRecommendAdapter() {
        mRvCollect.setLayoutManager(new LinearLayoutManager(this));
        mRvCollect.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        termInfoAdapter = new RecommendAdapter(this);
        termInfoAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks are ignored while nothing is loaded; otherwise position indexes jobBeans,
                // which matches the adapter's rows because both hold the same list.
                if (jobBeans != null && jobBeans.size() > 0) {
                    TermInfo.JobBean jobBean = jobBeans.get(position);
                    RecommendDetailActivity.start(MyCollectActivity.this, jobBean);
                }
            }
        });
        mRvCollect.setAdapter(termInfoAdapter);
    }

    @Override
    public void setListJob(List<TermInfo.JobBean> list) {
        // A null or empty reply is ignored, so the list keeps whatever it showed before.
        if (list != null && list.size() > 0) {
            jobBeans = list;
            termInfoAdapter.setRecommendInfo(jobBeans);
            LogUtil.i("dev", "-setListJob-" + jobBeans.toString());
        }
    }

    @Override
    public void addListJob(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void delteListJon(Response<CodeInfo> codeInfoResponse) {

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
}
