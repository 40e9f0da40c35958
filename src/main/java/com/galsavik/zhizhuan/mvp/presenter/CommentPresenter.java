/*
 * Presenter contract for comments in two matching sets, unsuffixed and Company-suffixed. In both
 * sets, loads take a MemoirIdBody, while posting and deleting take a CommentBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface CommentPresenter extends BasePresenter {

    void loadCommentInfo(MemoirIdBody memoirIdBody);

    void loadNewCommentInfo(MemoirIdBody memoirIdBody);

    void pushCommentInfo(CommentBody commentBody);

    void deleteUser(CommentBody commentBody);

    /**
     * Each method from here on mirrors one above, with Company in its name and the same parameter
     * type.
     */
    void loadCommentInfoCompany(MemoirIdBody memoirIdBody);

    void loadNewCommentInfoCompany(MemoirIdBody memoirIdBody);

    void pushCommentInfoCompany(CommentBody commentBody);

    void deleteCompany(CommentBody commentBody);
}
