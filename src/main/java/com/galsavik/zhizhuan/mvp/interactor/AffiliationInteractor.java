/*
 * Declares four affiliation operations, each taking a RequestTypeCallBack and returning an RxJava
 * Subscription that the caller can unsubscribe to cancel the work.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import rx.Subscription;

public interface AffiliationInteractor {

    Subscription updateAffiliation(RequestTypeCallBack requestCallBack, AffiliationBody affiliationBody);

    /**
     * Refresh takes a UserBody rather than an AffiliationBody.
     */
    Subscription refreshAffiliation(RequestTypeCallBack requestCallBack, UserBody userBody);

    Subscription deleteAffiliation(RequestTypeCallBack requestCallBack, AffiliationBody affiliationBody);

    Subscription addAffiliation(RequestTypeCallBack requestCallBack, AffiliationBody affiliationBody);
}
