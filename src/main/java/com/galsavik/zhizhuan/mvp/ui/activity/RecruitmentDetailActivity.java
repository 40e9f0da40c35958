/*
 * Shows one job posting passed in as a serialized ListJobInfo. The user can favorite or report it,
 * open ChainActivity with the enterprise id, or start a chat. initViews reads the extra, builds
 * two horizontal lists and fills the views from jobBean, then attaches itself to the injected
 * JobPresenterImpl. Tapping the collection icon sends an add or delete request, and the presenter
 * answers through addListJob or delteListJon. On HTTP 200 these update the icon, flip jobBean's
 * favorite flag and post a BooleanEvent on the default EventBus.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.ListJobInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.bean.BaseBean;
import com.galsavik.zhizhuan.entity.body.JobBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.RecommendBaseAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.RecruitmentBrandAdapter;
import com.galsavik.zhizhuan.mvp.view.ListJobInfoView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class RecruitmentDetailActivity extends BaseActivity implements ListJobInfoView {
    @BindView(R.id.tv_pos)
    TextView mTvPos;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.rv_base)
    RecyclerView mRvBase;
    @BindView(R.id.rv_brand)
    RecyclerView mRvBrand;
    @BindView(R.id.responsibility)
    TextView mResponsibility;
    @BindView(R.id.requirement)
    TextView mRequirement;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;
    /**
     * Enterprise display name passed to ChatActivity; it stays null when the posting's enterprise
     * user has no name.
     */
    String name;
    ListJobInfo jobBean;
    /**
     * Enterprise user id copied from jobBean in initView and sent to ChainActivity and
     * ChatActivity; it stays 0 if jobBean is null.
     */
    int enterpriseId;
    List<BaseBean> list = new ArrayList<>();
    RecommendBaseAdapter recommendBaseAdapter;
    RecruitmentBrandAdapter recommendBrandAdapter;
    CustomDialog reportDialog;
    @Inject
    JobPresenterImpl jobPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruitment_detail;
    }

    /**
     * Stores the job under EXTRA_RECRUITMENT, the same key initViews reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, ListJobInfo jobBean) {
        Intent intent = new Intent(context, RecruitmentDetailActivity.class);
        intent.putExtra("EXTRA_RECRUITMENT", jobBean);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Null when the activity starts without the extra; initView then leaves every view at its
        // layout default.
        jobBean = (ListJobInfo) getIntent().getSerializableExtra("EXTRA_RECRUITMENT");
        // The adapters must exist before initView, which hands them the base-info and tag lists.
        initRecommendBase();
        initRecommendBrand();
        initView();
        basePresenter = jobPresenter;
        // Attaching makes this activity the view that receives the favorite responses in
        // addListJob and delteListJon.
        jobPresenter.attachView(this);
        reportDialog();
    }

    private void initRecommendBrand() {
        recommendBrandAdapter = new RecruitmentBrandAdapter(this);
        mRvBrand.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvBrand.setAdapter(recommendBrandAdapter);
    }

    private void initRecommendBase() {
        recommendBaseAdapter = new RecommendBaseAdapter(this);
        mRvBase.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvBase.setAdapter(recommendBaseAdapter);
    }

    private void initView() {
        if (jobBean != null) {
            if (jobBean.getPosition().getPositionName() != null) {
                mTvPos.setText(jobBean.getPosition().getPositionName());
            }
            // Shows the salary range as lower-upper followed by the 万/年 unit; for example,
            // salaryDown 20 and salaryUp 35 give 20-35万/年.
            mTvMoney.setText(String.format("%d-%d万/年", jobBean.getSalaryDown(), jobBean.getSalaryUp()));
            if (jobBean.getResponsibility() != null) {
                mResponsibility.setText(jobBean.getResponsibility());
            }
            if (jobBean.getRequirement() != null) {
                mRequirement.setText(jobBean.getRequirement());
            }
            enterpriseId = jobBean.getEnterpriseUser().getEnterpriseUserId();
            if (jobBean.getEnterpriseUser().getName() != null) {
                name=jobBean.getEnterpriseUser().getName();
            }
            // The base list needs all three of city, degree and experience, so a posting missing
            // any of them leaves rv_base empty. ClassUtil.getBase takes them in the order city,
            // experience, degree.
            if (jobBean.getCity() != null && jobBean.getDegree1() != null && jobBean.getExperience1() != null) {
                List<BaseBean> base = ClassUtil.getBase(jobBean.getCity().getCityName(), jobBean.getExperience1().getName(), jobBean.getDegree1().getName());
                recommendBaseAdapter.setBaseBeans(base);
            }
            // Tags are passed on only when the list is non-empty; otherwise the brand adapter
            // keeps its starting state.
            if (jobBean.getTags() != null && jobBean.getTags().size() > 0) {
                recommendBrandAdapter.setTagsBeans(jobBean.getTags());
            }
            // Shows the favorite state the posting arrived with.
            setUI(jobBean.isFavorite());
        }
    }

    @OnClick({R.id.ll_back, R.id.iv_collection, R.id.iv_report, R.id.tv_nt, R.id.tv_chat})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_nt:
                ChainActivity.start(this,enterpriseId);
                break;
            case R.id.iv_report:
                if (reportDialog != null) {
                    reportDialog.show();
                }
                break;
            case R.id.tv_chat:
                ChatActivity.start(this, String.valueOf(enterpriseId), name, ChatMessage.UserType.COMPANY);
                break;
            case R.id.iv_collection:
                int jobId = jobBean.getJobId();
                // A jobId of 0 sends no request.
                if (jobId!=0){
                    JobBody jobBody = new JobBody(jobId);
                    // The choice follows jobBean's favorite flag. That flag changes only when
                    // addListJob or delteListJon sees a 200, so it reflects the last confirmed
                    // state rather than the last tap.
                    if (jobBean.isFavorite()) {
                        jobPresenter.deleteFavoriteJob(jobBody);
                    } else {
                        jobPresenter.addFavoriteJob(jobBody);
                    }
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Picks the selected or unchecked collection drawable; called with the starting flag and again
     * after each confirmed change.
     */
    public void setUI(boolean isCollect) {
        if (isCollect) {
            mIvCollection.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_collection_select));
        } else {
            mIvCollection.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_collection_unchecked));
        }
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

    @Override
    public void setListJob(List<TermInfo.JobBean> jobs) {

    }

    @Override
    public void addListJob(Response<CodeInfo> response) {
        // Only 200 counts as success; any other code leaves the icon and flag as they were, and no
        // message is shown.
        switch (response.code()) {
            case 200:
                setUI(true);
                jobBean.setFavorite(true);
                // Posted on the default bus so subscribers elsewhere learn the posting is now a
                // favorite.
                EventBus.getDefault().post(new BooleanEvent(true));
                break;
        }

    }

    @Override
    public void delteListJon(Response<CodeInfo> response) {
        // Mirrors addListJob for removal: a 200 shows the unchecked icon, clears the flag and
        // posts false.
        switch (response.code()) {
            case 200:
                setUI(false);
                jobBean.setFavorite(false);
                EventBus.getDefault().post(new BooleanEvent(false));
                break;
        }

    }

    /**
     * Built once in initViews and shown from onClick. The left button dismisses the dialog, and
     * the right button shows the string_39 toast.
     */
    public void reportDialog() {
        reportDialog = new CustomDialog(this, R.style.Custom_dialog);
        reportDialog.setDialogContent("确定要举报吗？")
                .setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                        if (reportDialog != null) {
                            reportDialog.dismiss();
                        }
                    }
                }).setOnRightListener(new CustomDialog.OnRightListener() {
            @Override
            public void onClick(CustomDialog dialog, View view) {
                IToast.show(R.string.string_39);
            }
        }).createDialog();
    }
}
