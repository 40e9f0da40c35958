/*
 * Presenter that uploads a multipart image body through its interactor and passes the server's
 * Response to the view. The interactor reports back through success or onError. Successes go to
 * getResopnsePushIamge, and errors are shown via showErrorMsg. onDestroy unsubscribes from an
 * upload still in progress.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.PushInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.PushPresenter;
import com.galsavik.zhizhuan.mvp.view.PushView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Subscription;

public class PushPresenterImpl implements PushPresenter, RequestCallBack {
    private PushView mView;
    private Subscription mSubscription;
    private PushInteractorImpl pushInteractor;

    @Inject
    public PushPresenterImpl(PushInteractorImpl pushInteractor) {
        this.pushInteractor = pushInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (PushView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object data) {
        if (mView != null) {

            // The cast is unchecked, so a value that is neither a Response nor null throws
            // ClassCastException.
            mView.getResopnsePushIamge((Response) data);
        }
    }

    @Override
    public void onError(String error) {
        if (mView != null) mView.showErrorMsg(error);
    }

    @Override
    public void pushImage(MultipartBody body) {
        // The MultipartBody is forwarded unchanged, and the subscription is kept so onDestroy can
        // cancel it.
        mSubscription = pushInteractor.pushImage(this, body);
    }
}
