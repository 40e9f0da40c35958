/*
 * Presenter for affiliation changes: each of the four request methods passes itself as callback to
 * the injected interactor and keeps the returned subscription so onDestroy can cancel it. Results
 * come back through success together with a numeric type, which picks the view method: 3 delivers
 * a List to refresh, while 2, 1 and 0 deliver a Retrofit Response for delete, add and update. Only
 * the latest subscription is kept, so onDestroy cancels just the most recent request.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.AffiliationInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.AffiliationPresenter;
import com.galsavik.zhizhuan.mvp.view.AffiliationView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class AffiliationPresenterImpl implements AffiliationPresenter, RequestTypeCallBack {
    private AffiliationInteractorImpl affiliationInteractor;
    private Subscription mSubscription;
    private AffiliationView mView;
    private int mType;//0:update;//1:add;//2:delete;//3:refresh

    @Inject
    public AffiliationPresenterImpl(AffiliationInteractorImpl affiliationInteractor) {
        this.affiliationInteractor=affiliationInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView baseView) {
        mView = (AffiliationView) baseView;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void success( Object o,int type) {
        // With no view attached the whole switch is skipped and the result is dropped; a type
        // outside 0 to 3 also falls through without any call.
        if(mView!=null)
        switch (type) {
            case 3:
                // Raw cast: for type 3 the result has to be a List, and any other object here
                // throws ClassCastException.
                mView.refreshAffiliation((List)o);
                break;
            case 2:
                mView.deleteAffiliation((Response) o);
                break;
            case 1:
                mView.addAffiliation((Response) o);
                break;
            case 0:
                mView.updateAffiliation((Response) o);
                break;
        }


    }

    /**
     * Left empty, so no progress indicator is shown or hidden for these requests.
     */
    @Override
    public void beforeRequest() {

    }



    /**
     * Errors reach the view's showErrorMsg; no progress is shown or hidden.
     */
    @Override
    public void onError(String msg) {
        if (mView != null) mView.showErrorMsg(msg);
    }

    @Override
    public void updateAffiliation(AffiliationBody body) {
        mType=0;
        // The new subscription replaces any earlier reference without cancelling it.
        mSubscription=affiliationInteractor.updateAffiliation(this,body);
    }

    @Override
    public void addAffiliation(AffiliationBody body) {
        mType=1;
        mSubscription=affiliationInteractor.addAffiliation(this,body);
    }


    @Override
    public void refreshAffiliation (UserBody body) {
        mType=3;
        mSubscription=affiliationInteractor.refreshAffiliation(this,body);

    }

    @Override
    public void deleteAffiliation(AffiliationBody body) {
        mType=2;
        mSubscription=affiliationInteractor.deleteAffiliation(this,body);
    }
}
