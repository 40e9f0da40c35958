/*
 * Tests job subscriptions and memoir subscriptions through their screens, as a user whose profile
 * is complete enough to subscribe. A form row starts a picker activity or opens a dialog, the
 * picker's choice comes back to the form, and the form's save, update or delete button sends the
 * request, whose effect is read from the server's profiles. Some tests post the pickers' ListEvent
 * or StringEvent on EventBus directly or call the subscription adapter, to reach the form without
 * the picker screen. Row, tap, pick, toast and status helpers come from the base classes.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.StringEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;

import server.Memoirs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job subscriptions (list with the work status header, add, edit, delete with their pickers) and
 * memoir subscriptions (industries, positions, workplace and employer tags).
 */
public class SubscriptionsTest extends ProfileTestBase {

    private static final String PHONE = "13500000001";

    /** A user whose profile has tags, work and education, so he may subscribe to jobs. */
    static UserInfo signInComplete() {
        // The lambda fills the stored user before sign-in: one tag, one job and one school, in
        // mutable lists.
        return signInWithPlace(PHONE, user -> {
            UserInfo.TagsBean tag = new UserInfo.TagsBean();
            tag.setTagId(303);
            tag.setTagName("编程");
            user.getTags().add(tag);
            UserInfo.AffiliationsBean job = new UserInfo.AffiliationsBean();
            job.setName("星河科技");
            job.setPositionName("Android工程师");
            user.setAffiliations(new ArrayList<>(Arrays.asList(job)));
            UserInfo.EducationsBean school = new UserInfo.EducationsBean();
            school.setInstituteName("江南大学");
            user.setEducations(new ArrayList<>(Arrays.asList(school)));
        });
    }

    /** Opens the screen a row of the form list starts. */
    private static <A extends Activity> A openFromRow(Class<A> type, Activity form, int list, int position) {
        // Tapping the row starts the screen; its intent is taken from the form so the extras the
        // form set are kept.
        click(row(form, list, position));
        return open(type, nextStarted(form));
    }

    private static String rowText(Activity form, int list, int position) {
        // A form row shows its chosen value in tv_brand.
        return text(row(form, list, position), R.id.tv_brand);
    }

    @Test
    public void aJobSubscriptionIsAddedListedEditedAndDeleted() {
        UserInfo me = signInComplete();
        ManagerYYActivity manager = open(ManagerYYActivity.class);
        click(manager, R.id.ll_manager_yy);
        AddYYActivity add = open(AddYYActivity.class, nextStarted(manager));
        // Positions and cities must be loaded before the rows can resolve picks into ids and
        // cities.
        waitUntil(() -> add.addYYAdapter.getPositions().size() > 0 && add.addYYAdapter.getCityInfos().size() > 0);

        RJobSelectActivity position = openFromRow(RJobSelectActivity.class, add, R.id.rv_add, 0);
        waitUntil(() -> rows(position, R.id.rv_first) > 0);
        tapTag(position, R.id.rv_first, "Android工程师");
        // Two levels are picked, and both are expected to be stored in that order.
        LevelSelectActivity levels = openFromRow(LevelSelectActivity.class, add, R.id.rv_add, 1);
        waitUntil(() -> rows(levels, R.id.rv_first) > 0);
        tapTag(levels, R.id.rv_first, "高级");
        tapTag(levels, R.id.rv_first, "专家");
        click(levels, R.id.ll_save);
        click(row(add, R.id.rv_add, 2));
        // Row 2 opens a picker dialog rather than a screen; these choices give 浙江省杭州市, as the next
        // assertions show.
        pick(3, 0);
        CompanyYYTagActivity tags = openFromRow(CompanyYYTagActivity.class, add, R.id.rv_add, 3);
        waitUntil(() -> rows(tags, R.id.rv_tab_inside_rsl) > 0);
        tapTag(tags, R.id.rv_tab_inside_rsl, "五险一金");
        tapTag(tags, R.id.rv_tab_inside_rsl, "弹性工作");
        click(tags, R.id.tv_next);
        click(row(add, R.id.rv_add, 4));
        // Row 4 is the salary; its shown text is kept to compare with the stored range.
        pick(2, 1);
        assertEquals("Android工程师", rowText(add, R.id.rv_add, 0));
        assertEquals("浙江省杭州市", rowText(add, R.id.rv_add, 2));
        String salary = rowText(add, R.id.rv_add, 4);
        click(add, R.id.ll_add_yy);
        waitUntil(add::isFinishing);

        ApplyInfo added = profiles().jobSubscriptions(me.getUserId()).get(0);
        // 206 is the position id the server holds for Android工程师.
        assertEquals(206, added.getPosition().getPositionId());
        assertEquals(Arrays.asList("高级", "专家"), added.getLevels());
        assertEquals("杭州市", added.getCity().getCityName());
        assertEquals("五险一金", added.getTags().get(0).getTagName());
        assertEquals(2, added.getTags().size());
        // The row shows the range as down~up万, for example lower 20 and upper 30 would show
        // "20~30万".
        assertEquals(salary, added.getSalaryDown() + "~" + added.getSalaryUp() + "万");

        ManagerYYActivity list = open(ManagerYYActivity.class);
        // Two rows: the work status header and the one subscription, so the subscription is row 1.
        waitUntil(() -> rows(list, R.id.rv_manager) == 2);
        assertEquals("[杭州市]", text(row(list, R.id.rv_manager, 1), R.id.tv_top));
        // Levels are joined with " · ".
        assertEquals("高级 · 专家", text(row(list, R.id.rv_manager, 1), R.id.tv_bottom));
        EditYYActivity edit = openFromRow(EditYYActivity.class, list, R.id.rv_manager, 1);
        // The edit form needs its five rows and the city list before the city picker can be used.
        waitUntil(() -> rows(edit, R.id.rv_add) == 5 && edit.editYYAdapter.getCityInfos().size() > 0);
        click(row(edit, R.id.rv_add, 2));
        pick(2, 0);
        click(edit, R.id.tv_update);
        waitUntil(edit::isFinishing);
        List<ApplyInfo> stored = profiles().jobSubscriptions(me.getUserId());
        // The update replaced the subscription rather than adding a second one.
        assertEquals(1, stored.size());
        assertEquals("广州市", stored.get(0).getCity().getCityName());
        assertEquals(Arrays.asList("高级", "专家"), stored.get(0).getLevels());

        ManagerYYActivity again = open(ManagerYYActivity.class);
        waitUntil(() -> rows(again, R.id.rv_manager) == 2);
        assertEquals("[广州市]", text(row(again, R.id.rv_manager, 1), R.id.tv_top));
        // Only the levels changed: the stored city stays.
        EditYYActivity levelsOnly = openFromRow(EditYYActivity.class, again, R.id.rv_manager, 1);
        // The level screen keeps its earlier picks, so tapping 高级 again deselects it, leaving 专家.
        LevelSelectActivity fewer = openFromRow(LevelSelectActivity.class, levelsOnly, R.id.rv_add, 1);
        waitUntil(() -> rows(fewer, R.id.rv_first) > 0);
        tapTag(fewer, R.id.rv_first, "高级");
        click(fewer, R.id.ll_save);
        click(levelsOnly, R.id.tv_update);
        waitUntil(levelsOnly::isFinishing);
        assertEquals(Arrays.asList("专家"), profiles().jobSubscriptions(me.getUserId()).get(0).getLevels());
        assertEquals("广州市", profiles().jobSubscriptions(me.getUserId()).get(0).getCity().getCityName());
        // The edit form opens again from the same list row.
        EditYYActivity delete = openFromRow(EditYYActivity.class, again, R.id.rv_manager, 1);
        click(delete, R.id.tv_delete);
        waitUntil(delete::isFinishing);
        assertTrue(profiles().jobSubscriptions(me.getUserId()).isEmpty());
    }

    @Test
    public void anEditFormOpenedWithoutASubscriptionIgnoresTapsOnItsRecordRows() {
        EditYYActivity edit = open(EditYYActivity.class);
        for (int row : new int[]{0, 1, 3}) {
            // Rows 0, 1 and 3 would start the position, level and tag screens, but without a
            // subscription nothing starts.
            click(row(edit, R.id.rv_add, row));
        }
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void memoirSubscriptionsAreChosenOnTheirFourRowsAndShownAgain() {
        UserInfo me = signInComplete();
        SubscriptionActivity subscription = open(SubscriptionActivity.class);
        waitUntil(() -> rows(subscription, R.id.rv_content) == 4);

        IndustrySubActivity industries = openFromRow(IndustrySubActivity.class, subscription, R.id.rv_content, 0);
        waitUntil(() -> rows(industries, R.id.rv_first) > 0);
        // Row 1 of the first list picks an industry group; its industries then show in the second
        // list.
        click(row(industries, R.id.rv_first, 1));
        tapTag(industries, R.id.rv_second, "银行");
        tapTag(industries, R.id.rv_second, "保险");
        click(industries, R.id.tv_save);
        SubscriptionTagActivity tags = openFromRow(SubscriptionTagActivity.class, subscription, R.id.rv_content, 2);
        waitUntil(() -> rows(tags, R.id.rv_tab_inside_rsl) > 0);
        tapTag(tags, R.id.rv_tab_inside_rsl, "项目管理");
        click(tags, R.id.ll_next);
        CompanyTagActivity employer = openFromRow(CompanyTagActivity.class, subscription, R.id.rv_content, 3);
        waitUntil(() -> rows(employer, R.id.rv_tab_inside_rsl) > 0);
        tapTag(employer, R.id.rv_tab_inside_rsl, "年终奖");
        // Row 1, positions, is left unchosen, so positions stay empty on the server.
        click(employer, R.id.ll_next);

        // Waits for the last save, the employer tags, to reach the server.
        waitUntil(() -> profiles().memoirSubscription(me.getUserId()).getCompanyTags().size() == 1);
        MemiorSubscriptionInfo stored = profiles().memoirSubscription(me.getUserId());
        // 111 and 113 are the ids the server holds for 银行 and 保险.
        assertEquals(Arrays.asList(111, 113), Arrays.asList(stored.getIndustries().get(0).getIndustryId(),
                stored.getIndustries().get(1).getIndustryId()));
        assertEquals("项目管理", stored.getTags().get(0).getTagName());
        assertEquals("年终奖", stored.getCompanyTags().get(0).getTagName());
        assertTrue(stored.getPositions().isEmpty());

        SubscriptionActivity again = open(SubscriptionActivity.class);
        // A fresh screen loads the saved choices back from the server.
        waitUntil(() -> screenText(again.getWindow().getDecorView()).contains("保险"));
        String shown = screenText(again.getWindow().getDecorView());
        assertTrue(shown, shown.contains("银行") && shown.contains("项目管理") && shown.contains("年终奖"));

        // The feed puts a memoir with a subscribed tag (项目管理, 302) before newer ones without.
        Memoirs memoirs = server.area(Memoirs.class);
        // The matching memoir is added first, so it is the older one and must still come first.
        int matching = memoirs.add(me.getUserId(), "项目", Arrays.asList(302), Collections.emptyMap()).memoirId;
        memoirs.add(me.getUserId(), "其他", Arrays.asList(301), Collections.emptyMap());
        List<SimilarMemoirInfo> feed = ZZRetrofitManager.getInstance().loadMemoirInfo().toBlocking().first();
        assertEquals(matching, feed.get(0).getMemoirId());
    }

    private static List<Tree> trees(int... ids) {
        List<Tree> trees = new ArrayList<>();
        for (int id : ids) {
            // Only the tag id matters to the receivers; the label is left empty.
            Tree tree = new Tree("");
            tree.setTag(id);
            trees.add(tree);
        }
        return trees;
    }

    @Test
    public void pickersKeepTheirCapsAndListEventsReachTheRightSubscription() {
        UserInfo me = signInComplete();
        SubscriptionActivity subscription = open(SubscriptionActivity.class);
        waitUntil(() -> rows(subscription, R.id.rv_content) == 4);

        // Three industries at most; the fourth tap is refused, and type 18 subscribes industries.
        IndustryRYYActivity industries = open(IndustryRYYActivity.class,
                new Intent(subscription, IndustryRYYActivity.class).putExtra("EXTRA_IS_ADD", false));
        waitUntil(() -> rows(industries, R.id.rv_first) > 3);
        for (String name : new String[]{"互联网", "电子商务", "银行", "保险"}) {
            tapTag(industries, R.id.rv_first, name);
        }
        // The fourth tap, 保险, is refused, and saving stores the first three.
        assertEquals("最多只能选择3个", toast());
        click(industries, R.id.tv_save);
        waitUntil(() -> profiles().memoirSubscription(me.getUserId()).getIndustries().size() == 3);

        // Types 19, 20 and 21 go to positions, workplace tags and employer tags; a ListEvent
        // without a type (as the brand screen posts it) changes none.
        EventBus.getDefault().post(new ListEvent(trees(202, 206), 19));
        EventBus.getDefault().post(new ListEvent(trees(301), 20));
        EventBus.getDefault().post(new ListEvent(trees(401, 402, 403), 21));
        EventBus.getDefault().post(new ListEvent(trees(311)));
        // Waiting on the employer tags, the last typed event, means the earlier ones have been
        // handled too.
        waitUntil(() -> profiles().memoirSubscription(me.getUserId()).getCompanyTags().size() == 3);
        MemiorSubscriptionInfo stored = profiles().memoirSubscription(me.getUserId());
        assertEquals(2, stored.getPositions().size());
        // Tag 301 is stored as 数据分析; tag 311 from the untyped event is not stored.
        assertEquals("数据分析", stored.getTags().get(0).getTagName());
        assertEquals(1, stored.getTags().size());

        // The server refuses more than three positions or twelve tags.
        assertEquals(400, httpCode(() -> ZZRetrofitManager.getInstance()
                .loadMemoirType(Arrays.asList(202, 203, 204, 206), 19).toBlocking().first()));
        assertEquals(2, profiles().memoirSubscription(me.getUserId()).getPositions().size());

        // Twelve tags at most on a job subscription's tag screen.
        CompanyYYTagActivity tags = open(CompanyYYTagActivity.class,
                new Intent(subscription, CompanyYYTagActivity.class).putExtra("EXTRA_IS_YY", false));
        waitUntil(() -> rows(tags, R.id.rv_tab_inside_rsl) > 0);
        // 5 + 4 + 3 + 1 = 13 taps across the four tabs, one more than the cap, so 上市公司 is refused.
        String[][] tabs = {{"五险一金", "年终奖", "带薪年假", "弹性工作", "免费午餐"},
                {"扁平管理", "氛围活跃", "技术驱动", "注重培训"}, {"地铁周边", "办公舒适", "团队年轻"}, {"上市公司"}};
        int[] tabIds = {R.id.rb_rsl, R.id.rb_xg, R.id.rb_jzg, R.id.rb_gw};
        int[] listIds = {R.id.rv_tab_inside_rsl, R.id.rv_tab_inside_xg, R.id.rv_tab_inside_jzg, R.id.rv_tab};
        for (int tab = 0; tab < tabs.length; tab++) {
            ((RadioButton) tags.findViewById(tabIds[tab])).setChecked(true);
            for (String name : tabs[tab]) {
                tapTag(tags, listIds[tab], name);
            }
        }
        assertEquals("已选 12/12", text(tags, R.id.tv_num));
        assertEquals("最多只能添加12个标签", toast());
    }

    @Test
    public void aJobSubscriptionWithoutASalaryIsRefused() {
        UserInfo me = signInComplete();
        AddYYActivity add = open(AddYYActivity.class);
        waitUntil(() -> add.addYYAdapter.getPositions().size() > 0 && add.addYYAdapter.getCityInfos().size() > 0);
        RJobSelectActivity position = openFromRow(RJobSelectActivity.class, add, R.id.rv_add, 0);
        waitUntil(() -> rows(position, R.id.rv_first) > 0);
        tapTag(position, R.id.rv_first, "Android工程师");
        // The levels as the level screen posts them (that screen keeps its picks for later visits).
        EventBus.getDefault().post(new StringEvent(Arrays.asList("高级")));
        click(row(add, R.id.rv_add, 2));
        pick(3, 0);
        CompanyYYTagActivity tags = openFromRow(CompanyYYTagActivity.class, add, R.id.rv_add, 3);
        waitUntil(() -> rows(tags, R.id.rv_tab_inside_rsl) > 0);
        tapTag(tags, R.id.rv_tab_inside_rsl, "五险一金");
        click(tags, R.id.tv_next);

        click(add, R.id.ll_add_yy);
        // The form checks the salary before sending, so nothing is stored.
        assertEquals("请选择薪资", toast());
        assertTrue(profiles().jobSubscriptions(me.getUserId()).isEmpty());
    }

    @Test
    public void anIndustryPickOnTheRowsKeepsThePositionsPickedBeforeIt() {
        signInComplete();
        SubscriptionActivity subscription = open(SubscriptionActivity.class);
        // The adapter's calls need the loaded subscription first.
        waitUntil(() -> subscription.subAdapter.getMemiorSubscriptionInfo() != null);
        row(subscription, R.id.rv_content, 3);
        // gw sets the positions, then hy sets the industries, calling the adapter directly.
        subscription.subAdapter.gw(trees(202, 206));
        subscription.subAdapter.hy(trees(111));
        assertEquals("行业选择 (1/3)", text(row(subscription, R.id.rv_content, 0), R.id.tv_content));
        // The later industry pick leaves the two positions chosen before it in place.
        assertEquals("岗位选择 (2/3)", text(row(subscription, R.id.rv_content, 1), R.id.tv_content));
    }
}
