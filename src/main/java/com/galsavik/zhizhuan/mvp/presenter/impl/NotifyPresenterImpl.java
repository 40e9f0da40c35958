/*
 * Presenter that loads notifications and deletes messages, both through one interactor that
 * reports back via success or onError. Both requests share one success callback, so the class of
 * the result decides the outcome. A List is treated as loaded notifications, and anything else is
 * treated as a delete response. Errors are forwarded to the view as a message.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.NotifyInfoInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.NotifyPresenter;
import com.galsavik.zhizhuan.mvp.view.NotifyInfoView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class NotifyPresenterImpl implements NotifyPresenter, RequestCallBack {
    private NotifyInfoView mView;
    private Subscription mSubscription;
    private NotifyInfoInteractorImpl notifyInfoInteractor;

    private int mType;

    @Inject
    public NotifyPresenterImpl(NotifyInfoInteractorImpl notifyInfoInteractor) {
        this.notifyInfoInteractor = notifyInfoInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (NotifyInfoView) view;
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
            // A null result is not a List, so it goes to deleteMessage. Any other value that is
            // neither a List nor a Response throws ClassCastException at the cast.
            if (data instanceof List)
                mView.setNotifyInfo((List) data);
            else
                mView.deleteMessage((Response) data);
        }
    }

    @Override
    public void onError(String error) {
        if (mView != null) mView.showErrorMsg(error);
    }


    @Override
    public void loadNotify() {
        mType = 4;
        mSubscription = notifyInfoInteractor.loadNotifyInfo(this);
    }

    @Override
    public void deleteMessage(List<Integer> list) {
        mType = 2;
        // The integer list is passed to the interactor unchanged, and the new subscription
        // replaces any earlier one.
        mSubscription = notifyInfoInteractor.deleteMessage(this,list);
    }
}
