/*
 * Adds an experience (affiliation) entry for the current user, optionally tied to a company chosen
 * from a popup list. initViews attaches the company presenter, builds the company popup, sets up
 * an adapter with four experience rows and then attaches the affiliation presenter. When the
 * adapter reports a filled AffiliationBody, the activity sets its new company id from the popup
 * choice and sends it with addAffiliation. A 200 reply triggers a refresh of the user's
 * affiliations, which are stored in UserManager before the screen closes. Company lists from the
 * company presenter come back through setCompanyName.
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
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CompanyInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.ExpBean;
import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.AffiliationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.CompanyAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SettingsAddExpAdapter;
import com.galsavik.zhizhuan.mvp.view.AffiliationView;
import com.galsavik.zhizhuan.mvp.view.CompanyView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ExperienceAddSettingActivity extends BaseActivity implements CompanyView, AffiliationView{


    @Inject
    CompanyPresenterImpl companyPresenter;
    @Inject
    AffiliationPresenterImpl affiliationPresenter;
    @BindView(R.id.rv_exp_add)
    RecyclerView mRvExpAdd;

    @BindView(R.id.pop_company)
    RelativeLayout mPopCompany;
    @BindView(R.id.rv_company)
    RecyclerView recyclerView;
    CompanyAdapter companyAdapter;
    SettingsAddExpAdapter mExpAdapter;
    List<ExpBean> expBeans = new ArrayList<>();
    /**
     * Becomes true once a company is picked in the popup. Because the field is static, its value
     * carries over to later instances of this activity.
     */
    public static Boolean mIsExist=false;
    AffiliationBody mAffiliationBody;
    /**
     * Holds the id of the picked company. It is read only while mIsExist is true.
     */
    int companyId;


    /**
     * Opens the screen from any context without passing extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,ExperienceAddSettingActivity.class));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_add_setting;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this,true);

        // This assignment is replaced in initDatas, so the affiliation presenter ends up as
        // basePresenter.
        basePresenter=companyPresenter;
        companyPresenter.attachView(this);
        /**
         * 选择公司时的弹出框
         */
        showPopWindow();
        /**
         * 初始化adapter
         */
        initAdapter();
        /**
         * 初始化数据
         */
        initDatas();
    }

    private void initAdapter() {
        // Turning off vertical scrolling makes the list lay out its rows without scrolling them
        // itself.
        mRvExpAdd.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mExpAdapter = new SettingsAddExpAdapter(this);
        mExpAdapter.setOnExpCallBack(new SettingsAddExpAdapter.OnExpCallBack() {
            @Override
            public void onCallBack(AffiliationBody affiliationBody) {
                    // A null body is ignored, and no request is sent.
                    if (affiliationBody!=null){
                        mAffiliationBody=affiliationBody;
                        // For example, if the user picked a company with id 42, the body carries
                        // 42. If no company was picked, the new company id is sent as null.
                        if (mIsExist) {
                            mAffiliationBody.setNewCompanyId(companyId);
                        }else {
                            mAffiliationBody.setNewCompanyId(null);
                        }
                    affiliationPresenter.addAffiliation(mAffiliationBody);
                }
            }
        });
        // Hands the adapter the company presenter and the popup so the rows can use them. The
        // results of company lookups arrive in setCompanyName, because this activity is attached
        // as that presenter's view.
        mExpAdapter.setCompanyPresenter(companyPresenter,mPopCompany);
        mRvExpAdd.setAdapter(mExpAdapter);

    }

    private void initDatas() {
        // Reads indexes 0 to 3 of the Constant arrays, so each array needs at least four entries.
        // Only the first row gets the true flag.
        expBeans.add(new ExpBean(Constant.expTitles[0], Constant.expTips[0], Constant.expDrawables[0],true));
        expBeans.add(new ExpBean(Constant.expTitles[1], Constant.expTips[1], Constant.expDrawables[1],false));
        expBeans.add(new ExpBean(Constant.expTitles[2], Constant.expTips[2], Constant.expDrawables[2],false));
        expBeans.add(new ExpBean(Constant.expTitles[3], Constant.expTips[3], Constant.expDrawables[3],false));
        mExpAdapter.setExpBeans(expBeans);
        // Both presenters stay attached to this view, but from here on basePresenter refers to the
        // affiliation presenter.
        basePresenter=affiliationPresenter;
        affiliationPresenter.attachView(this);
    }

    /**
     * Progress and error callbacks are left empty, so failures show nothing on screen.
     */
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
    public void setCompanyName(List<CompanyInfo> companyInfos) {
        // A non-empty list refills the popup's adapter. The popup opens only if no company has
        // been picked yet. A null or empty list hides the popup.
        if (companyInfos!=null&&companyInfos.size()>0){
            companyAdapter.setCompanyInfos(companyInfos);
            if (!mIsExist) {
                mPopCompany.setVisibility(View.VISIBLE);
            }
        }else {
            mPopCompany.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.ll_back,R.id.tv_commit})
    void onClick(View view){
        // Only the back view is handled, and it closes the screen. Any other id falls through
        // without doing anything.
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void showPopWindow() {
        // The popup starts hidden and opens only through setCompanyName.
        mPopCompany.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        companyAdapter = new CompanyAdapter(this);
        companyAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list, which setCompanyName last
                // filled.
                companyId=companyAdapter.getCompanyInfos().get(position).getCompanyId();
                String name = companyAdapter.getCompanyInfos().get(position).getCompanyName();
                // Posts the picked name on the default EventBus with tag 15 for subscribers to
                // receive.
                EventBus.getDefault().post(new MassageEvent(name,15));
                // Setting this flag stops later setCompanyName calls from reopening the popup, and
                // it makes the next add request carry companyId.
                mIsExist=true;
                mPopCompany.setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(companyAdapter);
        // Cancel hides the popup without clearing an earlier pick, so mIsExist and companyId keep
        // their old values.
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
    public void addAffiliation(Response<CodeInfo> response) {
        // Only HTTP 200 counts as success. Any other code is ignored, and the screen stays open.
        if (response.code()==200){
            IToast.show(R.string.string_32);

            // Without a cached user no refresh is sent, so refreshAffiliation never runs and the
            // activity does not finish.
            if (UserManager.getInstance().getUser()!=null) {
                affiliationPresenter.refreshAffiliation(new UserBody(UserManager.getInstance().getUser().getUserId()));
            }
        }
    }

    @Override
    public void updateAffiliation(Response<CodeInfo> response) {

    }

    @Override
    public void deleteAffiliation(Response<CodeInfo> response) {

    }

    @Override
    public void refreshAffiliation(List<UserInfo.AffiliationsBean> affiliationsBeans) {
        // Replaces the cached user's affiliation list with the refreshed one and stores the user
        // again. The activity finishes whether or not a user is cached.
        if (UserManager.getInstance().getUser()!=null) {
            UserInfo userInfo = UserManager.getInstance().getUser();
            userInfo.setAffiliations(affiliationsBeans);
            UserManager.getInstance().setUser(userInfo);
        }
        finish();
    }
}
