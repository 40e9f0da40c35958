/*
 * Presenter for similar memoirs. Three loads send a SimilarMemoirBody through the injected
 * interactor, and success passes the resulting list to the view according to the type argument it
 * receives. Type 0 gives the whole list, type 1 gives only its first entry, and type 2 gives the
 * company list. The three loads share one subscription, which onDestroy cancels, and the view must
 * be attached before results arrive.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.SimilarMemoirInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.SimilarMemoirPresenter;
import com.galsavik.zhizhuan.mvp.view.SimilarMemoirView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class SimilarMemoirPresenterImpl implements SimilarMemoirPresenter, RequestTypeCallBack {

    private int mType;

    private SimilarMemoirInteractorImpl memoirInteractor;
    private SimilarMemoirView mView;
    private Subscription mSubscription;


    @Inject
    public SimilarMemoirPresenterImpl(SimilarMemoirInteractorImpl memoirInteractor) {
        super();
        this.memoirInteractor = memoirInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (SimilarMemoirView) view;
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
    public void success(Object result, int type) {
        if (null != mView) {
            // With type 0 the list is passed on as it is, even if it is null or empty.
            if (type == 0)
                mView.setSimilarMemoirInfo((List<SimilarMemoirInfo>) result);
            if (type == 1) {
                // This cast is unchecked, so a list that holds other element types gets past this
                // line and fails only where an element is used as a SimilarMemoirInfo.
                List<SimilarMemoirInfo> list = (List<SimilarMemoirInfo>) result;
                // Example: a list of three items sends only its first item to setSpecificMemoir,
                // while a null or empty list leaves the view untouched.
                if (list != null && list.size() > 0)
                    mView.setSpecificMemoir(list.get(0));
            }
            // The three checks are separate ifs, but because type is a single value, at most one
            // of them applies to a call.
            if (type==2){
                mView.setCompanySimilarMemoirInfo((List<SimilarMemoirInfo>) result);
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadSimilarMemoir(SimilarMemoirBody body, int type) {
        // The caller's code is stored in mType. success dispatches on its own type argument and
        // does not read this field.
        mType = type;
        mSubscription = memoirInteractor.loadSimilarMemoir(this, body);
    }

    @Override
    public void loadSpecialSimilarMemoir(SimilarMemoirBody body, int type) {
        mType = type;
        mSubscription = memoirInteractor.loadSpecialSimilarMemoir(this, body);
    }

    @Override
    public void loadCompanySimilarMemoir(SimilarMemoirBody body, int type) {
        mType = type;
        // Each load overwrites mSubscription, so onDestroy cancels only the request started last.
        mSubscription = memoirInteractor.loadCompanySimilarMemoir(this, body);
    }
}
