/*
 * Root Dagger component over ApplicationModule; exposes only its Context binding to dependent
 * components.
 */
package com.galsavik.zhizhuan.component;

import android.content.Context;

import com.galsavik.zhizhuan.module.ApplicationModule;

import dagger.Component;

@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    Context getApplication();
}
