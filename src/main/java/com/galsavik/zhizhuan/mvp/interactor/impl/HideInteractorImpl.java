/*
 * Hides and unhides a user given by UserBody and loads the list of BlockInfo entries, each through
 * ZZRetrofitManager on the io scheduler with results delivered on the main thread. Hide and unhide
 * pass the raw retrofit Response of CodeInfo to success; the list call passes the parsed List. On
 * failure all three only write to the log and do not call the callback. Each returns its
 * Subscription for the caller to unsubscribe.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.HideInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HideInteractorImpl implements HideInteractor {
    /**
     * Empty constructor marked for Dagger; HideInteractorImpl_Factory calls it directly.
     */
    @Inject
    public HideInteractorImpl() {
    }

    /**
     * Sends the hide request for the user in body; the caller checks the status of the Response
     * passed to success.
     */
    @Override
    public Subscription loadHide(final RequestCallBack callBack, UserBody body) {
        Subscription subscription = ZZRetrofitManager.getInstance().hide(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getClass() here names the anonymous Observer, e.g. HideInteractorImpl$1,
                        // not HideInteractorImpl itself.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callBack.success(response);
                    }
                });
        return subscription;
    }

    /**
     * Inverse of loadHide with the same body shape; the two are separate requests, so calling both
     * at once gives no order between their results.
     */
    @Override
    public Subscription loadUnHide(final RequestCallBack callBack, UserBody body) {
        Subscription subscription = ZZRetrofitManager.getInstance().unHide(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> response) {
                        callBack.success(response);
                    }
                });
        return subscription;
    }

    /**
     * Takes no body and loads the whole BlockInfo list.
     */
    @Override
    public Subscription loadHideList(final RequestCallBack callBack) {
        Subscription subscription = ZZRetrofitManager.getInstance().hideList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BlockInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(List<BlockInfo> response) {
                        // The list is passed on without a check, so an empty list reaches success
                        // as it is.
                        callBack.success(response);
                    }
                });
        return subscription;
    }
}
