/*
 * Loads four kinds of chain data through ZZRetrofitManager: by followers, by alumni, by colleagues
 * and by a destination user. Each raw int array is wrapped in a ChainInfo before it goes to a
 * RequestCallBack. Requests run on the io scheduler and results arrive on the Android main thread.
 * Each call returns a Subscription that the caller can unsubscribe. Two endpoints emit int[][] and
 * two emit int[], and each method passes its own fixed constant as the first ChainInfo argument.
 * Errors are logged with the method name in the message and go no further.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.ChainInfo;
import com.galsavik.zhizhuan.entity.body.ChainCompanyBody;
import com.galsavik.zhizhuan.entity.body.DestIdBody;
import com.galsavik.zhizhuan.listener.RequestCallBack;
import com.galsavik.zhizhuan.mvp.interactor.ChainInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChainInteractorImpl implements ChainInteractor{
    @Inject
    public ChainInteractorImpl(){}

    /**
     * The followers endpoint emits a two-dimensional array, which is wrapped unchanged with the
     * constant 4.
     */
    @Override
    public Subscription loadFromFollowers(final RequestCallBack callBack, ChainCompanyBody chainCompanyBody) {
    return ZZRetrofitManager.getInstance().getFromFllowers(chainCompanyBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<int[][]>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Unlike the other interactors, this message names the method:
                    // "-loadFromFollowers-", then the anonymous Observer's class name, then
                    // e.getMessage(), which prints "null" when absent. The callback is not called.
                    LogUtil.i("hrx","-loadFromFollowers-"+ getClass().getName()+e.getMessage());
                }

                @Override
                public void onNext(int[][] ints) {
                    // No null or length check is made on the array before it is wrapped, so an
                    // empty or null emission reaches callBack inside the ChainInfo.
                    ChainInfo chainInfo = new ChainInfo(4,ints);
                    callBack.success(chainInfo);
                }
            });


    }

    /**
     * The alumni endpoint emits a flat int[], which is wrapped with the constant 1 and handed to
     * callBack.success.
     */
    @Override
    public Subscription loadFormAlumni(final RequestCallBack callBack, ChainCompanyBody chainCompanyBody) {
        return ZZRetrofitManager.getInstance().getFromAlumni(chainCompanyBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<int[]>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","-loadFormAlumni-"+ getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(int[] ints) {
                        ChainInfo chainInfo = new ChainInfo(1,ints);
                        callBack.success(chainInfo);
                    }
                });


    }

    /**
     * The colleagues endpoint also emits a flat int[], which is wrapped with the constant 2.
     */
    @Override
    public Subscription loadFromColleagues(final RequestCallBack callBack, ChainCompanyBody chainCompanyBody) {
    return ZZRetrofitManager.getInstance().getFromColleagues(chainCompanyBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<int[]>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.i("hrx","-loadFromColleagues-"+ getClass().getName()+e.getMessage());
                }

                @Override
                public void onNext(int[] ints) {
                    ChainInfo chainInfo = new ChainInfo(2,ints);
                    callBack.success(chainInfo);
                }
            });



    }

    /**
     * Takes a DestIdBody instead of a ChainCompanyBody. The user endpoint emits int[][], which is
     * wrapped with the constant 3.
     */
    @Override
    public Subscription loadFromUsers(final RequestCallBack callBack, DestIdBody destIdBody) {
        return ZZRetrofitManager.getInstance().getFromUser(destIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<int[][]>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","-loadFromUsers-"+ getClass().getName()+e.getMessage());
                    }

                    @Override
                    public void onNext(int[][] ints) {
                        ChainInfo chainInfo = new ChainInfo(3,ints);
                        callBack.success(chainInfo);
                    }
                });



    }
}
