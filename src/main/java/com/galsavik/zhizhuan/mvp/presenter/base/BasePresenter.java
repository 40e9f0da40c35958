package com.galsavik.zhizhuan.mvp.presenter.base;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.mvp.view.base.BaseView;

/**
 * Lifecycle contract: attachView before any request, onDestroy when the view goes away.
 */
public interface BasePresenter {
    /**
     * attachView to the MVP presenter layer
     *
     * @param baseView BaseView
     */
    void attachView(@NonNull BaseView baseView);

    void onDestroy();
}
