/*
 * Sends a tag vote through one of two ZZRetrofitManager endpoints, upvote or upvoteCompany. It
 * reports the raw retrofit Response together with an int that marks which endpoint answered. Both
 * chains run the request on the io scheduler and deliver on the Android main thread, so one
 * RequestTypeCallBack can branch on that int.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.TagClickInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TagClickInteractorImpl implements TagClickInteractor {

    @Inject
    public TagClickInteractorImpl() {
    }

    @Override
    public Subscription loadTagClick(final RequestTypeCallBack callBack, TagBody body) {
        return ZZRetrofitManager.getInstance().upvote(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());

                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        callBack.success(codeInfoResponse, 1);
                    }
                });

    }

    @Override
    public Subscription loadTagClickCompany(final RequestTypeCallBack callBack, TagBody body) {
        return ZZRetrofitManager.getInstance().upvoteCompany(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so neither type value is reported when the
                        // request fails.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());

                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        callBack.success(codeInfoResponse, 2);
                    }
                });
    }
}
