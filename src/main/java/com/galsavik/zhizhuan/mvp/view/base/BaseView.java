/*
 * Contract every view shares for showing a progress indicator and an error text.
 */
package com.galsavik.zhizhuan.mvp.view.base;

/**
 * 所有View的基础接口：加载进度的显示与隐藏，以及错误信息的展示
 */
public interface BaseView {

    void showProgress();

    void hideProgress();

    void showErrorMsg(String msg);
}
