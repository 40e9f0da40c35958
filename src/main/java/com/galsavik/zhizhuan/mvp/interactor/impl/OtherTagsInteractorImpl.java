/*
 * Fetches a list of TagCommitInfo for the given UserBody through ZZRetrofitManager and hands it to
 * a RequestCallBack, reporting failures through its onError. The call runs on the RxJava IO
 * scheduler and results are delivered on the Android main thread.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.TagCommitInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.OtherTagsInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 他人标签内容
 */
public class OtherTagsInteractorImpl implements OtherTagsInteractor {

    @Inject
    public OtherTagsInteractorImpl() {
    }

    @Override
    public Subscription loadOtherTags(final RequestCallBack callback, UserBody body) {
        // The UserBody is passed straight to getOtherTags, and unsubscribing the returned
        // Subscription cancels delivery.
        return ZZRetrofitManager.getInstance().getOtherTags(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TagCommitInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and handed to callback.
                        LogUtil.i("hrx", "--" + getClass().getName() + e.getMessage());
                        // Only the message text is forwarded, and it may be null for exceptions
                        // that carry none.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<TagCommitInfo> list) {
                        // An empty list is still a success, so callers decide how to show the case
                        // with no tags.
                        callback.success(list);
                    }
                });
    }
}
