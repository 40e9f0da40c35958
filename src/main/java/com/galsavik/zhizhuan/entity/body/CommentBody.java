/*
 * Serves several comment actions with one shape: posting and replying fill the memoir, the text
 * and the reply ids through setters, while deletion uses memoirId with memoirCommentId. Ints that
 * are not used stay 0, and strings that are not used stay null.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 发表、回复或删除记忆的评论
 */
public class CommentBody {

    private int memoirId;
    /**
     * 要删除的评论id
     */
    private int memoirCommentId;
    /**
     * 评论内容
     */
    private String comment;
    /**
     * 被回复的评论id
     */
    private int replyCommentId;
    /**
     * 被回复的用户id
     */
    private int replyUserId;

    /**
     * Used for posting or replying, with the fields filled through setters.
     */
    public CommentBody() {
    }

    /**
     * Delete form: only the memoir and the comment to remove are set, while the text and reply ids
     * stay at their defaults.
     */
    public CommentBody(int memoirId, int memoirCommentId) {
        this.memoirId = memoirId;
        this.memoirCommentId = memoirCommentId;
    }

    public int getMemoirId() {
        return memoirId;
    }

    public void setMemoirId(int memoirId) {
        this.memoirId = memoirId;
    }

    public int getMemoirCommentId() {
        return memoirCommentId;
    }

    public void setMemoirCommentId(int memoirCommentId) {
        this.memoirCommentId = memoirCommentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(int replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public int getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }
}
