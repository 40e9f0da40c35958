/*
 * Uploads a chat file, given as a MultipartBody, through ChatFileInteractorImpl and shows the
 * outcome on a ChatFileView. loadChatFile starts the push with the presenter as callback. success
 * passes a ChatFileInfo to setChatFile, and onError passes the message to showErrorMsg; both act
 * only while a view is attached.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.ChatFileInfo;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.ChatFileInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.ChatFilePresenter;
import com.galsavik.zhizhuan.mvp.view.ChatFileView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Subscription;

public class ChatFilePresenterImpl implements ChatFilePresenter, RequestCallBack {


    private ChatFileInteractorImpl chatFileInteractor;
    private Subscription mSubscription;
    private ChatFileView mView;
    private int mType;

    @Inject
    public ChatFilePresenterImpl(ChatFileInteractorImpl chatFileInteractor) {
        this.chatFileInteractor = chatFileInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (ChatFileView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object object) {
        // Results of any other class are ignored, as are results that arrive with no view
        // attached.
        if (mView != null && object instanceof ChatFileInfo) {
            mView.setChatFile((ChatFileInfo) object);
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (mView != null) mView.showErrorMsg(errorMsg);
    }

    @Override
    public void loadChatFile(MultipartBody body) {
        // Each upload replaces mSubscription, so onDestroy can cancel only the latest one.
        mSubscription = chatFileInteractor.pushChatFile(this, body);
    }
}
