/*
 * Robolectric tests that drive the memoir feed, its detail and push screens, similar memoirs,
 * upvotes, service-account articles and the followed-users page against the in-process server's
 * areas (Memoirs, Social, Reminders, Companies, Comments). Each test first seeds the server with
 * authors, a member and memoirs, then opens an activity. It waits with waitUntil for the
 * asynchronous loads and asserts on both the shown text and the server's stored state. When a tap
 * starts another screen, the started intent is taken from nextStarted and opened by hand with open
 * and delivered.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galsavik.zhizhuan.MemoirTestBase;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyServiceActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EnterpriseWebActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailPushActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SimilarMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SimilarMemoirAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.Arrays;
import java.util.Collections;

import server.Comments;
import server.Companies;
import server.Memoirs;
import server.Reminders;
import server.Social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The memoir feed on tab 1 of the main screen, its detail, similar memoirs and upvotes.
 */
public class FeedTest extends MemoirTestBase {

    @Test
    public void storedMemoirShowsInTheFeedWithTheBannerAndOpensItsDetail() {
        UserInfo author = author("13900000011", "张", "三");
        // The memoir carries tags 301 and 302; the feed shows the author as family then given
        // name, so the text to look for is 张三.
        memoirs().add(author.getUserId(), "第一份工作的故事", Arrays.asList(301, 302), PICTURE);

        MainActivity main = open(MainActivity.class);
        PersonalBrandFragment feed = page(main, PersonalBrandFragment.class);
        RecyclerView list = list(feed);
        waitUntil(() -> rows(list) > 0);
        // The banner has its own visibility, so it is waited for after the rows rather than read
        // at once.
        waitUntil(() -> feed.getView().findViewById(R.id.banner).getVisibility() == View.VISIBLE);
        String shown = screenText(list);
        assertTrue(shown, shown.contains("第一份工作的故事") && shown.contains("张三"));

        tapRow(list, 0);
        Intent detail = nextStarted(main);
        assertEquals(MemoirDetailActivity.class.getName(), detail.getComponent().getClassName());
        MemoirDetailActivity screen = open(MemoirDetailActivity.class, delivered(detail));
        String text = screenText(screen.getWindow().getDecorView());
        // Tag 301 is shown as 数据分析 followed by its upvote count, which is zero for a memoir nobody
        // has upvoted yet.
        assertTrue(text, text.contains("第一份工作的故事") && text.contains("张三") && text.contains("数据分析 0"));
    }

    @Test
    public void pushedMemoirOpensByIdWithItsSimilarMemoirs() {
        UserInfo author = author("13900000011", "张", "三");
        Memoirs.Memoir pushed = memoirs().add(author.getUserId(), "项目复盘", Arrays.asList(301, 302), PICTURE);
        memoirs().add(author.getUserId(), "学会写代码", Arrays.asList(303), PICTURE);
        memoirs().add(author.getUserId(), "带团队的第一年", Arrays.asList(302, 303), PICTURE);

        // As ZZApplication's push click handler builds it for a type-3 message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoirDetailPushActivity.class);
        // The memoir id travels under the EXTRA_COMPANY key.
        intent.putExtra("EXTRA_COMPANY", pushed.memoirId);
        MemoirDetailPushActivity screen = open(MemoirDetailPushActivity.class, intent);
        RecyclerView similar = screen.findViewById(R.id.rv_recommend);
        // Exactly one similar row is expected: only 带团队的第一年 shares a tag (302) with the pushed
        // memoir's 301 and 302, while 学会写代码 has only 303. The pushed memoir itself is not listed.
        waitUntil(() -> similar.getAdapter() != null && rows(similar) == 1);
        String text = screenText(screen.getWindow().getDecorView());
        assertTrue(text, text.contains("项目复盘") && text.contains("张三"));
        assertTrue(screenText(similar).contains("带团队的第一年"));
    }

    @Test
    public void pushedMemoirsAuthorFollowedOnItsFirstOpenIsConfirmed() throws InterruptedException {
        // Following the author right after the pushed memoir loads: the server keeps it and the page confirms it.
        UserInfo author = author("13900000011", "张", "三");
        Memoirs.Memoir pushed = memoirs().add(author.getUserId(), "项目复盘", Arrays.asList(301, 302), PICTURE);
        UserInfo viewer = member("13900000012", "李", "四");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoirDetailPushActivity.class);
        intent.putExtra("EXTRA_COMPANY", pushed.memoirId);
        MemoirDetailPushActivity screen = open(MemoirDetailPushActivity.class, intent);
        waitUntil(() -> screenText(screen.getWindow().getDecorView()).contains("项目复盘"));
        // ll_notice is the follow control; success is checked on the server first, then in the
        // toast and the tv_notice label.
        click(screen, R.id.ll_notice);
        waitUntil(() -> server.area(Social.class).follows(viewer.getUserId(), author.getUserId()));
        waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()) && text(screen, R.id.tv_notice).equals("已关注"));

        // The followed-users page then lists the memoir once: the follow's sticky event and the
        // page's own first load don't both fetch it.
        RecyclerView followed = list(page(feedTab(), FravoriteMemoirFragment.class));
        waitUntil(() -> rows(followed) == 1);
        // The pause, followed by the trivial waitUntil, lets a late second fetch land, so that a
        // duplicate would show up as a second row in the count below.
        Thread.sleep(500);
        waitUntil(() -> true);
        assertEquals(1, rows(followed));
    }

    @Test
    public void similarMemoirsShareTagsMostSharedFirst() {
        UserInfo author = author("13900000011", "张", "三");
        Memoirs.Memoir memoir = memoirs().add(author.getUserId(), "项目复盘", Arrays.asList(301, 302), PICTURE);
        memoirs().add(author.getUserId(), "两项都有", Arrays.asList(302, 301), PICTURE);
        memoirs().add(author.getUserId(), "只有一项", Arrays.asList(302), PICTURE);
        memoirs().add(author.getUserId(), "毫不相干", Arrays.asList(305), PICTURE);

        SimilarMemoirBody body = new SimilarMemoirBody();
        body.setMemoirId(memoir.memoirId);
        // The body names the memoir to leave out and the tags to match against.
        body.setTags(Arrays.asList(301, 302));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimilarMemoirActivity.class);
        intent.putExtra("extra_smb", body);
        SimilarMemoirActivity screen = open(SimilarMemoirActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_personal);
        // Two rows are expected: 两项都有 shares both tags, since tag order does not count, and 只有一项
        // shares one. 毫不相干 (305) shares none and the memoir itself is excluded.
        waitUntil(() -> list.getAdapter() != null && rows(list) == 2);
        assertTrue(screenText(list).contains("两项都有"));
        // The row sharing fewer tags comes second, at index 1.
        assertEquals("只有一项", ((SimilarMemoirAdapter) list.getAdapter()).getMemoirInfos().get(1).getContent());
    }

    @Test
    public void upvoteInTheDetailCountsOnceStaysAndRemindsTheAuthor() {
        UserInfo author = author("13900000011", "张", "三");
        Memoirs.Memoir memoir = memoirs().add(author.getUserId(), "项目复盘", Arrays.asList(301, 302), PICTURE);
        UserInfo viewer = member("13900000012", "李", "四");

        MainActivity main = feedTab();
        RecyclerView list = list(page(main, PersonalBrandFragment.class));
        waitUntil(() -> rows(list) > 0);
        // Only one memoir exists, so row 0 is it.
        tapRow(list, 0);
        MemoirDetailActivity screen = open(MemoirDetailActivity.class, delivered(nextStarted(main)));
        RecyclerView tags = screen.findViewById(R.id.rv_brand);
        // The tag list fills in after the detail loads; position 0 holds tag 301.
        waitUntil(() -> tags.findViewHolderForAdapterPosition(0) != null);
        click(tags.findViewHolderForAdapterPosition(0).itemView);
        // upvotes maps a tag id to the set of user ids that upvoted it, read straight from the
        // server's stored memoir.
        waitUntil(() -> memoir.upvotes.containsKey(301));
        assertEquals(Collections.singleton(viewer.getUserId()), memoir.upvotes.get(301));
        assertTrue(screenText(tags), screenText(tags).contains("数据分析 1"));
        // The upvote leaves exactly one unread reminder for the author.
        assertEquals(1, server.area(Reminders.class).unread(author.getUserId()));

        // A second tap on the active tag only says so: no second upvote.
        click(tags.findViewHolderForAdapterPosition(0).itemView);
        // The toast is read without waiting: the second tap is refused on the client, and the set
        // still holds one user.
        assertEquals("您已经点过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, memoir.upvotes.get(301).size());

        // Reopened from a refreshed feed, the count and the active state come from the server.
        SmartRefreshLayout refresh = page(main, PersonalBrandFragment.class).getView().findViewById(R.id.srl);
        // The refresh fetches the feed again, so tag1 (301) and tag2 (302) now carry the server's
        // count and active state for the viewer.
        refresh.autoRefresh();
        waitUntil(() -> rows(list) > 0);
        SimilarMemoirInfo shown = ((MemoirAdapter) list.getAdapter()).getMemoirInfos().get(0);
        assertEquals(1, shown.getTag1().getNum());
        assertTrue("tag1 active", shown.getTag1().isActive());
        assertFalse("tag2 inactive", shown.getTag2().isActive());
    }

    @Test
    public void serviceAccountArticleOpensFromTheFeedAndItsAccountIsFollowedOnItsPage() {
        UserInfo viewer = member("13900000012", "李", "四");
        MainActivity main = feedTab();
        // 8007 is the article's feed item; tapping its title opens the article page, whose tv_top
        // shows the title.
        EnterpriseWebActivity article = open(EnterpriseWebActivity.class, tapInFeed(main, 8007, R.id.tv_title));
        assertEquals("走进星河：一天的工作是怎样的", ((TextView) article.findViewById(R.id.tv_top)).getText().toString());

        // Tapping the company image of the same item opens company 11's account page, which lists
        // its posts.
        CompanyServiceActivity account = open(CompanyServiceActivity.class, tapInFeed(main, 8007, R.id.iv_company));
        waitUntil(() -> screenText(account.getWindow().getDecorView()).contains("星河科技2024春季校园招聘启动"));
        Companies companies = server.area(Companies.class);
        // The follow state has loaded once the button turns white.
        TextView follow = account.findViewById(R.id.tv_notice_user);
        waitUntil(() -> follow.getCurrentTextColor() == Color.WHITE);
        // The first click follows company 11 and the second unfollows it; each is checked on the
        // server.
        click(account, R.id.tv_notice_user);
        waitUntil(() -> companies.follows(viewer.getUserId(), 11));
        waitUntil(() -> text(account, R.id.tv_notice_user).equals("已关注"));
        click(account, R.id.tv_notice_user);
        waitUntil(() -> !companies.follows(viewer.getUserId(), 11));
    }

    @Test
    public void commentPostedOnAServiceAccountArticleAndDeletedFromItsRowIsGoneFromTheServer() {
        // A comment posted on the article page and deleted from its row before any reload is deleted on the server.
        member("13900000012", "李", "四");
        MainActivity main = feedTab();
        EnterpriseWebActivity article = open(EnterpriseWebActivity.class, tapInFeed(main, 8007, R.id.tv_title));
        Comments comments = server.area(Comments.class);
        RecyclerView rows = article.findViewById(R.id.rv_comment);
        // The comment is typed and sent from the article page; the server count for article 8007
        // must reach one before deletion.
        type(article, R.id.et_content, "写得真好");
        click(article, R.id.tv_send);
        waitUntil(() -> rows(rows) == 1);
        assertEquals(1, comments.commentCount(true, 8007));

        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Tapping the comment text opens a dialog; its tv_top is the action this test relies on to
        // delete the comment.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_top));
        // The server is checked before the list, so the row cannot simply disappear locally while
        // the comment stays stored.
        waitUntil(() -> comments.commentCount(true, 8007) == 0);
        waitUntil(() -> rows(rows) == 0);
    }

    @Test
    public void feedPagesAsTheListScrolls() {
        UserInfo author = author("13900000011", "张", "三");
        // Twenty memoirs are stored; the feed lists the newest, 第20篇, first.
        for (int i = 1; i <= 20; i++) {
            memoirs().add(author.getUserId(), "第" + i + "篇", Arrays.asList(301), PICTURE);
        }
        MainActivity main = open(MainActivity.class);
        PersonalBrandFragment feed = page(main, PersonalBrandFragment.class);
        RecyclerView list = list(feed);
        SmartRefreshLayout refresh = feed.getView().findViewById(R.id.srl);
        // The first page shows 6 rows.
        waitUntil(() -> rows(list) == 6);
        assertTrue(screenText(list).contains("第20篇"));

        // The first answer holds 16; pulling up reveals them 6 at a time without asking again.
        loadMore(refresh);
        // Each pull-up reveals 6 more from the 16 already fetched: 6 to 12, then to 16, with no
        // new request.
        assertEquals(12, rows(list));
        loadMore(refresh);
        assertEquals(16, rows(list));

        // Scrolled to the last of them, pulling up fetches the next page: the remaining 4, then the
        // companies' memoirs and articles, 6 of which show.
        list.smoothScrollToPosition(15);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        loadMore(refresh);
        // The count goes from 16 to 22 rows.
        waitUntil(() -> rows(list) == 22);
        // The 20 own memoirs run newest first from index 0, so index 19 holds 第1篇, and the last
        // two rows come after them.
        assertEquals("第1篇", ((MemoirAdapter) list.getAdapter()).getMemoirInfos().get(19).getContent());
    }

    private static void loadMore(SmartRefreshLayout refresh) {
        // autoLoadMore returns whether a load-more run started; asserting it makes a refused pull
        // fail here rather than in the row count.
        assertTrue(refresh.autoLoadMore());
        // Advancing the paused main looper by 1.6 s runs the delayed posts of the load-more run
        // before rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    @Test
    public void followedUsersMemoirsShowOnTheSecondPageAndNoneShowsTheErrorView() {
        UserInfo author = author("13900000011", "张", "三");
        memoirs().add(author.getUserId(), "项目复盘", Arrays.asList(301), PICTURE);
        UserInfo viewer = member("13900000012", "李", "四");

        MainActivity main = feedTab();
        FravoriteMemoirFragment followed = page(main, FravoriteMemoirFragment.class);
        View error = followed.getView().findViewById(R.id.error_view);
        // With no follows, the page shows its error view with 暂无数据 and hides the list entirely.
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(screenText(error).contains("暂无数据"));
        assertEquals(View.GONE, list(followed).getVisibility());

        // The follow is written straight to the server, so the page only learns of it through the
        // manual refresh.
        server.area(Social.class).follow(viewer.getUserId(), author.getUserId());
        ((SmartRefreshLayout) followed.getView().findViewById(R.id.srl)).autoRefresh();
        waitUntil(() -> rows(list(followed)) == 1);
        // Once a row arrives, the error view is hidden again.
        assertEquals(View.GONE, error.getVisibility());
        assertTrue(screenText(list(followed)).contains("项目复盘"));
    }
}
