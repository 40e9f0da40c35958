/*
 * Drives the app's company screens under Robolectric against the test server, whose Companies and
 * Jobs areas the tests both seed and read back. Every test except the picker test signs in with
 * its own phone number through login, opens an activity with open, and waits with waitUntil for
 * text to appear. It then acts through click, clickRow and comment, and checks both what the
 * window shows and what the server stored. The EventBus collectors ScalePicks and
 * SubscriberFailures are registered only around the steps whose posts or subscriber exceptions are
 * checked, and unregistered before the assertions. clickRow lays a RecyclerView out itself,
 * because a row's holder can only be found once the list has been laid out.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galsavik.zhizhuan.MemoirTestBase;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListScaleEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.FirmMemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyMemoirFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Companies;
import server.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Company pages, following companies, company memoirs by tag and company notices, against the
 * seeded companies (1 星河科技 with projects and memoirs, 4 启明教育 with few fields, 11 星河's
 * service account).
 */
public class CompanyTest extends MemoirTestBase {

    /** Collects the picks the scale pickers post. */
    public static class ScalePicks {
        /**
         * Filled in delivery order, so index 0 is the first pick any picker posted while this
         * collector was registered.
         */
        final List<ListScaleEvent> posted = new ArrayList<>();

        @Subscribe
        public void onEvent(ListScaleEvent event) {
            posted.add(event);
        }
    }

    /** The intent CompanyBiographyActivity.start builds (the app opens it from lists of companies). */
    private static Intent biography(int companyId) {
        // The key must match the one the activity reads; an id with no seeded company, such as
        // 999, still opens the page, which then stays empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyBiographyActivity.class);
        intent.putExtra("EXTRA_COMPANY_ID", companyId);
        return intent;
    }

    /** Logs in through the login screen and forgets the screens that login started. */
    private static UserInfo login(String phone) {
        UserInfo user = signIn(phone, "王", "小明");
        // Login starts other screens. Clearing them means nextStarted in a test returns what the
        // screen under test started, not a leftover from login.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return user;
    }

    private static Companies companies() {
        return server.area(Companies.class);
    }

    private static String screen(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    private static void page(Activity activity, int id, int index) {
        ((ViewPager) activity.findViewById(id)).setCurrentItem(index);
        // The condition holds at once, so waitUntil returns at its first check; the call is here
        // only for what waitUntil does before checking, so the page switch can settle.
        waitUntil(() -> true);
    }

    /** Lays the list out and clicks the view with the id in its row at the position. */
    private static void clickRow(RecyclerView list, int position, int id) {
        // The width is fixed at 1080 and the height is left unbounded, so the list lays out its
        // rows. Without this layout, findViewHolderForAdapterPosition returns null and the next
        // line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 clicks the whole row. The dialog, scale and brand lists use this because
        // their rows have no inner target.
        click(id == 0 ? row : row.findViewById(id));
    }

    /** Writes a comment on a company memoir row through the row's comment bar. */
    private static void comment(RecyclerView list, int position, String text) {
        // The click shows the comment bar, so the latest dialog Robolectric tracked is that bar.
        clickRow(list, position, R.id.iv_comment);
        Dialog bar = ShadowDialog.getLatestDialog();
        ((TextView) bar.findViewById(R.id.et_comment)).setText(text);
        click(bar.findViewById(R.id.tv_send));
    }

    /** The stored comments of the company memoir in the row. */
    private static List<String> comments(RecyclerView list, int position) {
        // Looks the memoir up by the id at that adapter position and asks the server for its
        // comments. The result therefore reflects stored state, not what the row displays.
        return CommentTest.texts(true, ((FirmMemoirAdapter) list.getAdapter()).getMemoirInfos().get(position).getMemoirId());
    }

    @Test
    public void companyPageShowsInfoProjectsMemoirsAndJobs() {
        login("13800000001");
        CompanyBiographyActivity page = open(CompanyBiographyActivity.class, biography(1));
        // The page loads asynchronously; waiting for a project's text first ensures the header
        // fields below have been filled.
        waitUntil(() -> screen(page).contains("毫秒级交易撮合"));
        assertEquals("星河科技", text(page, R.id.tv_top));
        assertEquals("民营企业 | B轮 | 100-300人", text(page, R.id.tv_bottom));
        // brand honours: the votes of the company's memoir tags (五险一金 12, 技术驱动 5)
        assertEquals("17", text(page, R.id.tv_cup_num));
        assertTrue(screen(page).contains("使命：让每一笔交易更简单"));

        // Tab 2 of the pager holds the company's memoirs.
        page(page, R.id.view_pager, 2);
        waitUntil(() -> screen(page).contains("每周五下午的技术分享会"));
        assertTrue(screen(page).contains("入职三年"));
        // A comment on each memoir is stored with it and shows in its own row alone.
        RecyclerView memoirs = page.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof CompanyMemoirFragment).findFirst().get().getView().findViewById(R.id.rv_personal);
        comment(memoirs, 0, "分享会很有用");
        comment(memoirs, 1, "三年成长很快");
        // Only the later comment is waited for; the first is then checked without a wait of its
        // own.
        waitUntil(() -> comments(memoirs, 1).size() == 1);
        assertEquals(Arrays.asList("分享会很有用"), comments(memoirs, 0));
        assertEquals(Arrays.asList("三年成长很快"), comments(memoirs, 1));
        // Reads only row 1's inner comment list, so text from row 0 cannot satisfy or break the
        // check.
        String second = screenText(memoirs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_comment));
        assertTrue(second, second.contains("三年成长很快") && !second.contains("分享会很有用"));

        // Tab 3 lists jobs. The assertFalse guards the get(0) below, which would throw if the seed
        // gave company 1 no jobs.
        page(page, R.id.view_pager, 3);
        List<TermInfo.JobBean> jobs = server.area(Jobs.class).jobsOfCompany(1);
        assertFalse(jobs.isEmpty());
        waitUntil(() -> screen(page).contains(jobs.get(0).getPosition().getPositionName()));
    }

    @Test
    public void followAndUnfollowACompanyOnItsPage() {
        UserInfo me = login("13800000002");
        CompanyBiographyActivity page = open(CompanyBiographyActivity.class, biography(1));
        waitUntil(() -> text(page, R.id.tv_top).equals("星河科技"));
        // This label means the user does not follow the company.
        assertEquals("+ 关注", text(page, R.id.tv_notice_user));

        click(page, R.id.tv_notice_user);
        waitUntil(() -> text(page, R.id.tv_notice_user).equals("已关注"));
        // A count of 1 holds only because this user is company 1's sole follower when the test
        // starts.
        assertTrue(companies().follows(me.getUserId(), 1));
        assertEquals(1, companies().company(1).getFollowNum());

        click(page, R.id.tv_notice_user);
        waitUntil(() -> text(page, R.id.tv_notice_user).equals("+ 关注"));
        assertFalse(companies().follows(me.getUserId(), 1));
    }

    @Test
    public void myCompanyNoticesOpenTheCompanyAndUnfollowIt() {
        UserInfo me = login("13800000003");
        // Follows are seeded on the server directly, so the list screen has to load them rather
        // than rely on earlier clicks.
        companies().follow(me.getUserId(), 1);
        companies().follow(me.getUserId(), 4);
        companies().follow(me.getUserId(), 11);
        NoticeOtherActivity mine = open(NoticeOtherActivity.class);
        // ll_cancel leads to the list of followed companies. Company 11 is a service account, and
        // the assertFalse below shows it is kept out of this list.
        click(mine, R.id.ll_cancel);
        CompanyNoticeActivity notices = open(CompanyNoticeActivity.class, nextStarted(mine));
        waitUntil(() -> screen(notices).contains("启明教育"));
        assertTrue(screen(notices).contains("星河科技"));
        assertFalse(screen(notices).contains("星河科技服务号"));

        RecyclerView rows = notices.findViewById(R.id.rv);
        // Row 0 is company 1 and row 1 is company 4. Clicking row 1's avatar starts the company
        // page with extra 4.
        clickRow(rows, 1, R.id.iv_user);
        assertEquals(4, nextStarted(notices).getIntExtra("EXTRA_COMPANY_ID", 0));

        // The notice button on row 0 unfollows company 1 on the server; its row then leaves the
        // list, while company 4 stays followed.
        clickRow(rows, 0, R.id.tv_notice);
        waitUntil(() -> !companies().follows(me.getUserId(), 1));
        waitUntil(() -> !screen(notices).contains("星河科技"));
        assertTrue(companies().follows(me.getUserId(), 4));
    }

    @Test
    public void serviceAccountPageShowsItsArticles() {
        UserInfo me = login("13800000004");
        companies().follow(me.getUserId(), 11);
        NoticeOtherActivity mine = open(NoticeOtherActivity.class);
        // ll_cancel2 opens the same CompanyNoticeActivity, but listing service accounts, where
        // company 11 does show.
        click(mine, R.id.ll_cancel2);
        CompanyNoticeActivity notices = open(CompanyNoticeActivity.class, nextStarted(mine));
        waitUntil(() -> screen(notices).contains("星河科技服务号"));
        clickRow(notices.findViewById(R.id.rv), 0, R.id.iv_user);

        CompanyServiceActivity service = open(CompanyServiceActivity.class, nextStarted(notices));
        waitUntil(() -> screen(service).contains("星河科技2024春季校园招聘启动"));
        assertEquals("星河科技服务号", text(service, R.id.tv_top));
        assertTrue(screen(service).contains("走进星河：一天的工作是怎样的"));
        // The follow state loads separately from the articles, so the test waits for it rather
        // than asserting it at once.
        waitUntil(() -> "已关注".equals(text(service, R.id.tv_notice_user)));
    }

    @Test
    public void myCompanyPageShowsIntroBrandAndContent() {
        login("13800000005");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCompanyActivity.class);
        intent.putExtra("EXTRA_COMPANY_ID", 1);
        MyCompanyActivity page = open(MyCompanyActivity.class, intent);
        waitUntil(() -> screen(page).contains("星河科技专注企业级交易系统"));
        assertEquals("星河科技", text(page, R.id.tv_company));
        // The container pager holds the intro at index 0, the brand tags at 1 and the articles at
        // 2.
        page(page, R.id.container, 1);
        waitUntil(() -> screen(page).contains("技术驱动"));
        page(page, R.id.container, 2);
        waitUntil(() -> screen(page).contains("星河科技2024春季校园招聘启动"));
    }

    /** Collects the exceptions subscribers threw while the bus delivered an event. */
    public static class SubscriberFailures {
        final List<Throwable> thrown = new ArrayList<>();

        @Subscribe
        public void onEvent(SubscriberExceptionEvent event) {
            // EventBus posts a SubscriberExceptionEvent when a subscriber throws while handling an
            // event; each throwable is kept for the final assertion.
            thrown.add(event.throwable);
        }
    }

    @Test
    public void myCompanyPageOpenedAgainTakesTheEarlierCompanyEvent() {
        login("13800000009");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCompanyActivity.class);
        intent.putExtra("EXTRA_COMPANY_ID", 1);
        MyCompanyActivity first = open(MyCompanyActivity.class, intent);
        waitUntil(() -> screen(first).contains("星河科技专注企业级交易系统"));
        SubscriberFailures failures = new SubscriberFailures();
        // Registered only after the first page has loaded. Exceptions are therefore counted only
        // while the second page opens and shows its brand tab.
        EventBus.getDefault().register(failures);
        MyCompanyActivity again = open(MyCompanyActivity.class, intent);
        page(again, R.id.container, 1);
        waitUntil(() -> screen(again).contains("技术驱动"));
        EventBus.getDefault().unregister(failures);
        assertEquals(Collections.emptyList(), failures.thrown);
    }

    @Test
    public void companyMemoirsByTagOpenFromTheBrandDialog() {
        UserInfo me = login("13800000006");
        CompanyBiographyActivity page = open(CompanyBiographyActivity.class, biography(3));
        waitUntil(() -> text(page, R.id.tv_top).equals("锦程金融"));
        // ll_left opens the brand dialog. Row 1 of its list is a tag of company 3, so the started
        // intent carries company 3 and tag 403.
        click(page, R.id.ll_left);
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickRow(dialog.findViewById(R.id.rv_notice), 1, 0);

        Intent started = nextStarted(page);
        // The keys here are EXTRA_COMPANY and extra_tag, not the EXTRA_COMPANY_ID the company page
        // uses.
        assertEquals(3, started.getIntExtra("EXTRA_COMPANY", 0));
        assertEquals(403, started.getIntExtra("extra_tag", 0));
        CompanyMemoirWithTagActivity tagged = open(CompanyMemoirWithTagActivity.class, started);
        waitUntil(() -> screen(tagged).contains("管培生第一年在三个部门轮岗"));

        // A comment and an upvote of the row reach the server; a refresh loads the tag's memoirs again.
        RecyclerView rows = tagged.findViewById(R.id.rv_personal);
        comment(rows, 0, "轮岗很有收获");
        waitUntil(() -> comments(rows, 0).size() == 1);
        int memoirId = ((FirmMemoirAdapter) rows.getAdapter()).getMemoirInfos().get(0).getMemoirId();
        // Clicks the first tag inside memoir row 0, which upvotes that memoir's tag1 for this
        // user. The server count is expected to read 21 after this single click.
        clickRow(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_bottom), 0, 0);
        waitUntil(() -> companies().memoir(memoirId, me.getUserId()).getTag1().isActive());
        assertEquals(21, companies().memoir(memoirId, me.getUserId()).getTag1().getNum());
        ((SmartRefreshLayout) tagged.findViewById(R.id.srl)).autoRefresh();
        waitUntil(() -> screen(tagged).contains("管培生第一年在三个部门轮岗") && screen(tagged).contains("轮岗很有收获"));
    }

    @Test
    public void companyMemoirDetailShowsSimilarMemoirsAndTakesOneUpvotePerTag() {
        UserInfo me = login("13800000007");
        MemoirCompanyDetailActivity detail = open(MemoirCompanyDetailActivity.class, tapInFeed(feedTab(), CommentTest.COMPANY_MEMOIR, R.id.tv_desc));
        waitUntil(() -> screen(detail).contains("管培生第一年在三个部门轮岗"));
        assertTrue(screen(detail).contains("每周五下午的技术分享会"));
        // The similar list holds another memoir of the same company but not the memoir named in
        // this assertion.
        assertFalse(screen(detail).contains("第一次参加双十一"));

        RecyclerView brand = detail.findViewById(R.id.rv_brand);
        // The first brand row upvotes tag1; the server then reports the tag active for this user
        // with a count of 8.
        clickRow(brand, 0, 0);
        waitUntil(() -> companies().memoir(CommentTest.COMPANY_MEMOIR, me.getUserId()).getTag1().isActive());
        assertEquals(8, companies().memoir(CommentTest.COMPANY_MEMOIR, me.getUserId()).getTag1().getNum());
        // A second click on the same tag leaves the count at 8: one upvote per user per tag.
        clickRow(brand, 0, 0);
        waitUntil(() -> true);
        assertEquals(8, companies().memoir(CommentTest.COMPANY_MEMOIR, me.getUserId()).getTag1().getNum());
    }

    @Test
    public void infoRowsShowOnlyFilledFieldsAndUnknownCompaniesStayEmpty() {
        login("13800000008");
        CompanyBiographyActivity sparse = open(CompanyBiographyActivity.class, biography(4));
        waitUntil(() -> screen(sparse).contains("启明教育"));
        // Tab 1 shows info rows only for filled fields. Company 4 has phone and website filled but
        // no intro or culture.
        page(sparse, R.id.view_pager, 1);
        String shown = screen(sparse);
        assertTrue(shown.contains("公司电话") && shown.contains("公司网站"));
        assertFalse(shown.contains("公司介绍") || shown.contains("公司文化"));

        CompanyBiographyActivity unknown = open(CompanyBiographyActivity.class, biography(999));
        // On an unknown company, the follow click changes nothing: the title stays empty and the
        // label keeps its unfollowed text.
        click(unknown, R.id.tv_notice_user);
        waitUntil(() -> true);
        assertEquals("", text(unknown, R.id.tv_top));
        assertEquals("+ 关注", text(unknown, R.id.tv_notice_user));
    }
    @Test
    public void companyTagAndScalePickersShowTheirOptionsAndPostThePicks() {
        ApplyInfo.TagsBean picked = new ApplyInfo.TagsBean();
        picked.setTagId(411);
        picked.setTagName("扁平管理");
        Intent tags = new Intent(RuntimeEnvironment.getApplication(), CompanyYYTagActivity.class);
        // Opens the tag picker in its non-YY mode with tag 411 already picked, so the counter
        // starts at 1 of its cap of 12.
        tags.putExtra("EXTRA_IS_YY", false);
        tags.putExtra("EXTRA_APPLY", new ArrayList<>(Arrays.asList(picked)));
        CompanyYYTagActivity tagPicker = open(CompanyYYTagActivity.class, tags);
        waitUntil(() -> text(tagPicker, R.id.rb_rsl).equals("福利待遇"));
        assertEquals("企业文化", text(tagPicker, R.id.rb_xg));
        assertEquals("已选 1/12", text(tagPicker, R.id.tv_num));
        assertTrue(screen(tagPicker).contains("五险一金"));

        ScalePicks listener = new ScalePicks();
        List<ListScaleEvent> posted = listener.posted;
        // Registered before both scale pickers open, so their posts land in order: index 0 from
        // CompanyScaleActivity and index 1 from EnterpriseScaleActivity.
        EventBus.getDefault().register(listener);
        Intent scale = new Intent(RuntimeEnvironment.getApplication(), CompanyScaleActivity.class);
        scale.putExtra("extra_finances", new ArrayList<>(Arrays.asList(2)));
        scale.putExtra("extra_groups", new ArrayList<>(Arrays.asList(3)));
        CompanyScaleActivity scalePicker = open(CompanyScaleActivity.class, scale);
        // Picking row 1 appends 0 after the given 2, as the first post's firsts [2, 0] shows; the
        // groups [3] pass through unchanged.
        clickRow(scalePicker.findViewById(R.id.rv_scale), 1, 0);
        click(scalePicker, R.id.ll_add_scale);
        Intent limits = new Intent(RuntimeEnvironment.getApplication(), EnterpriseScaleActivity.class);
        limits.putExtra("extra_degrees", new ArrayList<>(Arrays.asList(1)));
        limits.putExtra("extra_experiences", new ArrayList<>(Arrays.asList(4)));
        // Saved without any pick, EnterpriseScaleActivity posts its extras as given: [1] and [4].
        click(open(EnterpriseScaleActivity.class, limits), R.id.ll_add_yy);
        EventBus.getDefault().unregister(listener);

        assertEquals(2, posted.size());
        assertEquals(Arrays.asList(2, 0), posted.get(0).getFirsts());
        assertEquals(Arrays.asList(3), posted.get(0).getSeconds());
        assertEquals(Arrays.asList(1), posted.get(1).getFirsts());
        assertEquals(Arrays.asList(4), posted.get(1).getSeconds());
        // After posting, the scale picker finishes itself.
        assertTrue(scalePicker.isFinishing());
    }
}
