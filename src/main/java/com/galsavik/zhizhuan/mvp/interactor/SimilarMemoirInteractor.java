/*
 * Declares three memoir lookups with the same SimilarMemoirBody and RequestTypeCallBack signature.
 * They differ only in which query runs, and each returns a Subscription the caller unsubscribes to
 * drop the result.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import rx.Subscription;

public interface SimilarMemoirInteractor {

    Subscription loadSimilarMemoir(RequestTypeCallBack requestTypeCallBack, SimilarMemoirBody body);

    Subscription loadSpecialSimilarMemoir(RequestTypeCallBack requestTypeCallBack, SimilarMemoirBody body);

    Subscription loadCompanySimilarMemoir(RequestTypeCallBack requestTypeCallBack, SimilarMemoirBody body);
}
