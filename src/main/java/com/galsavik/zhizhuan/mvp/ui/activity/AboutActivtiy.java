/*
 * Shows the About screen: start launches it from any Context, and initViews turns on the immersive
 * status bar and fills tv_code with a label followed by the app's version name. The back row
 * closes the activity. No presenter is used; initInjector only hands the activity to the shared
 * activity component.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.APPUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

/**
 * Describe :关于
 */

public class AboutActivtiy extends BaseActivity {

    @BindView(R.id.tv_code)
    TextView tv_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AboutActivtiy.class);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The fixed label comes first and the version name from APPUtil is appended right after
        // it.
        tv_code.setText("版本号：" + APPUtil.getVersionName(this));
    }

    @OnClick({R.id.ll_back})
    void onClick(View v) {
        // Only ll_back is routed to this handler, so the switch needs a single case.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
