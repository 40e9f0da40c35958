/*
 * Comment callbacks in two parallel sets, one unsuffixed and one suffixed Company, each covering
 * the list, the posted comment id, a new comment and deletion.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface CommentView extends BaseView {
    /**
     * Lists arrive as SimilarMemoirInfo.MemoirCommentsBean items, while post and delete results
     * carry a CommentIdInfo.
     */
    void setCommentInfo(List<SimilarMemoirInfo.MemoirCommentsBean> commentInfos);

    void setPostComment(CommentIdInfo commentIdInfo);

    void setNewCommentInfo(CommentInfo newCommentInfo);

    void deleteUser(CommentIdInfo commentIdInfo);

    void setCommentInfoCompany(List<SimilarMemoirInfo.MemoirCommentsBean> memoirCommentsBeans);

    void setPostCommentCompany(CommentIdInfo commentIdInfo);

    void setNewCommentInfoCompany(CommentInfo newCommentInfo);

    void deleteCompany(CommentIdInfo commentIdInfo);
}
