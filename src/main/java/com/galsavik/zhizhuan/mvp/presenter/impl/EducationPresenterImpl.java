/*
 * Edits a user's education entries through EducationInteractorImpl, covering update, add, delete
 * and refresh, and reports the results to EducationsView. As a RequestTypeCallBack, success
 * receives a type code with each result and switches on that code. It does not read mType. The
 * request methods still set mType to matching values, from 0 for update to 3 for refresh.
 * mSubscription keeps the latest request so that onDestroy can unsubscribe it.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.EducationInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.EducationPresenter;
import com.galsavik.zhizhuan.mvp.view.EducationsView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscription;

public class EducationPresenterImpl implements EducationPresenter,RequestTypeCallBack {

    private EducationsView mView;
    private Subscription mSubscription;
    /**
     * Holds the same code that the switch in success expects: 0 update, 1 add, 2 delete, 3
     * refresh.
     */
    private int mType;
    private EducationInteractorImpl educationInteractor;

    @Inject
    public EducationPresenterImpl(EducationInteractorImpl educationInteractor) {
        this.educationInteractor = educationInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        mView = (EducationsView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void success(Object o,int type) {
        if (mView != null){
            // Codes 0 to 2 cast the result to a Retrofit Response, and code 3 casts it to a List
            // for refreshEducation. Any other code falls through with no effect. A result of the
            // wrong class throws ClassCastException at the cast.
            switch (type){
                case 0:
                    mView.updateEducation((Response) o);
                    break;
                case 1:
                    mView.addEducation((Response) o);
                    break;
                case 2:
                    mView.deleteEducation((Response) o);
                    break;
                case 3:
                    mView.refreshEducation((List) o);
                    break;
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void updateEducation(EducationsBody educationsBody) {
        mType = 0;
        // The update result is expected back as a Response under code 0.
        mSubscription = educationInteractor.updateEducation(this, educationsBody);
    }

    @Override
    public void addEducation(EducationsBody educationsBody) {
        mType = 1;
        mSubscription = educationInteractor.addEducation(this,educationsBody);
    }

    @Override
    public void deleteEducation(EducationsBody educationsBody) {
        mType = 2;
        mSubscription = educationInteractor.deleteEducation(this,educationsBody);
    }

    @Override
    public void refreshEducation(UserBody userBody) {
        mType = 3;
        // Refresh takes a UserBody rather than an EducationsBody, and its list is expected under
        // code 3.
        mSubscription = educationInteractor.refreshEducation(this,userBody);
    }

    @Override
    public void beforeRequest() {

    }
}
