/*
 * Four methods take a parsed RedNotifyInfo and differ only in which one is called, while
 * setMemoirNotice instead takes a raw Retrofit response wrapping CommonInfo, so its HTTP status is
 * available too.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CommonInfo;
import com.galsavik.zhizhuan.entity.RedNotifyInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import retrofit2.Response;

public interface RedView extends BaseView {

    void setRedNotifyInfo(RedNotifyInfo redNotifyInfo);

    void patchRedNotifyInfo(RedNotifyInfo redNotifyInfo);

    void setNotice(RedNotifyInfo redNotifyInfo);

    void setMemoirNotice(Response<CommonInfo> response);

    void setTopicNotifyInfo(RedNotifyInfo topicNotifyInfo);
}
