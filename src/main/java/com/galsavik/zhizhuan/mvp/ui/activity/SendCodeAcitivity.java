/*
 * Collects a six-character verification code and returns it, with the phone number, to the screen
 * that launched this one. start passes the phone in EXTRA_PHONE, and initViews shows it. The next
 * button returns RESULT_OK with both extras; the back row returns RESULT_CANCELED with no data.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;

/**
 * 输入短信验证码：显示验证码发往的手机号，输入 6 位验证码后把它交回启动它的页面
 * （onActivityResult 里的 EXTRA_CODE）。本页不发请求，校验由启动方完成。
 */
public class SendCodeAcitivity extends BaseActivity {

    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_CODE = "extra_code";

    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;

    /**
     * The caller must be an Activity because the result comes back to its onActivityResult under
     * requestCode.
     */
    public static void start(Activity activity, String phone, int requestCode) {
        Intent intent = new Intent(activity, SendCodeAcitivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_code;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        String phone = getIntent().getStringExtra(EXTRA_PHONE);
        // When the extra is missing, the label shows no number instead of the word null.
        mTvPhone.setText("验证码已发送至 " + (phone == null ? "" : phone));
    }

    @OnClick({R.id.ll_back, R.id.tv_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_next:
                String code = mEtCode.getText().toString();
                // Only the length is checked, so any six characters are returned; any other input
                // shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    IToast.show(R.string.string_53);
                    return;
                }
                Intent data = new Intent();
                // The phone is copied from the launching intent so the receiver gets both values
                // from one result.
                data.putExtra(EXTRA_PHONE, getIntent().getStringExtra(EXTRA_PHONE));
                data.putExtra(EXTRA_CODE, code);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
