/*
 * Collects a new user's work and education entries during registration, then submits the
 * registration and logs the user in. Each kind of entry has two lists: an input list (mRvExpAdd,
 * mRvEduAdd), whose adapters report finished ExperienceBody entries through callbacks, and a
 * display list (mRvExp, mRvEdu) of the entries collected so far; setExp and setEdu switch which
 * list of each pair is shown. Pressing finish copies the collected entries into the register body
 * held by RegisterManager and calls registerPresenter.updateAll. The result arrives in
 * setUpdateAll, which switches to userPresenter and logs in with the stored phone and password.
 * loginUser then fills UserManager and opens MainActivity. basePresenter is repointed at each
 * stage to the presenter currently attached.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CompanyInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.ExpBean;
import com.galsavik.zhizhuan.entity.body.ExperienceBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RegisterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.CompanyAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.ExperenceBodyEduAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.ExperenceBodyExpAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.ExperienceEduAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.ExperienceExpAdapter;
import com.galsavik.zhizhuan.mvp.view.CompanyView;
import com.galsavik.zhizhuan.mvp.view.RegisterView;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ExperienceActivity extends BaseActivity implements CompanyView, RegisterView, UserView {

    /**
     * No extras are passed; the screen reads the registration in progress from the RegisterManager
     * singleton.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ExperienceActivity.class);
        context.startActivity(starter);
    }

    /**
     * The three presenters are assigned during initInjector, and initViews attaches them to this
     * view only when their stage begins.
     */
    @Inject
    CompanyPresenterImpl companyPresenter;
    @Inject
    RegisterPresenterImpl registerPresenter;
    @Inject
    UserPresenterImpl userPresenter;
    @BindView(R.id.rv_company)
    RecyclerView recyclerView;
    @BindView(R.id.pop_company)
    RelativeLayout mPopCompany;
    @BindView(R.id.rv_exp)
    RecyclerView mRvExp;
    @BindView(R.id.rv_edu)
    RecyclerView mRvEdu;
    @BindView(R.id.rv_exp_add)
    RecyclerView mRvExpAdd;
    @BindView(R.id.rv_edu_add)
    RecyclerView mRvEduAdd;

    /**
     * These input adapters show the Constant-based rows built in initDatas and report each
     * finished entry through the callbacks set in initAdapter.
     */
    ExperienceExpAdapter mExpAdapter;
    ExperienceEduAdapter mEduAdapter;
    /**
     * Created in showPopWindow; setCompanyName fills it, and a tap on a row posts the chosen
     * company name.
     */
    CompanyAdapter companyAdapter;
    List<ExpBean> expBeans = new ArrayList<>();
    List<ExpBean> eduBeans = new ArrayList<>();
    private ExperenceBodyExpAdapter mExpBodyAdapter;
    private ExperenceBodyEduAdapter mEduBodyAdapter;
    /**
     * Entries the user has completed; the input callbacks append to these lists, and onClick reads
     * them back through the display adapters when finishing.
     */
    private List<ExperienceBody> mExpBodys = new ArrayList<>();
    private List<ExperienceBody> mEduBodys = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // basePresenter follows whichever presenter is attached at the time; onClick and
        // setUpdateAll reassign it to the register and user presenters.
        basePresenter = companyPresenter;
        companyPresenter.attachView(this);
        // The order matters: showPopWindow creates companyAdapter and hides the pop-up before
        // initAdapter hands mPopCompany to mExpAdapter, and initAdapter must run before initDatas,
        // which calls setExpBeans on both input adapters.
        showPopWindow();
        initAdapter();
        initDatas();
        initBodyAdapter();
    }

    private void initBodyAdapter() {
        mExpBodyAdapter = new ExperenceBodyExpAdapter(this);
        mExpBodyAdapter.setExperienceBodys(mExpBodys);
        // The overridden layout manager refuses vertical scrolling, so this list never scrolls on
        // its own.
        mRvExp.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvExp.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        // Tapping a collected work entry switches back to the input list and posts
        // BooleanEvent(false) on the default EventBus; the education list does not post an event.
        mExpBodyAdapter.setOnRecyclerViewItemTypeClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                setExp(true);
                EventBus.getDefault().post(new BooleanEvent(false));
            }
        });
        mRvExp.setAdapter(mExpBodyAdapter);

        mEduBodyAdapter = new ExperenceBodyEduAdapter(this);
        mEduBodyAdapter.setExperienceBodys(mEduBodys);
        mRvEdu.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvEdu.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mEduBodyAdapter.setOnRecyclerViewItemTypeClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                setEdu(true);
            }
        });
        mRvEdu.setAdapter(mEduBodyAdapter);
    }

    private void initAdapter() {
        mRvExpAdd.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mExpAdapter = new ExperienceExpAdapter(this);
        // isAdd chooses which list is shown, and a non-null body is appended. For example,
        // onCallBack(body, false) shows the display list with one more row, and onCallBack(null,
        // true) shows the input list and leaves the entries unchanged.
        mExpAdapter.setOnExpCallBack(new ExperienceExpAdapter.OnExpCallBack() {
            @Override
            public void onCallBack(ExperienceBody experienceBody,boolean isAdd) {
                setExp(isAdd);
                if (experienceBody != null) {
                    mExpBodys.add(experienceBody);
                    mExpBodyAdapter.notifyDataSetChanged();
                }
            }
        });
        // Only the work adapter gets the company presenter and the pop-up, so only work entries
        // can use the company chooser.
        mExpAdapter.setCompanyPresenter(companyPresenter, mPopCompany);
        mRvExpAdd.setAdapter(mExpAdapter);

        mRvEduAdd.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mEduAdapter = new ExperienceEduAdapter(this);
        mEduAdapter.setOnEduCallBack(new ExperienceEduAdapter.OnEduCallBack() {
            @Override
            public void onCallBack(ExperienceBody experienceBody, boolean isAdd) {
                setEdu(isAdd);
                if (experienceBody != null) {
                    mEduBodys.add(experienceBody);
                    mEduBodyAdapter.notifyDataSetChanged();
                }
            }
        });
        mRvEduAdd.setAdapter(mEduAdapter);
    }

    /**
     * After either branch exactly one list of the pair is visible: true shows the input list,
     * false shows the collected entries.
     */
    public void setEdu(boolean add) {
        if (add) {
            mRvEduAdd.setVisibility(View.VISIBLE);
            mRvEdu.setVisibility(View.GONE);
        } else {
            mRvEduAdd.setVisibility(View.GONE);
            mRvEdu.setVisibility(View.VISIBLE);
        }
    }

    public void setExp(boolean add) {
        if (add) {
            mRvExpAdd.setVisibility(View.VISIBLE);
            mRvExp.setVisibility(View.GONE);
        } else {
            mRvExpAdd.setVisibility(View.GONE);
            mRvExp.setVisibility(View.VISIBLE);
        }
    }

    private void initDatas() {
        // Four work rows use index 0 to 3 of the Constant arrays, and only the first has the flag
        // set to true; each array must hold at least four items, or this line throws.
        expBeans.add(new ExpBean(Constant.expTitles[0], Constant.expTips[0], Constant.expDrawables[0], true));
        expBeans.add(new ExpBean(Constant.expTitles[1], Constant.expTips[1], Constant.expDrawables[1], false));
        expBeans.add(new ExpBean(Constant.expTitles[2], Constant.expTips[2], Constant.expDrawables[2], false));
        expBeans.add(new ExpBean(Constant.expTitles[3], Constant.expTips[3], Constant.expDrawables[3], false));
        mExpAdapter.setExpBeans(expBeans);

        // Five education rows use index 0 to 4, and the first three have the flag set to true.
        eduBeans.add(new ExpBean(Constant.eduTitles[0], Constant.eduTips[0], Constant.eduDrawables[0], true));
        eduBeans.add(new ExpBean(Constant.eduTitles[1], Constant.eduTips[1], Constant.eduDrawables[1], true));
        eduBeans.add(new ExpBean(Constant.eduTitles[2], Constant.eduTips[2], Constant.eduDrawables[2], true));
        eduBeans.add(new ExpBean(Constant.eduTitles[3], Constant.eduTips[3], Constant.eduDrawables[3], false));
        eduBeans.add(new ExpBean(Constant.eduTitles[4], Constant.eduTips[4], Constant.eduDrawables[4], false));
        mEduAdapter.setExpBeans(eduBeans);
    }

    @Override
    public void setCompanyName(List<CompanyInfo> companyInfos) {
        // A null or empty result leaves the pop-up list as it was rather than clearing it.
        if (companyInfos != null && companyInfos.size() > 0) {
            companyAdapter.setCompanyInfos(companyInfos);
        }
    }

    @Override
    public void setUpdateAll(CodeInfo codeInfo) {
        // A null codeInfo counts as a failed registration. On success, the login credentials are
        // rebuilt from RegisterManager, and the device id comes from the "SP_TOKEN" preference.
        if (codeInfo != null) {
            IToast.show(R.string.register_success);
            basePresenter = userPresenter;
            userPresenter.attachView(this);
            RegisterBody registerBody = RegisterManager.getInstance().getRegisterBody();
            // If no register body is held, the success toast still shows but no login starts, and
            // the user stays on this screen.
            if (registerBody != null) {
                String phone = registerBody.getPhone();
                String pass = RegisterManager.getInstance().getPassword();
                String deviceToken = SharedPreferencesUtil.getInstance().getString("SP_TOKEN");
                PhoneBody phoneBody = new PhoneBody();
                phoneBody.setPhone(phone);
                phoneBody.setPassword(pass);
                phoneBody.setDeviceId(deviceToken);
                userPresenter.login(phoneBody);
            }
        } else {
            IToast.show(R.string.register_fail);
        }
    }

    @Override
    public void loginUser(Response<UserInfo> userInfoResponse) {
        // Only an HTTP 200 response counts as success. A missing "user_token" header marks the
        // user as logged out, but the user data is still stored and MainActivity still opens.
        if (userInfoResponse != null && userInfoResponse.code() == 200) {
            String token = userInfoResponse.headers().get("user_token");
            if (token != null) {
                UserManager.getInstance().setLogin(true);
                UserManager.getInstance().setToken(token);
                GlobalToken.updateToken(token);
            } else {
                UserManager.getInstance().setLogin(false);
            }
            LogUtil.i("hrx", "--" + (token != null));
            UserManager.getInstance().setUserId(userInfoResponse.body().getUserId());
            // The display name joins last and first name with no separator, so "A" and "B" give
            // "AB".
            UserManager.getInstance().setUserName(userInfoResponse.body().getLastName() + userInfoResponse.body().getFirstName());
            UserManager.getInstance().setUserInfo(userInfoResponse.body());
            LogUtil.i("hrx", "-setUser-");
            UserInfo u = userInfoResponse.body();
            UserManager.getInstance().setUser(u);
            // Only the first affiliation's position name is stored; with no affiliations, the
            // stored position is left unchanged.
            if (userInfoResponse.body().getAffiliations() != null && userInfoResponse.body().getAffiliations().size() > 0) {
                UserManager.getInstance().setUserPOS(userInfoResponse.body().getAffiliations().get(0).getPositionName());
            }
            IToast.show(R.string.login_success);
            // finish() runs after MainActivity starts, so Back does not return to registration.
            MainActivity.start(this);
            this.finish();
        } else {
            IToast.show(R.string.login_fail);
        }
    }

    /**
     * These view callbacks are empty: this screen shows no progress or error messages, and it uses
     * only the plain login result.
     */
    @Override
    public void loginUserLogin(Response<UserInfo> userInfoResponse) {

    }

    @Override
    public void registerUser(Response<UserInfo> userInfoResponse) {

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

    /**
     * On finish, the register body held by RegisterManager must already exist, since it is used
     * directly. The collected entries are converted by ClassUtil into affiliations and educations,
     * and the result of updateAll comes back in setUpdateAll.
     */
    @OnClick({R.id.ll_back, R.id.tv_finish})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_finish:
                LogUtil.i("hrx", "-3-");
                RegisterManager.getInstance().getRegisterBody().setAffiliations(ClassUtil.getAffiliationLists(mExpBodyAdapter.getExperienceBodys()));
                RegisterManager.getInstance().getRegisterBody().setEducations(ClassUtil.getEducationsBeans(mEduBodyAdapter.getExperienceBodys()));
                basePresenter = registerPresenter;
                registerPresenter.attachView(this);
                registerPresenter.updateAll(RegisterManager.getInstance().getRegisterBody());
                LogUtil.i("hrx", "--" + RegisterManager.getInstance().getRegisterBody().toString());
                break;
        }
    }

    /**
     * The company pop-up starts hidden, and both of its buttons only hide it again; the chosen
     * company is sent by the row tap, not by commit.
     */
    private void showPopWindow() {
        mPopCompany.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(ExperienceActivity.this));
        companyAdapter = new CompanyAdapter(this);
        companyAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes the adapter's current company list, so it refers to the list as
                // setCompanyName last filled it.
                String companyName = companyAdapter.getCompanyInfos().get(position).getCompanyName();
                // The event carries the company name and the code 15; whoever subscribes to
                // MassageEvent receives it.
                EventBus.getDefault().post(new MassageEvent(companyName, 15));
            }
        });
        recyclerView.setAdapter(companyAdapter);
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
