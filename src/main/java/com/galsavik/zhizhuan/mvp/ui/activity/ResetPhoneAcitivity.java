/*
 * Lets a logged-in user replace the phone number on record in two steps. The first step sends the
 * number typed in the phone field to codePresenter to request a verification code. The second
 * sends that number plus a six-character code to phonePresenter. Text watchers copy the two fields
 * into phone and codeStr, and the onClick checks read those fields. The presenters call back into
 * setCode and updatePhone. setCode starts a Timer countdown whose ticks run on the UI thread and
 * update mTvSend, and onDestroy cancels that timer.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.CodeBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CodePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PhonePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.CodeView;
import com.galsavik.zhizhuan.mvp.view.PhoneView;
import com.galsavik.zhizhuan.util.APPUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.PhoneUtil;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Implements CodeView so codePresenter can report the code request through setCode, and PhoneView
 * so phonePresenter can report the number change through updatePhone.
 */
public class ResetPhoneAcitivity extends BaseActivity implements PhoneView, CodeView{

    
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.ic_canel_phone)
    ImageView    mIcCanelPhone;
    @BindView(R.id.tv_next)
    TextView     mTvNext;
    @BindView(R.id.tv_tip)
    TextView     mTvTip;
    @BindView(R.id.et_code)
    EditText     mEtCode;
    @BindView(R.id.tv_send)
    TextView     mTvSend;
    @Inject
    PhonePresenterImpl phonePresenter;
    UserInfo       userInfo;
    /**
     * Phone number on record, read once in initEdit; it stays null when UserManager has no user,
     * and then every tv_next click stops at the phone_none toast.
     */
    String         old;
    /**
     * Assigned only when the phone field holds text, so emptying the field leaves the last
     * non-empty value here; tv_send reads the field again itself.
     */
    String phone;
    String deviceId;
    /**
     * Rebuilt on every tv_next click, so a request never carries values from an earlier attempt.
     */
    PhoneBody phoneBody;
    String codeStr;

    /**
     * Created with the activity so the first countdown can use it at once; it is set to null when
     * a countdown ends or the activity is destroyed, and setCode then creates a new one.
     */
    private Timer timer = new Timer();
    /**
     * Seconds left in the resend countdown; it is set back to 60 only when setCode has to create a
     * new Timer.
     */
    private int    progress = 60;
    @Inject
    CodePresenterImpl codePresenter;


    /**
     * Starts the screen with no extras; the current number comes from UserManager instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ResetPhoneAcitivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_phone;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initEdit();
        basePresenter = phonePresenter;
        phonePresenter.attachView(this);
        basePresenter = codePresenter;
        codePresenter.attachView(this);
    }


    private void initEdit() {
        // The error tip stays hidden until a check in onClick or a failed updatePhone shows it.
        mTvTip.setVisibility(View.GONE);
        userInfo = UserManager.getInstance().getUser();
        if (userInfo != null) {
            old = userInfo.getPhone();
        }



        mEtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The boolean is ignored, so the field is marked selected whether focus is gained
                // or lost.
                mEtPhone.setSelected(true);
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text in the field hides any earlier tip and turns tv_next blue and clickable; an
                // empty field turns it black and not clickable.
                if (!TextUtils.isEmpty(editable.toString())) {
                    mTvTip.setVisibility(View.GONE);
                    phone = editable.toString();
                    mTvNext.setClickable(true);
                    Drawable drawable = ContextCompat.getDrawable(ResetPhoneAcitivity.this, R.drawable.bg_blue_8);
                    mTvNext.setBackground(drawable);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(ResetPhoneAcitivity.this, R.drawable.bg_black_8);
                    mTvNext.setBackground(drawable);
                    mTvNext.setClickable(false);
                }
            }

        });
        mEtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                mEtCode.setSelected(true);
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The code field's selected state follows whether it holds any text.
                if (!TextUtils.isEmpty(editable.toString())) {
                    // codeStr follows the field's text and is cleared when the field is emptied.
                    codeStr = editable.toString();
                    mEtCode.setSelected(true);
                } else {
                    codeStr = null;
                    mEtCode.setSelected(false);
                }
            }
        });
    }


    @OnClick({R.id.ll_back, R.id.ic_canel_phone, R.id.tv_send, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ic_canel_phone:
                // Clearing the text runs the phone watcher's empty branch, which greys out
                // tv_next.
                if (!TextUtils.isEmpty(phone)) {
                    mEtPhone.setText("");
                    mIcCanelPhone.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_next:
                phoneBody = new PhoneBody();
                // Checks run in this order: missing old or new number gives a toast; a number
                // PhoneUtil rejects shows error_phone in the tip; a number equal to old, e.g. both
                // "13800000000", shows old_same. Each check returns before any request is built.
                if (TextUtils.isEmpty(old) || TextUtils.isEmpty(phone)) {
                    IToast.show(R.string.phone_none);
                    return;
                } else if (!PhoneUtil.isPhone(phone)) {
                    mTvTip.setVisibility(View.VISIBLE);
                    mTvTip.setText(getString(R.string.error_phone));
                    return;
                } else if (old.equals(phone)) {
                    mTvTip.setVisibility(View.VISIBLE);
                    mTvTip.setText(getString(R.string.old_same));
                    return;
                }
                phoneBody.setPhone(phone);
                // Only the length is checked: "12345" or "1234567" shows string_53, while any six
                // characters such as "123456" pass.
                if (TextUtils.isEmpty(codeStr) || codeStr.length() != 6) {
                    IToast.show(R.string.string_53);
                    return;
                }
                phoneBody.setCode(codeStr);
                // The result comes back through updatePhone.
                phonePresenter.loadPhone(phoneBody);

                break;
            case R.id.tv_send:
                String pwd = SHA1Util.encode("123456");
                LogUtil.i("hrx", "--SHA1--" + pwd);
                CodeBody codeBody = new CodeBody();
                codeBody.setIp(APPUtil.getDeviceInfo(ResetPhoneAcitivity.this));
                // Reads the field directly, so the request uses the current text even if the
                // watcher has not assigned phone.
                phone = mEtPhone.getText().toString();
                LogUtil.i("hrx", "--" + phone);
                if (TextUtils.isEmpty(phone)) {
                    IToast.show(R.string.phone_none);
                    return;
                } else if (!PhoneUtil.isPhone(phone)) {
                    IToast.show(R.string.phone_error);
                    return;
                }
                codeBody.setPhone(phone);
                // The button shows the sending text and is disabled until setCode either restores
                // it or starts the countdown.
                mTvSend.setText(getString(R.string.sending));

                codePresenter.loadCode(codeBody);

                mTvSend.setClickable(false);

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

    @Override
    public void setPhoneCode(Response<CodeInfo> codeInfo) {


    }

    @Override
    public void updatePassword(Response<CodeInfo> response) {

    }

    @Override
    public void updatePhone(Response<CodeInfo> response) {
        // Only HTTP 200 counts as success; the stored user, token, id, name and login flag are all
        // reset before this screen closes and the login screen opens.
        if (response.code() == 200) {
            IToast.show(R.string.string_54);
            UserManager.getInstance().setLogin(false);
            UserManager.getInstance().setUser(null);
            UserManager.getInstance().setToken(null);
            UserManager.getInstance().setUserId(0);
            UserManager.getInstance().setUserName("");
            finish();
            MyLoginActivity.start(ResetPhoneAcitivity.this);
        }else {
            // Any other status code shows a fixed message in the tip view and leaves the form as
            // it is.
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText("手机已存在或验证码错误");

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops any tick that is still scheduled from posting to this
        // activity's views after it is destroyed.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void setCode(CodeInfo codeInfo) {
        String code = codeInfo.getCode();
        LogUtil.i("hrx", "-1--" + codeInfo.getCode());
        if (code != null){
            if (code .equals("userExisted") ){
                    LogUtil.i("hrx", "-1--");
                    IToast.show(R.string.user_exist);
                    mTvSend.setText(getString(R.string.phone_send_code));
                    mTvSend.setClickable(true);
                } else {
                    LogUtil.i("hrx", "-2--");
                    // the previous countdown cancelled and cleared the timer
                    if (timer == null) {
                        timer = new Timer();
                        progress = 60;
                    }
                    // resend countdown, ticking once per second
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Trace: progress starts at 60, so the first tick after one
                                    // second shows 59 and the sixtieth shows 0. The sixty-first
                                    // tick restores the send label, re-enables the button and
                                    // cancels the timer, so the button is locked for about 61
                                    // seconds.
                                    if (progress > 0) {
                                        LogUtil.i("hrx", "---" + progress);
                                        progress -= 1;

                                        mTvSend.setText(String.valueOf(progress));
                                    } else {
                                        mTvSend.setText(getString(R.string.phone_send_code));
                                        mTvSend.setClickable(true);
                                        if (timer != null) {
                                            timer.cancel();
                                            timer = null;
                                        }
                                    }
                                }
                            });
                        }
                    }, 1000, 1000);
                    // Keeps the button disabled while the countdown runs; only the final tick or a
                    // "userExisted" reply enables it again.
                    mTvSend.setClickable(false);
                }

        }
       


    }


}
