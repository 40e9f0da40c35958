/*
 * Shows the settings list and the logout button. initAdapter builds one row for each entry in
 * titles and maps a tapped position to the screen it opens, so the row order and the switch cases
 * must match. The logout button is visible only to a signed-in user. Tapping it resets the stored
 * session, stops the chat service and opens the login screen.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.entity.bean.SettingBean;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.manager.XMPPService;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.SettingAdapter;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置：修改密码、更换手机号、黑名单、关于，以及退出登录。
 */
public class SettingActivity extends BaseActivity {

    /**
     * Row order here is what the position switch in initAdapter relies on.
     */
    public static final String[] titles = {"修改密码", "更换手机号", "黑名单", "关于"};

    @BindView(R.id.rv_setting)
    RecyclerView mRvSetting;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;

    SettingAdapter settingAdapter;
    /**
     * Rows are only ever appended, so initAdapter runs once per screen.
     */
    private List<SettingBean> settingBeans = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initAdapter();
        // Logging out only makes sense for a signed-in user.
        mTvLogout.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    private void initAdapter() {
        // Each row gets its own icon, and the first two share one drawable.
        settingBeans.add(new SettingBean(titles[0], R.drawable.setting_set));
        settingBeans.add(new SettingBean(titles[1], R.drawable.setting_set));
        settingBeans.add(new SettingBean(titles[2], R.drawable.setting_blacklist));
        settingBeans.add(new SettingBean(titles[3], R.drawable.setting_feedback));
        settingAdapter = new SettingAdapter(this);
        mRvSetting.setLayoutManager(new LinearLayoutManager(this));
        mRvSetting.setAdapter(settingAdapter);
        settingAdapter.setSettings(settingBeans);
        settingAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 3 follow titles; any other position does nothing.
                switch (position) {
                    case 0:
                        ResetPasswordActivity.start(SettingActivity.this);
                        break;
                    case 1:
                        ResetPhoneAcitivity.start(SettingActivity.this);
                        break;
                    case 2:
                        NewBlockActivity.start(SettingActivity.this);
                        break;
                    case 3:
                        AboutActivtiy.start(SettingActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Clears the whole stored session the same way a phone change does (login flag, user, token,
     * id 0, empty name), drops the in-memory token and the chat connection, then opens the login
     * screen.
     */
    private void logout() {
        UserManager.getInstance().setLogin(false);
        UserManager.getInstance().setUser(null);
        UserManager.getInstance().setToken(null);
        UserManager.getInstance().setUserId(0);
        UserManager.getInstance().setUserName("");
        GlobalToken.updateToken(null);
        XMPPService.stopXMPPService();
        // finish only marks this screen to close, so the login screen can still be started from it
        // afterwards.
        finish();
        MyLoginActivity.start(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_logout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_logout:
                logout();
                break;
        }
    }
}
