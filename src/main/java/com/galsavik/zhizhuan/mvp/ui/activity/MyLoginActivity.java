/*
 * Login screen with two modes that share one click handler: phone plus SMS code (CODE_LEFT) and
 * phone plus password (CODE_RIGHT), switched by setLayoutVisible. Text watchers copy each input
 * into leftPhone, leftCode, rightPhone and rightPsw, and onClick validates those strings before
 * calling the injected presenters. The code presenter answers through setCode, which records
 * whether the account exists and starts a 60-second resend countdown on a Timer. The user
 * presenter answers through loginUser or loginUserLogin, which store the session in UserManager
 * and GlobalToken or open the password or registration screens. initData must attach both
 * presenters before any click can reach them.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.CodeBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.manager.XMPPService;
import com.galsavik.zhizhuan.mvp.presenter.impl.CodePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.view.CodeView;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.PhoneUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class MyLoginActivity extends BaseActivity implements CodeView, UserView {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rl_phone_login)
    RelativeLayout rl_phone_login;
    @BindView(R.id.rl_psw_login)
    RelativeLayout rl_psw_login;

    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_send)
    TextView tv_send;

    @BindView(R.id.et_phone_psw)
    EditText et_phone_psw;
    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_psw)
    TextView tv_psw;
    @Inject
    CodePresenterImpl codePresenter;
    @Inject
    UserPresenterImpl userPresenter;
    /**
     * Runs the resend countdown; a cancelled Timer cannot schedule again, so it is set to null
     * after cancel and recreated in setCode.
     */
    Timer timer = new Timer();
    /**
     * Seconds left on the countdown, reset to 60 on each non-null code response.
     */
    int progress = 60;
    /**
     * True while the countdown runs; it keeps the send button disabled, including when
     * showErrorMsg is called.
     */
    boolean isSending = false;
    /**
     * Set by setCode from the returned code string; decides whether the code-mode next button logs
     * in or starts registration.
     */
    boolean isExist = false;
    boolean isLeft = true;
    /**
     * The two values that left can hold, naming the current mode.
     */
    public final static int CODE_LEFT = 1;
    public final static int CODE_RIGHT = 2;

    int left;
    /**
     * Latest text of each input, written by the text watchers and cleared by the cancel icons;
     * codeStr holds the code field from the last code response.
     */
    String leftPhone, leftCode, rightPhone, rightPsw, codeStr;

    /**
     * Launches this screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_login;
    }

    @Override
    protected void initInjector() {
        // Fills the @Inject presenter fields from the activity component.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // setLayoutVisible runs last, after the presenters and listeners are in place, and opens
        // the screen in code-login mode with left set to CODE_LEFT.
        StatusBarUtil.setTranslucentStatus(this);
        initTip();
        initData();
        initLeft();
        initRight();

        setLayoutVisible(true);
    }

    private void initTip() {
        // Two differently coloured spans rendered through Html.fromHtml; tapping this view opens
        // PermissionActivity.
        String tip = "<font color='#656565' size='12px'>登录代表你同意</font>";
        tip += "<font color='#C8C8C8' size='12px'>《职业传记协议》</font>";
        tv_tip.setText(Html.fromHtml(tip));
    }

    private void initData() {
        // basePresenter ends up pointing at codePresenter after the next assignment, while each of
        // the two presenters gets this activity attached as its view.
        basePresenter = userPresenter = this.userPresenter;
        userPresenter.attachView(this);
        basePresenter = this.codePresenter;
        codePresenter.attachView(this);
    }

    private void initRight() {
        // Gaining or losing focus both mark the field selected; only an empty text in the watcher
        // below clears the selection.
        et_phone_psw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                et_phone_psw.setSelected(true);
            }
        });
        et_phone_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit mirrors the text into rightPhone, which the password login reads and
                // the mode switch copies into the code-mode phone field.
                rightPhone = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    et_phone_psw.setSelected(true);
                } else {
                    et_phone_psw.setSelected(false);
                }
            }
        });

        et_psw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                et_psw.setSelected(true);
            }
        });
        et_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // rightPsw is read only by the password login, where it is hashed before sending.
                rightPsw = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    et_psw.setSelected(true);
                } else {
                    et_psw.setSelected(false);
                }
            }
        });
    }

    private void initLeft() {
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                et_phone.setSelected(true);
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // leftPhone feeds the code request and the code login, and is copied into the
                // password-mode phone field on a mode switch.
                leftPhone = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    et_phone.setSelected(true);
                } else {
                    et_phone.setSelected(false);
                }
            }
        });
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                et_code.setSelected(true);
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // leftCode is what the user typed; it is sent for login, while the registration
                // path passes codeStr from the server instead.
                leftCode = s.toString();
                if (!TextUtils.isEmpty(s.toString())) {
                    et_code.setSelected(true);
                } else {
                    et_code.setSelected(false);
                }
            }
        });
        // isSending is false on first setup, so the send button starts clickable.
        if (isSending) {
            tv_send.setClickable(false);
        } else {
            tv_send.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks so no further UI updates are posted for a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @OnClick({R.id.ll_phone_login, R.id.ll_psw_login, R.id.tv_send, R.id.tv_next, R.id.tv_tip, R.id.tv_forget, R.id.ll_back, R.id.icon_canel, R.id.icon_canel_code, R.id.icon_canel_phone_psw, R.id.icon_canel_psw})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_phone_login:
                setLayoutVisible(true);
                break;
            case R.id.ll_psw_login:
                setLayoutVisible(false);
                break;
            case R.id.tv_send:
                // The value stored under the "SP_TOKEN" preference is sent in the ip field of the
                // code request.
                CodeBody body = new CodeBody();
                body.setIp(SharedPreferencesUtil.getInstance().getString("SP_TOKEN"));
                // An empty or malformed phone shows a toast and leaves the button clickable,
                // because the break comes before setClickable(false).
                if (TextUtils.isEmpty(leftPhone)) {
                    IToast.show(R.string.phone_none);
                    break;
                }
                if (!PhoneUtil.isPhone(leftPhone)) {
                    IToast.show(R.string.phone_error);
                    break;
                }
                body.setPhone(leftPhone);
                // The button stays disabled until setCode starts the countdown or showErrorMsg
                // restores it.
                tv_send.setText(getString(R.string.sending));
                codePresenter.loadCode(body);
                tv_send.setClickable(false);
                break;
            case R.id.tv_next:
                // left holds only one of the two constants at a time, so at most one of the
                // following blocks runs.
                if (left == CODE_RIGHT) {
                    // Proceeds only when the AssertNullUtil check returns false and the phone
                    // passes PhoneUtil.isPhone; a phone that fails the check ends the case with no
                    // message here.
                    if (!AssertNullUtil.assertLoginNotNull(this, rightPhone, rightPsw)) {
                        if (!PhoneUtil.isPhone(rightPhone))
                            break;
                        PhoneBody phoneBody = new PhoneBody();
                        phoneBody.setPhone(rightPhone);
                        // The password is hashed with SHA1Util.encode before it is sent, and the
                        // "SP_TOKEN" value goes along as the device id.
                        phoneBody.setPassword(SHA1Util.encode(rightPsw));
                        phoneBody.setDeviceId(SharedPreferencesUtil.getInstance().getString("SP_TOKEN"));
                        userPresenter.login(phoneBody);
                        LogUtil.i("hrx", "--login--1-");
                    }

                }

                LogUtil.i("hrx", "--login--1-" + left);
                if (left == CODE_LEFT) {   //发送验证码了
                    // isExist stays false until a code response marks the user as existing, so
                    // without such a response the registration branch runs.
                    if (isExist) {///已经注册
                        if (!AssertNullUtil.assertNotNull(this, leftPhone, leftCode)) {   //判空
                            PhoneBody phoneBody = new PhoneBody();
                            phoneBody.setPhone(leftPhone);
                            phoneBody.setCode(leftCode);
                            phoneBody.setDeviceId(SharedPreferencesUtil.getInstance().getString("SP_TOKEN"));
                            userPresenter.loginPhone(phoneBody);
                            LogUtil.i("hrx", "--login--2-");
                        }

                    } else {
                        if (!AssertNullUtil.assertNotNull(this, leftPhone, leftCode)) {   //判空
                            // Registration path: stores the phone for the register flow, posts a
                            // MassageEvent of type 4 carrying the phone and the server code, hands
                            // over to PasswordActivity and closes this screen.
                            RegisterManager.getInstance().getRegisterBody().setPhone(leftPhone);
                            EventBus.getDefault().post(new MassageEvent(leftPhone, 4, codeStr));
                            PasswordActivity.start(this, leftPhone, codeStr);
                            finish();
                        }

                    }
                }
                break;
            case R.id.tv_tip:  //"登陆代表你同意 《职业传记协议》"
                PermissionActivity.start(this);
                break;
            case R.id.tv_forget: //"忘记密码  /首次登录即注册"
                // Only password mode reacts; in code mode the same view shows the first-login text
                // set by setLayoutVisible and the tap does nothing.
                if (left == CODE_RIGHT) {
                    ForgetPswActivity.start(this);
                }
                break;
            case R.id.ll_back:   //返回
                finish();
                break;
            case R.id.icon_canel://输入类型为手机验证码登录
                // Each cancel icon clears both the cached string and the field; setText also fires
                // the watcher, which writes the same empty string again and unselects the field.
                leftPhone = "";
                et_phone.setText("");
                break;
            case R.id.icon_canel_code://输入类型为手机验证码登录
                leftCode = "";
                et_code.setText("");
                break;
            case R.id.icon_canel_phone_psw://输入类型为手机号密码登录
                rightPhone = "";
                et_phone_psw.setText("");
                break;
            case R.id.icon_canel_psw://输入类型为手机号密码登录
                rightPsw = "";
                et_psw.setText("");
                break;
        }
    }

    /**
     * Switches mode: copies a typed phone into the other mode's phone field, swaps which header
     * and form are visible, sets left, and updates the forget label and the tab selection.
     * Example: typing 13800000000 in password mode and then tapping ll_phone_login puts it into
     * et_phone, whose watcher also sets leftPhone, so a code can be requested without retyping.
     */
    public void setLayoutVisible(boolean isLeft1) {
        if (isLeft1) {////此情况为输入tag为手机验证码登录的输入值
            if (!TextUtils.isEmpty(rightPhone)) {
                et_phone.setText(rightPhone);
            }
            tv_left.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
            rl_phone_login.setVisibility(View.VISIBLE);
            rl_psw_login.setVisibility(View.GONE);
            left = CODE_LEFT;
            tv_forget.setText("首次登录即注册");
            tv_phone.setSelected(true);
            tv_psw.setSelected(false);

        } else {           ////此情况为输入tag为手机号密码登录的输入值
            tv_phone.setSelected(false);
            tv_psw.setSelected(true);
            if (!TextUtils.isEmpty(leftPhone)) {
                et_phone_psw.setText(leftPhone);
            }
            tv_left.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
            rl_phone_login.setVisibility(View.GONE);
            rl_psw_login.setVisibility(View.VISIBLE);
            left = CODE_RIGHT;
            tv_forget.setText("忘记密码？");
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String error) {
        // One method serves both CodeView and UserView, so a failure reported through either
        // interface shows the same login-failure toast.
        IToast.show(R.string.login_fail);
        // A failed code request gives the send button back; a running countdown keeps it.
        if (!isSending) {
            tv_send.setText(getString(R.string.phone_send_code));
            tv_send.setClickable(true);
        }
    }

    @Override
    public void setCode(CodeInfo codeInfo) {
        // A null code skips everything below, leaving isExist and the countdown unchanged.
        codeStr = codeInfo.getCode();
        LogUtil.i("hrx", "-1--" + codeStr);
        if (codeStr != null) {
            // Only the exact string "userExisted" marks a known account; any other non-null code
            // leads to the registration path in onClick.
            if (codeStr.equals("userExisted")) {
                LogUtil.i("hrx", "-1--");
                isExist = true;
            } else {
                isExist = false;
                LogUtil.i("hrx", "-2--");
            }
            // Needed because the previous countdown cancels and nulls the timer when it ends.
            if (timer == null) {
                timer = new Timer();
            }
            progress = 60;
            if (timer != null) {
                try {
                    // First tick after 1000 ms, then one every 1000 ms; the Timer thread only
                    // posts work, and views and progress change on the UI thread. Starting from
                    // 60, the first tick shows "59 s ", the sixtieth shows "0 s ", and the
                    // sixty-first, about 61 s after the response, restores the send text, cancels
                    // the timer and re-enables the button.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progress > 0) {
                                        LogUtil.i("hrx", "---" + progress);
                                        progress--;
                                        tv_send.setText(String.valueOf(progress) + " s ");
                                        // isSending is set on each tick, so it first becomes true
                                        // one second after the response, not when the response
                                        // arrives.
                                        isSending = true;
                                        tv_send.setClickable(false);
                                        tv_send.setSelected(true);
                                    } else {
                                        tv_send.setText(getString(R.string.phone_send_code));
                                        if (timer != null) {
                                            timer.cancel();
                                            timer = null;
                                        }
                                        isSending = false;
                                        tv_send.setClickable(true);
                                        tv_send.setSelected(false);
                                    }
                                }
                            });
                        }
                    }, 1000L, 1000L);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void setPhoneCode(Response<CodeInfo> ResponseBody) {

    }

    @Override
    public void loginUser(Response<UserInfo> Response) {
        LogUtil.i("hrx", "--" + Response.message());
        // On 200, a user_token header marks the session logged in and updates the global token;
        // without the header login is flagged false, yet the user data below is still stored and
        // the screen still moves on.
        if (Response != null && Response.code() == 200) {
            String token = Response.headers().get("user_token");

            if (token != null) {
                UserManager.getInstance().setLogin(true);
                UserManager.getInstance().setToken(token);
                GlobalToken.updateToken(token);
            } else {
                UserManager.getInstance().setLogin(false);
            }

            LogUtil.i("hrx", "--" + (token != null));
            UserManager.getInstance().setUserId(Response.body().getUserId());
            // The display name is the last name followed directly by the first name, with no
            // separator.
            UserManager.getInstance().setUserName(Response.body().getLastName() + Response.body().getFirstName());
            UserManager.getInstance().setUserInfo(Response.body());
            LogUtil.i("hrx", "-setUser-");
            UserInfo userInfo = Response.body();
            UserManager.getInstance().setUser(userInfo);
            // The position comes from the first affiliation only and is left unchanged when the
            // list is null or empty.
            if (Response.body().getAffiliations() != null && Response.body().getAffiliations().size() > 0) {
                UserManager.getInstance().setUserPOS(Response.body().getAffiliations().get(0).getPositionName());
            }
            IToast.show(R.string.login_success);
            // After the session is stored, the chat service restarts, then MainActivity opens and
            // this screen finishes.
            XMPPService.restart(this);
            MainActivity.start(this);
            finish();
        } else if (Response.code() == 302) {
            String token = Response.headers().get("user_token");
            if (token != null) {
                UserManager.getInstance().setToken(token);
                GlobalToken.updateToken(token);
            }
            if (left == CODE_LEFT) {
                PasswordActivity.start(this, leftPhone);
            } else {
                PasswordActivity.start(this, rightPhone);
            }
        } else {
            IToast.show(R.string.login_fail);
        }

    }

    /**
     * Handles success the same way as loginUser; only the 302 case differs, opening
     * NewRegisterActivity instead of PasswordActivity.
     */
    @Override
    public void loginUserLogin(Response<UserInfo> Response) {
        LogUtil.i("hrx", "--" + Response.message());
        if (Response != null && Response.code() == 200) {
            String token = Response.headers().get("user_token");

            if (token != null) {
                UserManager.getInstance().setLogin(true);
                UserManager.getInstance().setToken(token);
                GlobalToken.updateToken(token);
            } else {
                UserManager.getInstance().setLogin(false);
            }

            LogUtil.i("hrx", "--" + (token != null));
            UserManager.getInstance().setUserId(Response.body().getUserId());
            UserManager.getInstance().setUserName(Response.body().getLastName() + Response.body().getFirstName());
            UserManager.getInstance().setUserInfo(Response.body());
            LogUtil.i("hrx", "-setUser-");
            UserInfo userInfo = Response.body();
            UserManager.getInstance().setUser(userInfo);
            if (Response.body().getAffiliations() != null && Response.body().getAffiliations().size() > 0) {
                UserManager.getInstance().setUserPOS(Response.body().getAffiliations().get(0).getPositionName());
            }
            IToast.show(R.string.login_success);
            XMPPService.restart(this);
            MainActivity.start(this);
            finish();
        } else if (Response.code() == 302) {
            String token = Response.headers().get("user_token");
            if (token != null) {
                UserManager.getInstance().setToken(token);
                GlobalToken.updateToken(token);
            }
            NewRegisterActivity.start(this);
        } else {
            IToast.show(R.string.login_fail);
        }
    }

    @Override
    public void registerUser(Response<UserInfo> ResponseBody) {

    }
}
