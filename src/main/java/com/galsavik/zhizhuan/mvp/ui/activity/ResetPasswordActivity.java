/*
 * Lets a user change their password through three text fields: the old password, the new one and
 * the new one typed again. A watcher on each field copies its non-empty text into oldPsw, newPsw
 * or againPsw, and uses the other two values to switch the commit button between a clickable blue
 * state and a disabled black state. On commit, the new and repeated values must match; the old and
 * new passwords are then hashed with SHA1Util and sent through the injected presenter. The result
 * comes back through updatePassword. phonePresenter is set only by initInjector, so initInjector
 * must run before initViews.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.galsavik.zhizhuan.entity.body.PasswordBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.PhonePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.PhoneView;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import javax.inject.Inject;

import retrofit2.Response;

public class ResetPasswordActivity extends BaseActivity implements PhoneView{

    /**
     * These view fields are filled by ResetPasswordActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.et_old)
    EditText mEtOld;
    @BindView(R.id.et_new)
    EditText mEtNew;
    @BindView(R.id.et_again)
    EditText mEtAgain;
    @BindView(R.id.ic_canel_old)
    ImageView mIcCanelOld;
    @BindView(R.id.ic_canel_new)
    ImageView mIcCanelNew;
    @BindView(R.id.ic_canel_again)
    ImageView mIcCanelAgain;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_tip)
    TextView mTvTip;


    @Inject
    PhonePresenterImpl phonePresenter;


    /**
     * A new PasswordBody is created on every commit click, so no values carry over from an earlier
     * attempt.
     */
    PasswordBody passwordBody;

    /**
     * Each of these mirrors its field's current text while the field is non-empty and becomes null
     * when the field is emptied. The three watchers read each other's values to decide whether to
     * enable commit.
     */
    String oldPsw;
    String newPsw;
    String againPsw;
    /**
     * Opens this screen from any context without extras.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,ResetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this,true);
        initEdit();
        // Sharing the presenter through basePresenter gives the base class the same instance that
        // this screen attaches itself to as the view.
        basePresenter=phonePresenter;
        phonePresenter.attachView(this);
    }

    private void initEdit() {
        // The tip starts hidden, and any non-empty edit in any of the three fields hides it again.
        mTvTip.setVisibility( View.GONE);
        // The field is marked selected whenever focus changes, whether it gains or loses focus.
        mEtOld.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mEtOld.setSelected(true);
            }
        });
        mEtOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Example: with newPsw and againPsw already set, typing "a" here stores "a" and turns
            // commit blue and clickable. Deleting back to "" greys commit, makes it unclickable
            // and sets oldPsw to null.
            @Override
            public void afterTextChanged(Editable s) {
                String password=s.toString();
                if (password!= null && !password.isEmpty()){
                    mIcCanelOld.setVisibility(View.VISIBLE);
                    oldPsw=s.toString();
                    mTvTip.setVisibility( View.GONE);
                    // This branch only ever enables commit. Disabling happens in the else branch
                    // of whichever watcher sees its field emptied.
                    if (!TextUtils.isEmpty(newPsw)&&!TextUtils.isEmpty(againPsw)){
                        mTvCommit.setClickable(true);
                        mTvCommit.setBackground(ContextCompat.getDrawable(ResetPasswordActivity.this,R.drawable.bg_blue_8));
                    }
                    mEtOld.setSelected(true);
                }else {
                    mTvCommit.setBackground(ContextCompat.getDrawable(ResetPasswordActivity.this,R.drawable.bg_black_8));
                    mTvCommit.setClickable(false);
                    mEtOld.setSelected(false);
                    oldPsw=null;
                }

            }
        });
        mEtNew.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mEtNew.setSelected(true);
            }
        });
        mEtNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same logic as the old-password watcher, with newPsw as the value stored and oldPsw
            // and againPsw as the values checked.
            @Override
            public void afterTextChanged(Editable s) {
                String password=s.toString();
                if (password!= null && !password.isEmpty()){
                    mIcCanelNew.setVisibility(View.VISIBLE);
                    newPsw=s.toString();
                    mTvTip.setVisibility( View.GONE);
                    if (!TextUtils.isEmpty(oldPsw)&&!TextUtils.isEmpty(againPsw)){
                        mTvCommit.setClickable(true);
                        mTvCommit.setBackground(ContextCompat.getDrawable(ResetPasswordActivity.this,R.drawable.bg_blue_8));
                    }
                    mEtNew.setSelected(true);
                }else {
                    mTvCommit.setBackground(ContextCompat.getDrawable(ResetPasswordActivity.this,R.drawable.bg_black_8));
                    mTvCommit.setClickable(false);
                    mEtNew.setSelected(false);
                    newPsw=null;
                }
            }
        });

        mEtAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mEtAgain.setSelected(true);
            }
        });
        mEtAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same logic again, with againPsw as the value stored and oldPsw and newPsw as the
            // values checked.
            @Override
            public void afterTextChanged(Editable s) {
                String password=s.toString();
                if (password!= null && !password.isEmpty()){
                    mIcCanelAgain.setVisibility(View.VISIBLE);
                    againPsw=s.toString();
                    mTvTip.setVisibility( View.GONE);
                    if (!TextUtils.isEmpty(oldPsw)&&!TextUtils.isEmpty(newPsw)){
                        mTvCommit.setClickable(true);
                        mTvCommit.setBackground(ContextCompat.getDrawable(ResetPasswordActivity.this,R.drawable.bg_blue_8));
                    }
                    mEtAgain.setSelected(true);
                }else {
                    mTvCommit.setBackground(ContextCompat.getDrawable(ResetPasswordActivity.this,R.drawable.bg_black_8));
                    mTvCommit.setClickable(false);
                    mEtAgain.setSelected(false);
                    againPsw=null;
                }
            }
        });
    }

    /**
     * Handles the back row, the commit text and the three clear icons. The binding class sends all
     * five clicks here through debouncing listeners.
     */
    @OnClick({R.id.ll_back,R.id.tv_commit,R.id.ic_canel_old,R.id.ic_canel_new,R.id.ic_canel_again})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_commit:
                passwordBody=new PasswordBody();
                // Example: newPsw "abc" with againPsw "abc" is sent to the presenter. "abc" with
                // "abd", or either value being null, only shows the new_error tip and makes no
                // request. oldPsw is not checked here.
                if (newPsw!=null&&againPsw!=null&&newPsw.equals(againPsw)){
                    // Only the SHA1Util hashes are put in the body, never the typed text.
                    passwordBody.setOldPassword(SHA1Util.encode(oldPsw));
                    passwordBody.setNewPassword(SHA1Util.encode(newPsw));
                    phonePresenter.loadPassword(passwordBody);
                    mTvTip.setVisibility(View.GONE);
                }else {
                    mTvTip.setVisibility( View.VISIBLE);
                    mTvTip.setText(getString(R.string.new_error));
                }
                break;
            case R.id.ic_canel_old:
                if (mEtOld!=null){
                    // setText("") fires this field's watcher, which sets the stored value to null
                    // and greys commit. The lines that follow hide the clear icon, which the
                    // watcher never hides, and repeat the grey-out.
                    mEtOld.setText("");
                    mIcCanelOld.setVisibility( View.GONE);
                    mTvCommit.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_black_8));
                    mTvCommit.setClickable(false);
                }

                break;
            case R.id.ic_canel_new:
                if (mEtNew!=null){
                    mEtNew.setText("");
                    mIcCanelNew.setVisibility( View.GONE);
                    mTvCommit.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_black_8));
                    mTvCommit.setClickable(false);
                }

                break;
            case R.id.ic_canel_again:
                if (mEtAgain!=null){
                    mEtAgain.setText("");
                    mIcCanelAgain.setVisibility( View.GONE);
                    mTvCommit.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_black_8));
                    mTvCommit.setClickable(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The progress and error callbacks are empty, so presenter calls to them have no visible
     * effect on this screen.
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

    /**
     * The phone-update callback has no effect on this screen.
     */
    @Override
    public void updatePhone(Response<CodeInfo> response) {

    }

    /**
     * Only HTTP 200 counts as success: the login screen opens and this one finishes. Any other
     * code, 201 included, shows the old_error tip and keeps the user on this screen.
     */
    @Override
    public void updatePassword(Response<CodeInfo> response) {
        if (response.code()==200){
            MyLoginActivity.start(this);
            finish();
        }else {
            mTvTip.setVisibility( View.VISIBLE);
            mTvTip.setText(getString(R.string.old_error));
        }

    }
}
