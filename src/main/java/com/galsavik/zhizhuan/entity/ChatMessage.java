package com.galsavik.zhizhuan.entity;

import java.io.Serializable;

/**
 * 聊天消息bean。
 * Sent over XMPP as its Gson JSON in the message body and kept on the device by
 * ChatMessageCollection, so it is Serializable. sender and receiver are user ids as strings;
 * a company party is marked by its UserType, not by its id.
 */
public class ChatMessage implements Serializable {

    /**
     * Kind of message, which picks the row layout in the chat list.
     */
    public enum MsgType {
        /** Plain text in body. */
        NORMAL,
        /** Job card: the ChatPostBody JSON is in messagePost. */
        POST,
        /** Picture: url is the uploaded file, localUrl the sender's own copy. */
        IMAGE,
        /** File or résumé: url is the uploaded file, fileName its name, localUrl the local path. */
        RESUME,
        /** Equity request: body is the notice shown, messagePost the ChatPostBody JSON. */
        EQUITY
    }

    /**
     * Kind of chat party.
     */
    public enum UserType {
        PERSONAL_USER,
        COMPANY
    }

    private String sender;

    private String receiver;

    private String senderName;

    private String receiverName;

    private UserType senderType = UserType.PERSONAL_USER;

    private UserType receiverType = UserType.PERSONAL_USER;

    private MsgType msgType = MsgType.NORMAL;

    private String body;

    private String messagePost;

    private String url;

    private String fileName;

    private String localUrl;

    /**
     * Time format yyyy-MM-dd HH:mm:ss.
     */
    private String sendDateTime;

    /**
     * True for a message this user sent. Received messages are switched to false on arrival.
     */
    private boolean mine;

    /**
     * Unread messages of the conversation, counted on its newest message.
     */
    private int unreadNum;

    /**
     * Used by Gson, so the field defaults above also hold for JSON that leaves those fields out.
     */
    public ChatMessage() {
    }

    /**
     * Plain text message.
     */
    public ChatMessage(String sender, String receiver, String body, String senderName, String receiverName) {
        this.sender = sender;
        this.receiver = receiver;
        this.body = body;
        this.senderName = senderName;
        this.receiverName = receiverName;
    }

    /**
     * Message with a text to show in body and a JSON payload in messagePost, e.g. EQUITY.
     */
    public ChatMessage(String sender, String receiver, String body, String senderName, String receiverName,
                       MsgType msgType, String messagePost) {
        this(sender, receiver, body, senderName, receiverName);
        this.msgType = msgType;
        this.messagePost = messagePost;
    }

    /**
     * Message whose payload is the JSON in messagePost, e.g. POST. The same text is also the body.
     */
    public ChatMessage(String sender, String receiver, String messagePost, String senderName, String receiverName,
                       MsgType msgType, UserType receiverType) {
        this(sender, receiver, messagePost, senderName, receiverName);
        this.msgType = msgType;
        this.messagePost = messagePost;
        this.receiverType = receiverType;
    }

    /**
     * Picture or file message. The file name doubles as the body, so a received file message
     * always has text.
     */
    public ChatMessage(String sender, String receiver, String senderName, String receiverName, String url,
                       String fileName, MsgType msgType, String localUrl) {
        this(sender, receiver, fileName, senderName, receiverName);
        this.url = url;
        this.fileName = fileName;
        this.msgType = msgType;
        this.localUrl = localUrl;
    }

    /**
     * Marks the receiver as a company.
     */
    public void setReceiverToCompany() {
        this.receiverType = UserType.COMPANY;
    }

    public boolean isCompanyReceiver() {
        return receiverType == UserType.COMPANY;
    }

    public boolean isCompanySender() {
        return senderType == UserType.COMPANY;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public UserType getSenderType() {
        return senderType;
    }

    public void setSenderType(UserType senderType) {
        this.senderType = senderType;
    }

    public UserType getReceiverType() {
        return receiverType;
    }

    public void setReceiverType(UserType receiverType) {
        this.receiverType = receiverType;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getMessagePost() {
        return messagePost;
    }

    public void setMessagePost(String messagePost) {
        this.messagePost = messagePost;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getSendDateTime() {
        return sendDateTime;
    }

    public void setSendDateTime(String sendDateTime) {
        this.sendDateTime = sendDateTime;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    @Override
    public String toString() {
        return "ChatMessage{sender=" + sender + ", receiver=" + receiver + ", msgType=" + msgType
                + ", body=" + body + ", sendDateTime=" + sendDateTime + "}";
    }
}
