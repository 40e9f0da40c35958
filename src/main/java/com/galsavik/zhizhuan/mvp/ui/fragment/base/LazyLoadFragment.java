/*
 * Base fragment that tracks whether its page is shown, raising onFragmentFirstVisible once and
 * then onFragmentVisibleChange on each change, until onDestroy resets the flags. Visibility comes
 * from setUserVisibleHint once a view is stored, and from onViewCreated for the first stored view,
 * which is saved there rather than in onCreateView. onCreate builds the Dagger component before
 * the subclass initInjector. onDestroy resets the flags, unbinds ButterKnife, drops the cached
 * view and destroys basePresenter. onResume and onPause bracket the page for Umeng analytics.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment.base;

import android.os.Bundle;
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

public abstract class LazyLoadFragment extends Fragment {
    private static final String TAG = "LazyLoadFragment";
    private Unbinder unbinder;
    /**
     * 界面是否已经可见
     */
    private boolean isFragmentVisible;
    /**
     * 是否是第一次加载
     */
    private boolean isFirstEnter = true;
    /**
     * 布局view
     */
    private View view;
    /**
     * 是否复用view
     */
    private boolean isReuseView = true;

    protected BasePresenter basePresenter;

    protected FragmentComponent mFragmentComponent;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        /*
         * isVisibleToUser这个boolean值表示:该Fragment的UI 用户是否可见
         */
        super.setUserVisibleHint(isVisibleToUser);
        if (null == view) {
            //伴随着ViewPager的滑动,setUserVisibleHint会在onCreateView之前调用,所以这里要先判断一下view是否为null
            return;
        }
        // onFragmentFirstVisible runs before the first onFragmentVisibleChange(true), and the flag
        // is cleared so it does not repeat until onDestroy resets it.
        if (isFirstEnter && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstEnter = false;
        }
        if (isVisibleToUser) {
            // The field is set before the callback, so isFragmentVisible() already returns the new
            // value inside it; a false hint reports only after a visible state, so hints true,
            // false, false give true and then one false.
            isFragmentVisible = true;
            onFragmentVisibleChange(isFragmentVisible);
            return;
        }
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(isFragmentVisible);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must exist before initInjector, because subclasses inject from it; the
        // cast requires the application to be a ZZApplication.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((ZZApplication) getActivity().getApplication()).getmApplicationComponent())
                .build();
        initInjector();
    }

    protected abstract void initInjector();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The new view is stored in onViewCreated, so onViewCreated still finds this.view unset
        // whenever this onCreateView produced the view.
        if (null == view) {
            View layout = inflater.inflate(getLayoutResId(), container, false);
            unbinder = ButterKnife.bind(this, layout);
            initView(layout);
            return layout;
        }
        // A view stored by an earlier onViewCreated is returned whatever reuseView was set to, so
        // initView does not run again until onDestroy clears the field.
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        /*
         * 只在第一次保存view时处理首次可见
         */
        if (null == this.view) {
            // Only the first view after onCreate or onDestroy is stored and handled here; later
            // creations that return the cached view skip this block.
            this.view = view;
            if (getUserVisibleHint()) {
                if (isFirstEnter) {
                    onFragmentFirstVisible();
                    isFirstEnter = false;
                }
                // Unlike setUserVisibleHint, the field is set after this callback, so
                // isFragmentVisible() still returns false during it.
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // reuseView only decides which view the superclass receives: the stored one when on, the
        // one just passed in when off; both are the same object when onCreateView returned the
        // cached view.
        super.onViewCreated(isReuseView ? this.view : view, savedInstanceState);
    }

    /**
     * 设置是否使用 view 的复用，默认开启
     * view的复用其实就是指保存第一次创建的 view，后面再 onCreateView() 时直接返回第一次创建的 view
     *
     * @param isReuse
     */
    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    /**
     * 当前Fragment是否可见
     *
     * @param isVisible
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
        LogUtil.i("hrx", "-onFragmentVisibleChange-" + isVisible);
    }

    /**
     * 当前Fragment第一次可见时调用
     */
    protected void onFragmentFirstVisible() {
        LogUtil.i("hrx", "-onFragmentFirstVisible-");
    }

    /**
     * 当前Fragment是否可见
     */
    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * 重置优化
     */
    private void resetVariavle() {
        // Restoring the defaults makes the next stored view count as a first entry again, with
        // view reuse switched back on.
        isFirstEnter = true;
        isReuseView = true;
        isFragmentVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetVariavle();
        if (unbinder != null)
            unbinder.unbind();
        // With the view cleared, the next onCreateView inflates and binds a fresh layout.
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
        // Pairs with onPageStart in onResume, keyed by the concrete subclass name.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

}
