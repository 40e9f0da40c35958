/*
 * Declares update, refresh, delete and add for education records, each taking a
 * RequestTypeCallBack and returning an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import rx.Subscription;

public interface EducationInteractor {
    Subscription updateEducation(RequestTypeCallBack requestCallBack, EducationsBody educationsBody);

    /**
     * Refresh takes a UserBody, while the other three send an EducationsBody.
     */
    Subscription refreshEducation(RequestTypeCallBack requestCallBack, UserBody userBody);

    Subscription deleteEducation(RequestTypeCallBack requestCallBack, EducationsBody educationsBody);

    Subscription addEducation(RequestTypeCallBack requestCallBack, EducationsBody educationsBody);
}
