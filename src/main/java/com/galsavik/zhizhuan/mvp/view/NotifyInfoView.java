/*
 * setNotifyInfo gets parsed NotifyInfo entries, while deleteMessage gets the raw Retrofit response
 * with its HTTP status and CodeInfo body.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.NotifyInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import retrofit2.Response;

public interface NotifyInfoView extends BaseView {
    void setNotifyInfo(List<NotifyInfo> notifyInfos);

    void deleteMessage(Response<CodeInfo> response);
}
