/*
 * Robolectric tests that drive the app's smaller screens and background parts against the test
 * server the inherited server field exposes: feedback, the about screen, invite links and codes,
 * the guide, boot-time keep-alive scheduling, connectivity broadcasts and the update check. Most
 * tests set up users or server data, open activities through the inherited helpers, and then
 * assert on what a server area recorded or on the toast, dialog or next started activity that
 * Robolectric's shadows captured. Asynchronous work is awaited with waitUntil, and broadcasts are
 * delivered by idling the main looper. The connectivity test registers the test instance itself on
 * the default EventBus, so netEvents only collects events between its register and unregister
 * calls.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.galsavik.zhizhuan.AppTest;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.alive.KeepLifeService;
import com.galsavik.zhizhuan.alive.MyJobService;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.mvp.ui.adapter.SettingAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewMyFragment;
import com.galsavik.zhizhuan.mvp.ui.receiver.event.NetWorkEvent;
import com.galsavik.zhizhuan.util.APPUtil;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.VersionUtil;
import com.galsavik.zhizhuan.view.CustomInviteDialog;
import com.galsavik.zhizhuan.view.CustomUpdateDialog;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Misc;
import server.References;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feedback, about, invite, the guide, keep-alive and the network receiver, the update prompt.
 */
public class MiscTest extends AppTest {

    /**
     * Shortcut to the server area that holds submitted feedback and the active-page setting; the
     * feedback test reads get(0) for the first submission and get(1) for the second.
     */
    private static Misc misc() {
        return server.area(Misc.class);
    }

    /**
     * Class name of the next activity the given one started; the tests use it to check where a
     * screen navigated.
     */
    private static String started(android.app.Activity from) {
        return nextStarted(from).getComponent().getClassName();
    }

    @Test
    public void feedbackTextReachesTheServerAndAnEmptyOneIsNotSent() {
        // The signed-in user's last and first names and id appear in the feedback content the
        // server receives.
        UserInfo user = signIn("13900000021", "周", "杰");
        FeedBackActivity feedback = open(FeedBackActivity.class);
        type(feedback, R.id.et_feedback, "希望增加夜间模式");
        // Worked example: the typed text has eight characters, so the counter reads 8 out of a 100
        // limit.
        assertEquals("8/100", text(feedback, R.id.tv_length));
        click(feedback, R.id.tv_commit);
        // The send is asynchronous, so the test waits for the screen to finish before reading the
        // toast and the server.
        waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.string_33), ShadowToast.getTextOfLatestToast());
        assertEquals(user.getUserId(), misc().feedback().get(0).userId);
        // The stored content is last name plus first name, a space, the user id, then " ;" and the
        // typed text.
        assertEquals("周杰 " + user.getUserId() + " ;希望增加夜间模式", misc().feedback().get(0).content);

        // Nothing typed: nothing is sent and the screen stays open for the text.
        FeedBackActivity empty = open(FeedBackActivity.class);
        click(empty, R.id.tv_commit);
        // Checked right after the click: an empty submit must not close the screen.
        assertFalse(empty.isFinishing());
        type(empty, R.id.et_feedback, "再来一条");
        click(empty, R.id.tv_commit);
        waitUntil(empty::isFinishing);
        // Two entries only, because the empty submit added none.
        assertEquals(2, misc().feedback().size());
        assertEquals("周杰 " + user.getUserId() + " ;再来一条", misc().feedback().get(1).content);
    }

    @Test
    public void aboutShowsTheAppsVersion() {
        AboutActivtiy about = open(AboutActivtiy.class);
        assertEquals("1.0.0", APPUtil.getVersionName(about));
        // The about label puts a prefix before the same version name that APPUtil reports.
        assertEquals("版本号：1.0.0", text(about, R.id.tv_code));
    }

    @Test
    public void inviteOpensTheInvitePageAndTheInviteDialogsAnswer() {
        // Server-side setting read when the "my" tab loads; with it, the top settings list is
        // expected to hold exactly the invite row.
        misc().setActivePage(1, 0);
        // The account is created directly on the server with the SHA-1 of the shared password, and
        // logIn then signs in by phone.
        UserInfo user = server.accounts.addUser("13900000022", SHA1Util.encode(PASSWORD));
        user.setLastName("吴");
        user.setFirstName("敏");
        user.setProvince(new UserInfo.ProvinceBean());
        user.setCity(new UserInfo.CityBean());
        user.setTags(new ArrayList<>());
        logIn("13900000022");

        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_4);
        NewMyFragment my = null;
        // The fragment is found by type after switching to the fourth tab; if none matches, my
        // stays null and the next line throws a NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewMyFragment) {
                my = (NewMyFragment) fragment;
            }
        }
        RecyclerView top = my.getView().findViewById(R.id.rv_setting_top);
        // The settings row comes from the server, so the test waits for it before checking its
        // title.
        waitUntil(() -> top.getAdapter().getItemCount() == 1);
        assertEquals("邀请好友", ((SettingAdapter) top.getAdapter()).getCompanyInfos().get(0).getTitle());
        // Cleared so that nextStarted below returns the invite screen, not an activity the main
        // screen started earlier.
        shadowOf(main).clearNextStartedActivities();
        click(my.getView().findViewById(R.id.iv_invite));
        // The invite web view loads a fixed page whose mobileUserId query parameter is the
        // signed-in user's id.
        InviteActivity invite = open(InviteActivity.class, nextStarted(main));
        assertEquals("https://www.app.example/mobileInvitationCode.html?mobileUserId=" + user.getUserId(),
                shadowOf((WebView) invite.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The page's JavaScript bridge exposes finishInvite; calling it directly, as the page
        // script would, closes the activity.
        invite.javascriptInterface.finishInvite();
        assertTrue(invite.isFinishing());

        // Registration: the tip dialog explains the codes; a code nobody issued is refused.
        PasswordActivity password = open(PasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PasswordActivity.class)
                        .putExtra("extra_phone", "13900000023").putExtra("extra_phone_code", "123456"));
        // The tip link opens a CustomInviteDialog, and its close icon dismisses it.
        click(password, R.id.tv_invite_tip);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof CustomInviteDialog && tip.isShowing());
        click(tip.findViewById(R.id.iv_close));
        assertFalse(tip.isShowing());
        type(password, R.id.et_psw, PASSWORD);
        type(password, R.id.et_psw_again, PASSWORD);
        // Both invite fields are filled; the first holds a code the server never issued.
        type(password, R.id.et_invite_code, "zzzzzz");
        type(password, R.id.et_invite_code2, "career");
        click(password, R.id.tv_next);
        // The refusal toast names the rejected code, and no account may exist for the new phone
        // afterwards.
        waitUntil(() -> "邀请码zzzzzz无效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.accounts.user("13900000023"));
    }

    @Test
    public void guidePagesLeadToTheMainScreen() {
        // The splash screen starts the guide on this run, so the guide is opened from that intent.
        GuideActivity guide = open(GuideActivity.class, nextStarted(open(SplashActivity.class)));
        click(guide, R.id.tv_jump);
        assertEquals(MainActivity.class.getName(), started(guide));
        assertTrue(guide.isFinishing());

        // A swipe to the left on the last page leaves the guide as well.
        GuideActivity swiped = open(GuideActivity.class);
        Banner banner = swiped.findViewById(R.id.banner);
        // Jumps to page index 4 without animation, then fakes a leftward drag from x=300 to x=50
        // within 50 ms, which is a 250-pixel swipe.
        banner.getViewPager().setCurrentItem(4, false);
        long now = SystemClock.uptimeMillis();
        banner.getViewPager().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0));
        banner.getViewPager().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 100, 0));
        assertEquals(MainActivity.class.getName(), started(swiped));
        assertTrue(swiped.isFinishing());
    }

    @Test
    public void bootStartsTheKeepAliveServiceAndTheHourlyJob() {
        Context app = RuntimeEnvironment.getApplication();
        // BOOT_COMPLETED is limited to this package, and idling the main looper delivers it to the
        // receiver before the asserts run.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(KeepLifeService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = jobs.getAllPendingJobs().get(0);
        assertEquals(MyJobService.class.getName(), job.getService().getClassName());
        // One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
        assertEquals(60 * 60 * 1000, job.getMinLatencyMillis());
        // A persisted job is kept by the scheduler across device reboots.
        assertTrue(job.isPersisted());

        // The job schedules itself again when it runs.
        jobs.cancelAll();
        // onStartJob receives null parameters, yet after the cancelAll above exactly one job must
        // be pending again.
        Robolectric.setupService(MyJobService.class).onStartJob(null);
        assertEquals(1, jobs.getAllPendingJobs().size());

        // The service starts the app again only when its process is not among the running ones.
        Robolectric.setupService(KeepLifeService.class);
        // With the process list left unchanged, starting the service relaunches nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ActivityManager activities = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty running-process list makes the app's process look absent, so the next service
        // start must relaunch the splash screen.
        shadowOf(activities).setProcesses(new ArrayList<>());
        Robolectric.setupService(KeepLifeService.class);
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        // The relaunch must carry FLAG_ACTIVITY_CLEAR_TASK so it starts in a fresh task.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * Filled by onEvent only while the connectivity test has this instance registered on the
     * default bus.
     */
    private final List<NetWorkEvent> netEvents = new ArrayList<>();

    @Subscribe
    public void onEvent(NetWorkEvent event) {
        netEvents.add(event);
    }

    @Test
    public void connectivityChangesArePostedAsNetWorkEvents() {
        Context app = RuntimeEnvironment.getApplication();
        // Registered before the first broadcast so that both events are captured.
        EventBus.getDefault().register(this);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the second broadcast must report state -1.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Unregistered before asserting, so later posts do not reach this list.
        EventBus.getDefault().unregister(this);

        assertEquals(2, netEvents.size());
        // The first event, sent with the shadow's default network, reports a non-negative state.
        assertTrue(netEvents.get(0).getNetWorkState() >= 0);
        assertEquals(-1, netEvents.get(1).getNetWorkState());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogOnTheMainScreen() {
        // The server advertises 1.0.1 with release notes, and the main screen compares this to the
        // installed 1.0.0.
        server.area(References.class).setVersion("1.0.1", "修复了一些问题");
        open(MainActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomUpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("V1.0.1", ((TextView) update.findViewById(R.id.tv_tag)).getText().toString());
        assertEquals("修复了一些问题", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
        // The offered version is remembered under SHOW_UPDATE; versionComparison shows that this
        // stored value then counts as the installed version.
        assertEquals("1.0.1", SharedPreferencesUtil.getInstance().getString("SHOW_UPDATE"));
    }

    @Test
    public void versionComparison() {
        // Against the installed 1.0.0.
        assertTrue(VersionUtil.update("1.0.1"));
        assertTrue(VersionUtil.update("1.1"));
        assertTrue(VersionUtil.update("2.0"));
        // Worked example: 1.0.10 against 1.0.0 differs in the last part, 10 > 0, so it prompts.
        assertTrue(VersionUtil.update("1.0.10"));
        assertFalse(VersionUtil.update("1.0.0"));
        // 1.0 is not newer than 1.0.0, so a shorter version with equal leading parts does not
        // prompt.
        assertFalse(VersionUtil.update("1.0"));
        assertFalse(VersionUtil.update("0.9.9"));
        // Empty and null inputs both answer false instead of throwing.
        assertFalse(VersionUtil.update(""));
        assertFalse(VersionUtil.update(null));

        // A version already offered counts as the installed one.
        SharedPreferencesUtil.getInstance().putString("SHOW_UPDATE", "1.2.10");
        // 1.2.9 is older than 1.2.10 even though "9" sorts after "1" as text, so the parts are
        // compared as numbers.
        assertFalse(VersionUtil.update("1.2.9"));
        assertFalse(VersionUtil.update("1.2.10"));
        assertTrue(VersionUtil.update("1.3.0"));
        assertTrue(VersionUtil.update("1.2.11"));
    }
}
