// Part of the stand-in for the app's backend (see StubServer): reminders, messages and the red dot.
package server;

import com.galsavik.zhizhuan.entity.CommonInfo;
import com.galsavik.zhizhuan.entity.NotifyInfo;
import com.galsavik.zhizhuan.entity.RedNotifyInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static server.StubServer.codeInfo;

/**
 * The server's reminders, messages and the red dot.
 * A message (NotifyInfo) is made when someone upvotes, comments on or follows a user; while
 * unread it counts in the user's "notifications" reminder (type 2), whose num and senders drive
 * the red dot. Each user has one reminder of each type 1 to 4 (1 beauty memoirs, 2 notifications,
 * 3 topics, 4 notices); its id is the user id times ten plus the type. PATCH on a reminder marks
 * everything it counts read; readMessages marks single messages read.
 */
public class Reminders implements StubServer.Area {

    /** Message kinds (NotifyInfo.type, as the notification list tells them apart). */
    public static final int UPVOTE = 1;
    public static final int COMMENT = 2;
    public static final int FOLLOW = 3;

    /** Reminder kinds (RedNotifyInfo.ReminderType.type). */
    public static final int BEAUTY = 1;
    public static final int NOTIFICATIONS = 2;
    public static final int TOPIC = 3;
    public static final int NOTICE = 4;

    /** What a comment message shows once its comment is gone. */
    public static final String COMMENT_DELETED = "评论已经删除";

    private static final class Message {
        int id;
        int to;
        int from;
        int type;
        Integer memoirId;
        String content;
        String createTime;
        boolean read;
    }

    private StubServer server;
    /** Every message in the order made. */
    private final List<Message> messages = new ArrayList<>();
    private int nextMessageId;

    public Reminders() {
        reset();
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.user("GET", "/user/reminders", call -> StubServer.Reply.ok(reminders(call.userId, BEAUTY, NOTIFICATIONS, TOPIC, NOTICE)));
        server.user("GET", "/user/reminders/type/3", call -> StubServer.Reply.ok(reminders(call.userId, TOPIC)));
        server.user("GET", "/user/reminders/type/4", call -> StubServer.Reply.ok(reminders(call.userId, NOTICE)));
        server.user("PATCH", "/user/reminders/{id}", call -> patch(call.userId, call.intParam("id")));
        server.user("POST", "/user/reminders/readMessages", call -> read(call.userId, call.body(Integer[].class)));
        server.user("POST", "/user/messages", call -> StubServer.Reply.ok(messages(call.userId)));
        server.user("POST", "/user/delete_message", call -> delete(call.userId, call.body(Integer[].class)));
    }

    @Override
    public synchronized void reset() {
        messages.clear();
        nextMessageId = 1;
    }

    // ---- for the other areas and tests ----

    /**
     * Someone (fromUserId) did something to toUserId: type is UPVOTE, COMMENT or FOLLOW; memoirId
     * names the memoir it was about, or null; content is what the message shows (the tag upvoted,
     * the comment). Nobody is reminded of what he did himself.
     */
    public synchronized void remind(int toUserId, int fromUserId, int type, Integer memoirId, String content) {
        if (toUserId == fromUserId || toUserId == 0) {
            return;
        }
        Message message = new Message();
        message.id = nextMessageId++;
        message.to = toUserId;
        message.from = fromUserId;
        message.type = type;
        message.memoirId = memoirId;
        message.content = content;
        message.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        messages.add(message);
    }

    /** The comment behind the latest matching comment message is gone: the message says so. */
    public synchronized void commentDeleted(int toUserId, int fromUserId, int memoirId, String comment) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.to == toUserId && m.from == fromUserId && m.type == COMMENT && m.memoirId != null
                    && m.memoirId == memoirId && comment.equals(m.content)) {
                m.content = COMMENT_DELETED;
                return;
            }
        }
    }

    /** Unread messages of the user in his notifications reminder. */
    public synchronized int unread(int userId) {
        int n = 0;
        for (Message m : messages) {
            if (m.to == userId && !m.read) {
                n++;
            }
        }
        return n;
    }

    /** The user's messages, newest first, as /user/messages answers them. */
    public synchronized List<NotifyInfo> messages(int userId) {
        List<NotifyInfo> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.to != userId) {
                continue;
            }
            NotifyInfo info = new NotifyInfo();
            info.setMessageId(m.id);
            info.setType(m.type);
            info.setSenderId(m.from);
            UserInfo sender = server.accounts.user(m.from);
            if (sender != null) {
                info.setUserName((sender.getLastName() == null ? "" : sender.getLastName())
                        + (sender.getFirstName() == null ? "" : sender.getFirstName()));
                info.setAffiliation(affiliation(sender));
            }
            info.setContent(m.content);
            info.setCreateTime(m.createTime);
            if (m.memoirId != null) {
                info.setMemoirId(m.memoirId);
                SimilarMemoirInfo memoir = server.area(Memoirs.class).memoir(m.memoirId);
                info.setDelete(memoir == null);
                if (memoir != null && memoir.getImages() != null && !memoir.getImages().isEmpty()) {
                    info.setUrl(memoir.getImages().get(0).getUrl());
                }
            }
            list.add(0, info);
        }
        return list;
    }

    // ---- the calls ----

    /** The user's reminders of the given types: unread count and up to three latest senders. */
    private synchronized RedNotifyInfo reminders(int userId, int... types) {
        List<RedNotifyInfo.ReminderType> data = new ArrayList<>();
        for (int type : types) {
            RedNotifyInfo.ReminderType reminder = new RedNotifyInfo.ReminderType();
            reminder.setReminderId(userId * 10 + type);
            reminder.setType(type);
            if (type == NOTIFICATIONS) {
                reminder.setNum(unread(userId));
                List<Integer> senders = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0 && senders.size() < 3; i--) {
                    Message m = messages.get(i);
                    if (m.to == userId && !m.read && !senders.contains(m.from)) {
                        senders.add(m.from);
                    }
                }
                reminder.setSender1(senders.size() > 0 ? senders.get(0) : 0);
                reminder.setSender2(senders.size() > 1 ? senders.get(1) : 0);
                reminder.setSender3(senders.size() > 2 ? senders.get(2) : 0);
            }
            data.add(reminder);
        }
        RedNotifyInfo info = new RedNotifyInfo();
        info.setData(data);
        return info;
    }

    /** Marks the user's reminder read; answers his reminders as they are now. */
    private synchronized StubServer.Reply patch(int userId, int reminderId) {
        int type = reminderId % 10;
        if (reminderId / 10 != userId || type < BEAUTY || type > NOTICE) {
            return StubServer.Reply.status(404);
        }
        if (type == NOTIFICATIONS) {
            for (Message m : messages) {
                if (m.to == userId) {
                    m.read = true;
                }
            }
        }
        return StubServer.Reply.ok(reminders(userId, BEAUTY, NOTIFICATIONS, TOPIC, NOTICE));
    }

    /** Marks the given messages read; 404 when one is not the user's. */
    private synchronized StubServer.Reply read(int userId, Integer[] ids) {
        List<Message> mine = own(userId, ids);
        if (mine == null) {
            return StubServer.Reply.status(404);
        }
        for (Message m : mine) {
            m.read = true;
        }
        return StubServer.Reply.ok(new CommonInfo());
    }

    /** Deletes the given messages; 404 (and nothing deleted) when one is not the user's. */
    private synchronized StubServer.Reply delete(int userId, Integer[] ids) {
        List<Message> mine = own(userId, ids);
        if (mine == null) {
            return StubServer.Reply.status(404, codeInfo("messageNotExisted"));
        }
        messages.removeAll(mine);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    // ---- helpers ----

    /** The user's messages with those ids, or null when any id is not one of his. */
    private List<Message> own(int userId, Integer[] ids) {
        List<Message> mine = new ArrayList<>();
        for (Integer id : Arrays.asList(ids)) {
            Message found = null;
            for (Message m : messages) {
                if (id != null && m.id == id && m.to == userId) {
                    found = m;
                }
            }
            if (found == null) {
                return null;
            }
            mine.add(found);
        }
        return mine;
    }

    /** The sender's current position: the work entry without an end date, else the latest. */
    private static NotifyInfo.AffiliationBean affiliation(UserInfo user) {
        List<UserInfo.AffiliationsBean> list = user.getAffiliations();
        if (list == null || list.isEmpty()) {
            return null;
        }
        UserInfo.AffiliationsBean current = list.get(list.size() - 1);
        for (UserInfo.AffiliationsBean a : list) {
            if (a.getEndDate() == null || a.getEndDate().isEmpty()) {
                current = a;
            }
        }
        NotifyInfo.AffiliationBean bean = new NotifyInfo.AffiliationBean();
        bean.setPositionName(current.getPositionName());
        return bean;
    }
}
