/*
 * Dagger module that supplies the Activity passed to its constructor wherever the graph asks for
 * an Activity.
 */
package com.galsavik.zhizhuan.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * 界面级Module，提供当前Activity
 */
@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity providesActivity() {
        return this.activity;
    }
}
