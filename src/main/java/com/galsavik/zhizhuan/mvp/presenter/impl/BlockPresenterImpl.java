/*
 * Connects a BlockView to BlockInteractorImpl for blocking a user, unblocking one and loading the
 * block list. Each request sets mType and passes the presenter as callback. success sends a List
 * to blockList. Any other result is cast to Response and goes to block when mType is 0, and to
 * unBlock otherwise. mType and mSubscription reflect only the latest request.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.BlockInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.BlockPresenter;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class BlockPresenterImpl implements BlockPresenter, RequestCallBack {

    private BlockInteractorImpl blockInteractor;
    private Subscription mSubscription;
    private BlockView mView;
    /**
     * Set by the request methods: 0 block, 1 unblock, 2 block list.
     */
    private int mType;

    @Inject
    public BlockPresenterImpl(BlockInteractorImpl blockInteractor) {
        this.blockInteractor = blockInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (BlockView) view;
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
        if (mView != null) {
            // A List goes to blockList whatever mType holds, so the list load needs no branch of
            // its own.
            if (object instanceof List) {
                mView.blockList((List) object);
            } else {
                // Example: loadBlock sets 0, so its Response reaches block; loadUnBlock sets 1, so
                // its Response reaches unBlock.
                if (mType == 0) {
                    mView.block((Response) object);
                } else {
                    mView.unBlock((Response) object);
                }
            }
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void loadBlock(UserBody userBody) {
        mType = 0;
        mSubscription = blockInteractor.loadBlock(this, userBody);
    }

    @Override
    public void loadUnBlock(UserBody userBody) {
        mType = 1;
        mSubscription = blockInteractor.loadUnBlock(this, userBody);
    }

    @Override
    public void loadBlockList() {
        mType = 2;
        mSubscription = blockInteractor.loadBlockList(this);
    }
}
