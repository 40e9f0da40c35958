/*
 * Sets the lifecycle that every subclass fragment follows. onCreate builds a FragmentComponent
 * from the application's component and then calls initInjector. Each onCreateView inflates
 * getLayoutResId, binds views and calls initView. onDestroyView releases the bindings, and
 * onDestroy tells basePresenter, if one was set, to release itself. Subclasses supply the layout,
 * the injection and the view setup.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsavik.zhizhuan.ZZApplication;
import com.galsavik.zhizhuan.component.DaggerFragmentComponent;
import com.galsavik.zhizhuan.component.FragmentComponent;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：构建注入组件，每次创建视图时加载布局并绑定，销毁时释放presenter。
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected BasePresenter basePresenter;

    protected FragmentComponent mFragmentComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's application must be a ZZApplication, or this cast throws. The component
        // has to exist before initInjector runs, because subclasses inject from it.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((ZZApplication) getActivity().getApplication()).getmApplicationComponent())
                .build();
        initInjector();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding happens before initView, so bound fields are already set when initView uses
        // them.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view may be destroyed without onCreateView having bound it, so the null check guards
        // that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only when the fragment itself is destroyed, not on each view
        // teardown.
        if (basePresenter != null) {
            basePresenter.onDestroy();
        }
    }

    protected abstract void initInjector();

    /**
     * 当view创建完成后初始化
     */
    protected abstract void initView(View view);

    /**
     * 加载layout
     */
    protected abstract int getLayoutResId();
}
