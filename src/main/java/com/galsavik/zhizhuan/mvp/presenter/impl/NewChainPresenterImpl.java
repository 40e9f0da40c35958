/*
 * Presenter that loads three kinds of chain data (colleague, alumni, user) through one interactor
 * and sends each result to the matching view setter. It uses the typed callback, so the interactor
 * passes an int code with each result and success switches on that code. All three load methods
 * write to the same mSubscription, so onDestroy unsubscribes whichever request was started last.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.entity.body.NewChainBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.NewChainInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.NewChainPresenter;
import com.galsavik.zhizhuan.mvp.view.NewChainView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class NewChainPresenterImpl implements NewChainPresenter, RequestTypeCallBack {
    private NewChainView mView;
    private Subscription mSubscription;
    private NewChainInteractorImpl newChainInteractor;


    @Inject
    public NewChainPresenterImpl(NewChainInteractorImpl newChainInteractor) {
        this.newChainInteractor = newChainInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (NewChainView) view;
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
    public void success(Object data, int type) {

        if (mView != null) {
            // Codes 0, 1 and 2 map to the colleague, alumni and user chains, and any other code is
            // ignored. For example, a result that arrives with type 1 is cast to NewChainInfo and
            // given to setAlumniChain.
            switch (type) {
                case 0:
                    mView.setColleagueChain((NewChainInfo) data);
                    break;
                case 1:
                    mView.setAlumniChain((NewChainInfo) data);
                    break;
                case 2:
                    mView.setUserChain((NewChainInfo) data);
                    break;
            }
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void loadColleagueChain(NewChainBody body) {
        // The returned subscription replaces any earlier one held in mSubscription.
        mSubscription = newChainInteractor.loadColleagueChain(this,body);

    }

    @Override
    public void loadAlumniChain(NewChainBody body) {

        mSubscription = newChainInteractor.loadAlumniChain(this,body);

    }

    @Override
    public void loadUserChain(NewChainBody body) {
        mSubscription = newChainInteractor.loadUserChain(this,body);
    }
}
