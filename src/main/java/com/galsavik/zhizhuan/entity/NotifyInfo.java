/*
 * Describes one message notification: its id and kind, the sender, the memoir it refers to, its
 * text and time, a picture path, a deleted flag and the sender's position. Fields are filled
 * through setters and read back unchanged, with no conversion or checks.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 消息通知bean。
 */
public class NotifyInfo {

    private int messageId;

    /**
     * Message kind; also the row's view type in the list.
     */
    private int type;

    /**
     * Sender's user id, or 0 when there is none.
     */
    private int senderId;

    /**
     * Sender's name.
     */
    private String userName;

    /**
     * The memoir the message refers to; when delete is true, this id points to a memoir that no
     * longer exists.
     */
    private int memoirId;

    /**
     * Message text exactly as received.
     */
    private String content;

    /**
     * The time is kept as a string and not parsed here, so any formatting or ordering is left to
     * the code that reads it.
     */
    private String createTime;

    /**
     * Picture path under the download base.
     */
    private String url;

    /**
     * Whether the memoir the message refers to has been deleted.
     */
    private boolean delete;

    /**
     * Holds only the sender's position; it is null until set, and when senderId is 0 there is no
     * sender for it to describe.
     */
    private AffiliationBean affiliation;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Check for 0 before using this as a user id, since 0 stands for no sender.
     */
    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getMemoirId() {
        return memoirId;
    }

    public void setMemoirId(int memoirId) {
        this.memoirId = memoirId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public AffiliationBean getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(AffiliationBean affiliation) {
        this.affiliation = affiliation;
    }

    /**
     * The sender's position.
     */
    public static class AffiliationBean {

        private String positionName;

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }
}
