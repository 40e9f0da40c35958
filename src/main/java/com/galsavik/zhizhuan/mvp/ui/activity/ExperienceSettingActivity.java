/*
 * Lets the user edit or delete one work-experience entry passed in through the intent. start puts
 * the entry, and optionally a position, into extras. initViews attaches the company presenter,
 * builds the hidden company-picker panel, fills the four-row experience list from the Constant
 * arrays and the passed entry, then attaches the affiliation presenter. Picking a company in the
 * panel records its name and id and sets isExist, which the adapter callback reads to decide
 * whether an update carries a new company id. After a successful update or delete, the user's full
 * affiliation list is fetched, stored on the cached user, and the screen finishes.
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
import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.AffiliationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.CompanyAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SettingsExpAdapter;
import com.galsavik.zhizhuan.mvp.view.AffiliationView;
import com.galsavik.zhizhuan.mvp.view.CompanyView;
import com.galsavik.zhizhuan.mvp.view.RegisterView;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Implements four view contracts so that each presenter calls back into this one screen; the
 * register and login callbacks have no effect until setUpdateAll attaches userPresenter.
 */
public class ExperienceSettingActivity extends BaseActivity implements CompanyView, RegisterView, UserView, AffiliationView {

    @Inject
    CompanyPresenterImpl companyPresenter;
    @Inject
    UserPresenterImpl userPresenter;
    @Inject
    AffiliationPresenterImpl affiliationPresenter;
    @BindView(R.id.rv_exp_add)
    RecyclerView mRvExpAdd;
    @BindView(R.id.pop_company)
    RelativeLayout mPopCompany;
    @BindView(R.id.rv_company)
    RecyclerView recyclerView;
    SettingsExpAdapter mExpAdapter;
    /**
     * Filled once by initDatas with four rows; only the first row is created with true as its last
     * argument.
     */
    List<ExpBean> expBeans = new ArrayList<>();
    CompanyAdapter companyAdapter;
    /**
     * Body for both update and delete: first built from the passed entry in initDatas, then
     * replaced by whatever body the adapter callback hands over.
     */
    AffiliationBody mOldAffiliationBody;
    /**
     * name and companyId hold the last company tapped in the picker.
     */
    String name;
    int companyId;
    /**
     * Set to true on the first pick and never reset, so every later update uses the most recent
     * pick.
     */
    private boolean isExist = false;
    /**
     * Holds extra_pos, or -1 when the two-argument start was used.
     */
    int mPos;

    UserInfo.AffiliationsBean affiliationsBean;

    /**
     * Opens the screen for one entry without a position, so mPos reads -1.
     */
    public static void start(Context context, UserInfo.AffiliationsBean bean) {
        Intent intent = new Intent(context, ExperienceSettingActivity.class);
        intent.putExtra("extra_exp", bean);
        context.startActivity(intent);
    }

    /**
     * Same as the other start but also passes pos as extra_pos.
     */
    public static void start(Context context, UserInfo.AffiliationsBean bean, int pos) {
        Intent intent = new Intent(context, ExperienceSettingActivity.class);
        intent.putExtra("extra_exp", bean);
        intent.putExtra("extra_pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_setting;
    }

    /**
     * The company presenter is attached before initAdapter hands it to the adapter, and
     * showPopWindow creates companyAdapter before setCompanyName can fill it; basePresenter ends
     * up pointing at affiliationPresenter.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        basePresenter = companyPresenter;
        basePresenter.attachView(this);
        showPopWindow();
        initAdapter();
        initDatas();

        basePresenter = affiliationPresenter;
        basePresenter.attachView(this);

    }

    private void initAdapter() {
        // The experience list does not scroll vertically on its own.
        mRvExpAdd.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mExpAdapter = new SettingsExpAdapter(this);
        // When the adapter hands over a body, a company picked in the panel overrides its name and
        // new company id; with no pick, the new company id is set to null. The body is then sent
        // as an update, whose result arrives in updateAffiliation.
        mExpAdapter.setOnExpCallBack(new SettingsExpAdapter.OnExpCallBack() {

            @Override
            public void onCallBack(AffiliationBody body) {
                if (body != null) {
                    mOldAffiliationBody = body;
                    if (isExist) {
                        mOldAffiliationBody.setCompanyName(name);
                        mOldAffiliationBody.setNewCompanyId(companyId);
                    } else {
                        mOldAffiliationBody.setNewCompanyId(null);
                    }
                    mOldAffiliationBody.setUserId(body.getUserId());
                    affiliationPresenter.updateAffiliation(mOldAffiliationBody);
                }

            }
        });
        mExpAdapter.setCompanyPresenter(companyPresenter, mPopCompany);
        mRvExpAdd.setAdapter(mExpAdapter);
    }

    /**
     * Builds the four fixed rows, then reads the passed entry and its position from the intent.
     */
    private void initDatas() {
        expBeans.add(new ExpBean(Constant.expTitles[0],
                Constant.expTips[0],
                Constant.expDrawables[0], true));
        expBeans.add(new ExpBean(Constant.expTitles[1],
                Constant.expTips[1],
                Constant.expDrawables[1], false));
        expBeans.add(new ExpBean(Constant.expTitles[2],
                Constant.expTips[2],
                Constant.expDrawables[2], false));
        expBeans.add(new ExpBean(Constant.expTitles[3],
                Constant.expTips[3],
                Constant.expDrawables[3], false));
        mExpAdapter.setExpBeans(expBeans);

        affiliationsBean = (UserInfo.AffiliationsBean) getIntent().getSerializableExtra("extra_exp");
        mPos = getIntent().getIntExtra("extra_pos", -1);
        // Copies the entry's ids and names into the body, so delete targets the original entry
        // even if nothing was edited.
        mOldAffiliationBody = new AffiliationBody();
        mOldAffiliationBody.setUserId(affiliationsBean.getUserId());
        mOldAffiliationBody.setNewCompanyId(affiliationsBean.getCompanyId());
        mOldAffiliationBody.setNewPositionId(affiliationsBean.getPositionId());
        mOldAffiliationBody.setCompanyName(affiliationsBean.getName());
        mOldAffiliationBody.setPositionName(affiliationsBean.getPositionName());

        if (affiliationsBean != null) {
            mExpAdapter.setAffiliationsBean(affiliationsBean);

        }


    }

    @Override
    public void setCompanyName(List<CompanyInfo> companyInfos) {
        if (companyInfos != null && companyInfos.size() > 0) {

            companyAdapter.setCompanyInfos(companyInfos);
        }

    }

    /**
     * Back closes the screen; delete sends the current body, and its result arrives in
     * deleteAffiliation.
     */
    @OnClick({R.id.ll_back, R.id.tv_commit, R.id.ll_delete})
    void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_delete:
                affiliationPresenter.deleteAffiliation(mOldAffiliationBody);
                break;
        }
    }

    /**
     * The panel starts hidden; its cancel and commit buttons only hide it again.
     */
    private void showPopWindow() {
        mPopCompany.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        companyAdapter = new CompanyAdapter(this);
        companyAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int pos) {
                // pos indexes the adapter's current list, so name and companyId come from the
                // tapped row.
                name = companyAdapter.getCompanyInfos().get(pos).getCompanyName();
                companyId = companyAdapter.getCompanyInfos().get(pos).getCompanyId();
                EventBus.getDefault().post(new MassageEvent(name, 15));
                isExist = true;

            }
        });
        recyclerView.setAdapter(companyAdapter);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopCompany.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopCompany.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void registerUser(Response<UserInfo> userInfo) {

    }

    @Override
    public void loginUserLogin(Response<UserInfo> response) {

    }

    /**
     * On success, basePresenter switches to userPresenter and a login is sent with the phone and
     * password held by RegisterManager, skipped if the body, phone or password is null.
     * MainActivity is started whether or not the result was successful.
     */
    @Override
    public void setUpdateAll(CodeInfo info) {
        if (info != null) {
            IToast.show(R.string.register_success);
            basePresenter = userPresenter;
            basePresenter.attachView(this);
            RegisterBody body = RegisterManager.getInstance().getRegisterBody();
            if (body != null) {
                String phone = body.getPhone();
                String password = RegisterManager.getInstance().getPassword();
                if (phone != null && password != null) {
                    PhoneBody phoneBody = new PhoneBody(phone, password);
                    userPresenter.login(phoneBody);
                }
            }

        } else {
            IToast.show(R.string.register_fail);
        }
        MainActivity.start(this);

    }

    @Override
    public void hideProgress() {

    }

    /**
     * A user_token header, when present, replaces the global token; a null response shows the
     * failure toast.
     */
    @Override
    public void loginUser(Response<UserInfo> response) {
        if (response != null) {
            String token = response.headers().get("user_token");
            if (token != null) {
                GlobalToken.updateToken(token);
            }
            LogUtil.i("hrx", "--" + token);

            IToast.show(R.string.login_success);

        } else {
            IToast.show(R.string.login_fail);
        }
    }

    /**
     * Only HTTP 200 counts as success, and other codes show nothing. On success with a cached
     * user, that user's id is sent to fetch the list that refreshAffiliation stores.
     */
    @Override
    public void updateAffiliation(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.update_success);
            if (UserManager.getInstance().getUser() != null) {
                Integer id = UserManager.getInstance().getUser().getUserId();
                UserBody userBody = new UserBody(id);
                affiliationPresenter.refreshAffiliation(userBody);//查询完毕后 更新本地数据
            }

        }
    }

    /**
     * The screen finishes even when no user is cached, in which case the fetched list is not
     * stored.
     */
    @Override
    public void refreshAffiliation(List<UserInfo.AffiliationsBean> lists) {
        if (UserManager.getInstance().getUser() != null) {
            UserInfo userInfo = UserManager.getInstance().getUser();
            userInfo.setAffiliations(lists);//存储在本地
            UserManager.getInstance().setUser(userInfo);
        }
        finish();
    }

    /**
     * Follows the same path as updateAffiliation: only HTTP 200 triggers the toast and the
     * refresh.
     */
    @Override
    public void deleteAffiliation(Response<CodeInfo> response) {
        if (response.code() == 200) {
            IToast.show(R.string.delete_success);
            if (UserManager.getInstance().getUser() != null) {
                Integer id = UserManager.getInstance().getUser().getUserId();
                UserBody userBody = new UserBody(id);
                affiliationPresenter.refreshAffiliation(userBody);//查询完毕后 更新本地数据
            }
        }
    }

    @Override
    public void addAffiliation(Response<CodeInfo> responseAdd) {

    }
}
