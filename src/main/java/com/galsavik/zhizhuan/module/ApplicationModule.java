/*
 * Dagger module that holds the application object passed to its constructor and supplies that
 * application's Context wherever a Context is injected.
 */
package com.galsavik.zhizhuan.module;

import android.content.Context;

import com.galsavik.zhizhuan.ZZApplication;

import dagger.Module;
import dagger.Provides;

/**
 *
 * Module创建对象,提供Dagger 依赖关系
 */

@Module
public class ApplicationModule {
    private ZZApplication application;

    public ApplicationModule(ZZApplication application) {
        this.application = application;
    }

    //提供Application的Context
    @Provides
    public Context providesApplicaitonContext() {
        return this.application.getApplicationContext();
    }
}
