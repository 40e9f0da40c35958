package com.galsavik.zhizhuan.entity;

/**
 * 发表或删除评论的结果bean。
 */
public class CommentIdInfo {

    /**
     * Id of the comment that was posted or deleted.
     */
    private int commentId;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
