/*
 * Sends a RegisterBody through ZZRetrofitManager.updateAll and reports to a RequestCallBack. The
 * decoded CodeInfo goes to success on the main thread, or the error message goes to onError. The
 * request runs on the IO scheduler, and the returned Subscription lets the caller cancel delivery.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.RegisterInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册页面
 */
public class RegisterInteractorImpl implements RegisterInteractor {

    @Inject
    public RegisterInteractorImpl() {
    }

    @Override
    public Subscription updateAll(final RequestCallBack callBack, RegisterBody body) {
        // The body is forwarded as given; no field is checked before sending.
        return ZZRetrofitManager.getInstance().updateAll(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Because the observer takes CodeInfo rather than Response, a non-2xx
                        // reply ends up here. It is logged and handed to callBack.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        // Throwable.getMessage() can return null, so callBack.onError may receive
                        // null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        callBack.success(codeInfo);
                    }
                });
    }
}
