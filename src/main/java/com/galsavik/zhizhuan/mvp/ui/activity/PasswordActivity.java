/*
 * Runs the password step of registration: the user types a password twice and may enter two
 * six-character invitation codes. Two TextWatchers keep psw and pswAgain in step with the fields
 * and enable the next button once both hold text. Pressing next checks that the passwords match,
 * then either registers at once or first sends both codes to inviteUserPresenter.checkCode, whose
 * result in setInviteCheck continues to next. next builds a PhoneBody with the SHA-1-hashed
 * password and calls userPresenter.register. registerUser then stores the returned token,
 * registers the user id with XMPPClient and opens NewRegisterActivity.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.entity.InviteCheckInfo;
import com.galsavik.zhizhuan.entity.InviteUserInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.manager.XMPPClient;
import com.galsavik.zhizhuan.mvp.presenter.impl.InviteUserPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.InviteUserView;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.util.ClipboardUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomInviteDialog;
import com.galsavik.zhizhuan.view.CustomInviteUserDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PasswordActivity extends BaseActivity implements UserView, InviteUserView {

    /**
     * Carries the phone number used in the registration body plus a phone code. The one-argument
     * overload leaves extra_phone_code absent, so phoneCode reads back as null.
     */
    public static void start(Context context, String phone, String phoneCode) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("extra_phone", phone);
        intent.putExtra("extra_phone_code", phoneCode);
        context.startActivity(intent);
    }

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("extra_phone", phone);
        context.startActivity(intent);
    }


    @BindView(R.id.et_psw)
    EditText mEtPsw;
    @BindView(R.id.et_psw_again)
    EditText mEtPswAgain;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.iv_cancel_again)
    ImageView mIvCancelAgain;
    @BindView(R.id.et_invite_code)
    EditText et_invite_code;
    @BindView(R.id.et_invite_code2)
    EditText et_invite_code2;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * psw and pswAgain mirror the two password fields and are set only by the TextWatchers in
     * initEditText. They are null until the first edit and "" after a field is cleared.
     */
    private String phone;
    private String phoneCode;
    private String psw;
    private String pswAgain;
    private boolean isSame = false;
    @Inject
    UserPresenterImpl userPresenter;
    CustomInviteDialog customInviteDialog;
    CustomInviteUserDialog customInviteUserDialog;
    @Inject
    InviteUserPresenterImpl inviteUserPresenter;

    private void initTip() {
        tv_tip.setText(Html.fromHtml("<font color='#C8C8C8' size='12px'>注册代表你同意</font><font color='#282928' size='12px'>《职业传记协议》</font>"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The next button starts disabled; only the TextWatchers enable it, once both password
        // fields hold text.
        mTvNext.setSelected(false);
        mTvNext.setClickable(false);
        phone = getIntent().getStringExtra("extra_phone");
        phoneCode = getIntent().getStringExtra("extra_phone_code");
        initEditText();
        initTip();
        // The later assignment wins, so basePresenter ends up referring to inviteUserPresenter.
        // Both presenters still get this activity attached as their view.
        basePresenter = userPresenter;
        userPresenter.attachView(this);
        basePresenter = inviteUserPresenter;
        inviteUserPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initInvite() {
        String copyData = ClipboardUtil.getInstance().getTextFromClip(this);
        if (!TextUtils.isEmpty(copyData)) {
            if (copyData.length() == 6) {
                char chars[] = copyData.toCharArray();
                if (chars != null && chars.length > 0) {
                    char first_char = chars[0];
                    if (first_char >= 'a' && first_char <= 'z') {
                        et_invite_code.setText(copyData.toLowerCase());
                    }
                    if (first_char >= 'A' && first_char <= 'Z') {
                        et_invite_code.setText(copyData.toLowerCase());
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_cancel_again, R.id.iv_cancel, R.id.tv_next, R.id.ll_back, R.id.tv_tip, R.id.tv_login, R.id.tv_invite_tip})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_again:
                mEtPswAgain.setText("");
                break;
            case R.id.iv_cancel:
                mEtPsw.setText("");
                break;
            case R.id.tv_next:
                // The passwords are compared here because the watchers only check that both are
                // non-empty, never that they match.
                if (TextUtils.isEmpty(psw) || TextUtils.isEmpty(pswAgain) || !psw.equals(pswAgain)) {
                    IToast.show(R.string.psw_not_same);
                    return;
                }
                // With no first invitation code, the codes are skipped entirely and registration
                // starts at once, whatever the second code field holds.
                if (TextUtils.isEmpty(et_invite_code.getText())) {
                    next();
                    break;
                }
                // Both codes must be exactly six characters and must differ. For example, "abc123"
                // twice stops at string_71, while "abc123" and "xyz789" go on to the server check.
                if (et_invite_code.getText().length() != 6) {
                    IToast.show(R.string.string_68);
                    return;
                }
                if (et_invite_code2.getText().length() != 6) {
                    IToast.show(R.string.string_69);
                    return;
                }
                if (et_invite_code.getText().toString().equals(et_invite_code2.getText().toString())) {
                    IToast.show(R.string.string_71);
                    return;
                }
                List<String> mInvitationCodes = new ArrayList<String>();
                mInvitationCodes.add(et_invite_code.getText().toString());
                mInvitationCodes.add(et_invite_code2.getText().toString());
                // Registration waits for this asynchronous check; setInviteCheck calls next only
                // when the response carries data.
                inviteUserPresenter.checkCode(mInvitationCodes);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_tip:
                PermissionActivity.start(this);
                break;
            case R.id.tv_invite_tip:
                showInvite();
                break;
            case R.id.tv_login:
                MyLoginActivity.start(this);
                // Finishing after starting login removes this screen, so going back from login
                // does not return here.
                finish();
                break;
        }
    }

    private void next() {
        // The passwords are validated again because next is also reached from setInviteCheck and
        // the invite dialog, not only from the button.
        if (!TextUtils.isEmpty(psw) && !TextUtils.isEmpty(pswAgain) && psw.equals(pswAgain)) {
            PhoneBody body = new PhoneBody();
            // Only the SHA-1 hash of the password is sent, and the same hash is kept in
            // RegisterManager after the request is issued.
            body.setPassword(SHA1Util.encode(psw));
            body.setPhone(phone);
            String invite = et_invite_code.getText().toString();
            // Only the first code field goes into the body, and only when it is exactly six
            // characters. The second code is used solely in the pre-check.
            if (!TextUtils.isEmpty(invite)) {
                if (invite.length() == 6) {
                    body.setInvitationCode(invite);
                }
            }
            userPresenter.register(body);
            RegisterManager.getInstance().setPassword(SHA1Util.encode(psw));
        } else {
            IToast.show(R.string.psw_not_same);
        }
    }


    private void initEditText() {
        mEtPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets psw to "", disables next and shows the none toast.
                // Typing enables next only when the other field also holds text, so the button
                // stays disabled until both are filled.
                if (!TextUtils.isEmpty(s)) {
                    psw = s.toString();
                    if (!TextUtils.isEmpty(pswAgain) && !TextUtils.isEmpty(psw)) {
                        mTvNext.setSelected(true);
                        mTvNext.setClickable(true);
                        isSame = true;
                    } else {
                        isSame = false;
                    }
                    mIvCancel.setVisibility(View.VISIBLE);
                } else {
                    psw = "";
                    isSame = false;
                    mTvNext.setSelected(false);
                    mTvNext.setClickable(false);
                    IToast.show(R.string.none);
                    mIvCancel.setVisibility(View.GONE);
                }
            }
        });
        mEtPswAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the first watcher for the confirmation field, except that clearing it
                // shows no toast.
                if (!TextUtils.isEmpty(s)) {
                    pswAgain = s.toString();
                    if (!TextUtils.isEmpty(psw) && !TextUtils.isEmpty(pswAgain)) {
                        mTvNext.setSelected(true);
                        mTvNext.setClickable(true);
                        isSame = true;
                    } else {
                        isSame = false;
                    }
                    mIvCancelAgain.setVisibility(View.VISIBLE);
                } else {
                    pswAgain = "";
                    isSame = false;
                    mTvNext.setSelected(false);
                    mTvNext.setClickable(false);
                    mIvCancelAgain.setVisibility(View.GONE);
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

    }

    @Override
    public void loginUser(Response<UserInfo> response) {

    }

    @Override
    public void loginUserLogin(Response<UserInfo> response) {

    }

    @Override
    public void registerUser(Response<UserInfo> response) {
        // A null response is taken to mean the phone is already registered. On success, the
        // user_token header, when present, is saved to preferences and passed to GlobalToken
        // before the user id is registered with XMPPClient and the next screen opens.
        if (response != null) {
            RegisterManager.getInstance().getRegisterBody().setUserId(response.body().getUserId());
            String token = response.headers().get("user_token");
            if (token != null) {
                SharedPreferencesUtil.getInstance().putString("token", token);
                GlobalToken.updateToken(token);
            }
            XMPPClient.getInstance().register(String.valueOf(response.body().getUserId()));
            NewRegisterActivity.start(this);
            finish();
            LogUtil.i("hrx", "--" + response.headers().get("user_token"));
        } else {
            IToast.show(R.string.user_exist);
        }
    }

    /**
     * A new dialog is created on every call and replaces any earlier one held in the field.
     */
    public void showInvite() {
        customInviteDialog = new CustomInviteDialog(this, R.style.Custom_dialog);
        customInviteDialog.createDialog();
        if (customInviteDialog != null) {
            customInviteDialog.show();
        }
    }

    /**
     * Confirming the dialog's right-hand action goes straight to next, bypassing the
     * invitation-code checks in onClick.
     */
    public void showInviteUser() {
        customInviteUserDialog = new CustomInviteUserDialog(this, R.style.Custom_dialog);
        customInviteUserDialog.setOnRightListener(new CustomInviteUserDialog.OnRightListener() {
            @Override
            public void onClick(CustomInviteUserDialog dialog, View view) {
                next();
            }
        }).createDialog();
        if (customInviteUserDialog != null) {
            customInviteUserDialog.show();
        }
    }

    @Override
    public void setInviteUser(InviteUserInfo invitationInfo) {

    }

    @Override
    public void setInviteCheck(InviteCheckInfo inviteCheckInfo) {
        // A response without data counts as a failed check: its message is shown if non-empty and
        // registration does not go ahead. A null info object does nothing.
        if (inviteCheckInfo != null) {
            if (inviteCheckInfo.getData() == null) {
                String msg = inviteCheckInfo.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    IToast.show(msg);
                }
            } else {
                next();
            }
        }
    }
}
