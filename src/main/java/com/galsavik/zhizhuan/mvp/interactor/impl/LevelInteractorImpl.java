/*
 * Loads LevelInfo for a given factor string through ZZRetrofitManager and hands it to a
 * RequestCallBack. The request runs on the RxJava IO scheduler and the result is delivered on the
 * Android main thread.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.LevelInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LevelInteractorImpl implements LevelInteractor {

    @Inject
    public LevelInteractorImpl() {
    }

    @Override
    public Subscription loadLevel(final RequestCallBack callBack, String factor) {
        // factor is forwarded unchanged to level(), and this class does not check it for null or
        // empty.
        return ZZRetrofitManager.getInstance().level(factor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LevelInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged only, so callBack is not called when the request
                        // fails.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(LevelInfo info) {
                        callBack.success(info);
                    }
                });
    }
}
