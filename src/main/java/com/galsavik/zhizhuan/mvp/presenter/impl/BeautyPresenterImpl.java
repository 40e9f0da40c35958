/*
 * Bridges a BeautyView and BeautyInteractorImpl. Each of the five request methods stores its type
 * in mType and starts an interactor call. The result comes back through success, which hands it to
 * the matching view method. Memoir loading passes the presenter itself as callback, while the four
 * registration actions pass a TypedRequestCallBack bound to their type. All requests share one
 * mType and one mSubscription, so a later request replaces both. attachView must run before
 * results arrive, or success drops them.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.entity.body.BeautyBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.listener.TypedRequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.BeautyInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.BeautyPresenter;
import com.galsavik.zhizhuan.mvp.view.BeautyView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class BeautyPresenterImpl implements BeautyPresenter, RequestCallBack {

    private BeautyInteractorImpl beautyInteractor;
    /**
     * Holds only the latest request's subscription; each request method overwrites it, so
     * onDestroy can cancel only that one.
     */
    private Subscription mSubscription;
    private BeautyView mView;
    /**
     * Holds the request type: 0 load, 1 activate registration, 2 delete registration, 3
     * activate unregistration, 4 delete unregistration. A bare Response is routed by this value,
     * which each request's own callback sets before delivering its result.
     */
    private int mType;

    @Inject
    public BeautyPresenterImpl(BeautyInteractorImpl beautyInteractor) {
        this.beautyInteractor = beautyInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // The cast throws ClassCastException if a view of any other type is attached.
        mView = (BeautyView) view;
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
            // A BeautyInfo is the memoir load result; it is matched by class, so mType is never
            // read for it and the method returns before the switch.
            if (object instanceof BeautyInfo) {
                mView.getBeautyMemoirs((BeautyInfo) object);
                return;
            }
            // Any other result is cast to Response and routed by the request it belongs to. Type 0
            // or an unknown value delivers nothing.
            switch (mType) {
                case 0:
                    break;
                case 1:
                    mView.activateRegistration((Response) object);
                    break;
                case 2:
                    mView.deleteRegistration((Response) object);
                    break;
                case 3:
                    mView.activateUnregistration((Response) object);
                    break;
                case 4:
                    mView.deleteUnregistration((Response) object);
                    break;
            }
        }
    }


    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void loadBeautyMemoirs() {
        // Set before the interactor call, so a result delivered while the call is still running
        // already sees type 0.
        mType = 0;
        mSubscription = beautyInteractor.loadBeautyMemoirs(this);
    }

    @Override
    public void activateUnregistration(BeautyBody beautyBody) {
        mType = 3;
        // The lambda stores whatever type it receives in mType; 3 here matches case 3 in success,
        // which calls activateUnregistration.
        mSubscription = beautyInteractor.activateUnregistration(new TypedRequestCallBack(this, type -> mType = type, 3), beautyBody);
    }

    @Override
    public void deleteUnregistration(BeautyBody beautyBody) {
        mType = 4;
        // Type 4 matches case 4 in success, which calls deleteUnregistration.
        mSubscription = beautyInteractor.deleteUnregistration(new TypedRequestCallBack(this, type -> mType = type, 4), beautyBody);
    }

    @Override
    public void activateRegistration(MemoirIdBody memoirIdBody) {
        mType = 1;
        // Type 1 matches case 1 in success, which calls activateRegistration.
        mSubscription = beautyInteractor.activateRegistration(new TypedRequestCallBack(this, type -> mType = type, 1), memoirIdBody);
    }

    @Override
    public void deleteRegistration(MemoirIdBody memoirIdBody) {
        mType = 2;
        // Type 2 matches case 2 in success, which calls deleteRegistration.
        mSubscription = beautyInteractor.deleteRegistration(new TypedRequestCallBack(this, type -> mType = type, 2), memoirIdBody);
    }
}
