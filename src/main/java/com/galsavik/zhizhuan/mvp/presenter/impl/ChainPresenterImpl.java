/*
 * Connects a ChainView to ChainInteractorImpl for four chain lookups: alumni, colleagues and
 * followers by ChainCompanyBody, and users by DestIdBody. Each load method records the caller's
 * type in mType and starts its interactor call with the presenter as callback. success casts the
 * result to ChainInfo and routes it by that ChainInfo's own type field. Types 1 and 2 use the
 * one-dimensional array; types 3 and 4 use the two-dimensional array.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.ChainInfo;
import com.galsavik.zhizhuan.entity.body.ChainCompanyBody;
import com.galsavik.zhizhuan.entity.body.DestIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.ChainInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.ChainPresenter;
import com.galsavik.zhizhuan.mvp.view.ChainView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;

public class ChainPresenterImpl implements ChainPresenter, RequestCallBack {

    private ChainInteractorImpl chainInteractor;
    private Subscription mSubscription;
    private ChainView mView;
    private int mType;

    @Inject
    public ChainPresenterImpl(ChainInteractorImpl chainInteractor) {
        this.chainInteractor = chainInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (ChainView) view;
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
            // Every delivered result must be a ChainInfo; any other object makes this cast throw
            // ClassCastException.
            ChainInfo chainInfo = (ChainInfo) object;
            // Types 1 and 2 carry getOne (int[]), and types 3 and 4 carry getTwo (int[][]); any
            // other value reaches no view method. Example: a ChainInfo of type 3 sends its getTwo
            // array to setUserChainInfo.
            switch (chainInfo.getType()) {
                case 1:
                    int[] oneAlumni = chainInfo.getOne();
                    mView.setAlumniChainInfo(oneAlumni);
                    break;
                case 2:
                    int[] onCol = chainInfo.getOne();
                    mView.setColleaguesChainInfo(onCol);
                    break;
                case 3:
                    int[][] twoUser = chainInfo.getTwo();
                    mView.setUserChainInfo(twoUser);
                    break;
                case 4:
                    int[][] twoFir = chainInfo.getTwo();
                    mView.setFollowersChainInfo(twoFir);
                    break;
            }
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void loadFromAlumni(ChainCompanyBody body, int type) {
        mType = type;
        mSubscription = chainInteractor.loadFormAlumni(this, body);
    }

    @Override
    public void loadFromColleagues(ChainCompanyBody body, int type) {
        mType = type;
        mSubscription = chainInteractor.loadFromColleagues(this, body);
    }

    @Override
    public void loadFromFllowers(ChainCompanyBody body, int type) {
        mType = type;
        // Each load overwrites mSubscription, so onDestroy can cancel only the most recent lookup.
        mSubscription = chainInteractor.loadFromFollowers(this, body);
    }

    @Override
    public void loadFromUser(DestIdBody body, int type) {
        mType = type;
        mSubscription = chainInteractor.loadFromUsers(this, body);
    }
}
