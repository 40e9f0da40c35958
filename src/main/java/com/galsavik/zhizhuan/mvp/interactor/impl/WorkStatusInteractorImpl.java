/*
 * Sends work-status requests through the shared ZZRetrofitManager and forwards each emitted result
 * to a RequestCallBack on the Android main thread. Both methods use one RxJava chain. The call is
 * subscribed on the io scheduler and observed on the main thread. Its Subscription is returned so
 * the caller can unsubscribe. Errors are logged and never reach the callback, and onCompleted does
 * nothing.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.WorkStatusInfo;
import com.galsavik.zhizhuan.entity.body.WorkStatusBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.WorkStatusInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkStatusInteractorImpl implements WorkStatusInteractor {
    @Inject
    public WorkStatusInteractorImpl() {
    }

    /**
     * 请求求职状态更新
     *
     * @param callBack   请求返回
     * @param statusBody 请求body
     * @return Subscription
     */
    @Override
    public Subscription loadWorkStatus(final RequestCallBack callBack, WorkStatusBody statusBody) {
        // The update yields a full Retrofit Response rather than only the CodeInfo body, so the
        // callback can check the HTTP status itself.
        return ZZRetrofitManager.getInstance().updateWorkStatus(statusBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only this log line runs, and the name logged is the anonymous
                        // Observer's class.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callBack.success(response);
                    }
                });
    }

    /**
     * 获取求职状态
     *
     * @param callBack 请求返回
     * @return Subscription
     */
    @Override
    public Subscription getWorkStatus(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().getWorkStatusInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkStatusInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(WorkStatusInfo workStatusInfo) {
                        // No request code accompanies the result, so the argument's type is what
                        // separates it from the Response sent by loadWorkStatus.
                        callBack.success(workStatusInfo);
                    }
                });
    }
}
