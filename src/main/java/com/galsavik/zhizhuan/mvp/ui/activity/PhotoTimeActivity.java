/*
 * Activity shell that supplies the activity_phone_time layout and injects itself through the
 * activity component; initViews sets nothing up.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;

public class PhotoTimeActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_time;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {

    }
}
