/*
 * Login screen: it tracks the phone and password fields, sends them with the stored device token
 * through the presenter, and handles the reply in loginUser. The text watchers keep phone as the
 * raw text and password as its SHA-1 hash, setting either one to null when its field is emptied.
 * The Next click sends a request only when AssertNullUtil.assertLoginNotNull returns false. On
 * HTTP 200 the user_token header and body are stored in UserManager, GlobalToken is updated, and
 * MainActivity opens; any other reply, or showErrorMsg, shows a failure toast.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 登录界面.
 */
public class LoginActivity extends BaseActivity implements UserView {

    @Inject
    UserPresenterImpl userPresenter;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    //手机号
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    //取消
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;

    //密码
    @BindView(R.id.et_psw)
    EditText mEtPsw;
    //取消
    @BindView(R.id.iv_cancel_code)
    ImageView mIvCancelCode;

    /**
     * Phone text exactly as typed, or null once the field is empty.
     */
    String phone;
    /**
     * Holds the SHA-1 hash from SHA1Util, never the typed text; null once the field is empty.
     */
    String password;

    /**
     * Device token read from SharedPreferences under SP_TOKEN and sent as deviceId with each login
     * request.
     */
    String token;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }


    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The font tag colors only the bracketed agreement title; tapping the tip view opens
        // PermissionActivity.
        mTvTip.setText(Html.fromHtml("登录职业传记代表你已阅读并同意<font color='#0090EE'>《职业传记协议》</font>"));
        initEditText();
        getDeviceToken();

        this.basePresenter = userPresenter;
        userPresenter.attachView(this);
    }

    //得到设备token
    private void getDeviceToken() {
        token = SharedPreferencesUtil.getInstance().getString("SP_TOKEN");
    }


    @OnClick({R.id.iv_cancel, R.id.iv_cancel_code, R.id.tv_register, R.id.tv_next, R.id.ll_back, R.id.tv_tip})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_cancel:
                mEtPhone.setText("");
                break;

            case R.id.iv_cancel_code:
                mEtPsw.setText("");
                break;

            case R.id.tv_register:
                RegisterActivity.start(this);
                break;

            // The request is sent only when assertLoginNotNull returns false; in any other case
            // nothing is sent.
            case R.id.tv_next:
                //检测是否空

                if (!AssertNullUtil.assertLoginNotNull(this, phone, password)) {
                    PhoneBody phoneBody = new PhoneBody();
                    phoneBody.setPhone(phone);
                    phoneBody.setPassword(password);
                    phoneBody.setDeviceId(token);
                    LogUtil.i("hrx", "---" + phone);
                    userPresenter.login(phoneBody);

                }
                break;
            case R.id.tv_tip:
                PermissionActivity.start(this);
                break;
        }
    }

    /**
     * 监听输入框的变化
     */
    private void initEditText() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change that leaves text shows the clear icon and caches the text. Emptying
                // the field, including by the clear icon, nulls phone, hides the icon and shows a
                // toast.
                if (s.toString() != null && !s.toString().isEmpty()) {
                    mIvCancel.setVisibility(View.VISIBLE);
                    phone = mEtPhone.getText().toString();
                } else {
                    phone = null;
                    IToast.show(R.string.none);
                    mIvCancel.setVisibility(View.GONE);
                }
            }
        });

        mEtPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null && !s.toString().isEmpty()) {
                    // The whole password is hashed again on every change, so password always
                    // matches the field's current content.
                    password = SHA1Util.encode(mEtPsw.getText().toString());
                    mIvCancelCode.setVisibility(View.VISIBLE);
                } else {
                    password = null;
                    mIvCancelCode.setVisibility(View.GONE);
                    IToast.show(R.string.none);
                }
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // The given message is ignored; every error shows the same login-failure string.
        IToast.show(R.string.login_fail);
    }


    @Override
    public void loginUserLogin(Response<UserInfo> userLogoinBeanResponse) {

    }


    @Override
    public void registerUser(Response<UserInfo> userLogoinBeanResponse) {

    }

    @Override
    public void loginUser(Response<UserInfo> userLogoinBeanResponse) {
        // Only status 200 counts as success; a null response or any other code, including other
        // 2xx codes, shows the failure toast.
        if (userLogoinBeanResponse != null && userLogoinBeanResponse.code() == 200) {
            String token = userLogoinBeanResponse.headers().get("user_token");

            // When the header is missing the user is marked logged out, yet the user details below
            // are still stored and MainActivity still opens.
            if (token != null) {
                UserManager.getInstance().setLogin(true);
                UserManager.getInstance().setToken(token);
                // 登录时改变全局token
                GlobalToken.updateToken(token);
            } else {
                UserManager.getInstance().setLogin(false);
            }
            LogUtil.i("hrx","--"+(token != null));
            // The body is read without a null check, so a 200 reply with no parseable body throws
            // here.
            UserManager.getInstance().setUserId(userLogoinBeanResponse.body().getUserId());
            // Last name and first name are joined with no separator, for example "A" + "B" gives
            // "AB".
            UserManager.getInstance().setUserName(userLogoinBeanResponse.body().getLastName()+userLogoinBeanResponse.body().getFirstName());
            UserManager.getInstance().setUserInfo(userLogoinBeanResponse.body());
            LogUtil.i("hrx","-setUser-");
            UserManager.getInstance().setUser(userLogoinBeanResponse.body());
            // Only the first affiliation's position is stored; with no affiliations, setUserPOS is
            // not called and any earlier value is kept.
            if (userLogoinBeanResponse.body().getAffiliations() != null &&
                    userLogoinBeanResponse.body().getAffiliations().size() > 0) {
                String pos = userLogoinBeanResponse.body().getAffiliations().get(0).getPositionName();
                UserManager.getInstance().setUserPOS(pos);
            }
            IToast.show(R.string.login_success);
            // Finishing after starting MainActivity removes the login screen, so Back from the
            // main screen does not return here.
            MainActivity.start(this);
            finish();
        } else {
            IToast.show(R.string.login_fail);
        }
    }
}
