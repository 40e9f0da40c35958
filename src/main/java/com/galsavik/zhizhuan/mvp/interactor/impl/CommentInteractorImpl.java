/*
 * Loads, posts and deletes comments, in user and company variants, through ZZRetrofitManager, and
 * reports every result to one RequestTypeCallBack. Each method runs its request on the io
 * scheduler, delivers on the Android main thread and returns a Subscription the caller can
 * unsubscribe. Success is reported as callBack.success(result, code), with a fixed integer per
 * method. The codes run from 0 to 7 and no two of the eight methods share one, so a receiver
 * handling several of these calls can branch on the code. Every failure is logged and its message
 * is passed to callBack.onError.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.CommentInteractor;
import com.galsavik.zhizhuan.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentInteractorImpl implements CommentInteractor {
    @Inject
    public CommentInteractorImpl(){}

    /**
     * Fetches the comment list for the memoir in memoirIdBody. The
     * List<SimilarMemoirInfo.MemoirCommentsBean> goes out with code 0.
     */
    @Override
    public Subscription loadComment(final RequestTypeCallBack callBack, MemoirIdBody memoirIdBody) {
        return ZZRetrofitManager.getInstance().loadComments(memoirIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SimilarMemoirInfo.MemoirCommentsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged, under the anonymous Observer's class name, and
                        // handed to the callback's onError, which carries no tag.
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        // e.getMessage() may be null, in which case onError receives null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeen) {
                        // The list is forwarded as emitted; an empty list still reaches success
                        // with code 0.
                        callBack.success(memoirCommentsBeen,0);
                    }
                });
    }

    /**
     * Sends memoirIdBody to the company-side comments endpoint. It emits the same element type as
     * loadComment but reports with code 5, so the two results stay distinct.
     */
    @Override
    public Subscription loadCommentCompany(final RequestTypeCallBack callBack, MemoirIdBody memoirIdBody) {
        return ZZRetrofitManager.getInstance().loadCommentsCompany(memoirIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SimilarMemoirInfo.MemoirCommentsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeen) {
                        callBack.success(memoirCommentsBeen,5);
                    }
                });

    }

    /**
     * Posts a new comment from commentBody. The CommentIdInfo in the reply is reported with code
     * 1.
     */
    @Override
    public Subscription pushComment(final RequestTypeCallBack callBack, CommentBody commentBody) {
        return ZZRetrofitManager.getInstance().pushComments(commentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentIdInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        callBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(CommentIdInfo commentIdInfo) {

                                callBack.success(commentIdInfo,1);
                    }
                });

    }

    /**
     * The company counterpart of pushComment, with the same CommentIdInfo reply, reported with
     * code 4.
     */
    @Override
    public Subscription pushCommentCompany(final RequestTypeCallBack callBack, CommentBody commentBody) {
        return ZZRetrofitManager.getInstance().pushCompanyComments(commentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentIdInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        callBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(CommentIdInfo commentIdInfo) {

                        callBack.success(commentIdInfo,4);
                    }
                });
    }

    /**
     * Sends commentBody to the deleteUser endpoint. The reply is read as a CommentIdInfo and
     * reported with code 2.
     */
    @Override
    public Subscription deleteUser(final RequestTypeCallBack callBack, CommentBody commentBody) {
        return ZZRetrofitManager.getInstance().deleteUser(commentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentIdInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommentIdInfo commentIdInfo) {

                        callBack.success(commentIdInfo,2);
                    }
                });

    }

    /**
     * The deleteCompany counterpart of deleteUser, taking the same CommentBody, reported with code
     * 3.
     */
    @Override
    public Subscription deleteCompany(final RequestTypeCallBack callBack, CommentBody commentBody) {
        return ZZRetrofitManager.getInstance().deleteCompany(commentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentIdInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommentIdInfo commentIdInfo) {

                        callBack.success(commentIdInfo,3);

                    }
                });
    }

    /**
     * Fetches a single CommentInfo for the memoir rather than a list, reported with code 6.
     */
    @Override
    public Subscription loadNewComment(final RequestTypeCallBack callBack, MemoirIdBody memoirIdBody) {
        return ZZRetrofitManager.getInstance().getCommentInfos(memoirIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommentInfo commentInfo) {
                        callBack.success(commentInfo,6);

                    }
                });



    }

    /**
     * Reported with code 7. The request body and reply types match those of loadNewComment, and
     * only the code differs.
     */
    @Override
    public Subscription loadNewCommentCompany(final RequestTypeCallBack callBack, MemoirIdBody memoirIdBody) {
        return ZZRetrofitManager.getInstance().getCommentInfos(memoirIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("hrx","--"+ getClass().getName()+e.getMessage());
                        callBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(CommentInfo commentInfo) {
                        callBack.success(commentInfo,7);

                    }
                });
    }
}
