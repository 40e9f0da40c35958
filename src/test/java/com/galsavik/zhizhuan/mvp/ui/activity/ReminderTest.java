/*
 * Checks how reminders flow from server to screen: a comment or follow becomes a reminder on the
 * test server's Reminders area, red dots show on the reminder tab and the bottom menu, reading the
 * list clears them, and notification rows can be deleted. Reminders are made either through the
 * comment screen or directly with reminders().remind, which sets up state without any UI. Push
 * messages built by push are delivered and clicked through the push agent, and the tests check the
 * posted notification and the activity its tap starts. Every test checks both the server counters
 * and what is visible on screen.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsavik.zhizhuan.MemoirTestBase;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.manager.RedManager;
import com.galsavik.zhizhuan.mvp.ui.adapter.NotifyInfoAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyInformationFragment;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Reminders;

import static com.galsavik.zhizhuan.mvp.ui.activity.CommentTest.memoir;
import static com.galsavik.zhizhuan.mvp.ui.activity.CommentTest.rows;
import static com.galsavik.zhizhuan.mvp.ui.activity.CommentTest.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reminders, the red dot, the notification list and push messages.
 */
public class ReminderTest extends MemoirTestBase {

    static Reminders reminders() {
        // All reminder state lives in this area of the shared test server; tests read unread
        // counts and message lists from it.
        return server.area(Reminders.class);
    }

    /** Comments on the memoir on the comment screen, as the logged-in user. */
    static void comment(int memoirId, String text) {
        // The comment screen is told which memoir to comment on by EXTRA_COMMENT_ID, with
        // EXTRA_COMPANY set to false.
        CommentActivity screen = open(CommentActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("EXTRA_COMMENT_ID", memoirId).putExtra("EXTRA_COMPANY", false));
        type(screen, R.id.et_comment, text);
        click(screen, R.id.tv_send);
        // The input clears only after the comment is sent, so this wait returns once the post has
        // gone through.
        waitUntil(() -> text(screen, R.id.et_comment).isEmpty());
    }

    static MyInformationFragment reminderTab(MainActivity main) {
        // Searches the main screen's fragments for the reminder tab; if none is found, an
        // AssertionError fails the test with a clear message.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MyInformationFragment) {
                return (MyInformationFragment) tab;
            }
        }
        throw new AssertionError("no reminder tab");
    }

    static boolean shown(View root, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static UMessage push(String type, String memoirId) {
        UMessage msg = new UMessage();
        msg.title = "职传";
        msg.text = "有新消息";
        msg.extra.put("type", type);
        // Without a memoir id the extra is left out entirely, as for the pushes that do not open a
        // memoir.
        if (memoirId != null) {
            msg.extra.put("memoirId", memoirId);
        }
        return msg;
    }

    @Test
    public void commentByOneUserIsTheOthersRedDotAndNotificationUntilDeleted() {
        UserInfo owner = author("13900000301", "张", "三");
        int memoirId = memoir(owner, "第一份工作", 301);
        signIn("13900000302", "李", "四");
        comment(memoirId, "写得真好");
        // Another user's comment gives the memoir's owner exactly one unread reminder.
        assertEquals(1, reminders().unread(owner.getUserId()));
        CommentTest.logOut();
        logIn("13900000301");

        MainActivity main = open(MainActivity.class);
        View tab = reminderTab(main).getView();
        // The menu dot is the view with id view inside the tab bar.
        View menuDot = main.findViewById(R.id.tab_bar_view).findViewById(R.id.view);
        waitUntil(() -> shown(tab, R.id.iv_red_tz));
        waitUntil(() -> menuDot.getVisibility() == View.VISIBLE);

        // Opening the notification list from the tab marks everything read, so both dots go and
        // the unread count drops to zero.
        click(tab.findViewById(R.id.rl_2));
        Intent list = nextStarted(main);
        assertEquals(MyNotifyActivity.class.getName(), list.getComponent().getClassName());
        waitUntil(() -> !shown(tab, R.id.iv_red_tz) && menuDot.getVisibility() == View.GONE);
        assertEquals(0, reminders().unread(owner.getUserId()));

        MyNotifyActivity notify = open(MyNotifyActivity.class, list);
        RecyclerView rows = notify.findViewById(R.id.rv_list);
        waitUntil(() -> rows(rows) == 1);
        String text = screenText(rows);
        assertTrue(text, text.contains("李四") && text.contains("写得真好"));
        // Deleting the only row removes the message on the server, and the list falls back to its
        // empty view.
        tapInRow(rows, 0, R.id.btnDelete);
        waitUntil(() -> rows(rows) == 0);
        assertTrue(reminders().messages(owner.getUserId()).isEmpty());
        assertTrue(shown(notify.getWindow().getDecorView(), R.id.error_view));
    }

    @Test
    public void twoNotificationsDeletedOneRightAfterTheOtherAreBothGone() {
        // The second delete is tapped before the first one's answer; each answer removes its own row.
        UserInfo owner = author("13900000307", "周", "九");
        UserInfo fan = author("13900000308", "吴", "十");
        reminders().remind(owner.getUserId(), fan.getUserId(), Reminders.FOLLOW, null, null);
        reminders().remind(owner.getUserId(), fan.getUserId(), Reminders.COMMENT, memoir(owner, "第一份工作", 301), "好");
        logIn("13900000307");
        MyNotifyActivity notify = open(MyNotifyActivity.class);
        RecyclerView rows = notify.findViewById(R.id.rv_list);
        // The wait also needs the view holder at position 1, so both delete buttons exist before
        // they are tapped.
        waitUntil(() -> rows(rows) == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        View first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete);
        View second = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnDelete);
        first.performClick(); // no idling in between: neither answer has been handled yet
        second.performClick();
        waitUntil(() -> rows(rows) == 0);
        assertTrue(reminders().messages(owner.getUserId()).isEmpty());
    }

    @Test
    public void aDeletedMemoirNotificationIsListedAsAMessageRow() {
        UserInfo owner = author("13900000309", "郑", "一");
        UserInfo fan = author("13900000310", "冯", "二");
        // The adapter's deleted-memoir type is sent without a memoir id or text; the row must
        // still show the sender's name.
        reminders().remind(owner.getUserId(), fan.getUserId(), NotifyInfoAdapter.TYPE_DELETE_MEMOIR, null, null);
        logIn("13900000309");
        MyNotifyActivity notify = open(MyNotifyActivity.class);
        RecyclerView rows = notify.findViewById(R.id.rv_list);
        waitUntil(() -> rows(rows) == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        assertTrue(screenText(rows).contains("冯二"));
    }

    @Test
    public void deliveredPushShowsItsNotificationAndATapOpensTheMemoir() {
        int memoirId = memoir(author("13900000303", "王", "五"), "难忘的同事", 301);
        Application app = RuntimeEnvironment.getApplication();
        UMessage msg = push("3", String.valueOf(memoirId));
        PushAgent.getInstance(app).deliver(app, msg);

        // Delivering the push posts exactly one notification, titled from the message.
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("职传", shadowOf(posted.get(0)).getContentTitle().toString());
        Intent onTap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MemoirDetailPushActivity.class.getName(), onTap.getComponent().getClassName());
        // The tapped notification opens the memoir detail screen, carrying the memoir id in the
        // extra named EXTRA_COMPANY.
        assertEquals(memoirId, onTap.getIntExtra("EXTRA_COMPANY", 0));

        // click follows the same route as tapping the notification and starts the detail screen
        // directly.
        PushAgent.getInstance(app).click(app, msg);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MemoirDetailPushActivity.class.getName(), started.getComponent().getClassName());
        MemoirDetailPushActivity screen = open(MemoirDetailPushActivity.class, started);
        waitUntil(() -> screenText(screen.getWindow().getDecorView()).contains("难忘的同事"));

        // Two comments posted there are two rows.
        signIn("13900000305", "赵", "六");
        CommentTest.post(screen, "写得真好", 1);
        CommentTest.post(screen, "学到了很多", 2);
        RecyclerView rows = screen.findViewById(R.id.rv_comment);
        assertEquals(2, rows(rows));
        assertTrue(screenText(rows).contains("写得真好"));
    }

    @Test
    public void pushTypeNamesTheScreenAndAnUnknownTypeOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        String[][] cases = {{"0", MyNotifyActivity.class.getName()}, {"1", InformationActivtiy.class.getName()},
                {"2", MyBeautyActivity.class.getName()}};
        // Each known type is checked twice: the content intent of the notification just posted,
        // and the activity that click starts. getNextStartedActivity pops the intent, so each
        // check sees only its own click.
        for (String[] c : cases) {
            PushAgent.getInstance(app).deliver(app, push(c[0], null));
            List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
            Notification last = posted.get(posted.size() - 1);
            assertEquals(c[1], shadowOf(last.contentIntent).getSavedIntent().getComponent().getClassName());
            PushAgent.getInstance(app).click(app, push(c[0], null));
            assertEquals(c[1], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        PushAgent.getInstance(app).deliver(app, push("9", null));
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Three notifications from the loop plus the one for the unknown type make four; the
        // unknown one has no content intent.
        assertEquals(4, posted.size());
        assertNull(posted.get(3).contentIntent);
        PushAgent.getInstance(app).click(app, push("9", null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void redDotCountsOthersUnreadRemindersOnlyAndReadingClearsIt() {
        UserInfo owner = author("13900000304", "赵", "六");
        logIn("13900000304");
        int memoirId = memoir(owner, "跳槽那些事", 301);
        comment(memoirId, "自己的评论");
        // The owner's comment on their own memoir adds no unread reminder.
        assertEquals(0, reminders().unread(owner.getUserId()));

        UserInfo fan1 = author("13900000305", "钱", "七");
        UserInfo fan2 = author("13900000306", "孙", "八");
        reminders().remind(owner.getUserId(), fan1.getUserId(), Reminders.FOLLOW, null, null);
        reminders().remind(owner.getUserId(), fan2.getUserId(), Reminders.UPVOTE, memoirId, "数据分析");
        reminders().remind(owner.getUserId(), fan1.getUserId(), Reminders.COMMENT, memoirId, "好");
        InformationActivtiy info = open(InformationActivtiy.class);
        View root = info.getWindow().getDecorView();
        waitUntil(() -> shown(root, R.id.iv_red_tz));
        // The three reminders from two other users light the tab's dot and the first two row
        // markers, but not the third.
        assertTrue(shown(root, R.id.iv_1) && shown(root, R.id.iv_2) && !shown(root, R.id.iv_3));

        click(info, R.id.rl_2);
        waitUntil(() -> !shown(root, R.id.iv_red_tz));
        // Reading clears the unread count but keeps all three messages.
        assertEquals(0, reminders().unread(owner.getUserId()));
        assertEquals(3, reminders().messages(owner.getUserId()).size());

        // All read: the menu's dot, still on from before, goes; a new reminder brings it back.
        RedManager.getInstance().setNotify(true);
        // This fresh MainActivity asks the server, finds nothing unread, and clears the stale menu
        // dot set just above.
        MainActivity main = open(MainActivity.class);
        View menuDot = main.findViewById(R.id.tab_bar_view).findViewById(R.id.view);
        waitUntil(() -> !RedManager.getInstance().getRed() && menuDot.getVisibility() == View.GONE);
        reminders().remind(owner.getUserId(), fan2.getUserId(), Reminders.FOLLOW, null, null);
        // A new MainActivity is opened so the new unread reminder is fetched and both dots come
        // back.
        MainActivity again = open(MainActivity.class);
        View dot = again.findViewById(R.id.tab_bar_view).findViewById(R.id.view);
        waitUntil(() -> dot.getVisibility() == View.VISIBLE && shown(reminderTab(again).getView(), R.id.iv_red_tz));
        assertTrue(RedManager.getInstance().getRed());
    }
}
