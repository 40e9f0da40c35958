/*
 * Lists the jobs returned by the job presenter's favorite-jobs request. initView attaches the
 * presenter and sets up the RecyclerView adapter. Every onResume asks the presenter for the
 * favorite jobs again. The result returns through setListJob, which either fills the adapter or
 * swaps the list for the error view. Tapping a row opens that job's detail screen.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCollectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RecommendDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.RecommendAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.mvp.view.ListJobInfoView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FavoriteJobFragment extends BaseFragment implements ListJobInfoView {
    @BindView(R.id.rv_job)
    RecyclerView rv_job;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @Inject
    JobPresenterImpl jobPresenter;
    RecommendAdapter termInfoAdapter;
    List<TermInfo.JobBean> jobBeans = new ArrayList<>();

    public static FavoriteJobFragment newInstance() {
        return new FavoriteJobFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favorite_job;
    }

    @Override
    public void onResume() {
        super.onResume();
        jobPresenter.getFavoriteJobs();
    }

    @Override
    protected void initView(View view) {
        basePresenter = jobPresenter;
        jobPresenter.attachView(this);
        initRecommendAdapter();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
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

    /**
     * Opens MyCollectActivity; it does not create or show this fragment.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        context.startActivity(intent);
    }

    private void initRecommendAdapter() {
        rv_job.setLayoutManager(new LinearLayoutManager(getActivity()));
        termInfoAdapter = new RecommendAdapter(getActivity());
        termInfoAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes jobBeans, the list last passed to setListJob; with no list
                // loaded, a tap does nothing.
                if (jobBeans != null && jobBeans.size() > 0) {
                    TermInfo.JobBean jobInfo = jobBeans.get(position);
                    // Marks the bean as a favorite before handing it on, since every bean here
                    // came from the favorite-jobs load.
                    jobInfo.setFavorite(true);
                    RecommendDetailActivity.start(getActivity(), jobInfo);
                }
            }
        });
        rv_job.setAdapter(termInfoAdapter);
    }

    @Override
    public void setListJob(List<TermInfo.JobBean> list) {
        // Clearing comes before the null check, so an empty result still empties the old list.
        // Once reassigned, jobBeans is the caller's list object, which the next call clears.
        if (jobBeans != null && jobBeans.size() > 0) {
            jobBeans.clear();
        }
        if (list != null && list.size() > 0) {
            jobBeans = list;
            termInfoAdapter.setRecommendInfo(jobBeans);
            LogUtil.i("dev", "-setListJob-" + jobBeans.toString());
            rv_job.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            rv_job.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addListJob(Response<CodeInfo> response) {

    }

    @Override
    public void delteListJon(Response<CodeInfo> response) {

    }
}
