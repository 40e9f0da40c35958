package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavik.zhizhuan.AppTest;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.body.ApplyBody;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Jobs;
import server.Profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The jobs tab: recommended jobs, one tab per job subscription, and the filter menu.
 */
public class TermFragmentTest extends AppTest {

    /**
     * Makes a job subscription through the app's own API client, as the subscription form sends
     * it: position, city, levels and one company tag.
     */
    public static void subscribe(int positionId, int cityId, String level) {
        ApplyBody body = new ApplyBody();
        body.setPositionId(positionId);
        body.setCityId(cityId);
        body.setLevels(Collections.singletonList(level));
        body.setTags(Collections.singletonList(401));
        assertEquals(200, ZZRetrofitManager.getInstance().addApplyInfo(body).toBlocking().first().code());
    }

    /**
     * Logs in as a user who has finished registering: his profile has a province, a city and tags
     * (the "my" tab reads them), on the server and as the app keeps it.
     */
    public static UserInfo signInRegistered(String phone) {
        return signIn(phone, "王", "明");
    }

    /** Opens the main screen as a logged-in user gets it: on the jobs tab. */
    public static TermFragment openJobTab() {
        MainActivity main = open(MainActivity.class);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TermFragment && !fragment.isHidden()) {
                return (TermFragment) fragment;
            }
        }
        throw new AssertionError("jobs tab not shown");
    }

    /** The shown text of each row of the list. */
    public static String rows(RecyclerView list) {
        return list.getVisibility() == View.VISIBLE ? screenText(list) : "";
    }

    /** The shown view with exactly that text under root, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown text under root as a user does: the nearest view that takes the click (the
     * text itself or the row holding it).
     */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + screenText(root));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The row of the list that shows the text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screenText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + screenText(list));
    }

    /** The filter lives in process-wide TagManager; a new process starts without one. */
    @Before
    public void noFilterYet() {
        TagManager.getInstance().setJobFilterBody(null);
        TagManager.getInstance().setJobInfo(null);
        TagManager.getInstance().clearSelectJob();
    }

    @Test
    public void jobTabShowsRecommendedJobsAndEachSubscriptionsJobs() {
        UserInfo user = signInRegistered("13900000021");
        subscribe(202, 101, "高级");
        subscribe(242, 401, "中级");
        TermFragment tab = openJobTab();

        waitUntil(() -> rows(tab.mRvHead).contains("星河科技"));
        String heads = rows(tab.mRvHead);
        assertTrue(heads, heads.contains("Java工程师 · 高级") && heads.contains("内容运营 · 中级"));
        assertFalse(heads, heads.contains("Java工程师 · 合伙人"));
        assertEquals(Arrays.asList(1, 4, 9), ids(tab.heads));

        // The subscription's own tab, then the filter within it.
        click(row(tab.mRvTab, "Java工程师"));
        waitUntil(() -> rows(tab.mRvRecommend).contains("星河科技"));
        assertEquals(Arrays.asList(1, 9), ids(tab.jobBeans));
        assertEquals(server.area(Jobs.class).job(9, user.getUserId()).getSalaryUp(), tab.jobBeans.get(1).getSalaryUp());

        click(withText(tab.mDropDownMenu, "筛选"));
        click(withText(tab.mDropDownMenu, "硕士"));
        click(tab.getView().findViewById(R.id.tv_save));
        waitUntil(() -> tab.jobBeans.size() == 1);
        assertEquals(9, tab.jobBeans.get(0).getJobId());
        assertEquals(server.area(Profiles.class).jobSubscriptions(user.getUserId()).get(0).getJobSubscriptionId(),
                (int) TagManager.getInstance().getJobFilterBody().getSubscriptionId());
        assertTrue(rows(tab.mRvRecommend).contains("35-55万/年"));
        assertFalse(rows(tab.mRvRecommend).contains("30-50万/年"));
    }

    /** The ids of the jobs the head list holds. */
    public static List<Integer> ids(List<TermInfo.JobBean> jobs) {
        List<Integer> ids = new ArrayList<>();
        for (TermInfo.JobBean job : jobs) {
            ids.add(job.getJobId());
        }
        return ids;
    }

    /** Opens the filter menu tab with that header, clicks the option and waits for the new list. */
    static void pick(TermFragment tab, String header, String option) {
        click(withText(tab.mDropDownMenu, header));
        List<TermInfo.JobBean> before = new ArrayList<>(tab.heads);
        click(withText(tab.mDropDownMenu, option));
        waitUntil(() -> !tab.heads.equals(before) || tab.empty_view.getVisibility() == View.VISIBLE);
    }

    @Test
    public void filterMenuNarrowsTheRecommendedJobsAndKeepsTheFilter() {
        UserInfo user = signInRegistered("13900000022");
        TermFragment tab = openJobTab();
        waitUntil(() -> tab.heads.size() == 9 && TagManager.getInstance().getJobInfo() != null);

        click(withText(tab.mDropDownMenu, "筛选"));
        click(withText(tab.mDropDownMenu, "硕士"));
        click(tab.getView().findViewById(R.id.tv_save));
        waitUntil(() -> tab.heads.size() == 3);

        List<Integer> expected = new ArrayList<>();
        for (TermInfo.JobBean job : server.area(Jobs.class).allJobs(user.getUserId())) {
            if ("硕士".equals(job.getDegree1().getName())) {
                expected.add(job.getJobId());
            }
        }
        assertEquals(expected, ids(tab.heads));
        assertEquals(Collections.singletonList(4), TagManager.getInstance().getJobFilterBody().getDegree());
        String shown = rows(tab.mRvHead);
        assertTrue(shown, shown.contains("产品经理 · 总监") && shown.contains("产品总监 · 合伙人"));
        assertFalse(shown, shown.contains("云帆电商"));
        assertFalse(tab.mDropDownMenu.isShowing());
        assertNotNull(withText(tab.mDropDownMenu, "多选"));
    }

    @Test
    public void rankAndTypeTabsFilterByOneNameAndAllClearsIt() {
        signInRegistered("13900000023");
        TermFragment tab = openJobTab();
        waitUntil(() -> tab.heads.size() == 9 && tab.levelAdapter.getItemCount() == 8 && tab.thirdAdapter.getItemCount() == 5);

        // 岗位职级 (the recruitment levels) sends the rank as the position: only the 总监 job.
        pick(tab, "岗位职级", "总监");
        assertEquals(Collections.singletonList(5), ids(tab.heads));
        assertEquals(Collections.singletonList("总监"), TagManager.getInstance().getJobFilterBody().getPosition());

        // 岗位类型 (the filter's level list) picks the job type; a partner type shows as 合伙人.
        pick(tab, "岗位类型", "技术合伙人");
        assertEquals(Collections.singletonList(6), ids(tab.heads));
        assertEquals(Collections.singletonList("技术合伙人"), TagManager.getInstance().getJobFilterBody().getLevel());
        assertNotNull(withText(tab.mDropDownMenu, "合伙人"));
        assertNotNull(withText(tab.mDropDownMenu, "岗位职级"));

        // 全部, the last entry, sends no type at all: every job again.
        pick(tab, "合伙人", "全部");
        assertEquals(9, tab.heads.size());
        assertEquals(null, TagManager.getInstance().getJobFilterBody().getLevel());

        // A rank no job has leaves the empty view.
        pick(tab, "岗位职级", "专家");
        assertEquals(View.VISIBLE, tab.empty_view.getVisibility());
    }
}
