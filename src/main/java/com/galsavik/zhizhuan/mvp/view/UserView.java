/*
 * All three methods receive raw Retrofit responses wrapping UserInfo, so the status can be checked
 * before the body is read.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface UserView extends BaseView {
    void registerUser(Response<UserInfo> response);
    void loginUser(Response<UserInfo> response);
    void loginUserLogin(Response<UserInfo> response);
}
