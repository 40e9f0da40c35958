/*
 * Declares comment operations in user and company pairs (load, push, load new and delete), each
 * taking a RequestTypeCallBack and returning an RxJava Subscription.
 */
package com.galsavik.zhizhuan.mvp.interactor;

import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.listener.RequestTypeCallBack;

import rx.Subscription;

public interface CommentInteractor {
    /**
     * Loads are keyed by a MemoirIdBody, while pushes and deletes send a CommentBody.
     */
    Subscription loadComment(RequestTypeCallBack requestCallBack, MemoirIdBody memoirIdBody);

    Subscription pushComment(RequestTypeCallBack requestCallBack, CommentBody commentBody);

    Subscription loadCommentCompany(RequestTypeCallBack requestCallBack, MemoirIdBody memoirIdBody);

    Subscription pushCommentCompany(RequestTypeCallBack requestCallBack, CommentBody commentBody);

    Subscription loadNewComment(RequestTypeCallBack requestCallBack, MemoirIdBody memoirIdBody);

    Subscription loadNewCommentCompany(RequestTypeCallBack requestCallBack, MemoirIdBody memoirIdBody);

    /**
     * These are the delete pair for user and company comments, and both send a CommentBody.
     */
    Subscription deleteUser(RequestTypeCallBack requestCallBack, CommentBody commentBody);
    Subscription deleteCompany(RequestTypeCallBack requestCallBack, CommentBody commentBody);
}
