/*
 * Presenter contract with three calls: an argument-free tag load, a multipart push, and loadPhone
 * taking a PhoneNumBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.PhoneNumBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import okhttp3.MultipartBody;

public interface CommitPresenter extends BasePresenter {
    void loadTagCommitInfo();

    void push(MultipartBody multipartBody);

    void loadPhone(PhoneNumBody phoneNumBody);
}
