/*
 * Presenter contract with one call that sends a chat file as an OkHttp MultipartBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import okhttp3.MultipartBody;

public interface ChatFilePresenter extends BasePresenter {
    void loadChatFile(MultipartBody multipartBody);
}
