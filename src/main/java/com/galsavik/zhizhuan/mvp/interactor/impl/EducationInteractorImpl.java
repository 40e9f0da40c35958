/*
 * Updates, adds, deletes and reloads a user's education entries. Results are reported to a
 * RequestTypeCallBack, whose second argument names which operation answered. The first three
 * methods send an EducationsBody and deliver the raw Retrofit Response<CodeInfo>. The refresh
 * method sends a UserBody and delivers a list of UserInfo.EducationsBean. Every request runs on
 * the io scheduler and reports on the main thread, and the class holds no state between calls.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.EducationInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EducationInteractorImpl implements EducationInteractor {
    @Inject
    public EducationInteractorImpl() {
    }

    @Override
    public Subscription updateEducation(final RequestTypeCallBack requestCallBack, EducationsBody educationsBody) {
        return ZZRetrofitManager.getInstance().updateEducation(educationsBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The anonymous Observer's class name, which differs per method, shows in
                        // the log which of the four requests failed.
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        // Code 0 marks an update; add uses 1, delete 2 and refresh 3. For example,
                        // success(response, 2) tells the callback that a delete finished.
                        requestCallBack.success(codeInfoResponse,0);
                    }
                });
    }

    @Override
    public Subscription addEducation(final RequestTypeCallBack requestCallBack, EducationsBody educationsBody) {
        return ZZRetrofitManager.getInstance().addEducation(educationsBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        // Code 1 lets the callback handle an add separately from an update, even
                        // though both deliver the same Response<CodeInfo> type.
                        requestCallBack.success(codeInfoResponse,1);
                    }
                });
    }

    @Override
    public Subscription deleteEducation(final RequestTypeCallBack requestCallBack, EducationsBody educationsBody) {
        return ZZRetrofitManager.getInstance().deleteEducation(educationsBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CodeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(Response<CodeInfo> codeInfoResponse) {
                        requestCallBack.success(codeInfoResponse,2);
                    }
                });
    }

    /**
     * Unlike the other three methods, this one delivers the list itself, not a Response. For code
     * 3, the callback must treat the first argument as List<UserInfo.EducationsBean>.
     */
    @Override
    public Subscription refreshEducation(final RequestTypeCallBack requestCallBack, UserBody userBody) {
        return ZZRetrofitManager.getInstance().refreshEducation(userBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserInfo.EducationsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(List<UserInfo.EducationsBean> educationsBeans) {
                        requestCallBack.success(educationsBeans,3);
                    }
                });
    }
}
