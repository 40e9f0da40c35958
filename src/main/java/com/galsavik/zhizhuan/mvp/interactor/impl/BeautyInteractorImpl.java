/*
 * Loads beauty memoirs and toggles two kinds of entry, activating or deleting an unregistration
 * (keyed by BeautyBody) or a registration (keyed by MemoirIdBody), all through ZZRetrofitManager.
 * Every request runs on the RxJava io scheduler and reports on the Android main thread through the
 * same RequestCallBack shape. The load delivers a BeautyInfo. The four toggles deliver an
 * unchecked Response<CodeInfo> with no type code, so a callback shared between them cannot tell
 * which one finished. Each method returns its Subscription for cancelling, and no state is kept
 * between calls.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.BeautyBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.BeautyInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BeautyInteractorImpl implements BeautyInteractor {

    @Inject
    public BeautyInteractorImpl() {

    }

    /**
     * A single fetch with no parameters; the BeautyInfo from onNext goes to success unchanged.
     */
    @Override
    public Subscription loadBeautyMemoirs(final RequestCallBack requestCallBack) {
        return ZZRetrofitManager.getInstance().getBeautyMemoirs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BeautyInfo>() {
                    // Completion is ignored, so a stream that ends without emitting an item leaves
                    // the callback uncalled.
                    @Override
                    public void onCompleted() {

                    }

                    // A failed load is logged and handed to requestCallBack.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BeautyInfo beautyInfo) {
                        requestCallBack.success(beautyInfo);
                    }
                });
    }

    /**
     * Activating an unregistration takes a BeautyBody, as does the matching delete below, while
     * the registration pair uses MemoirIdBody.
     */
    @Override
    public Subscription activateUnregistration(final RequestCallBack requestCallBack, BeautyBody body) {
        // The network call runs on an io thread and the result is observed on the main thread,
        // like every other call here.
        return ZZRetrofitManager.getInstance().activateUnregistration(body)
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
                        // Forwarded without reading the CodeInfo, so the callback alone decides
                        // whether the response counts as success.
                        requestCallBack.success(code);

                    }
                });
    }

    /**
     * Counterpart of activateUnregistration with the same BeautyBody. The signatures are
     * identical, so calling one in place of the other compiles and silently hits the opposite
     * endpoint.
     */
    @Override
    public Subscription deleteUnregistration(final RequestCallBack requestCallBack, BeautyBody body) {
        return ZZRetrofitManager.getInstance().deleteUnregistration(body)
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
                        requestCallBack.success(code);
                    }
                });
    }

    /**
     * Registration activation is addressed by a MemoirIdBody. Its delete counterpart follows with
     * the same signature, so mixing the two up compiles without complaint.
     */
    @Override
    public Subscription activateRegistration(final RequestCallBack requestCallBack, MemoirIdBody body) {
        return ZZRetrofitManager.getInstance().activateRegistration(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null, and that null is passed on to the callback.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> code) {
                        requestCallBack.success(code);
                    }
                });
    }

    /**
     * As with the other calls, a failure is logged and handed to the callback.
     */
    @Override
    public Subscription deleteRegistration(final RequestCallBack requestCallBack, MemoirIdBody body) {
        // Same io-to-main-thread chain as the other four calls.
        return ZZRetrofitManager.getInstance().deleteRegistration(body)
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
                        requestCallBack.success(code);
                    }
                });
    }

}
