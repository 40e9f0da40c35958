/*
 * Presenter contract with one call that pushes an image as an OkHttp MultipartBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import okhttp3.MultipartBody;

public interface PushPresenter extends BasePresenter {
    void pushImage(MultipartBody multipartBody);
}
