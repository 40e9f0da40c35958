/*
 * Password reset screen: the user enters a phone number, requests a verification code, then enters
 * the code and a new password and submits. Three injected presenters are each attached to this
 * activity. The code presenter answers setCode, the forget presenter answers setForget and the
 * user presenter answers loginUser. After a reset returning HTTP 200, the same phone and password
 * are used to log in. A successful login stores the token and user details in UserManager,
 * restarts the XMPP service and opens the main screen. Text watchers copy each field into phone,
 * code and psw, which the handlers read instead of the views.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.CodeBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.manager.XMPPService;
import com.galsavik.zhizhuan.mvp.presenter.impl.CodePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.ForgetPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.CodeView;
import com.galsavik.zhizhuan.mvp.view.ForgetView;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.PhoneUtil;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Response;

public class ForgetPswActivity extends BaseActivity implements ForgetView, CodeView ,UserView{
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_psw)
    EditText et_psw;
    @BindView(R.id.et_phone)
    EditText  et_phone;
    @BindView(R.id.icon_canel)
    ImageView icon_canel;
    @BindView(R.id.icon_canel_code)
    ImageView icon_canel_code;
    @BindView(R.id.icon_canel_psw)
    ImageView icon_canel_psw;
    @BindView(R.id.tv_send)
    TextView tv_send;
    /**
     * Copies of the three inputs, kept in step by the watchers and the clear icons; each is null
     * until its field is first edited.
     */
    String phone;
    String code;
    String psw;
    @Inject
    CodePresenterImpl codePresenter;
    /**
     * Code string from the last code request, compared against "userNotExisted" in setCode.
     */
    String codeStr;
    /**
     * Drives the resend countdown; it is set to null once cancelled so setCode knows to build a
     * new one, since a cancelled Timer cannot schedule again.
     */
    Timer timer=new Timer();
    /**
     * Seconds left in the resend countdown, starting at 60 and decremented once per tick.
     */
    int progress=60;
    /**
     * isSending is true while the countdown runs; isExist is true after a code response other than
     * "userNotExisted".
     */
    boolean isSending=false;
    boolean isExist=false;
    @Inject
    UserPresenterImpl userPresenter;
    @Inject
    ForgetPresenterImpl forgetPresenter;
    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }
    public static void start(Context  context){
        Intent intent=new Intent(context,ForgetPswActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // All three presenters are attached to this activity; basePresenter ends up holding the
        // user presenter because it is assigned last.
        basePresenter=forgetPresenter;
        forgetPresenter.attachView(this);
        basePresenter=codePresenter;
        codePresenter.attachView(this);
        basePresenter=userPresenter;
        userPresenter.attachView(this);
        initEdit();
    }
    private void initEdit(){
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon and stores "" rather than leaving stale text;
                // the code and password watchers follow the same pattern.
                if(TextUtils.isEmpty(s.toString())){
                    icon_canel.setVisibility(View.GONE);
                    phone="";
                }else{
                    icon_canel.setVisibility(View.VISIBLE);
                    phone=s.toString();
                }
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
                if(TextUtils.isEmpty(s.toString())){
                    icon_canel_code.setVisibility(View.GONE);
                    code="";
                }else{
                    icon_canel_code.setVisibility(View.VISIBLE);
                    code=s.toString();
                }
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
                if(TextUtils.isEmpty(s.toString())){
                    icon_canel_psw.setVisibility(View.GONE);
                    psw="";
                }else{
                    icon_canel_psw.setVisibility(View.VISIBLE);
                    psw=s.toString();
                }
            }
        });
    }
    @OnClick({R.id.ll_back,R.id.tv_next,R.id.icon_canel,R.id.icon_canel_code,R.id.icon_canel_psw,R.id.tv_send})
    void onClick(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_next:
            // The reset request is built only when assertLoginNotNull returns false for phone and
            // password, and then only if the phone passes PhoneUtil.isPhone.
            if(!AssertNullUtil.assertLoginNotNull(this,phone,psw)){
                if(PhoneUtil.isPhone(phone)) {
                    PhoneBody body = new PhoneBody();
                    body.setPhone(phone);
                    // The password is sent as its SHA1Util encoding and the stored SP_TOKEN
                    // preference goes along as the device id; code is passed as it stands, with no
                    // check.
                    body.setPassword(SHA1Util.encode(psw));
                    body.setCode(code);
                    body.setDeviceId(SharedPreferencesUtil.getInstance().getString("SP_TOKEN"));
                    forgetPresenter.loadForget(body);

                }else{
                    IToast.show(R.string.phone_error);
                }
            }
                break;
            case R.id.icon_canel:
                // setText("") also triggers the watcher, which sets phone to "" as well; the other
                // two clear icons work the same way.
                et_phone.setText("");
                phone="";
                break;
            case R.id.icon_canel_code:
                et_code.setText("");
                code="";
                break;
            case R.id.icon_canel_psw:
                et_psw.setText("");
                psw="";
                break;
            case R.id.tv_send:
                CodeBody body=new CodeBody();
                // The same SP_TOKEN value is sent as the ip field of the code request.
                body.setIp(SharedPreferencesUtil.getInstance().getString("SP_TOKEN"));

                // An empty or malformed phone shows a toast and returns before any request is
                // made.
                if(TextUtils.isEmpty(phone)){
                    IToast.show(R.string.phone_none);
                    return;
                }
                if(!PhoneUtil.isPhone(phone)){
                    IToast.show(R.string.phone_error);
                    return;
                }
                body.setPhone(phone);
                codePresenter.loadCode(body);
                break;
                default:
                    break;
        }
    }
    @Override
    public void setForget(Response<CodeInfo> codeInfoResponse) {
        // Only HTTP 200 counts. The login body reuses the reset checks and fields, without the
        // code.
        if(codeInfoResponse.code()==200){
            IToast.show(R.string.reset_success);
            // Log in right away with the new password
            if(!AssertNullUtil.assertLoginNotNull(this,phone,psw)) {
                if (PhoneUtil.isPhone(phone)) {
                    PhoneBody body = new PhoneBody();
                    body.setPhone(phone);
                    body.setPassword(SHA1Util.encode(psw));
                    body.setDeviceId(SharedPreferencesUtil.getInstance().getString("SP_TOKEN"));
                    userPresenter.login(body);
                }
            }
        }
    }
    @Override
    public void setCode(CodeInfo codeInfo) {
        codeStr=codeInfo.getCode();
        LogUtil.i("devlog","-1--"+codeStr);
        // A null code leaves the screen unchanged.
        if(codeStr!=null){
            // Any code other than "userNotExisted" locks the send button and starts the countdown.
            // "userNotExisted" opens PasswordActivity with the phone number instead.
            if(!codeStr.equals("userNotExisted")){
                tv_send.setClickable(false);
                tv_send.setSelected(false);
                tv_send.setText(getString(R.string.sending));
                LogUtil.i("devlog","-1--");
                isExist=true;
                // Count down once per second before another code may be sent
                if(timer==null){
                    timer=new Timer();
                    progress=60;
                }
                if(timer!=null){
                    // Ticks start after 1000 ms and repeat every 1000 ms. Timer runs them on its
                    // own thread, so the view changes are posted to the UI thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // From 60 the first tick shows "59 s " and the sixtieth shows
                                    // "0 s ". The next tick restores the send label, cancels and
                                    // clears the timer and makes the button clickable again.
                                    if(progress>0){
                                        LogUtil.i("devlog","---"+progress);
                                        progress--;
                                        tv_send.setText(progress+" s ");
                                        isSending=true;
                                        tv_send.setClickable(false);
                                        tv_send.setSelected(true);
                                    }else{
                                        tv_send.setText(getString(R.string.phone_send_code));
                                        if(timer!=null){
                                            timer.cancel();
                                            timer=null;
                                        }
                                        isSending=false;
                                        tv_send.setClickable(true);
                                        tv_send.setSelected(false);
                                    }
                                }
                            });
                        }
                    },1000,1000);
                }
            }else {
                isExist =false;
                LogUtil.i("devlog","-2--");
                PasswordActivity.start(this,phone);
              return;
            }
        }

    }

    /**
     * Phone-code, register and plain login results are not used on this screen, so these callbacks
     * are empty.
     */
    @Override
    public void setPhoneCode(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void registerUser(Response<UserInfo> userInfoResponse) {

    }

    @Override
    public void loginUserLogin(Response<UserInfo> userInfoResponse) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks that would otherwise keep updating views after the activity
        // is destroyed.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    @Override
    public void loginUser(Response<UserInfo> userInfoResponse) {
        // A null response or any code other than 200 shows the login_fail toast.
        if(userInfoResponse!=null) {
            if (userInfoResponse.code() == 200) {
                String token;
                // The session token comes from the user_token header. Without it the user is
                // marked logged out, but the user details are still stored and the main screen
                // still opens.
                token = userInfoResponse.headers().get("user_token");
                if (token != null) {
                    UserManager.getInstance().setLogin(true);
                    UserManager.getInstance().setToken(token);
                    GlobalToken.updateToken(token);
                } else {
                    UserManager.getInstance().setLogin(false);
                }
                LogUtil.i("devlog", "--" + (token != null));
                // body() is read repeatedly without a null check, so a 200 response is expected to
                // carry a body.
                UserManager.getInstance().setUserId(userInfoResponse.body().getUserId());

                // The display name is the last name followed directly by the first name, so "Wang"
                // and "Wei" give "WangWei".
                UserManager.getInstance().setUserName(userInfoResponse.body().getLastName() + userInfoResponse.body().getFirstName());
                UserManager.getInstance().setUserInfo(userInfoResponse.body());
                LogUtil.i("devlog", "-setUser-");

                UserInfo userInfo = userInfoResponse.body();

                UserManager.getInstance().setUser(userInfo);
                // The position name comes from the first affiliation only, and only when the list
                // is non-null and non-empty.
                if (userInfoResponse.body().getAffiliations() != null) {
                    if(userInfoResponse.body().getAffiliations().size() > 0) {
                        UserManager.getInstance().setUserPOS(userInfoResponse.body().getAffiliations().get(0).getPositionName());
                    }
                }
                IToast.show(R.string.login_success);
                // The XMPP service is restarted with this activity as context before the main
                // screen opens and this screen closes.
                XMPPService.restart(ForgetPswActivity.this);
              MainActivity.start(this);
                finish();
            } else {
                IToast.show(R.string.login_fail);
            }
        }else {
            IToast.show(R.string.login_fail);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    public void showErrorMsg(String e) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
