/*
 * Shows the logged-in user's header (portrait, name, company, industry and position) above a
 * four-row settings list. It refreshes the company and description text when a BooleanEvent with a
 * true flag arrives on the main thread. initView registers with the default EventBus and, only
 * when UserManager reports a login, builds the adapter, fills the rows and user, and then the
 * header. onDestroy unregisters. Tapping the top area opens MyRecordActivity.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.SettingBean;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.ui.activity.MyRecordActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.SettingAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {




    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.rv_setting)
    RecyclerView mRvSetting;

    SettingAdapter settingAdapter;
    private List<SettingBean> settingBeans = new ArrayList<>();

    UserInfo userInfo;

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        // EventBus rejects registering the same subscriber twice; the check covers initView
        // running again before onDestroy has unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When logged out, the settings list gets no adapter, and the header keeps what the layout
        // shows.
        if (UserManager.getInstance().isLogin()) {
            // initData needs settingAdapter and sets userInfo, and init reads userInfo, so these
            // calls must stay in this order.
            initSettingAdapter();
            initData();
            init();
        }

    }

    private void init() {
        // A null user from UserManager leaves the whole header untouched.
        if (userInfo == null) {
            return;
        }
        // A user id of 0 skips the portrait. Otherwise the image path is built from the id and
        // loaded round through GlideUtils, with bg_write passed as the drawable.
        if (userInfo.getUserId() != 0) {
            String url = "https://www.app-server.example/user/download/" + userInfo.getUserId() + "/portrait.jpg";
            GlideUtils.loadRound(getActivity(), url, mIvUser, R.drawable.bg_write);
        }
        // The family name comes first, with no separator: last "X" and first "Y" give "XY". A null
        // part is left out.
        String nickName = userInfo.getFullName();
        if (!TextUtils.isEmpty(nickName)) {
            mTvName.setText(nickName);
        }
        // The shared builder is emptied first, so a repeated init does not keep text from the
        // previous call.
        stringBuilder.setLength(0);
        List<UserInfo.IndustriesBean> industries = userInfo.getIndustries();
        // Only the first industry and the first affiliation are used. For example, industry
        // "Finance" and position "Analyst" produce "Finance Analyst".
        if (industries != null && industries.size() > 0) {
            industry = industries.get(0).getIndustryName();
            stringBuilder.append(industry);
            stringBuilder.append(" ");
        }
        List<UserInfo.AffiliationsBean> affiliations = userInfo.getAffiliations();
        if (affiliations != null && affiliations.size() > 0) {

            String company = affiliations.get(0).getName();
            pos = affiliations.get(0).getPositionName();
            if (company != null && !company.isEmpty()) {
                mTvCompany.setText(company);
            }
            // The description is written only when a position exists, so an industry alone is
            // never shown. An empty company or position leaves the earlier text in place.
            if (pos != null && !pos.isEmpty()) {

                stringBuilder.append(pos);
                mTvDesc.setText(stringBuilder.toString());
            }

        }
    }

    private void initData() {
        settingBeans.clear();
        // The rows take the first four entries of Constant.settingTitle in order, each paired with
        // its own icon.
        settingBeans.add(new SettingBean(Constant.settingTitle[0], R.drawable.setting_blacklist));
        settingBeans.add(new SettingBean(Constant.settingTitle[1], R.drawable.setting_collection));
        settingBeans.add(new SettingBean(Constant.settingTitle[2], R.drawable.setting_feedback));
        settingBeans.add(new SettingBean(Constant.settingTitle[3], R.drawable.setting_set));
        settingAdapter.setSettings(settingBeans);
        // userInfo is read after the rows are set; if the manager gives null, init returns early.
        userInfo = UserManager.getInstance().getUserInfo();
    }

    private void initSettingAdapter() {
        settingAdapter = new SettingAdapter(getActivity());
        mRvSetting.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSetting.setAdapter(settingAdapter);
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }


    @OnClick(R.id.rl_top)
    void onClick(View view) {
        // Only rl_top is wired to this handler, so the default branch is not reached through the
        // binding.
        switch (view.getId()) {
            case R.id.rl_top:
                MyRecordActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * These are shared by init and onEvent: pos and industry keep the last values read, and init
     * reuses stringBuilder.
     */
    String pos = null;
    String industry = null;
    StringBuilder stringBuilder = new StringBuilder();


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent booleanEvent) {

        // A false flag is ignored. Unlike init, this path builds its own StringBuilder, separates
        // industry and position with two spaces, and does not reload the portrait or name.
        if (booleanEvent.isFlag() == true) {
            userInfo = UserManager.getInstance().getUserInfo();
            StringBuilder stringBuilder = new StringBuilder();
            List<UserInfo.IndustriesBean> industries = userInfo.getIndustries();
            if (industries != null && industries.size() > 0) {
                industry = industries.get(0).getIndustryName();
                stringBuilder.append(industry);
                stringBuilder.append("  ");
            }
            List<UserInfo.AffiliationsBean> affiliations = userInfo.getAffiliations();
            if (affiliations != null && affiliations.size() > 0) {

                String company = affiliations.get(0).getName();
                pos = affiliations.get(0).getPositionName();
                if (company != null && company != "") {
                    mTvCompany.setText(company);
                }
                if (pos != null && pos != "") {

                    stringBuilder.append(pos);
                    mTvDesc.setText(stringBuilder.toString());
                }


            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from the first initView until here, which matches the isRegistered
        // check in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
