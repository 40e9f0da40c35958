/*
 * Declares a school-name search that sends an InstituteBody, reports through a RequestCallBack and
 * returns a Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.InstituteBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;

import rx.Subscription;

/**
 * 根据名字搜索学校名字的接口
 */

public interface InstituteInteractor {
    Subscription loadInstitute(RequestCallBack requestCallBack, InstituteBody instituteBody);
}
