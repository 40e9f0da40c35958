/*
 * Runs the setup every screen shares. onCreate registers the screen with MyActivityManager, builds
 * its Dagger component, lets the subclass inject, sets the layout, binds the views and then calls
 * initViews. onDestroy undoes this, releasing the presenter when one was set and then the view
 * bindings.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.galsavik.zhizhuan.ZZApplication;
import com.galsavik.zhizhuan.component.ActivityComponent;
import com.galsavik.zhizhuan.component.DaggerActivityComponent;
import com.galsavik.zhizhuan.manager.MyActivityManager;
import com.galsavik.zhizhuan.module.ActivityModule;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有界面的基类：构建注入组件，加载布局并绑定视图，界面销毁时释放presenter。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected ActivityComponent activityComponent;

    /**
     * Released in onDestroy only when a subclass assigns it; screens without a presenter leave it
     * null.
     */
    protected BasePresenter basePresenter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyActivityManager.getInstance().addActivity(this);
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((ZZApplication) getApplication()).getmApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // Injection runs before the layout is set, and initViews runs after binding, so it sees
        // both injected members and bound views.
        initInjector();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The views are unbound last, so a subclass that calls super.onDestroy at the end of its
        // own onDestroy can still use them before that call.
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity(this);
        if (basePresenter != null) {
            basePresenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 注入presenter
     */
    protected abstract void initInjector();

    /**
     * 初始化视图
     */
    protected abstract void initViews();
}
