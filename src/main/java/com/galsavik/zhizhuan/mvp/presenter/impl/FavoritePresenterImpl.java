/*
 * Connects a FavoriteView to a FavoriteInteractorImpl for four memoir requests: add a favorite,
 * delete a favorite, list favorites, and list followee memoirs. Every request method first records
 * a code in mType and then starts the call, storing the single shared Subscription. success reads
 * mType to choose the view method and the cast for the result, so the code set just before a
 * request must still be in place when its result arrives.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.FavoriteInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.FavoritePresenter;
import com.galsavik.zhizhuan.mvp.view.FavoriteView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class FavoritePresenterImpl implements FavoritePresenter, RequestCallBack {

    private FavoriteView mView;
    private FavoriteInteractorImpl favoriteInteractor;
    private Subscription mSubscription;
    private int mType;

    @Inject
    public FavoritePresenterImpl(FavoriteInteractorImpl favoriteInteractor) {
        this.favoriteInteractor = favoriteInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (FavoriteView) view;
    }

    @Override
    public void onDestroy() {
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void success(Object object) {
        if (mView != null) {
            // Codes map as 0 add, 1 delete, 2 favorites list, 3 followee list; for example, after
            // getFavoriteMemoirs sets 2, a List result goes to getFavoriteMemoirs. Any other code
            // leaves the result undelivered.
            if(mType==1){
                mView.deleteFavoriteMemoir((Response) object);
            }else if(mType==0){
                mView.addFavoriteMemoirs((Response) object);
            }else if(mType==2){
                mView.getFavoriteMemoirs((List) object);

            }else if(mType==3){
                mView.getFolloweeMemoirs((List) object);
            }
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void addFavoriteMemoirs(MemoirIdBody body) {
        // mType is set before the request starts so success sees 0 for this call.
        mType=0;
        mSubscription = favoriteInteractor.addFavoriteMemoirs(this, body);
    }

    @Override
    public void deleteFavoriteMemoir(MemoirIdBody body) {
        mType=1;
        mSubscription = favoriteInteractor.deleteFavoriteMemoir(this, body);
    }


    @Override
    public void getFavoriteMemoirs() {
        mType=2;
        mSubscription = favoriteInteractor.getFavoriteMemoirs (this);
    }

    @Override
    public void getFolloweeMemoirs() {
        mType=3;
        mSubscription = favoriteInteractor.getFolloweeMemoirs (this);
    }
}
