/*
 * Exercises comments and favourites on memoirs through the detail, comment and favourite screens,
 * and checks each effect against the fake server's Comments area. User memoirs and the seeded
 * company memoir keep separate comment lists, so every server read passes a company flag along
 * with the memoir id. Helpers open screens the way the app does, from a feed row or with the
 * intent a row builds. They also wait for lists that load asynchronously and tap views inside rows
 * once those are laid out. The author, member, feed and memoir helpers come from MemoirTestBase.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galsavik.zhizhuan.MemoirTestBase;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.FavoriteMemoirFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.PersonalBrandFragment;
import com.galsavik.zhizhuan.util.ClassUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;
import server.Comments;
import server.Social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Comments on user and company memoirs, and favourite memoirs.
 */
public class CommentTest extends MemoirTestBase {

    /** The first seeded company memoir. */
    static final int COMPANY_MEMOIR = 8001;

    static Comments comments() {
        return server.area(Comments.class);
    }

    /** A public memoir of the user with one upvote tag. */
    static int memoir(UserInfo author, String content, int tag) {
        // Adds the memoir with one tag and an empty map and returns the id the server assigned.
        return memoirs().add(author.getUserId(), content, Collections.singletonList(tag), Collections.emptyMap()).memoirId;
    }

    /** The detail screen's intent as a feed row builds it (MemoirDetailActivity.start) for the viewer. */
    static Intent detail(int memoirId, int viewerId) {
        // Reads the memoir as the given viewer sees it, so its favourite and follow flags are the
        // viewer's own.
        SimilarMemoirInfo info = memoirs().memoir(memoirId, viewerId);
        SimilarMemoirBody body = new SimilarMemoirBody();
        // The similar-memoir query body carries the memoir's own tags, converted to integers by
        // ClassUtil.
        body.setTags(ClassUtil.getIntegerList(info));
        body.setMemoirId(memoirId);
        // The detail screen expects the query body under extra_smb and the memoir under
        // EXTRA_MEMOIR_USER.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoirDetailActivity.class);
        intent.putExtra("extra_smb", body);
        intent.putExtra("EXTRA_MEMOIR_USER", info);
        return intent;
    }

    /** The company memoir's detail, opened from its row of the feed tab as a user does. */
    static MemoirCompanyDetailActivity companyDetail() {
        // Tapping tv_desc in the company memoir's feed row starts the company detail, which is
        // opened from that intent.
        return open(MemoirCompanyDetailActivity.class, tapInFeed(feedTab(), COMPANY_MEMOIR, R.id.tv_desc));
    }

    /** Logs out on the settings screen, as a user does. */
    static void logOut() {
        click(open(SettingActivity.class), R.id.tv_logout);
    }

    static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    protected static int rows(RecyclerView list) {
        // Returns 0 while the list has no adapter yet, so waitUntil can poll before the first load
        // without failing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps a view of a row, once the row is laid out. */
    static void tapInRow(RecyclerView list, int position, int id) {
        // Rows are laid out only after their data arrives, so the holder at that position is
        // awaited before tapping.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    static List<String> texts(boolean company, int memoirId) {
        List<String> texts = new ArrayList<>();
        // Reads the server's stored comments in the server's own order, not from any screen.
        for (SimilarMemoirInfo.MemoirCommentsBean bean : comments().comments(company, memoirId)) {
            texts.add(bean.getComment());
        }
        return texts;
    }

    static List<Integer> authors(boolean company, int memoirId) {
        List<Integer> ids = new ArrayList<>();
        for (SimilarMemoirInfo.MemoirCommentsBean bean : comments().comments(company, memoirId)) {
            ids.add(bean.getUserId());
        }
        return ids;
    }

    @Test
    public void commentPostedOnTheCommentScreenIsStoredAndShowsOnReopening() {
        int memoirId = memoir(author("13900000201", "张", "三"), "第一份工作", 301);
        UserInfo me = signIn("13900000202", "李", "四");

        MemoirDetailActivity detail = open(MemoirDetailActivity.class, detail(memoirId, me.getUserId()));
        click(detail.mTvComment);
        Intent commentScreen = nextStarted(detail);
        CommentActivity screen = open(CommentActivity.class, commentScreen);
        // A post appends to the loaded list, so the (empty) list is loaded first, as a user sees it.
        waitUntil(() -> screen.commentAdapter.getCompanyInfos() == screen.mCommentInfos);
        type(screen, R.id.et_comment, "写得真好");
        click(screen, R.id.tv_send);
        // The input is cleared only after the server accepted the post.
        waitUntil(() -> text(screen, R.id.et_comment).isEmpty());
        assertEquals(1, rows(list(screen, R.id.rv_comment)));
        assertEquals(Collections.singletonList(me.getUserId()), authors(false, memoirId));
        assertEquals("写得真好", comments().comments(false, memoirId).get(0).getComment());

        // Reopened with the same intent, so the list comes fresh from the server.
        CommentActivity again = open(CommentActivity.class, commentScreen);
        RecyclerView rows = list(again, R.id.rv_comment);
        waitUntil(() -> rows(rows) == 1);
        String shown = screenText(rows);
        assertTrue(shown, shown.contains("写得真好") && shown.contains("李四"));
        // The detail's brief list shows it too, with the count.
        MemoirDetailActivity reopened = open(MemoirDetailActivity.class, detail(memoirId, me.getUserId()));
        // The count label of the reopened detail waits for the server's count of 1.
        waitUntil(() -> text(reopened, R.id.tv_comment_num).equals("1 条评论"));
        assertTrue(screenText(list(reopened, R.id.rv_comment)).contains("写得真好"));

        // Its author deletes it on the comment screen: from the server and the list.
        tapInRow(rows, 0, R.id.tv_comment);
        // Tapping one's own comment opens a dialog whose tv_top deletes it on the server and from
        // the list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_top));
        waitUntil(() -> rows(rows) == 0);
        assertEquals(0, comments().commentCount(false, memoirId));
    }

    @Test
    public void twoPostsOnTheDetailAreTwoRowsTheShownRowIsDeletedAndSimilarMemoirsStayTheServers() {
        UserInfo author = author("13900000209", "郑", "一");
        memoir(author, "难忘的同事", 301);
        int memoirId = memoir(author, "第一份工作", 301);
        UserInfo me = member("13900000210", "冯", "二");
        MainActivity main = feedTab();
        RecyclerView feed = list(page(main, PersonalBrandFragment.class));
        waitUntil(() -> rows(feed) > 0);
        tapRow(feed, 0);
        ActivityController<MemoirDetailActivity> controller =
                Robolectric.buildActivity(MemoirDetailActivity.class, delivered(nextStarted(main))).setup();
        MemoirDetailActivity detail = controller.get();
        // tv_recomment becomes visible once the detail has loaded, and only then is posting done.
        waitUntil(() -> detail.findViewById(R.id.tv_recomment).getVisibility() == View.VISIBLE);
        post(detail, "写得真好", 1);
        post(detail, "学到了很多", 2);
        RecyclerView rows = list(detail, R.id.rv_comment);
        // Each post adds its own row; the second does not replace the first.
        assertEquals(2, rows(rows));
        String shown = screenText(rows);
        assertTrue(shown, shown.contains("写得真好") && shown.contains("学到了很多"));

        tapInRow(rows, 0, R.id.tv_comment);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_top));
        // Row 0 held the first post, so after its deletion the count label drops to 1 and only the
        // second post remains.
        waitUntil(() -> text(detail, R.id.tv_comment_num).equals("1 条评论"));
        assertEquals(Collections.singletonList("学到了很多"), texts(false, memoirId));
        assertEquals(1, rows(rows));
        assertTrue(screenText(rows).contains("学到了很多"));

        // Back on the screen (a follow made elsewhere shows), the similar list holds the other memoir alone.
        server.area(Social.class).follow(me.getUserId(), author.getUserId());
        // A follow made directly on the server shows up after pause and resume, as after returning
        // to the screen.
        controller.pause().resume();
        waitUntil(() -> text(detail, R.id.tv_notice).equals("已关注"));
        RecyclerView similar = detail.findViewById(R.id.rv_recommend);
        // Both memoirs of the author share tag 301, yet the similar list holds only the other one;
        // the memoir on show is left out.
        assertEquals(1, rows(similar));
        assertEquals("难忘的同事", ((MemoirAdapter) similar.getAdapter()).getMemoirInfos().get(0).getContent());
    }

    /** Posts a top-level comment on a memoir's detail, waiting for the count it then shows. */
    static void post(Activity detail, String comment, int count) {
        type(detail, R.id.et_content, comment);
        click(detail, R.id.tv_send);
        waitUntil(() -> text(detail, R.id.tv_comment_num).equals(count + " 条评论"));
    }

    @Test
    public void companyMemoirCommentIsPostedShownAgainAndDeletedByItsAuthor() {
        UserInfo me = signIn("13900000203", "王", "五");
        MemoirCompanyDetailActivity detail = companyDetail();
        type(detail, R.id.et_content, "氛围不错");
        click(detail, R.id.tv_send);
        // The company detail adds the posted comment to its own list.
        waitUntil(() -> rows(list(detail, R.id.rv_comment)) == 1);
        assertEquals(Collections.singletonList(me.getUserId()), authors(true, COMPANY_MEMOIR));
        // The company memoir shares its id with no user memoir's comments: the user-side count for
        // the same id stays 0.
        assertEquals(0, comments().commentCount(false, COMPANY_MEMOIR));

        MemoirCompanyDetailActivity again = companyDetail();
        RecyclerView rows = list(again, R.id.rv_comment);
        waitUntil(() -> rows(rows) == 1);
        assertTrue(screenText(rows).contains("氛围不错"));
        assertEquals("1 条评论", text(again, R.id.tv_comment_num));

        // The full list opens from the detail and posts to the company memoir too.
        click(again.mTvComment);
        // The full comment list opened from the company detail posts with the company flag.
        CommentActivity all = open(CommentActivity.class, nextStarted(again));
        waitUntil(() -> rows(list(all, R.id.rv_comment)) == 1);
        type(all, R.id.et_comment, "食堂也好");
        click(all, R.id.tv_send);
        waitUntil(() -> rows(list(all, R.id.rv_comment)) == 2);
        assertEquals(2, comments().commentCount(true, COMPANY_MEMOIR));
        // Row 1 is the comment just posted; deleting it leaves the original one.
        tapInRow(list(all, R.id.rv_comment), 1, R.id.tv_comment);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_top));
        waitUntil(() -> rows(list(all, R.id.rv_comment)) == 1);
        assertEquals(Collections.singletonList("氛围不错"), texts(true, COMPANY_MEMOIR));

        // The earlier detail's list still shows the original comment; its author can delete that
        // too, so the dialog appears.
        tapInRow(rows, 0, R.id.tv_comment);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_top));
        waitUntil(() -> rows(rows) == 0);
        assertTrue(texts(true, COMPANY_MEMOIR).isEmpty());
    }

    @Test
    public void favouriteAddedOnTheDetailIsListedAndRemovedFromTheList() {
        UserInfo author = author("13900000204", "赵", "六");
        int memoirId = memoir(author, "跳槽那些事", 301);
        memoir(author, "难忘的同事", 301);
        UserInfo me = signIn("13900000205", "钱", "七");

        MemoirDetailActivity detail = open(MemoirDetailActivity.class, detail(memoirId, me.getUserId()));
        waitUntil(() -> detail.findViewById(R.id.tv_recomment).getVisibility() == View.VISIBLE);
        // A comment is posted first so that the favourites row later has a nested comment row to
        // tap.
        post(detail, "收藏了", 1);
        // ll_like sets the favourite; iv_like turns selected once the server has answered.
        click(detail, R.id.ll_like);
        waitUntil(() -> detail.findViewById(R.id.iv_like).isSelected());
        assertTrue(comments().isFavorite(me.getUserId(), memoirId));

        MyFavoriteActivity mine = open(MyFavoriteActivity.class);
        // The favourites screen's first fragment lists favourite memoirs.
        FavoriteMemoirFragment page = (FavoriteMemoirFragment) mine.getSupportFragmentManager().getFragments().get(0);
        RecyclerView pageList = page.getView().findViewById(R.id.rv_memoir);
        waitUntil(() -> rows(pageList) == 1);
        assertTrue(screenText(pageList).contains("跳槽那些事"));

        FavoriteMemoirActivity favourites = open(FavoriteMemoirActivity.class);
        RecyclerView rows = list(favourites, R.id.rv_personal);
        waitUntil(() -> rows(rows) == 1);
        // A comment of the (user) memoir opens its comments as a user memoir's.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Tapping iv_user in the row's nested comment list opens that memoir's comment screen as a
        // user memoir's.
        tapInRow(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_comment), 0, R.id.iv_user);
        CommentActivity all = open(CommentActivity.class, nextStarted(favourites));
        waitUntil(() -> rows(list(all, R.id.rv_comment)) == 1);
        // ll_collection in the favourites row removes the favourite on the server.
        tapInRow(rows, 0, R.id.ll_collection);
        waitUntil(() -> !comments().isFavorite(me.getUserId(), memoirId));
        assertFalse(memoirs().memoir(memoirId, me.getUserId()).isFavorite());

        MyFavoriteActivity reopened = open(MyFavoriteActivity.class);
        // With no favourites left, the reopened page shows its error view.
        View error = reopened.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.error_view);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
    }

    @Test
    public void emptyCommentsAndOthersCommentsAreRefused() {
        UserInfo author = author("13900000206", "孙", "八");
        int memoirId = memoir(author, "升职加薪", 301);
        UserInfo other = signIn("13900000207", "周", "九");
        // Opens the comment screen directly with the memoir id and the user-memoir flag.
        CommentActivity otherScreen = open(CommentActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("EXTRA_COMMENT_ID", memoirId).putExtra("EXTRA_COMPANY", false));
        type(otherScreen, R.id.et_comment, "他的评论");
        click(otherScreen, R.id.tv_send);
        waitUntil(() -> comments().commentCount(false, memoirId) == 1);
        // The other user's comment id is kept for the direct delete call below.
        int othersComment = comments().comments(false, memoirId).get(0).getMemoirCommentId();
        // Logs out and signs in as a different user, so the stored comment belongs to someone
        // else.
        logOut();
        UserInfo me = signIn("13900000208", "吴", "十");

        // Empty text: the comment screen refuses it itself; the company detail sends it and the
        // server refuses it, so no row appears.
        CommentActivity screen = open(CommentActivity.class, otherScreen.getIntent());
        // The comment screen checks for empty text itself and shows a toast before any request.
        click(screen, R.id.tv_send);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        MemoirCompanyDetailActivity company = companyDetail();
        // The empty send here reaches the server, which refuses it; so once the non-empty comment
        // is sent, exactly one row exists.
        click(company, R.id.tv_send);
        type(company, R.id.et_content, "有内容");
        click(company, R.id.tv_send);
        waitUntil(() -> rows(list(company, R.id.rv_comment)) == 1);
        assertEquals(Collections.singletonList("有内容"), texts(true, COMPANY_MEMOIR));
        // The user memoir still holds only the other user's comment.
        assertEquals(1, comments().commentCount(false, memoirId));

        // On the detail someone else's comment offers a reply, not the delete dialog; the server
        // refuses to delete it anyway.
        MemoirDetailActivity detail = open(MemoirDetailActivity.class, detail(memoirId, me.getUserId()));
        RecyclerView rows = list(detail, R.id.rv_comment);
        waitUntil(() -> rows(rows) == 1);
        // The latest dialog is recorded so the test can check that tapping opens no new one.
        Dialog before = ShadowDialog.getLatestDialog();
        tapInRow(rows, 0, R.id.tv_comment);
        assertEquals(before, ShadowDialog.getLatestDialog());
        // Tapping someone else's comment turns the input hint into a reply to its author's name.
        assertEquals("回复周九", ((EditText) detail.findViewById(R.id.et_content)).getHint().toString());
        try {
            // Calls the delete endpoint directly as the current user, bypassing the screen.
            ZZRetrofitManager.getInstance().deleteUser(new CommentBody(memoirId, othersComment)).toBlocking().first();
            fail();
        } catch (HttpException e) {
            // The server refuses deletion of another user's comment with HTTP 403.
            assertEquals(403, e.code());
        }
        // The comment is still there, by its original author.
        assertEquals(Collections.singletonList(other.getUserId()), authors(false, memoirId));
    }
}
