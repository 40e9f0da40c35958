/*
 * Presenter contract: load with no input, delete by int id, and upload as an OkHttp MultipartBody
 * file.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import okhttp3.MultipartBody;

public interface VitaePresenter extends BasePresenter {
    void loadVitaeInfo();
    void deleteVitae(int vitaeId);
    void postVitae(MultipartBody file);
}
