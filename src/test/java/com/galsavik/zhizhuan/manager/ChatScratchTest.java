package com.galsavik.zhizhuan.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galsavik.zhizhuan.AppTest;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.entity.body.ChatPostBody;
import com.galsavik.zhizhuan.mvp.ui.activity.ChatActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.VitaeChatActivity;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.google.gson.Gson;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Resumes;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat over XMPP against stubs/xmpp's prosody (start it first: bash stubs/xmpp/start.sh). The app
 * is one user; a plain Smack connection plays the other.
 */
public class ChatScratchTest extends AppTest {

    private final Gson gson = new Gson();
    private final List<ChatMessage> otherReceived = new CopyOnWriteArrayList<>();
    private XMPPTCPConnection other;

    /** Logs the app out of the chat and removes both chat accounts, so nothing is left for the next test. */
    @After
    public void disconnect() throws Exception {
        if (XMPPService.xmpp != null) {
            XMPPTCPConnection app = XMPP.connection;
            XMPPService.stopXMPPService();
            waitUntil(() -> !app.isConnected());
            AccountManager.getInstance(connect(XMPP.loginUser)).deleteAccount();
        }
        if (other != null) {
            AccountManager.getInstance(other).deleteAccount();
            other.disconnect();
        }
    }

    @Test
    public void jobCard() throws Exception {
        UserInfo li = server.accounts.addUser("13900000002", "x");
        UserInfo me = signInWithPlace("13900000001");
        String meId = String.valueOf(me.getUserId());
        String liId = String.valueOf(li.getUserId());
        XMPPClient.getInstance().register(meId);
        other = otherUser(liId);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = open(MainActivity.class, shadowOf(app).getNextStartedActivity());
        Robolectric.buildService(XMPPService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitUntil(() -> XMPP.connection.isAuthenticated());
        com.galsavik.zhizhuan.entity.TermInfo.JobBean job = new com.galsavik.zhizhuan.entity.TermInfo.JobBean();
        job.setJobId(7); job.setType("合伙人");
        com.galsavik.zhizhuan.entity.TermInfo.JobBean.EnterpriseUserBean e = new com.galsavik.zhizhuan.entity.TermInfo.JobBean.EnterpriseUserBean();
        e.setEnterpriseUserId(3); e.setName("某公司"); job.setEnterpriseUser(e);
        com.galsavik.zhizhuan.entity.TermInfo.JobBean.CityBean c = new com.galsavik.zhizhuan.entity.TermInfo.JobBean.CityBean();
        c.setCityName("北京"); job.setCity(c);
        ChatActivity.start(main, liId, "李四", ChatMessage.UserType.PERSONAL_USER, 0, job);
        ChatActivity chat = open(ChatActivity.class, nextStarted(main));
        waitUntil(() -> otherReceived.size() > 0);
        System.out.println("GOT " + gson.toJson(otherReceived));
        System.out.println("SCREEN " + screenText(chat.findViewById(R.id.rv_chat)));
        ChatActivity.start(main, "3", "某公司", ChatMessage.UserType.COMPANY, job);
        ChatActivity chat2 = open(ChatActivity.class, nextStarted(main));
        System.out.println("SCREEN2 " + screenText(chat2.findViewById(R.id.rv_chat)));
    }

    @Test
    public void aMessageTravelsAsItsJsonWithKindPartiesAndPayload() {
        ChatPostBody card = new ChatPostBody();
        card.setPositionName("Java工程师");
        ChatMessage sent = new ChatMessage("1", "5", gson.toJson(card), "张三", "某公司",
                ChatMessage.MsgType.POST, ChatMessage.UserType.COMPANY);
        ChatMessage got = gson.fromJson(gson.toJson(sent), ChatMessage.class);
        assertEquals("POST PERSONAL_USER COMPANY 1 5 张三 某公司",
                got.getMsgType() + " " + got.getSenderType() + " " + got.getReceiverType() + " " + got.getSender()
                        + " " + got.getReceiver() + " " + got.getSenderName() + " " + got.getReceiverName());
        assertEquals("Java工程师", gson.fromJson(got.getMessagePost(), ChatPostBody.class).getPositionName());

        // A body with only the parties and the text is a plain message between persons.
        ChatMessage bare = gson.fromJson("{\"sender\":\"9\",\"receiver\":\"1\",\"body\":\"hi\"}", ChatMessage.class);
        assertEquals("NORMAL PERSONAL_USER PERSONAL_USER hi",
                bare.getMsgType() + " " + bare.getSenderType() + " " + bare.getReceiverType() + " " + bare.getBody());
    }

    @Test
    public void theSnapshotListKeepsOneEntryPerConversationNewestFirstWithItsUnreadCount() {
        ChatMessageCollection.reload();
        ChatMessageCollection.add(message("5", "1", "a"));
        ChatMessageCollection.add(message("6", "1", "b"));
        ChatMessageCollection.add(message("5", "1", "c"));
        ChatMessage mine = message("1", "6", "d");
        mine.setMine(true);
        ChatMessageCollection.add(mine);
        ChatMessage fromCompany = message("5", "1", "e");
        fromCompany.setSenderType(ChatMessage.UserType.COMPANY);
        ChatMessageCollection.add(fromCompany);
        ChatMessageCollection.add(message("admin", "1", "notice"));

        StringBuilder snapshots = new StringBuilder();
        for (int i = 0; i < ChatMessageCollection.size(); i++) {
            ChatMessage latest = ChatMessageCollection.getLatestChatMessageByPosition(i);
            snapshots.append(latest.getBody()).append(latest.getUnreadNum()).append(' ');
        }
        assertEquals("e1 d0 c2 ", snapshots.toString());
        assertEquals("2 2 1 1", ChatMessageCollection.getReceiverMessageSize("5") + " " + ChatMessageCollection.getReceiverMessageSize("6")
                + " " + ChatMessageCollection.getReceiverMessageSize("c5") + " " + ChatMessageCollection.getReceiverMessageSize("admin"));
    }

    private static ChatMessage message(String sender, String receiver, String body) {
        return new ChatMessage(sender, receiver, body, "n" + sender, "n" + receiver);
    }

    /** Signs in 张三, who lives in Beijing, as the registration steps leave him (the main screen reads it). */
    private static UserInfo signInWithPlace(String phone) {
        UserInfo user = server.accounts.addUser(phone, SHA1Util.encode(PASSWORD));
        user.setLastName("张");
        user.setFirstName("三");
        user.setProvince(new UserInfo.ProvinceBean());
        user.setCity(new UserInfo.CityBean());
        logIn(phone);
        return user;
    }

    /** The other user, registered as the app registers him, logged in on a plain Smack connection. */
    private XMPPTCPConnection otherUser(String id) throws Exception {
        XMPPClient.getInstance().register(id);
        XMPPTCPConnection connection = connect(id);
        ChatManager.getInstanceFor(connection).addChatListener((chat, local) -> chat.addMessageListener(
                (c, message) -> otherReceived.add(gson.fromJson(message.getBody(), ChatMessage.class))));
        return connection;
    }

    private static XMPPTCPConnection connect(String id) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setServiceName(XMPPClient.SERVER_ADDRESS).setHost(XMPPClient.SERVER_ADDRESS).setPort(5222)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required).build());
        connection.connect();
        connection.login(id, XMPPClient.DEFAULT_PASS_PREFIX + id);
        return connection;
    }

    /** The first message the other user received with that body, or null. */
    private ChatMessage otherGot(String body) {
        for (ChatMessage message : otherReceived) {
            if (body.equals(message.getBody())) {
                return message;
            }
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The other user writes to the app's user as the app does: the message's JSON as the body. */
    private void say(String to, ChatMessage message) throws Exception {
        message.setMine(true);
        message.setSendDateTime("2024-05-01 10:00:00");
        ChatManager.getInstanceFor(other).createChat(to + "@" + XMPPClient.SERVER_ADDRESS).sendMessage(gson.toJson(message));
    }
}
