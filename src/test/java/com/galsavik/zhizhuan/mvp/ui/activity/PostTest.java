/*
 * Robolectric tests of posting a memoir from the compose screen (text, brand tags, topic,
 * visibility rules and media from device storage), followed by checks on what the test server
 * stored. The helpers follow the user's path: poster sets up and signs in an author with two
 * profile tags, and compose reaches the compose screen from that member's empty my-memoirs list.
 * pickTags, pickTopic and pickVisibility each open their own screen from compose and return with a
 * choice. Stored memoirs are read by index from memoirs().all(), get(0) being the test's first
 * post, and uploaded bytes are compared with what DeviceMedia or the test itself wrote.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;

import com.galsavik.zhizhuan.DeviceMedia;
import com.galsavik.zhizhuan.MemoirTestBase;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.entity.bean.MediaBean;
import com.galsavik.zhizhuan.manager.PhotoManager;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandCommitAdapter;
import com.luck.picture.lib.PictureSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import server.Memoirs;
import server.Social;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Posting a memoir: text, tags, topic, visibility and pictures or a video from the device.
 */
public class PostTest extends MemoirTestBase {

    /**
     * Phone of the posting member; the other accounts in these tests use different numbers.
     */
    private static final String PHONE = "13900000021";

    @Before
    public void deviceMedia() {
        // Runs before each test: device media is installed and storage and camera permissions are
        // granted, so the pickers and the camera tile can work.
        DeviceMedia.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** A logged-in member whose profile holds the brand tags 数据分析 (301) and 项目管理 (302). */
    private static UserInfo poster() {
        UserInfo user = author(PHONE, "王", "五");
        List<UserInfo.TagsBean> tags = new ArrayList<>();
        for (int id : new int[]{301, 302}) {
            UserInfo.TagsBean tag = new UserInfo.TagsBean();
            tag.setTagId(id);
            tag.setTagName(id == 301 ? "数据分析" : "项目管理");
            tags.add(tag);
        }
        user.setTags(tags);
        logIn(PHONE);
        return user;
    }

    /** The compose screen as a member with no memoirs reaches it: my memoirs, "publish", "my own". */
    private static CommitMemoirActivity compose(UserInfo user) {
        // The empty list's only row offers publishing; its send control reveals a choice whose
        // tv_me button starts the compose screen, and that intent is checked before it is opened.
        MyMemoirActivity mine = open(MyMemoirActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyMemoirActivity.class).putExtra("EXTRA_USER", user.getUserId()).putExtra("EXTRA_IS_MY", true));
        RecyclerView rows = mine.findViewById(R.id.rv_personal);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_send));
        click(mine, R.id.tv_me);
        Intent intent = nextStarted(mine);
        assertEquals(CommitMemoirActivity.class.getName(), intent.getComponent().getClassName());
        return open(CommitMemoirActivity.class, intent);
    }

    /** Picks the two brand tags on the tag screen the compose screen opens. */
    private static void pickTags(CommitMemoirActivity compose) {
        click(compose, R.id.rl_brand);
        MyCommitBrandActivity brands = open(MyCommitBrandActivity.class, nextStarted(compose));
        RecyclerView grid = brands.findViewById(R.id.rv_tab_inside_rsl);
        // Three items are listed although the profile has two tags; positions 0 and 1 are picked,
        // and they show up as tags 301 and 302 in posted memoirs.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3 && grid.findViewHolderForAdapterPosition(1) != null);
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item));
        click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item));
        click(brands, R.id.tv_next);
    }

    /** Opens the topic list from the compose screen and picks its first topic. */
    private static void pickTopic(CommitMemoirActivity compose) {
        click(compose, R.id.ll_tag);
        MyTopicActivity topics = open(MyTopicActivity.class, nextStarted(compose));
        RecyclerView grid = topics.findViewById(R.id.rv_topic);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        // Tapping a topic row picks it and returns to compose; the first topic is "我的第一份工作".
        click(grid.findViewHolderForAdapterPosition(0).itemView);
    }

    /** Chooses one of the visibility rows (0 everyone, 1 only me, 2 whom I follow) and saves. */
    private static void pickVisibility(CommitMemoirActivity compose, int row) {
        click(compose, R.id.rl_watch);
        WatchCommitActivity watch = open(WatchCommitActivity.class, nextStarted(compose));
        ExpandableListView groups = watch.findViewById(R.id.expand_list_view);
        waitUntil(() -> groups.getExpandableListAdapter() != null && groups.getChildAt(row) != null);
        // performItemClick at a flat position picks that visibility row.
        groups.performItemClick(groups.getChildAt(row), row, groups.getItemIdAtPosition(row));
        click(watch, R.id.tv_save);
    }

    /** The row at a flat position of the visibility list, scrolled into view (the screen shows four). */
    private static View rowAt(ExpandableListView list, int position) {
        // setSelection scrolls the list; the child index is the flat position minus the first
        // visible position, so the wait lasts until layout is done and that row is attached.
        list.setSelection(position);
        waitUntil(() -> !list.isLayoutRequested() && list.getChildAt(position - list.getFirstVisiblePosition()) != null);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static byte[] bytes(File file) {
        // Expected upload bytes for a picture: "jpeg:" plus its name, for example
        // "jpeg:first.jpg".
        return ("jpeg:" + file.getName()).getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void postMemoirWithPicturesTagsTopicAndVisibility() {
        UserInfo user = poster();
        File first = DeviceMedia.picture("first.jpg", 100);
        File second = DeviceMedia.picture("second.jpg", 200);
        CommitMemoirActivity compose = compose(user);

        type(compose, R.id.et_massage, "入职第一天的故事");
        pickTags(compose);
        // Two picked tags show "已选2个标签".
        assertEquals("已选2个标签", text(compose, R.id.tv_brand));
        pickTopic(compose);
        assertEquals("我的第一份工作", text(compose, R.id.tv_topic));
        pickVisibility(compose, 0);
        assertEquals("已选择", text(compose, R.id.tv_watch));
        // Picked second before first: the stored images keep the pick order, not the name order.
        pickMedia(compose, second, first);
        click(compose, R.id.tv_next);

        waitUntil(compose::isFinishing);
        Memoirs.Memoir memoir = memoirs().all().get(0);
        assertEquals(user.getUserId(), memoir.userId);
        assertEquals("入职第一天的故事", memoir.content);
        assertEquals(Arrays.asList(301, 302), memoir.tags);
        assertEquals("我的第一份工作", memoir.topic);
        // The event time defaults to today in yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), memoir.eventTime);
        // Visibility row 0, "everyone", is stored as open = 1.
        assertEquals(1, memoir.permission.getOpen());
        assertEquals(2, memoir.images.size());
        assertArrayEquals(bytes(second), memoirs().file(memoir.images.get(0)));
        assertArrayEquals(bytes(first), memoirs().file(memoir.images.get(1)));
        assertNotNull("public: in everybody's feed", memoirs().memoir(memoir.memoirId, 0));
    }

    @Test
    public void aPostThatCannotReachTheServerCanBeSentAgain() throws Exception {
        CommitMemoirActivity compose = compose(poster());
        type(compose, R.id.et_massage, "断网时发布");
        pickTags(compose);
        pickMedia(compose, DeviceMedia.picture("p.jpg", 1));
        // With the server unreachable the post fails; the send button becomes clickable again and
        // the loading view is hidden, so the same screen can retry.
        serverReachable(false);
        click(compose, R.id.tv_next);
        waitUntil(() -> compose.findViewById(R.id.tv_next).isClickable());
        assertEquals(View.GONE, compose.findViewById(R.id.loading).getVisibility());
        serverReachable(true);
        click(compose, R.id.tv_next);
        waitUntil(compose::isFinishing);
        assertEquals("断网时发布", memoirs().all().get(0).content);
    }

    @Test
    public void theTagScreenLetsGoOfItsTagListWhenClosed() {
        // Built outside the compose flow; after destroy, the tag adapter must no longer be
        // registered on the default EventBus.
        ActivityController<MyCommitBrandActivity> brands = Robolectric.buildActivity(MyCommitBrandActivity.class).setup();
        BrandCommitAdapter tags = brands.get().brandTagInsideAdapterRsl;
        brands.destroy();
        assertFalse(EventBus.getDefault().isRegistered(tags));
    }

    @Test
    public void aTopicDeletedBeforePublishingIsNotSent() {
        // The topic's delete button drops the picked topic from the post, not only from the label.
        CommitMemoirActivity compose = compose(poster());
        type(compose, R.id.et_massage, "不参与话题");
        pickTags(compose);
        pickTopic(compose);
        assertEquals("我的第一份工作", text(compose, R.id.tv_topic));
        click(compose, R.id.ll_delete);
        pickMedia(compose, DeviceMedia.picture("p.jpg", 1));
        click(compose, R.id.tv_next);
        waitUntil(compose::isFinishing);
        // A null topic shows that the deleted topic was not sent.
        assertNull(memoirs().all().get(0).topic);
    }

    @Test
    public void visibilityForTheSecondCompanyAndAllSchoolsSendsTheirIds() {
        // On the visibility screen, one of two companies' rows and the all-schools box give their ids.
        UserInfo user = poster();
        // Emptied first so that only the two companies and the one school added below are offered.
        user.setAffiliations(new ArrayList<>());
        user.setEducations(new ArrayList<>());
        SocialTest.work(user, 501, "甲公司", "工程师");
        SocialTest.work(user, 502, "乙公司", "经理");
        SocialTest.study(user, 601, "某大学");
        CommitMemoirActivity compose = compose(user);
        type(compose, R.id.et_massage, "给乙公司的同事和校友看");
        pickTags(compose);
        click(compose, R.id.rl_watch);
        WatchCommitActivity watch = open(WatchCommitActivity.class, nextStarted(compose));
        ExpandableListView groups = watch.findViewById(R.id.expand_list_view);
        waitUntil(() -> groups.getExpandableListAdapter() != null);
        groups.performItemClick(rowAt(groups, 4), 4, groups.getItemIdAtPosition(4)); // expands the companies
        groups.performItemClick(rowAt(groups, 6), 6, groups.getItemIdAtPosition(6)); // 乙公司
        click(rowAt(groups, 3).findViewById(R.id.cb_watch)); // all schools
        click(watch, R.id.tv_save);
        pickMedia(compose, DeviceMedia.picture("p.jpg", 1));
        click(compose, R.id.tv_next);
        waitUntil(compose::isFinishing);
        Memoirs.Memoir memoir = memoirs().all().get(0);
        // Only the second company's id 502 and the single school's id 601 are sent.
        assertEquals(Arrays.asList(502), memoir.permission.getColleagueView());
        assertEquals(Arrays.asList(601), memoir.permission.getAlumniView());
    }

    @Test
    public void postAPictureTakenWithTheGallerysCameraTile() throws Exception {
        CommitMemoirActivity compose = compose(poster());
        type(compose, R.id.et_massage, "刚拍的");
        pickTags(compose);
        RecyclerView photos = compose.findViewById(R.id.rv_photo);
        waitUntil(() -> photos.findViewHolderForAdapterPosition(0) != null);
        // The first photo tile opens the gallery picker; position 0 of the picker's grid is the
        // camera tile.
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo));
        Intent request = nextStarted(compose);
        PictureSelectorActivity picker = open(PictureSelectorActivity.class, request);
        find(picker.getWindow().getDecorView(), GridView.class, null).performItemClick(null, 0, 0);
        // The device's camera writes the picture where the capture intent asks and answers OK.
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes "jpeg:shot" at the capture output path, as a camera app would, so the uploaded
        // bytes can be compared.
        Files.write(Paths.get(output.getPath()), "jpeg:shot".getBytes(StandardCharsets.UTF_8));
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and intent are handed to compose by hand.
        shadowOf(compose).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(compose, R.id.tv_next);
        waitUntil(compose::isFinishing);
        assertArrayEquals("jpeg:shot".getBytes(StandardCharsets.UTF_8),
                memoirs().file(memoirs().all().get(0).images.get(0)));
    }

    @Test
    public void pickPicturesInTheGalleryUpToNine() {
        poster();
        for (int i = 1; i <= 10; i++) {
            DeviceMedia.picture("p" + i + ".jpg", i);
        }
        DeviceMedia.video("v.mp4", 50, 3000);
        MyGalleryActivity gallery = open(MyGalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyGalleryActivity.class).putExtra("EXTRA_TYPE_PUSH", 3));
        RecyclerView grid = gallery.findViewById(R.id.rv_gallery);
        waitUntil(() -> grid.getAdapter().getItemCount() == 10);
        for (int i = 0; i < 10; i++) {
            int position = i;
            grid.scrollToPosition(position);
            waitUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
            // Ten picks against a limit of nine: the tenth click is refused with a toast.
            click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_num));
        }
        assertEquals("最多只能选择9张图片", ShadowToast.getTextOfLatestToast());
        click(gallery, R.id.tv_next);

        assertTrue(gallery.isFinishing());
        List<MediaBean> picked = PhotoManager.getInstance().getImages();
        assertEquals(9, picked.size());
        // Grid position 0 holds p10.jpg, the last picture created, and the picked list keeps click
        // order.
        assertTrue(picked.get(0).getPath().endsWith("p10.jpg"));
        // The static total also counts nine.
        assertEquals(9, PhotoManager.total);
    }

    @Test
    public void postingRulesTextFirstAtMostNinePicturesAndAVideoAlone() {
        UserInfo user = poster();
        List<File> pictures = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            pictures.add(DeviceMedia.picture("p" + i + ".jpg", i));
        }
        File video = DeviceMedia.video("v.mp4", 50, 3000);

        // No text: nothing is sent.
        CommitMemoirActivity compose = compose(user);
        pickTags(compose);
        // Tags and a picture but no text: the post is refused with a toast and nothing is stored.
        pickMedia(compose, pictures.get(0));
        click(compose, R.id.tv_next);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(memoirs().all().isEmpty());

        // Nine more on top of the one kept: the selector stops at nine, and nine are posted.
        type(compose, R.id.et_massage, "九张图");
        // One kept picture plus nine offered: the selector stops at nine in all, and nine are
        // uploaded.
        pickMedia(compose, pictures.subList(1, 10).toArray(new File[0]));
        assertEquals("你最多可以选择9项", ShadowToast.getTextOfLatestToast());
        click(compose, R.id.tv_next);
        waitUntil(compose::isFinishing);
        assertEquals(9, memoirs().all().get(0).images.size());
        assertNull(memoirs().all().get(0).video);

        // A video picked first makes a video memoir: the video goes alone, without the picture.
        CommitMemoirActivity again = open(CommitMemoirActivity.class);
        type(again, R.id.et_massage, "一段视频");
        pickTags(again);
        // Video first, then a picture: the memoir becomes a video memoir, and its image list stays
        // empty.
        pickMedia(again, video, pictures.get(0));
        click(again, R.id.tv_next);
        waitUntil(again::isFinishing);
        Memoirs.Memoir memoir = memoirs().all().get(1);
        assertArrayEquals("mp4:v.mp4".getBytes(StandardCharsets.UTF_8), memoirs().file(memoir.video));
        assertTrue(memoir.images.isEmpty());
    }

    @Test
    public void visibilityForWhomTheAuthorFollowsKeepsStrangersOut() {
        UserInfo user = poster();
        UserInfo friend = author("13900000022", "赵", "六");
        UserInfo stranger = author("13900000023", "钱", "七");
        server.area(Social.class).follow(user.getUserId(), friend.getUserId());
        File picture = DeviceMedia.picture("p.jpg", 1);

        CommitMemoirActivity compose = compose(user);
        type(compose, R.id.et_massage, "只给朋友看");
        pickTags(compose);
        pickVisibility(compose, 2);
        pickMedia(compose, picture);
        click(compose, R.id.tv_next);
        waitUntil(compose::isFinishing);

        Memoirs.Memoir memoir = memoirs().all().get(0);
        assertEquals(0, memoir.permission.getOpen());
        assertEquals(1, memoir.permission.getFollowView());
        // The followed user sees the memoir; the stranger and the public feed do not.
        assertNotNull(memoirs().memoir(memoir.memoirId, friend.getUserId()));
        assertNull(memoirs().memoir(memoir.memoirId, stranger.getUserId()));
        assertNull(memoirs().memoir(memoir.memoirId, 0));
    }

    @Test
    public void viewAPickedPictureFullScreenAndPlayAPostedVideo() {
        UserInfo user = poster();
        File picture = DeviceMedia.picture("p.jpg", 1);
        File video = DeviceMedia.video("v.mp4", 2, 3000);
        CommitMemoirActivity compose = compose(user);
        pickMedia(compose, picture);
        RecyclerView photos = compose.findViewById(R.id.rv_photo);
        waitUntil(() -> photos.findViewHolderForAdapterPosition(0) != null);
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo));
        ImageWatchActivity viewer = open(ImageWatchActivity.class, delivered(nextStarted(compose)));
        // The full-screen viewer receives the single picked picture.
        assertEquals(1, viewer.uriList.size());

        type(compose, R.id.et_massage, "一段视频");
        pickTags(compose);
        pickMedia(compose, picture, video); // the kept picture unpicked, the video picked
        click(compose, R.id.tv_next);
        waitUntil(compose::isFinishing);
        Memoirs.Memoir memoir = memoirs().all().get(0);
        // The detail is opened directly with the memoir's id and tags and the author's view of it.
        SimilarMemoirInfo info = memoirs().memoir(memoir.memoirId, user.getUserId());
        SimilarMemoirBody body = new SimilarMemoirBody();
        body.setMemoirId(memoir.memoirId);
        body.setTags(memoir.tags);
        MemoirDetailActivity detail = open(MemoirDetailActivity.class, delivered(new Intent(RuntimeEnvironment.getApplication(),
                MemoirDetailActivity.class).putExtra("extra_smb", body).putExtra("EXTRA_MEMOIR_USER", info)));
        click(detail, R.id.rl_video);
        Intent player = nextStarted(detail);
        // The player receives a download URL ending in the stored video's id.
        assertTrue(player.getStringExtra("EXTRA_URL").endsWith("/user/download/" + memoir.video));
        assertNotNull(open(SimplePlayerActivity.class, player));
    }
}
