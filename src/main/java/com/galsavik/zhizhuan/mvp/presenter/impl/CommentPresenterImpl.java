/*
 * Connects a comment screen to CommentInteractorImpl for both user and company comments. Each
 * request method passes the presenter itself as the RequestTypeCallBack along with a body, and
 * stores the RxJava Subscription the interactor returns. Results come back through success with an
 * integer code, and that code picks exactly one CommentView setter. attachView has to be called
 * first, because success drops results while no view is set. onDestroy unsubscribes whatever
 * mSubscription holds, which is the subscription from the most recent request. onError and
 * beforeRequest do nothing.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import android.support.annotation.NonNull;

import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;
import com.galsavik.zhizhuan.mvp.interactor.impl.CommentInteractorImpl;
import com.galsavik.zhizhuan.mvp.presenter.CommentPresenter;
import com.galsavik.zhizhuan.mvp.view.CommentView;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CommentPresenterImpl implements CommentPresenter,RequestTypeCallBack {

    /**
     * Assigned only by attachView. success checks it for null, so results that arrive before a
     * view is attached are dropped.
     */
    private CommentView mView;
    /**
     * Every request method overwrites this field, so it refers only to the latest request.
     */
    private Subscription mSubscription;
    private CommentInteractorImpl commentInteractor;

    @Inject
    public CommentPresenterImpl(CommentInteractorImpl commentInteractor) {
        this.commentInteractor = commentInteractor;
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        // The cast throws ClassCastException if the attached view does not implement CommentView.
        mView = (CommentView) view;
    }

    @Override
    public void onDestroy() {
        // The check skips the call when no request has been made yet, or when the subscription is
        // already unsubscribed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void success(Object o, int type) {
        if (mView != null){
            if (type == 2){
                mView.deleteUser((CommentIdInfo) o);
            }else if (type == 3){
                mView.deleteCompany((CommentIdInfo) o);
            }else if (type == 1){
                mView.setPostComment((CommentIdInfo) o);
            }else if (type == 0){
                mView.setCommentInfo((List<SimilarMemoirInfo.MemoirCommentsBean>) o);
            }else if (type == 4){
                mView.setPostCommentCompany((CommentIdInfo) o);
            }else if (type == 5){
                mView.setCommentInfoCompany((List<SimilarMemoirInfo.MemoirCommentsBean>) o);
            }else if (type == 6){
                mView.setNewCommentInfo((CommentInfo) o);
            }else if (type == 7){
                mView.setNewCommentInfoCompany((CommentInfo) o);
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void loadCommentInfo(MemoirIdBody memoirIdBody) {
        // Passing this as the callback is what routes the result back into success with a type
        // code.
        mSubscription = commentInteractor.loadComment(this,memoirIdBody);
    }

    @Override
    public void loadCommentInfoCompany(MemoirIdBody memoirIdBody) {
        mSubscription = commentInteractor.loadCommentCompany(this,memoirIdBody);
    }

    @Override
    public void pushCommentInfo(CommentBody commentBody) {
        mSubscription = commentInteractor.pushComment(this,commentBody);
    }

    @Override
    public void pushCommentInfoCompany(CommentBody commentBody) {
        mSubscription = commentInteractor.pushCommentCompany(this,commentBody);
    }

    @Override
    public void deleteUser(CommentBody commentBody) {
        mSubscription = commentInteractor.deleteUser(this,commentBody);
    }

    @Override
    public void deleteCompany(CommentBody commentBody) {
        mSubscription = commentInteractor.deleteCompany(this,commentBody);
    }

    @Override
    public void loadNewCommentInfo(MemoirIdBody memoirIdBody) {
        mSubscription = commentInteractor.loadNewComment(this,memoirIdBody);
    }

    @Override
    public void loadNewCommentInfoCompany(MemoirIdBody memoirIdBody) {
        mSubscription = commentInteractor.loadNewCommentCompany(this,memoirIdBody);
    }

    @Override
    public void beforeRequest() {

    }
}
