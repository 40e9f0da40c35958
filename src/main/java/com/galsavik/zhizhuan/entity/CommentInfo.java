/*
 * Holds a list of comments on a memoir together with the memoir's total comment count. memoirCount
 * and the size of memoirComments are separate values, so the count can be larger than the list
 * held. Comment beans compare by memoirCommentId alone, which lets collections find, remove or
 * drop duplicates of a comment even when its other fields differ.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 回忆录评论列表bean。
 */
public class CommentInfo {

    /**
     * Total number of comments on the memoir.
     */
    private int memoirCount;

    /**
     * Comments held in this bean; null until set.
     */
    private List<MemoirCommentsBean> memoirComments;

    public int getMemoirCount() {
        return memoirCount;
    }

    public void setMemoirCount(int memoirCount) {
        this.memoirCount = memoirCount;
    }

    public List<MemoirCommentsBean> getMemoirComments() {
        return memoirComments;
    }

    public void setMemoirComments(List<MemoirCommentsBean> memoirComments) {
        this.memoirComments = memoirComments;
    }

    /**
     * One comment. A reply names the comment it answers in replyCommentId, which is 0 for a
     * top-level comment. Two beans are equal when they carry the same memoirCommentId.
     */
    public static class MemoirCommentsBean {

        /**
         * Identity of the comment: equals and hashCode use this field and nothing else.
         */
        private int memoirCommentId;

        private int userId;

        private String userName;

        private int userBadge;

        private String comment;

        /**
         * Time format yyyy-MM-dd HH:mm:ss.
         */
        private String createDate;

        /**
         * Id of the answered comment; for example, a reply to comment 17 carries 17 here.
         */
        private int replyCommentId;

        private int replyUserId;

        private String replyUserName;

        public int getMemoirCommentId() {
            return memoirCommentId;
        }

        public void setMemoirCommentId(int memoirCommentId) {
            this.memoirCommentId = memoirCommentId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserBadge() {
            return userBadge;
        }

        public void setUserBadge(int userBadge) {
            this.userBadge = userBadge;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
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

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // getClass instead of instanceof means an instance of a subclass never equals a
            // MemoirCommentsBean, which keeps equals symmetric.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            // Only the id is compared, so two beans with id 42 are equal even if their comment
            // text differs.
            return memoirCommentId == ((MemoirCommentsBean) o).memoirCommentId;
        }

        @Override
        public int hashCode() {
            // Returns the id itself, matching equals: id 42 hashes to 42. The hash follows the id,
            // so changing the id of a bean already held in a HashSet or used as a HashMap key
            // leaves it in its old bucket, where lookups no longer find it.
            return memoirCommentId;
        }
    }
}
