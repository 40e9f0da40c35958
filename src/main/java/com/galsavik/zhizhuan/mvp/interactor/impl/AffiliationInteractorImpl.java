/*
 * Runs affiliation update, add, refresh and delete requests through ZZRetrofitManager, each on the
 * RxJava io scheduler with results observed on the Android main thread. Every method tags its
 * success with a fixed int (update 0, add 1, delete 2, refresh 3), so one RequestTypeCallBack can
 * serve all four and tell which one finished. Errors are logged and forwarded as the exception
 * message, and completion is ignored. The returned Subscription is the only handle for cancelling,
 * and the class keeps no state between calls.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.AffiliationInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AffiliationInteractorImpl implements AffiliationInteractor {

    @Inject
    public AffiliationInteractorImpl() {

    }

    /**
     * Success is reported with type 0. The Response<CodeInfo> is passed on unchecked, so the
     * callback must read its status and body itself.
     */
    @Override
    public Subscription updateAffiliation(final RequestTypeCallBack requestCallBack, AffiliationBody body) {
        // subscribeOn moves the network call to an io thread, and observeOn delivers onNext and
        // onError on the main thread, so the callback may touch views.
        return ZZRetrofitManager.getInstance().updateAffiliation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    // Only onNext reports success, so a stream that completes without emitting an
                    // item never reaches the callback.
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged and handed to the callback. Inside the
                    // anonymous Observer, getClass() names that Observer, not this class.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        // getMessage() may return null; the callback then receives null and the
                        // log line ends in the text null.
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> code) {
                        requestCallBack.success(code, 0);
                    }
                });
    }

    /**
     * Same flow as updateAffiliation, using the add endpoint and type 1.
     */
    @Override
    public Subscription addAffiliation(final RequestTypeCallBack requestCallBack, AffiliationBody body) {
        return ZZRetrofitManager.getInstance().addAffiliation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> code) {
                        requestCallBack.success(code, 1);
                    }
                });
    }

    /**
     * Unlike the other three, this one takes a UserBody and emits the affiliation list itself, so
     * when the code is 3 the callback receives a List rather than a Response.
     */
    @Override
    public Subscription refreshAffiliation(final RequestTypeCallBack requestCallBack, UserBody body) {
        return ZZRetrofitManager.getInstance().refreshAffiliation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserInfo.AffiliationsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<UserInfo.AffiliationsBean> affiliations) {
                        requestCallBack.success(affiliations, 3);
                    }
                });
    }

    /**
     * Same flow with type 2; for example, a callback switching on the code treats 2 as the delete
     * result.
     */
    @Override
    public Subscription deleteAffiliation(final RequestTypeCallBack requestCallBack, AffiliationBody body) {
        return ZZRetrofitManager.getInstance().deleteAffiliation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> code) {
                        requestCallBack.success(code, 2);
                    }
                });
    }
}
