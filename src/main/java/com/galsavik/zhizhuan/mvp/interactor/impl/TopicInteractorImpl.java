/*
 * Requests a TopicInfo through ZZRetrofitManager.loadTopicInfo and passes it to a RequestCallBack
 * on the Android main thread. The network work is subscribed on the io scheduler. The caller keeps
 * the returned Subscription so it can cancel delivery.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.TopicInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.TopicInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicInteractorImpl implements TopicInteractor {

    @Inject
    public TopicInteractorImpl() {
    }

    @Override
    public Subscription loadTopic(final RequestCallBack callBack) {
        return ZZRetrofitManager.getInstance().loadTopicInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TopicInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are written to the log only and never forwarded to callBack.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                    }

                    @Override
                    public void onNext(TopicInfo topicInfo) {
                        callBack.success(topicInfo);
                    }
                });
    }
}
