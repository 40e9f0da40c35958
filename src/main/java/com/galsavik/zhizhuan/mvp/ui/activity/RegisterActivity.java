/*
 * Runs the first registration step: the user asks for an SMS code, types it in, and the code is
 * checked before the password screen opens. onClick sends both requests through CodePresenterImpl.
 * The activity attaches itself as the presenter's CodeView, and the callbacks setCode,
 * setPhoneCode and showErrorMsg handle the answers. The field phone is set on a valid send and
 * links the two requests. One Timer, shared by setCode, showErrorMsg and onDestroy, drives the
 * 60-second resend countdown.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.CodeBody;
import com.galsavik.zhizhuan.entity.body.PhoneCodeBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.CodePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.CodeView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.PhoneUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 手机号注册：发送短信验证码，校验通过后进入设置密码页（PasswordActivity）。
 */
public class RegisterActivity extends BaseActivity implements CodeView {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    /**
     * Set by RegisterActivity_MembersInjector's injectMembers.
     */
    @Inject
    CodePresenterImpl codePresenter;

    /**
     * Number the code was sent to. The check and the next step use this one, not the field, so a
     * number edited after sending is not registered with another number's code.
     */
    String phone;
    /**
     * Code typed when tv_next passed its checks; it goes to PasswordActivity together with phone.
     */
    String code;
    /**
     * Non-null only while a countdown runs; showErrorMsg reads it to decide whether to reset the
     * button.
     */
    private Timer timer;
    /**
     * Seconds left on the countdown; reset to 60 each time a countdown starts.
     */
    private int progress = 60;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        basePresenter = codePresenter;
        codePresenter.attachView(this);
        // The agreement title is shown in blue through the font tag; tapping tv_tip opens
        // PermissionActivity.
        mTvTip.setText(Html.fromHtml("注册代表你已阅读并同意<font color='#0090EE'>《职业传记协议》</font>"));
    }

    @OnClick({R.id.ll_back, R.id.tv_send, R.id.tv_next, R.id.tv_tip})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_send:
                // An empty number and a malformed number get different prompts, checked in that
                // order.
                String number = mEtPhone.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    IToast.show(R.string.phone_none);
                    return;
                }
                if (!PhoneUtil.isPhone(number)) {
                    IToast.show(R.string.phone_error);
                    return;
                }
                phone = number;
                CodeBody body = new CodeBody();
                body.setIp(SharedPreferencesUtil.getInstance().getString("SP_TOKEN"));
                body.setPhone(phone);
                mTvSend.setText(getString(R.string.sending));
                // Stays unclickable until setCode answers or the request fails, so repeated taps
                // send one request.
                mTvSend.setClickable(false);
                codePresenter.loadCode(body);
                break;
            case R.id.tv_next:
                // phone is set only after a send, so Next without a send first shows the
                // missing-number prompt even if the field has text.
                if (TextUtils.isEmpty(phone)) {
                    IToast.show(R.string.phone_none);
                    return;
                }
                code = mEtCode.getText().toString();
                // Only exactly six characters pass: "12345" or "1234567" is refused before any
                // request is made.
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    IToast.show(R.string.string_53);
                    return;
                }
                codePresenter.loadPhoneCode(new PhoneCodeBody(phone, code));
                break;
            case R.id.tv_tip:
                PermissionActivity.start(this);
                break;
        }
    }

    /**
     * "userExisted" means the number is already registered: no code was sent, so the button is
     * given back at once. Otherwise the button counts down 60 seconds before another send.
     */
    @Override
    public void setCode(CodeInfo codeInfo) {
        String codeStr = codeInfo == null ? null : codeInfo.getCode();
        // Comparing from the literal's side sends a null code, or a null codeInfo, down the
        // countdown path instead of throwing.
        if ("userExisted".equals(codeStr)) {
            IToast.show(R.string.user_exist);
            mTvSend.setText(getString(R.string.phone_send_code));
            mTvSend.setClickable(true);
            return;
        }
        progress = 60;
        // The TimerTask runs on the timer's own thread, so every view change is posted to the UI
        // thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view field is null once the bindings are cleared, so a late tick
                        // does nothing.
                        if (mTvSend == null) {
                            return;
                        }
                        // Trace: the first tick, after 1 s, shows "59 s ", and the 60th shows "0 s
                        // ". The 61st finds progress at 0, restores the label and stops the timer.
                        if (progress > 0) {
                            progress--;
                            mTvSend.setText(progress + " s ");
                            mTvSend.setClickable(false);
                            mTvSend.setSelected(true);
                        } else {
                            mTvSend.setText(getString(R.string.phone_send_code));
                            mTvSend.setClickable(true);
                            mTvSend.setSelected(false);
                            cancelTimer();
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * HTTP 200 means the code matches the number: the number goes into the registration body and
     * the password step opens with the number and the code.
     */
    @Override
    public void setPhoneCode(Response<CodeInfo> response) {
        // Any other status, or a null response, counts as a wrong code.
        if (response != null && response.code() == 200) {
            // The number is stored in the shared registration body before leaving, since this
            // screen finishes right after.
            RegisterManager.getInstance().getRegisterBody().setPhone(phone);
            PasswordActivity.start(this, phone, code);
            finish();
        } else {
            IToast.show("验证码错误");
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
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
        // A failed code check during the countdown leaves the countdown's button as it is.
        if (timer == null) {
            // With no countdown running, a failed request gives the button back so the send can be
            // retried.
            mTvSend.setText(getString(R.string.phone_send_code));
            mTvSend.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from being posted for a closed screen.
        super.onDestroy();
        cancelTimer();
    }
}
