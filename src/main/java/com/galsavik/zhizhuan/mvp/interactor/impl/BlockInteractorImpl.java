/*
 * Sends block and unblock requests and fetches the block list through the shared ZZRetrofitManager
 * instance, then relays each result to a RequestCallBack. Every method builds the same RxJava
 * pipeline. The request runs on the io scheduler and results come back on the Android main thread,
 * so callbacks can touch views. The returned Subscription lets the caller stop delivery by
 * unsubscribing. The class holds no state, so one instance can serve any number of calls. Errors
 * are only logged and callBack receives no call for them.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.BlockInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BlockInteractorImpl implements BlockInteractor{
    @Inject
    public BlockInteractorImpl(){}

    /**
     * Posts userBody to the block endpoint and forwards the reply to callBack.success on the main
     * thread. The whole Retrofit Response is handed over, so the receiver gets both the HTTP
     * status and the body; neither is checked here.
     */
    @Override
    public Subscription loadBlock(final RequestCallBack callBack, UserBody userBody) {
        return ZZRetrofitManager.getInstance().block(userBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getClass() here names the anonymous Observer, such as
                        // BlockInteractorImpl$1, not this class. A null message is written as
                        // "null".
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                              callBack.success(codeInfoResponse);
                    }
                });
    }

    /**
     * Uses the same pipeline as loadBlock against the unblock endpoint; callBack.success again
     * receives the unchecked Response.
     */
    @Override
    public Subscription loadUnBlock(final RequestCallBack callBack, UserBody userBody) {
        return ZZRetrofitManager.getInstance().unblock(userBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        callBack.success(codeInfoResponse);
                    }
                });
    }

    /**
     * Fetches the block list with no request body. The List<BlockInfo> is passed to
     * callBack.success as emitted, with no filtering and no empty check.
     */
    @Override
    public Subscription loadBlockList(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().blockList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BlockInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(List<BlockInfo> blockInfoList) {
                        callBack.success(blockInfoList);

                    }
                });
    }
}
