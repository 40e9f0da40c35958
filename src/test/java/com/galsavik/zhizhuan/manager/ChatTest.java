/*
 * Drives a chat between the app's signed-in user and a second user on a plain Smack connection,
 * against the local XMPP server. It also checks, in memory only, how ChatMessage serialises and
 * how ChatMessageCollection groups conversations. Chat accounts must be registered through
 * XMPPClient before any connection logs in, because connect logs in with the password scheme that
 * registration uses. Messages reaching the second user are decoded from their JSON bodies into
 * otherReceived, which otherGot searches while waitUntil polls. After each test, disconnect stops
 * the app's chat service and deletes both accounts, so the next test can register the same ids
 * again.
 */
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
public class ChatTest extends AppTest {

    /**
     * Used by the listener that decodes the second user's incoming bodies, by say, which encodes
     * outgoing ones, and by the JSON round-trip test.
     */
    private final Gson gson = new Gson();
    /**
     * Filled from the Smack message listener and read by otherGot inside waitUntil polls; a
     * copy-on-write list lets a read iterate while a new message is being appended.
     */
    private final List<ChatMessage> otherReceived = new CopyOnWriteArrayList<>();
    /**
     * Stays null in tests that never call otherUser, which is how disconnect knows there is no
     * second account to remove.
     */
    private XMPPTCPConnection other;

    /** Logs the app out of the chat and removes both chat accounts, so nothing is left for the next test. */
    @After
    public void disconnect() throws Exception {
        // Only a test that started the app's chat service has an app connection and a chat account
        // to tear down.
        if (XMPPService.xmpp != null) {
            // Kept before the service stops, so the wait below can still poll this connection's
            // state.
            XMPPTCPConnection app = XMPP.connection;
            XMPPService.stopXMPPService();
            waitUntil(() -> !app.isConnected());
            // Deleting needs an authenticated session, so connect logs in again as the app's chat
            // user once its own session has closed.
            AccountManager.getInstance(connect(XMPP.loginUser)).deleteAccount();
        }
        if (other != null) {
            // Deleted while this connection is still logged in and only then disconnected; the
            // other order would leave no session to delete from.
            AccountManager.getInstance(other).deleteAccount();
            other.disconnect();
        }
    }

    @Test
    public void textMessagesGoBothWaysAndWhatCameWhileOfflineArrivesAtLogin() throws Exception {
        // This user exists only on the account server; his password is never used, because he
        // never signs in through the app.
        UserInfo li = server.accounts.addUser("13900000002", "x");
        UserInfo me = signInWithPlace("13900000001");
        String meId = String.valueOf(me.getUserId());
        String liId = String.valueOf(li.getUserId());
        // Both signed up in the app, which registers the chat account.
        XMPPClient.getInstance().register(meId);
        // Registers and logs in the second user, with his listener attached before any message is
        // sent, so nothing he receives is missed.
        other = otherUser(liId);

        // He writes while the app is not yet connected; the server keeps it for the next login.
        say(meId, new ChatMessage(liId, meId, "在吗？", "李四", "张三"));
        // The login screen started the chat service and the main screen.
        Application app = RuntimeEnvironment.getApplication();
        // The login queued a MainActivity intent and a chat service intent. Robolectric does not
        // run started services by itself, so the service is built from its intent and given one
        // start command here.
        MainActivity main = open(MainActivity.class, shadowOf(app).getNextStartedActivity());
        Robolectric.buildService(XMPPService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // rb_3 switches the main screen to the tab whose rv_chat list shows one row per
        // conversation.
        click(main, R.id.rb_3);
        RecyclerView snapshots = main.findViewById(R.id.rv_chat);
        // The row appears only after the app has logged in and received the message the server
        // stored while it was offline.
        waitUntil(() -> snapshots.getChildCount() == 1);
        View row = snapshots.getChildAt(0);
        // The row shows the sender's name, the last body and an unread count of 1 for the single
        // stored message.
        assertEquals("李四 在吗？ 1", text(row, R.id.tv_name) + " " + text(row, R.id.tv_msg) + " " + text(row, R.id.tv_msg_num));

        row.findViewById(R.id.rl_content).performClick();
        ChatActivity chat = open(ChatActivity.class, nextStarted(main));
        assertEquals("李四", text(chat, R.id.tv_name));
        type(chat, R.id.et_chat, "在的");
        click(chat, R.id.ll_send);
        // Sending is asynchronous, so the test polls what the second user received instead of
        // asserting at once.
        waitUntil(() -> otherGot("在的") != null);
        ChatMessage got = otherGot("在的");
        // The decoded message names the app's user as sender and the other as receiver. It carries
        // the profile name set in signInWithPlace (last name, then first) and has type NORMAL.
        assertEquals(meId + " " + liId + " 在的 张三 " + ChatMessage.MsgType.NORMAL,
                got.getSender() + " " + got.getReceiver() + " " + got.getBody() + " " + got.getSenderName() + " " + got.getMsgType());

        // A reply sent while the chat screen is open must reach it live, not only at the next
        // login.
        say(meId, new ChatMessage(liId, meId, "好的", "李四", "张三"));
        RecyclerView messages = chat.findViewById(R.id.rv_chat);
        waitUntil(() -> screenText(messages).contains("好的"));
        String shown = screenText(messages);
        // Checks the order by text position: the offline message, then the app's answer, then the
        // live reply. The whole text serves as the failure message.
        assertTrue(shown, shown.indexOf("在吗？") < shown.indexOf("在的") && shown.indexOf("在的") < shown.indexOf("好的"));
    }

    @Test
    public void aResumeAndAPictureSentInTheChatReachTheOtherUserAsFileMessages() throws Exception {
        UserInfo li = server.accounts.addUser("13900000002", "x");
        UserInfo me = signInWithPlace("13900000001");
        String meId = String.valueOf(me.getUserId());
        String liId = String.valueOf(li.getUserId());
        // Gives the app's user exactly one stored resume, so the resume list has one entry to
        // send.
        VitaeInfo.DataBean resume = server.area(Resumes.class).add(me.getUserId(), "张三简历.pdf", "%PDF-1.4".getBytes());
        XMPPClient.getInstance().register(meId);
        other = otherUser(liId);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = open(MainActivity.class, shadowOf(app).getNextStartedActivity());
        Robolectric.buildService(XMPPService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // In this test no screen waits on the connection, so the test waits for the chat login
        // before opening the chat.
        waitUntil(() -> XMPP.connection.isAuthenticated());

        ChatActivity.start(main, liId, "李四", ChatMessage.UserType.PERSONAL_USER);
        ChatActivity chat = open(ChatActivity.class, nextStarted(main));
        // Send is tapped with the text field empty before tv_resume; the next activity started
        // from the chat is then the resume list.
        click(chat, R.id.ll_send);
        click(chat, R.id.tv_resume);
        VitaeChatActivity resumes = open(VitaeChatActivity.class, nextStarted(chat));
        RecyclerView list = resumes.findViewById(R.id.rv_vitae);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(resumes, R.id.tv_upload);
        waitUntil(() -> otherGot("张三简历.pdf") != null);
        ChatMessage got = otherGot("张三简历.pdf");
        // A resume message has type RESUME, the stored resume's URL and the app's user as sender.
        // Its body is the file name, which is how otherGot found it.
        assertEquals(ChatMessage.MsgType.RESUME + " " + resume.getUrl() + " " + meId,
                got.getMsgType() + " " + got.getUrl() + " " + got.getSender());

        // Granted first so that tv_photo starts the picture picker, whose intent the result below
        // answers.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(chat, R.id.tv_photo);
        // A small file in the app's files directory plays the picked picture; its path becomes the
        // message body.
        File picture = new File(app.getFilesDir(), "p.jpg");
        Files.write(picture.toPath(), "JPEG".getBytes());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage(), "image/jpeg", 0));
        // Hands the chat screen the picker's answer in the picture library's form: RESULT_OK with
        // the selection list under EXTRA_RESULT_SELECTION.
        shadowOf(chat).receiveResult(nextStarted(chat), Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        waitUntil(() -> otherGot(picture.getPath()) != null);
        got = otherGot(picture.getPath());
        // Removing the chat-file URL prefix leaves the name under which the Resumes area stored
        // the upload.
        String file = got.getUrl().replace("https://files.example/user/chat/", "");
        assertEquals(ChatMessage.MsgType.IMAGE, got.getMsgType());
        assertEquals("JPEG", new String(server.area(Resumes.class).chatFile(file)));
        // The earlier resume message also stays in the chat screen's list.
        assertTrue(screenText(chat.findViewById(R.id.rv_chat)).contains("张三简历.pdf"));
    }

    @Test
    public void aMessageTravelsAsItsJsonWithKindPartiesAndPayload() {
        ChatPostBody card = new ChatPostBody();
        card.setPositionName("Java工程师");
        // The position card travels as JSON inside the body. The single UserType argument sets the
        // receiver type, and the sender type keeps PERSONAL_USER, as the expected string shows.
        ChatMessage sent = new ChatMessage("1", "5", gson.toJson(card), "张三", "某公司",
                ChatMessage.MsgType.POST, ChatMessage.UserType.COMPANY);
        ChatMessage got = gson.fromJson(gson.toJson(sent), ChatMessage.class);
        assertEquals("POST PERSONAL_USER COMPANY 1 5 张三 某公司",
                got.getMsgType() + " " + got.getSenderType() + " " + got.getReceiverType() + " " + got.getSender()
                        + " " + got.getReceiver() + " " + got.getSenderName() + " " + got.getReceiverName());
        // getMessagePost returns the card's JSON, which decodes back to the same position name.
        assertEquals("Java工程师", gson.fromJson(got.getMessagePost(), ChatPostBody.class).getPositionName());

        // A body with only the parties and the text is a plain message between persons.
        ChatMessage bare = gson.fromJson("{\"sender\":\"9\",\"receiver\":\"1\",\"body\":\"hi\"}", ChatMessage.class);
        assertEquals("NORMAL PERSONAL_USER PERSONAL_USER hi",
                bare.getMsgType() + " " + bare.getSenderType() + " " + bare.getReceiverType() + " " + bare.getBody());
    }

    @Test
    public void theSnapshotListKeepsOneEntryPerConversationNewestFirstWithItsUnreadCount() {
        // The collection is static, so it is reloaded first to drop conversations left over from
        // earlier tests.
        ChatMessageCollection.reload();
        ChatMessageCollection.add(message("5", "1", "a"));
        ChatMessageCollection.add(message("6", "1", "b"));
        ChatMessageCollection.add(message("5", "1", "c"));
        ChatMessage mine = message("1", "6", "d");
        mine.setMine(true);
        // A message of the app's own that is sent to 6 joins the conversation with 6.
        ChatMessageCollection.add(mine);
        ChatMessage fromCompany = message("5", "1", "e");
        // The same sender marked COMPANY forms a conversation of its own, counted under c5 below.
        fromCompany.setSenderType(ChatMessage.UserType.COMPANY);
        ChatMessageCollection.add(fromCompany);
        // Messages from admin are stored and counted, but the expected string shows they get no
        // snapshot row.
        ChatMessageCollection.add(message("admin", "1", "notice"));

        StringBuilder snapshots = new StringBuilder();
        for (int i = 0; i < ChatMessageCollection.size(); i++) {
            ChatMessage latest = ChatMessageCollection.getLatestChatMessageByPosition(i);
            snapshots.append(latest.getBody()).append(latest.getUnreadNum()).append(' ');
        }
        // Worked trace: e (company 5) is newest, with 1 unread. The conversation with 6 (b, then
        // d) shows d with 0. The conversation with 5 shows c with 2 (a and c). With admin left
        // out, size() is 3.
        assertEquals("e1 d0 c2 ", snapshots.toString());
        // Messages per conversation: 5 holds a and c, 6 holds b and d, c5 holds e, and admin holds
        // its notice.
        assertEquals("2 2 1 1", ChatMessageCollection.getReceiverMessageSize("5") + " " + ChatMessageCollection.getReceiverMessageSize("6")
                + " " + ChatMessageCollection.getReceiverMessageSize("c5") + " " + ChatMessageCollection.getReceiverMessageSize("admin"));
    }

    private static ChatMessage message(String sender, String receiver, String body) {
        return new ChatMessage(sender, receiver, body, "n" + sender, "n" + receiver);
    }

    /** Signs in 张三, who lives in Beijing, as the registration steps leave him (the main screen reads it). */
    private static UserInfo signInWithPlace(String phone) {
        // After registration the server stores the SHA1Util hash the app sends, so the user is
        // seeded with the hash of PASSWORD for logIn to match.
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
        // Registered as the app registers users, so connect's login with the default password
        // succeeds.
        XMPPClient.getInstance().register(id);
        XMPPTCPConnection connection = connect(id);
        // Every chat opened with or by this connection gets a message listener that parses each
        // body as ChatMessage JSON into otherReceived.
        ChatManager.getInstanceFor(connection).addChatListener((chat, local) -> chat.addMessageListener(
                (c, message) -> otherReceived.add(gson.fromJson(message.getBody(), ChatMessage.class))));
        return connection;
    }

    private static XMPPTCPConnection connect(String id) throws Exception {
        // Service name and host are both SERVER_ADDRESS, 5222 is the standard XMPP client port,
        // and TLS is required.
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setServiceName(XMPPClient.SERVER_ADDRESS).setHost(XMPPClient.SERVER_ADDRESS).setPort(5222)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required).build());
        connection.connect();
        // The chat password is DEFAULT_PASS_PREFIX followed by the id, for every account.
        connection.login(id, XMPPClient.DEFAULT_PASS_PREFIX + id);
        return connection;
    }

    /** The first message the other user received with that body, or null. */
    private ChatMessage otherGot(String body) {
        for (ChatMessage message : otherReceived) {
            // Calling equals on the wanted body skips received messages whose body is null.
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
        // Marked as the sender's own and given a fixed send time, as the app fills its outgoing
        // messages.
        message.setMine(true);
        message.setSendDateTime("2024-05-01 10:00:00");
        // The receiver's address is the id at SERVER_ADDRESS, and the message's JSON is the plain
        // text body.
        ChatManager.getInstanceFor(other).createChat(to + "@" + XMPPClient.SERVER_ADDRESS).sendMessage(gson.toJson(message));
    }
}
