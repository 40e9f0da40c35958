/*
 * Runs the screen where the user adds one education entry, with a school name field that can be
 * filled from a suggestion panel. initViews builds the form adapter before filling its five rows,
 * then attaches the institute presenter and sets up the panel; the form adapter is given that
 * presenter and the panel. Suggestion lists reach setInstituteInfo, and picking one stores its
 * name and id and writes the name into the first row. A submitted body goes to addEducation, and a
 * 200 reply triggers a refresh whose result is written into the cached user before the screen
 * closes.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.InstituteInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.ExpBean;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.EducationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.InstitutePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.InstituteInfoAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SettingsAddEduAdapter;
import com.galsavik.zhizhuan.mvp.view.EducationsView;
import com.galsavik.zhizhuan.mvp.view.InstituteView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 设置添加本人相关信息
 */
public class EducationAddSettingActivity extends BaseActivity implements EducationsView, InstituteView {
    // true once a school has been picked from the suggestion list
    public static Boolean isExist = false;
    @BindView(R.id.rv_exp_add)
    RecyclerView mRvExpAdd;
    /**
     * Suggestion panel: hidden by showPopWindow, shown by setInstituteInfo for a non-empty list
     * while no school is picked, and hidden again on a pick, cancel or commit.
     */
    @BindView(R.id.pop_company)
    RelativeLayout mPopCompany;
    @BindView(R.id.rv_company)
    RecyclerView recyclerView;
    @Inject
    InstitutePresenterImpl institutePresenter;
    @Inject
    UserPresenterImpl userPresenter;
    @Inject
    EducationPresenterImpl educationPresenter;
    InstituteInfoAdapter instituteInfoAdapter;
    SettingsAddEduAdapter mExpAdapter;
    List<ExpBean> eduBeans = new ArrayList<>();
    /**
     * Name and id of the last picked suggestion; the submit callback copies them into the body
     * only while isExist is true.
     */
    String schoolStr;
    int schoolId;
    EducationsBody mEducationsBody;

    public static void start(Context context) {
        Intent intent = new Intent(context, EducationAddSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // basePresenter is set to educationPresenter here and overwritten with institutePresenter
        // below, so after setup it holds institutePresenter.
        basePresenter = educationPresenter;
        educationPresenter.attachView(this);
        // initAdapter must run before initDatas, because initDatas calls setExpBeans on
        // mExpAdapter, which would otherwise still be null.
        initAdapter();
        initDatas();
        basePresenter = institutePresenter;
        institutePresenter.attachView(this);
        showPopWindow();
    }

    private void initAdapter() {
        mRvExpAdd.setLayoutManager(new LinearLayoutManager(this));
        mExpAdapter = new SettingsAddEduAdapter(this);
        mExpAdapter.setOnEduCallBack(new SettingsAddEduAdapter.OnEduCallBack() {
            @Override
            public void onCallBack(EducationsBody educationsBody) {
                // A null body is dropped without a request. With a picked school of id 12, the
                // body's new institute id becomes "12" and its name the picked name; with no pick
                // the id is set to null and the name is left as the form built it.
                if (educationsBody != null) {
                    mEducationsBody = educationsBody;
                    if (isExist) {
                        mEducationsBody.setNewInstituteId(String.valueOf(schoolId));
                        mEducationsBody.setInstituteName(schoolStr);
                    } else {
                        mEducationsBody.setNewInstituteId(null);
                    }
                    educationPresenter.addEducation(mEducationsBody);
                }
            }
        });
        mRvExpAdd.setAdapter(mExpAdapter);
        // Hands the institute presenter and the suggestion panel to the form adapter.
        mExpAdapter.setSource(institutePresenter, mPopCompany);
    }

    private void initDatas() {
        // Rows 0 to 4 read the same index from the three Constant arrays, so each must hold at
        // least five entries; rows 0 and 1 pass true and the rest false.
        eduBeans.add(0, new ExpBean(Constant.eduTitles[0], Constant.eduTips[0], Constant.eduDrawables[0], true));
        eduBeans.add(1, new ExpBean(Constant.eduTitles[1], Constant.eduTips[1], Constant.eduDrawables[1], true));
        eduBeans.add(2, new ExpBean(Constant.eduTitles[2], Constant.eduTips[2], Constant.eduDrawables[2], false));
        eduBeans.add(3, new ExpBean(Constant.eduTitles[3], Constant.eduTips[3], Constant.eduDrawables[3], false));
        eduBeans.add(4, new ExpBean(Constant.eduTitles[4], Constant.eduTips[4], Constant.eduDrawables[4], false));
        mExpAdapter.setExpBeans(eduBeans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_add_setting;
    }

    @OnClick({R.id.ll_back})
    void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void addEducation(Response<CodeInfo> response) {
        // Any status other than 200 is ignored with no message. Without a cached user no refresh
        // is sent, and since only refreshEducation closes the screen it stays open.
        if (response.code() == 200) {
            IToast.show(R.string.string_32);
            if (UserManager.getInstance().getUser() != null) {
                educationPresenter.refreshEducation(new UserBody(UserManager.getInstance().getUser().getUserId()));
            }
        }
    }

    @Override
    public void deleteEducation(Response<CodeInfo> response) {

    }

    @Override
    public void updateEducation(Response<CodeInfo> response) {

    }

    @Override
    public void refreshEducation(List<UserInfo.EducationsBean> educationsBeans) {
        // Replaces the cached user's education list with the refreshed one and stores the user
        // back; the screen closes whether or not a user was cached.
        if (UserManager.getInstance().getUser() != null) {
            UserInfo userInfo = UserManager.getInstance().getUser();
            userInfo.setEducations(educationsBeans);
            UserManager.getInstance().setUser(userInfo);
        }
        finish();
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
    public void setInstituteInfo(List<InstituteInfo> instituteInfos) {
        // A null or empty list hides the panel; a non-empty list replaces the adapter's items but
        // shows the panel only while no school is picked, so after a pick new lists stay hidden.
        if (instituteInfos != null && instituteInfos.size() > 0) {
            instituteInfoAdapter.setCompanyInfos(instituteInfos);
            if (!isExist) {
                mPopCompany.setVisibility(View.VISIBLE);
            }
        } else {
            mPopCompany.setVisibility(View.GONE);
        }
    }

    private void showPopWindow() {
        mPopCompany.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        instituteInfoAdapter = new InstituteInfoAdapter(this);
        instituteInfoAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                schoolStr = instituteInfoAdapter.getCompanyInfos().get(position).getInstituteName();
                schoolId = instituteInfoAdapter.getCompanyInfos().get(position).getInstituteId();
                // Entry 0 of the form adapter's holders is the school row; the cursor moves to the
                // end of the inserted name, skipped when the name is null or empty.
                if (mExpAdapter.getMaps() != null && mExpAdapter.getMaps().size() > 0) {
                    SettingsAddEduAdapter.EduHolder schoolHolder = mExpAdapter.getMaps().get(0);
                    schoolHolder.mEtInput.setText(schoolStr);
                    if (!TextUtils.isEmpty(schoolStr)) {
                        schoolHolder.mEtInput.setSelection(schoolStr.length());
                    }
                }
                mPopCompany.setVisibility(View.GONE);
                isExist = true;
            }
        });
        recyclerView.setAdapter(instituteInfoAdapter);
        // Cancel and commit both only hide the panel and leave the picked values untouched.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopCompany.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopCompany.setVisibility(View.GONE);
            }
        });
    }
}
