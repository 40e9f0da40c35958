package com.galsavik.zhizhuan.manager;

import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Static chat store. messages maps a conversation id to its message list. latestMessages holds one
 * newest message per conversation, newest first. Both are saved under keys that include the user
 * id.
 */
public class ChatMessageCollection {
    public static Map<String,LinkedList<ChatMessage>> messages;
    public static LinkedList<ChatMessage> latestMessages;
    public static final String MESSAGE_SAVE_PREFIX="Chat";
    public static final String MESSAGE_SNAPSHOT_SAVE_PREFIX="ChatSnapshot";

    public static void reload(){
        reloadMessages();
        reloadLatestMessages();
    }
    public static String getUserIdKey() {
        // Returns "-1" when logged out or when user info is null.
        return  UserManager.getInstance().isLogin()?(UserManager.getInstance().getUserInfo() != null ? String.valueOf(UserManager.getInstance().getUserInfo().getUserId()) : String.valueOf(-1)):String.valueOf(-1);
    }
    public static void saveMessages(){
        String userKey = getUserIdKey();
        // Nothing is saved under "-1", so chats are kept in memory only while logged out.
        if(!"-1".equals(userKey)) {
            SharedPreferencesUtil.getInstance().putObject(MESSAGE_SAVE_PREFIX + userKey, messages);
            SharedPreferencesUtil.getInstance().putObject(MESSAGE_SNAPSHOT_SAVE_PREFIX + userKey, latestMessages);
        }
    }

    public static void saveLateMassage(){
        String userKey = getUserIdKey();
        if (!"-1".equals(userKey)){
            SharedPreferencesUtil.getInstance().putObject(MESSAGE_SNAPSHOT_SAVE_PREFIX + userKey, latestMessages);
        }
    }

    public static void reloadMessages(){
        String userKey= getUserIdKey();
        messages= SharedPreferencesUtil.getInstance().getObject(MESSAGE_SAVE_PREFIX + userKey, Map.class);
        // A missing or unreadable entry falls back to an empty map, so later get calls have a map
        // to use.
        if (messages==null){
            messages=new HashMap<>();
        }
    }
    public static void reloadLatestMessages(){
        String userKey= getUserIdKey();
        latestMessages=SharedPreferencesUtil.getInstance().getObject(MESSAGE_SNAPSHOT_SAVE_PREFIX + userKey, LinkedList.class);
        if (latestMessages==null){
            latestMessages=new LinkedList<>();
        }
    }

    /**
     * The conversation id is the other party's id, with a "c" prefix when that party is a company.
     * For example, a message received from company 42 gives "c42".
     */
    public static void add(ChatMessage chatMessage) {
        try {
            String userId = "";
            if (chatMessage.isMine()) {
                userId = chatMessage.getReceiver();
            } else {
                userId = chatMessage.getSender();
            }

            if ((chatMessage.isMine() && chatMessage.isCompanyReceiver()) ||
                    (!chatMessage.isMine() && chatMessage.isCompanySender())) {
                userId = "c" + userId;
            }
            // The count starts at 1 for this message and adds the counts of the conversation's
            // older snapshots, which are removed. For example, an old snapshot with 3 unread gives
            // 4.
            int unreadNum = 1;
            // A conversation seen for the first time has no snapshot to merge, so the scan is
            // skipped.
            if (messages != null && !messages.containsKey(userId)) {
                messages.put(userId, new LinkedList<ChatMessage>());
            } else if (latestMessages != null) {
                Iterator<ChatMessage> iterator = latestMessages.iterator();
                while (iterator.hasNext()) {
                    ChatMessage item = iterator.next();
                    String u = "";
                    if (item.isMine()) {
                        u = item.getReceiver();
                    } else {
                        u = item.getSender();
                    }

                    if ((item.isMine() && item.isCompanyReceiver()) ||
                            (!item.isMine() && item.isCompanySender())) {
                        u = "c" + u;
                    }

                    if (u.equals(userId)) {
                        unreadNum += item.getUnreadNum();
                        iterator.remove();
                    }
                }
            }

            // Your own messages never count as unread.
            if (!chatMessage.isMine()) {
                chatMessage.setUnreadNum(unreadNum);
            } else {
                chatMessage.setUnreadNum(0);
            }
            if (messages == null) {
                messages = new HashMap<>();
                LinkedList<ChatMessage> chatMessages = new LinkedList<>();
                chatMessages.add(chatMessage);
                messages.put(userId, chatMessages);
            } else {
                if (messages.get(userId) != null) {
                    messages.get(userId).add(chatMessage);
                } else {
                    LinkedList<ChatMessage> chatMessages = new LinkedList<>();
                    chatMessages.add(chatMessage);
                    messages.put(userId, chatMessages);
                }
            }

            // Messages from "admin", or with no sender, are stored but get no snapshot. Any older
            // snapshot was already removed above.
            if (chatMessage.getSender() != null && !chatMessage.getSender().equals("admin")) {
                if (latestMessages == null) {
                    latestMessages = new LinkedList<>();
                    latestMessages.add(chatMessage);
                } else {
                    // addFirst keeps the snapshot list newest first.
                    latestMessages.addFirst(chatMessage);
                }
            }

            saveMessages();
        }catch (Exception e){

        }
    }

    /**
     * Requires reload() first. Returns null for an unknown conversation id.
     */
    public static LinkedList<ChatMessage> getMessagesByUserId(String userId) {
        LinkedList<ChatMessage> chatMessages = messages.get(userId);
        if(chatMessages==null){
            return null;
        }
        return chatMessages;
    }

    public static int getReceiverMessageSize(String sender) {
        LinkedList<ChatMessage> chatMessages = messages.get(sender);
        if(chatMessages == null) {
            return 0;
        } else {
            return chatMessages.size();
        }
    }

    /**
     * The position indexes the newest-first snapshot list, and an out-of-range position throws.
     */
    public static ChatMessage getLatestChatMessageByPosition(int position) {
        return latestMessages.get(position);
    }

    public static int size(){
        return latestMessages.size();
    }

    /**
     * Matches the raw sender, not a "c"-prefixed conversation id. Only the snapshot list is saved.
     */
    public static void clearReadCount(String user){
        if (latestMessages!=null && latestMessages.size()>0){
            for (ChatMessage message : latestMessages) {
                if (user.equals(message.getSender())){
                    message.setUnreadNum(0);
                }
            }
        }
        saveLateMassage();
    }

    /**
     * Removes the snapshot at position and the whole conversation of entity. An out-of-range
     * position removes only the conversation.
     */
    public static void clearLaterMassage(int position, ChatMessage entity) {
        try {
            if (latestMessages != null && position < latestMessages.size()) {
                latestMessages.remove(position);
            }
            if (messages != null) {
                String sender;
                sender = entity.isMine() ? entity.getReceiver() : entity.getSender();

                if ((entity.isMine() && entity.isCompanyReceiver()) ||
                        (!entity.isMine() && entity.isCompanySender())) {
                    sender = "c" + sender;
                }

                if (messages.get(sender) != null && messages.get(sender).size() > 0) {
                    messages.remove(sender);
                }
                SharedPreferencesUtil.getInstance().putInt(String.valueOf(entity.getReceiver()), 0);
            }
            saveMessages();
        }catch (Exception e){

        }
    }
}
