/*
 * Edits one of the current user's education (institute) entries. The entry arrives as a serialized
 * EducationsBean; initDatas turns it into mOldEducationsBody and gives the adapter five row
 * descriptors. Saving runs through the adapter's callback into educationPresenter.updateEducation,
 * and deleting runs through ll_delete. After an HTTP 200 reply, both ask for the user's education
 * list again, and refreshEducation stores that list on the cached user and closes the screen. The
 * pop_company list lets the user pick another institute, which fills schoolId, schoolStr and the
 * static isExist flag that the next save reads.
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
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.InstituteInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.ExpBean;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.EducationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.InstitutePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.InstituteInfoAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SettingsEduAdapter;
import com.galsavik.zhizhuan.mvp.view.EducationsView;
import com.galsavik.zhizhuan.mvp.view.InstituteView;
import com.galsavik.zhizhuan.mvp.view.RegisterView;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

//公司（学历）信息的编辑
public class EducationSettingActivity extends BaseActivity implements RegisterView, UserView, EducationsView, InstituteView {
    /**
     * Static, so it is shared by every instance in the process; only the pop-up item click sets
     * it, to true, and nothing in this class sets it back to false.
     */
    public static Boolean isExist = false;
    @BindView(R.id.rv_exp_add)
    RecyclerView mRvExpAdd;
    @Inject
    UserPresenterImpl userPresenter;
    @Inject
    EducationPresenterImpl educationPresenter;
    /**
     * Renders the five edit rows and reports the edited body through OnEduCallBack.
     */
    SettingsEduAdapter mExpAdapter;
    EducationsBody mEducationsBody;
    UserInfo.EducationsBean educationsBean;
    @Inject
    InstitutePresenterImpl institutePresenter;
    @BindView(R.id.pop_company)
    RelativeLayout mPopCompany;
    @BindView(R.id.rv_company)
    RecyclerView recyclerView;
    InstituteInfoAdapter instituteInfoAdapter;
    /**
     * Id and name of the institute last tapped in the pop-up; the save callback reads them only
     * while isExist is true.
     */
    int schoolId;
    String schoolStr;
    /**
     * First built from the intent bean in initDatas, then replaced by each body the adapter
     * reports; delete always sends the current value.
     */
    EducationsBody mOldEducationsBody;
    /**
     * -1 when the activity was started without a position.
     */
    int mPos;

    /**
     * Without the pos extra, mPos reads back as -1.
     */
    public static void start(Context context, UserInfo.EducationsBean eduBean) {
        Intent starter = new Intent(context, EducationSettingActivity.class);
        starter.putExtra("extra_edu", eduBean);
        context.startActivity(starter);
    }

    public static void start(Context context, UserInfo.EducationsBean eduBean, int pos) {
        Intent starter = new Intent(context, EducationSettingActivity.class);
        starter.putExtra("extra_edu", eduBean);
        starter.putExtra("extra_pos", pos);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_setting;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    /**
     * institutePresenter is attached before initAdapter hands it to the adapter; basePresenter
     * then ends up as educationPresenter, while institutePresenter stays attached.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        basePresenter = institutePresenter;
        institutePresenter.attachView(this);
        initAdapter();
        initDatas();
        basePresenter = educationPresenter;
        educationPresenter.attachView(this);
        showPopWindow();
    }

    /**
     * Row descriptors built in initDatas from the same index of each Constant array; the last
     * argument is true for rows 0 and 1 and false for rows 2 to 4.
     */
    List<ExpBean> eduBeans = new ArrayList<>();

    private void initAdapter() {
        mRvExpAdd.setLayoutManager(new LinearLayoutManager(this));
        mExpAdapter = new SettingsEduAdapter(this);
        // The reported body becomes mOldEducationsBody, so a later delete also uses the edited
        // values. It carries schoolId and schoolStr only after a pop-up pick; otherwise its new
        // institute id is set to null. A null body sends nothing.
        mExpAdapter.setOnEduCallBack(new SettingsEduAdapter.OnEduCallBack() {
            //更新(保存修改)信息
            @Override
            public void onCallBack(EducationsBody mEducationsBody) {
                if (mEducationsBody != null) {
                    mOldEducationsBody = mEducationsBody;
                    if (isExist) {//公司更换时 才需要传新的ID
                        if (mOldEducationsBody != null) {
                            mOldEducationsBody.setNewInstituteId(String.valueOf(schoolId));
                            mOldEducationsBody.setInstituteName(schoolStr);
                        }
                    } else {
                        if (mOldEducationsBody != null) {
                            mOldEducationsBody.setNewInstituteId(null);
                        }
                    }

                    educationPresenter.updateEducation(mOldEducationsBody);
                }
            }
        });
        mRvExpAdd.setAdapter(mExpAdapter);
        mExpAdapter.setInstitutePresenter(institutePresenter, mPopCompany);
    }

    private void initDatas() {
        eduBeans.add(new ExpBean(Constant.eduTitles[0], Constant.eduTips[0], Constant.eduDrawables[0], true));
        eduBeans.add(new ExpBean(Constant.eduTitles[1], Constant.eduTips[1], Constant.eduDrawables[1], true));
        eduBeans.add(new ExpBean(Constant.eduTitles[2], Constant.eduTips[2], Constant.eduDrawables[2], false));
        eduBeans.add(new ExpBean(Constant.eduTitles[3], Constant.eduTips[3], Constant.eduDrawables[3], false));
        eduBeans.add(new ExpBean(Constant.eduTitles[4], Constant.eduTips[4], Constant.eduDrawables[4], false));
        // Null when the extra is missing; mOldEducationsBody then stays null and the delete button
        // does nothing.
        educationsBean = (UserInfo.EducationsBean) getIntent().getSerializableExtra("extra_edu");
        if (educationsBean != null) {
            mOldEducationsBody = new EducationsBody();
            mOldEducationsBody.setUserId(educationsBean.getUserId());//用户ID
            mOldEducationsBody.setNewInstituteId(String.valueOf(educationsBean.getInstituteId()));//校园id
            String start = educationsBean.getStartDate();
            // A seven-character start date gets "-01" appended, giving ten characters; null and
            // any other length pass through unchanged.
            if (start != null && start.length() == 7) {
                start += "-01";
            }
            mOldEducationsBody.setNewStartDate(start);
        }
        mPos = getIntent().getIntExtra("extra_pos", -1);
        // The bean may be null here; the adapter receives it as is.
        mExpAdapter.setExpBeans(eduBeans, educationsBean);
    }


    @OnClick({R.id.ll_back, R.id.ll_delete, R.id.tv_commit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_delete:
                if (mOldEducationsBody != null) {
                    educationPresenter.deleteEducation(mOldEducationsBody);
                }
                break;
            // This case does nothing; saving goes through the adapter callback instead.
            case R.id.tv_commit:

                break;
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

    /**
     * When codeInfo is not null, userPresenter becomes the base presenter and logs in with the
     * phone and password kept by RegisterManager, if both exist. MainActivity is started on
     * success and on failure alike.
     */
    @Override
    public void setUpdateAll(CodeInfo codeInfo) {
        if (codeInfo != null) {
            IToast.show(R.string.register_success);
            //自动登录
            basePresenter = userPresenter;
            userPresenter.attachView(this);
            //注册信息
            RegisterBody registerBody = RegisterManager.getInstance().getRegisterBody();
            if (registerBody != null) {
                String phone = registerBody.getPhone();
                String pswd = RegisterManager.getInstance().getPassword();
                if (phone != null && pswd != null) {
                    userPresenter.login(new PhoneBody(phone, pswd));
                }
            }

        } else {
            IToast.show(R.string.register_fail);
        }
        MainActivity.start(this);
    }

    @Override
    public void loginUserLogin(Response<UserInfo> response) {

    }

    @Override
    public void loginUser(Response<UserInfo> response) {
        if (response != null && response.isSuccessful()) {
            // The token comes from the "user_token" response header and replaces the global token
            // only when present; the success toast shows even without one.
            String userToken = response.headers().get("user_token");
            if (userToken != null) {
                GlobalToken.updateToken(userToken);
            }
            LogUtil.i("hrx", "--" + (userToken != null));
            IToast.show(R.string.login_success);
        } else {
            IToast.show(R.string.login_fail);
        }
    }

    @Override
    public void registerUser(Response<UserInfo> response) {

    }

    @Override
    public void addEducation(Response<CodeInfo> response) {

    }

    @Override
    public void deleteEducation(Response<CodeInfo> response) {
        // Only code 200 counts; other codes show nothing. The refresh, and so the finish in
        // refreshEducation, happens only when a user is cached; otherwise the screen stays open.
        if (response.code() == 200) {
            IToast.show(R.string.delete_success);
            if (UserManager.getInstance().getUser() != null) {
                educationPresenter.refreshEducation(new UserBody(UserManager.getInstance().getUser().getUserId()));
            }
        }
    }

    @Override
    public void updateEducation(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.update_success);
            if (UserManager.getInstance().getUser() != null) {
                educationPresenter.refreshEducation(new UserBody(UserManager.getInstance().getUser().getUserId()));
            }
        }
    }

    @Override
    public void refreshEducation(List<UserInfo.EducationsBean> educations) {
        // The new list replaces the cached user's educations and is written back through setUser.
        // The screen closes even when no user is cached.
        if (UserManager.getInstance().getUser() != null) {
            UserInfo user = UserManager.getInstance().getUser();
            user.setEducations(educations);
            UserManager.getInstance().setUser(user);
        }
        finish();
    }

    private void showPopWindow() {
        // The pop-up starts hidden and is hidden again after a pick, a cancel or a commit.
        mPopCompany.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        instituteInfoAdapter = new InstituteInfoAdapter(this);
        instituteInfoAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // Name and id are both read from the adapter's list at the tapped position.
                schoolStr = instituteInfoAdapter.getCompanyInfos().get(position).getInstituteName();
                schoolId = instituteInfoAdapter.getCompanyInfos().get(position).getInstituteId();
                // The picked name goes into the input of holder entry 0, with the cursor moved to
                // the end.
                if (mExpAdapter.getMaps() != null && mExpAdapter.getMaps().size() > 0) {
                    SettingsEduAdapter.ExpHolder expHolder = mExpAdapter.getMaps().get(0);
                    expHolder.mEtInput.setText(schoolStr);
                    // The guard keeps length() from being called on a null name.
                    if (!TextUtils.isEmpty(schoolStr)) {
                        expHolder.mEtInput.setSelection(schoolStr.length());
                    }
                }
                mPopCompany.setVisibility(View.GONE);
                // From now on every save sends schoolId as the new institute id.
                isExist = true;
            }
        });
        recyclerView.setAdapter(instituteInfoAdapter);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopCompany.setVisibility(View.GONE);
            }
        });
        // Like cancel, this only hides the pop-up; a pick already made stays in effect.
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopCompany.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setInstituteInfo(List<InstituteInfo> instituteInfos) {
        // A null or empty result hides the pop-up instead of showing an empty list; otherwise the
        // adapter's list is replaced.
        if (instituteInfos != null && instituteInfos.size() > 0) {
            instituteInfoAdapter.setCompanyInfos(instituteInfos);
        } else {
            mPopCompany.setVisibility(View.GONE);
        }
    }
}
