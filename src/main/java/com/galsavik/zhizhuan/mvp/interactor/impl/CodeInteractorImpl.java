/*
 * Sends a CodeBody to getCode and a PhoneCodeBody to checkCode through ZZRetrofitManager. Each
 * request runs on the io scheduler, and results reach a RequestCallBack on the Android main
 * thread. Unlike the block, follow, chain and city interactors, both calls pass failures on
 * through callBack.onError, and both log each result before forwarding it. getCode yields a parsed
 * CodeInfo, while checkCode yields the raw Retrofit Response around one.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.CodeBody;
import com.galsavik.zhizhuan.entity.body.PhoneCodeBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.CodeInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CodeInteractorImpl implements CodeInteractor {
    @Inject
    public CodeInteractorImpl(){}

    /**
     * The parameter order here is body first and callback second, the reverse of the other
     * interactors in this package.
     */
    @Override
    public Subscription loadCode(CodeBody codeBody, final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().getCode(codeBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        // Only the message string is passed on, not the Throwable. A null message
                        // reaches the callback as null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                                // The log uses string concatenation, so a null codeInfo is printed
                                // as "null" and then still passed to success.
                                LogUtil.i("--",""+codeInfo);
                                callBack.success(codeInfo);
                    }
                });
    }

    /**
     * Forwards the raw Response, so the HTTP status of the check is left for the receiver to
     * inspect.
     */
    @Override
    public Subscription loadPhoneCode(PhoneCodeBody phoneCodeBody, final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().checkCode(phoneCodeBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors are logged and handed to callBack.
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        LogUtil.i("--",""+codeInfoResponse);

                        callBack.success(codeInfoResponse);


                    }
                });
    }
}
