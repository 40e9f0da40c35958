/*
 * Base fragment that defers work until its page is shown to the user, raising
 * onFragmentVisibleChange from the visibility hint and from onViewCreated. onCreate builds the
 * Dagger fragment component before calling the subclass initInjector. onCreateView inflates
 * getLayoutResId, binds ButterKnife and calls initView, then keeps the view cached until
 * onDestroy. onResume and onPause report page start and end to the Umeng analytics agent.
 * onDestroy unbinds the views and destroys any presenter a subclass stored in basePresenter.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galsavik.zhizhuan.ZZApplication;
import com.galsavik.zhizhuan.component.DaggerFragmentComponent;
import com.galsavik.zhizhuan.component.FragmentComponent;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;
import com.galsavik.zhizhuan.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * A simple {@link Fragment} subclass.
 */
public abstract class LazyFragment extends Fragment {
    private Unbinder unbinder;
    /**
     * 是否对用户可见
     */
    private boolean isFragmentVisible;
    /**
     * 标志位，View已经初始化完成
     */
    private boolean hasCreateView;

    private View view;

    protected BasePresenter basePresenter;

    protected FragmentComponent mFragmentComponent;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        /*
         * isVisibleToUser这个boolean值表示:该Fragment的UI 用户是否可见
         */
        super.setUserVisibleHint(isVisibleToUser);
        if (view == null) {
            //伴随着ViewPager的滑动,setUserVisibleHint会在onCreateView之前调用,所以这里要先判断一下view是否为null
            return;
        }
        // Once a view exists, this marks that the hint path has run, so onViewCreated no longer
        // fires its own visible call.
        hasCreateView = true;
        // Fires true on every true hint, even when already visible, so hints true, true give two
        // calls; false fires only if the last reported state was visible.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }

    }

    /**
     * 当前Fragment是否可见
     *
     * @param isVisible
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
        LogUtil.i("hrx", "-onFragmentVisibleChange-" + isVisible);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
        // The component must exist before initInjector, because subclasses inject from it; the
        // cast requires the application to be a ZZApplication, otherwise it throws
        // ClassCastException.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((ZZApplication) getActivity().getApplication()).getmApplicationComponent())
                .build();
        initInjector();
    }


    private void initVariable() {
        hasCreateView = false;
        isFragmentVisible = false;
    }

    protected abstract void initInjector();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view stays in the field until onDestroy, so later onCreateView calls on the
        // same instance return it without inflating, binding or running initView again.
        if (view == null) {
            view = inflater.inflate(getLayoutResId(), container, false);
            unbinder = ButterKnife.bind(this, view);
            initView(view);
        }
        return view;
    }

    /**
     * 当view创建完成后初始化
     */
    protected abstract void initView(View view);

    /**
     * 加载layout
     *
     * @return
     */
    protected abstract int getLayoutResId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a fragment whose hint is already true when its view is created:
        // setUserVisibleHint ran before the view existed and returned early, so no visible event
        // has fired yet.
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        // Clearing the cached view makes the next onCreateView inflate and bind a fresh layout.
        this.view = null;
        if (basePresenter != null)
            basePresenter.onDestroy();
    }

    public FragmentComponent getFragmentComponent() {
        return mFragmentComponent;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume; getClass() gives the concrete subclass name, so each
        // screen is tracked under its own name.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }
}
