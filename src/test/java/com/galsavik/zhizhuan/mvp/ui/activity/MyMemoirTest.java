/*
 * Robolectric tests of the memoir lists: a member's own memoirs with per-row visibility and delete
 * controls, another user's biography as a viewer sees it, beauty memoirs addressed to a phone
 * number that its owner takes up or deletes, and sharing a memoir or a beauty memoir as an image.
 * Memoirs are seeded straight into the server store through memoirs(), the screens are then
 * driven, and the store is checked afterwards. stored(id) tells whether a memoir still exists at
 * all, and memoir(id, viewer) tells whether that viewer may see it, with viewer 0 used for the
 * public feed. The helpers mine, row and privateMemoir keep the list setup out of the test bodies.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.galsavik.zhizhuan.DeviceMedia;
import com.galsavik.zhizhuan.MemoirTestBase;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.mvp.ui.fragment.BiographyRightFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.PersonalBrandFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import server.Memoirs;
import server.Social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My and other users' memoirs, beauty memoirs and sharing a memoir as an image.
 */
public class MyMemoirTest extends MemoirTestBase {

    /** My memoirs as the "my" tab's first row opens them. */
    private static MyMemoirActivity mine(UserInfo user) {
        // EXTRA_IS_MY set to true turns on the owner's controls, such as delete, on each row.
        return open(MyMemoirActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyMemoirActivity.class)
                .putExtra("EXTRA_USER", user.getUserId()).putExtra("EXTRA_IS_MY", true));
    }

    private static View row(RecyclerView list, int position, int id) {
        // Scrolls first because RecyclerView binds only positions near the screen, and waits for
        // the layout pass so that the lookup below cannot return null.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** A memoir only its author sees. */
    private static Memoirs.Memoir privateMemoir(UserInfo author, String content) {
        // Tag 301 and a picture are attached as for any memoir; setting open to 0 afterwards hides
        // it from everyone but its author.
        Memoirs.Memoir memoir = memoirs().add(author.getUserId(), content, Arrays.asList(301), PICTURE);
        memoir.permission.setOpen(0);
        return memoir;
    }

    @Test
    public void myMemoirsListDeleteAndOpenOneToEveryone() {
        UserInfo user = member("13900000031", "孙", "八");
        Memoirs.Memoir open = memoirs().add(user.getUserId(), "公开的一篇", Arrays.asList(301), PICTURE);
        Memoirs.Memoir closed = privateMemoir(user, "只给自己");

        MyMemoirActivity screen = mine(user);
        RecyclerView list = screen.findViewById(R.id.rv_personal);
        // Two rows once the server list loads; the private memoir was added last, so it is row 0
        // and shows the visibility control.
        waitUntil(() -> rows(list) == 2);
        // Newest first: the private one, with its visibility control.
        assertEquals(View.VISIBLE, row(list, 0, R.id.ll_watch).getVisibility());
        assertEquals(View.GONE, row(list, 1, R.id.ll_watch).getVisibility());

        // Opens the visibility screen; saving its first row, "everyone", makes the memoir public,
        // so open becomes 1 and viewer 0 can see it.
        click(row(list, 0, R.id.ll_watch));
        WatchCommitActivity watch = open(WatchCommitActivity.class, nextStarted(screen));
        ExpandableListView groups = watch.findViewById(R.id.expand_list_view);
        waitUntil(() -> groups.getExpandableListAdapter() != null);
        groups.performItemClick(groups.getChildAt(0), 0, groups.getItemIdAtPosition(0));
        click(watch, R.id.tv_save);
        waitUntil(() -> closed.permission.getOpen() == 1);
        assertNotNull(memoirs().memoir(closed.memoirId, 0));

        // Deleting the public memoir removes its row and removes it from the store.
        click(row(list, 1, R.id.ll_delete));
        waitUntil(() -> rows(list) == 1);
        assertNull(memoirs().stored(open.memoirId));

        // Reopening shows what the server now holds: the memoir made public remains, and its
        // visibility control is hidden.
        RecyclerView again = mine(user).findViewById(R.id.rv_personal);
        // An empty list also shows one (placeholder) row: wait for the memoir itself.
        waitUntil(() -> screenText(again).contains("只给自己"));
        assertEquals(1, rows(again));
        assertEquals(View.GONE, row(again, 0, R.id.ll_watch).getVisibility());
    }

    @Test
    public void anotherUsersBiographyListsWhatTheViewerMaySeeAndFollows() {
        UserInfo author = author("13900000032", "周", "九");
        memoirs().add(author.getUserId(), "大家都能看", Arrays.asList(301), PICTURE);
        privateMemoir(author, "别人看不到");
        // Created last; the follow checked below is recorded for this user, so the screens act as
        // the viewer.
        UserInfo viewer = member("13900000033", "吴", "十");

        // From the feed, the author's avatar opens his biography.
        MainActivity main = feedTab();
        RecyclerView feed = list(page(main, PersonalBrandFragment.class));
        waitUntil(() -> rows(feed) > 0);
        click(row(feed, 0, R.id.iv_user));
        BiographyActivity biography = open(BiographyActivity.class, nextStarted(main));
        // The memoir list lives in a fragment that appears after the activity starts, so the test
        // waits for it before reading its view.
        waitUntil(() -> fragment(biography) != null);
        RecyclerView list = fragment(biography).getView().findViewById(R.id.rv_personal);
        waitUntil(() -> screenText(list).contains("大家都能看"));
        // Only the public memoir is listed, because the private one is hidden from the viewer.
        assertEquals(1, rows(list));

        click(biography, R.id.tv_notice_user);
        waitUntil(() -> server.area(Social.class).follows(viewer.getUserId(), author.getUserId()));
    }

    /**
     * Returns the first BiographyRightFragment whose view exists, or null while there is none,
     * which the waits above treat as not ready.
     */
    private static BiographyRightFragment fragment(BiographyActivity biography) {
        for (Fragment fragment : biography.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BiographyRightFragment && fragment.getView() != null) {
                return (BiographyRightFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void beautyMemoirsWrittenForMeAreTakenUpOrDeleted() {
        UserInfo writer = author("13900000034", "郑", "一");
        // Written before the phone had an account, then after.
        Memoirs.Memoir early = memoirs().addBeauty(writer.getUserId(), "13900000035", "还没注册时写给你",
                Collections.emptyList(), PICTURE);
        UserInfo me = author("13900000035", "冯", "二");
        Memoirs.Memoir later = memoirs().addBeauty(writer.getUserId(), "13900000035", "注册后写给你",
                Arrays.asList(302), PICTURE);
        Memoirs.Memoir refused = memoirs().addBeauty(writer.getUserId(), "13900000035", "不想要这篇",
                Arrays.asList(302), PICTURE);
        logIn("13900000035");

        MyBeautyActivity screen = open(MyBeautyActivity.class);
        RecyclerView registered = screen.findViewById(R.id.rv_register);
        RecyclerView unregistered = screen.findViewById(R.id.rv_unregister);
        // Rows are split by whether the phone had an account when the memoir was written: the two
        // later memoirs in one list, the earlier one in the other.
        waitUntil(() -> rows(registered) == 2 && rows(unregistered) == 1);
        assertTrue(screenText(row(registered, 1, R.id.expand_text_view)).contains("注册后写给你"));
        assertTrue(screenText(unregistered).contains("还没注册时写给你"));

        // Newest first: the one taken up is the second row, and the screen removes that row.
        click(row(registered, 1, R.id.tv_right));
        waitUntil(() -> rows(registered) == 1);
        // Taking it up marks it activated and makes it a memoir the public feed shows.
        assertTrue(later.activated);
        assertNotNull("now his public memoir", memoirs().memoir(later.memoirId, 0));
        assertTrue(screenText(registered).contains("不想要这篇"));
        // tv_left deletes: the row disappears and the store no longer holds the memoir.
        click(row(registered, 0, R.id.tv_left));
        waitUntil(() -> rows(registered) == 0);
        assertNull(memoirs().stored(refused.memoirId));
        click(row(unregistered, 0, R.id.tv_left));
        waitUntil(() -> rows(unregistered) == 0);
        assertNull(memoirs().stored(early.memoirId));

        // Reopened: nothing is waiting, and the taken-up one is among my memoirs.
        MyBeautyActivity reopened = open(MyBeautyActivity.class);
        // With nothing left to take up, the screen shows its error view as the empty state.
        waitUntil(() -> reopened.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        RecyclerView list = mine(me).findViewById(R.id.rv_personal);
        waitUntil(() -> screenText(list).contains("注册后写给你"));
        // Only the taken-up memoir belongs to this user; the deleted ones never did.
        assertEquals(1, rows(list));
    }

    @Test
    public void aBeautyMemoirWrittenBeforeIRegisteredIsTakenUpWithATagIPick() {
        UserInfo writer = author("13900000039", "卫", "五");
        // Two early memoirs are added, so that after one is taken up a second row remains to show
        // that the picked tag did not carry over.
        memoirs().addBeauty(writer.getUserId(), "13900000040", "也是注册前写的", Collections.emptyList(), PICTURE);
        Memoirs.Memoir early = memoirs().addBeauty(writer.getUserId(), "13900000040", "注册前写给你",
                Collections.emptyList(), PICTURE);
        UserInfo me = author("13900000040", "蒋", "六");
        // The receiver's profile holds only tag 302, which is the one tag the brand screen then
        // offers.
        UserInfo.TagsBean tag = new UserInfo.TagsBean();
        tag.setTagId(302);
        tag.setTagName("项目管理");
        me.setTags(new ArrayList<>(Collections.singletonList(tag)));
        logIn("13900000040");
        // A fresh device: no brand tags remembered from an earlier screen.
        DataManager.getInstance().clearCommitTags();

        MyBeautyActivity screen = open(MyBeautyActivity.class);
        RecyclerView unregistered = screen.findViewById(R.id.rv_unregister);
        waitUntil(() -> rows(unregistered) == 2);
        // No tag picked yet: only a reminder, nothing is sent.
        click(row(unregistered, 0, R.id.tv_right));
        assertEquals(screen.getString(R.string.string_1), ShadowToast.getTextOfLatestToast());
        // userId stays 0 until the memoir is taken up.
        assertEquals(0, early.userId);

        click(row(unregistered, 0, R.id.rl_brand));
        BrandCommitActivity brand = open(BrandCommitActivity.class, nextStarted(screen));
        RecyclerView tags = brand.findViewById(R.id.rv_tab_inside_rsl);
        waitUntil(() -> rows(tags) == 1);
        click(row(tags, 0, R.id.tv_item));
        click(brand, R.id.tv_next);
        // After a tag is picked, the row's brand label reads "已选择".
        assertEquals("已选择", ((TextView) row(unregistered, 0, R.id.tv_brand)).getText().toString());
        click(row(unregistered, 0, R.id.tv_right));
        waitUntil(() -> rows(unregistered) == 1);
        assertTrue(early.activated);
        // Taking it up assigns the memoir to this user and stores the picked tag id.
        assertEquals(me.getUserId(), early.userId);
        assertEquals(Collections.singletonList(302), early.tags);
        // The tags went with that memoir: the next one has none picked, and nothing is sent.
        assertEquals("", ((TextView) row(unregistered, 0, R.id.tv_brand)).getText().toString());
        // Reset so the next assertion cannot pass on the earlier toast with the same text.
        ShadowToast.reset();
        click(row(unregistered, 0, R.id.tv_right));
        assertEquals(screen.getString(R.string.string_1), ShadowToast.getTextOfLatestToast());

        RecyclerView list = mine(me).findViewById(R.id.rv_personal);
        waitUntil(() -> screenText(list).contains("注册前写给你"));
        assertEquals(1, rows(list));
    }

    @Test
    public void shareAMemoirAsAnImageFromItsDetail() {
        UserInfo author = author("13900000036", "陈", "三");
        memoirs().add(author.getUserId(), "值得分享", Arrays.asList(301), PICTURE);
        MainActivity main = open(MainActivity.class);
        RecyclerView feed = list(page(main, PersonalBrandFragment.class));
        waitUntil(() -> rows(feed) > 0);
        tapRow(feed, 0);
        MemoirDetailActivity detail = open(MemoirDetailActivity.class, delivered(nextStarted(main)));
        click(detail, R.id.ll_share);

        // The detail's share action starts the image screen, which must render the memoir's text.
        ShotMemoirActivity shot = open(ShotMemoirActivity.class, delivered(nextStarted(detail)));
        assertTrue(screenText(shot.findViewById(R.id.scroll_view)).contains("值得分享"));
        // The share dialog is already showing when the image screen opens; picking an option
        // reports success with a toast.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat));
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void writeABeautyMemoirForAPhoneWithoutAnAccountAndShareIt() {
        // Sets up device media and grants storage permission so a picture can be picked.
        DeviceMedia.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = DeviceMedia.picture("b.jpg", 1);
        UserInfo writer = member("13900000037", "褚", "四");

        CommitBeautyMemoirActivity screen = open(CommitBeautyMemoirActivity.class);
        click(screen, R.id.ll_phone);
        SelectedObjectActivity who = open(SelectedObjectActivity.class, nextStarted(screen));
        type(who, R.id.et_phone, "13900000038");
        click(who, R.id.ll_save);
        // Nobody has that phone yet: no brand tags to pick.
        waitUntil(() -> screen.findViewById(R.id.rl_brand).getVisibility() == View.GONE);
        type(screen, R.id.et_massage, "谢谢你的帮助");
        pickMedia(screen, picture);
        click(screen, R.id.tv_next);
        waitUntil(screen::isFinishing);

        // The stored beauty memoir has no owner yet, so userId is 0 and the public feed does not
        // show it.
        Memoirs.Memoir memoir = memoirs().all().get(0);
        assertTrue(memoir.beauty);
        assertEquals("13900000038", memoir.receiverPhone);
        assertEquals(writer.getUserId(), memoir.publisherId);
        assertEquals(0, memoir.userId);
        assertNull("not in anybody's feed before it is taken up", memoirs().memoir(memoir.memoirId, 0));

        // After posting, the compose screen starts the beauty image screen, which shows the
        // written text.
        ShotBeautyActivity shot = open(ShotBeautyActivity.class, nextStarted(screen));
        assertTrue(screenText(shot.getWindow().getDecorView()).contains("谢谢你的帮助"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq));
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
