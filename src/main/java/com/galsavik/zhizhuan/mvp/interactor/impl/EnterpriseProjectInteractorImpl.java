/*
 * Fetches an enterprise's projects. The EnterpriseKeyBody goes to ZZRetrofitManager.listProjects,
 * the call runs on the io scheduler, and the single EnterpriseProjectInfo result is passed to the
 * RequestCallBack on the main thread.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.EnterpriseProjectInfo;
import com.galsavik.zhizhuan.entity.body.EnterpriseKeyBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.EnterpriseProjectInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnterpriseProjectInteractorImpl implements EnterpriseProjectInteractor{
    @Inject
    public EnterpriseProjectInteractorImpl() {
    }

    @Override
    public Subscription loadEnterprise(final RequestCallBack requestCallBack, EnterpriseKeyBody enterpriseKeyBody) {
        return ZZRetrofitManager.getInstance().listProjects(enterpriseKeyBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnterpriseProjectInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+this.getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(EnterpriseProjectInfo enterpriseProjectInfo) {
                        // The whole EnterpriseProjectInfo object is passed on; any list inside it
                        // is left for the callback to unpack.
                        requestCallBack.success(enterpriseProjectInfo);
                    }
                });
    }
}
