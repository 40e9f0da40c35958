/*
 * Tests the pickers that job screens open, each filled from a list the server sends. The @Before
 * method resets the static and singleton state that holds picks, so every test starts with none.
 * openPicker opens a picker and waits until its first item has loaded. The level, position and
 * industry pickers refuse a fourth pick with a toast and keep three; the recruitment position
 * picker stores one pick and closes.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galsavik.zhizhuan.AppTest;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.manager.TagManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.galsavik.zhizhuan.mvp.ui.fragment.TermFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The pickers the job screens open: the lists they get from the server and their caps of three.
 */
public class JobPickersTest extends AppTest {

    /** The picks live in process-wide managers; a new process starts without any. */
    @Before
    public void noPicksYet() {
        // Static fields and singletons outlive a single test in the same JVM. Without this reset,
        // an earlier test's picks would count against the cap of three.
        TagManager.subJob = 0;
        TagManager.industryIndustry = 0;
        TagManager.getInstance().cleanLevelArray();
        TagManager.getInstance().clearJob();
        TagManager.getInstance().clearIndustry();
        // Nulling these means any value read later was set by this test's own picks.
        DataManager.getInstance().setLevels(null);
        DataManager.getInstance().setDataBean(null);
    }

    private static View content(Activity activity) {
        // Taps search only the activity's content view, so titles outside it cannot match an item
        // name.
        return activity.findViewById(android.R.id.content);
    }

    private static <A extends Activity> A openPicker(Class<A> type, String firstItem) {
        A picker = open(type, new Intent(RuntimeEnvironment.getApplication(), type));
        // Items come from the server, so the first item showing means the list has loaded.
        waitUntil(() -> screenText(content(picker)).contains(firstItem));
        return picker;
    }

    @Test
    public void pickersShowTheServersListsAndTakeAtMostThree() {
        signIn("13900000041", "王", "明");

        // Levels (/user/recruitment/level): the fourth pick is refused, save keeps three.
        LevelSelectActivity levels = openPicker(LevelSelectActivity.class, "事业合伙人");
        for (String name : new String[]{"初级", "中级", "高级", "专家"}) {
            // The fourth tap is refused with a toast, and saving stores the first three in the
            // order they were tapped.
            tap(content(levels), name);
        }
        assertEquals("最多只能选择3个标签", ShadowToast.getTextOfLatestToast());
        click(levels, R.id.ll_save);
        List<String> picked = new ArrayList<>();
        for (LevelInfo.DataBean level : DataManager.getInstance().getLevels()) {
            picked.add(level.getName());
        }
        assertEquals(Arrays.asList("初级", "中级", "高级"), picked);
        assertTrue(levels.isFinishing());

        // Positions for a subscription: three from the position tree, not a fourth.
        JobSubActivity jobs = openPicker(JobSubActivity.class, "产品与设计");
        // A leaf is reached by tapping a category, then a subcategory. The fourth leaf sits under
        // a different subcategory and is still refused, so the cap counts across branches.
        tap(content(jobs), "技术");
        tap(content(jobs), "后端开发");
        for (String name : new String[]{"Java工程师", "Python工程师", "Go工程师"}) {
            tap(content(jobs), name);
        }
        tap(content(jobs), "移动与前端");
        tap(content(jobs), "Android工程师");
        assertEquals("最多只能选择3个", ShadowToast.getTextOfLatestToast());
        assertEquals("已选岗位 (3/3)", text(jobs, R.id.text));

        // Industries for a subscription: the same cap.
        IndustrySubActivity industries = openPicker(IndustrySubActivity.class, "金融");
        // Four leaves in one category: the fourth is refused and the counter stops at 3/3.
        tap(content(industries), "互联网/IT");
        for (String name : new String[]{"互联网", "电子商务", "计算机软件", "网络游戏"}) {
            tap(content(industries), name);
        }
        assertEquals("最多只能选择3个", ShadowToast.getTextOfLatestToast());
        assertEquals("已选行业 (3/3)", text(industries, R.id.text));

        // Recruitment positions (/user/recruitment/position): one tap picks and closes.
        RJobSelectActivity position = openPicker(RJobSelectActivity.class, "产品经理");
        // One tap stores the position with id 222 in DataManager and closes the picker, with no
        // save button involved.
        tap(content(position), "产品经理");
        assertEquals(222, DataManager.getInstance().getDataBean().getPositionId());
        assertTrue(position.isFinishing());
    }
}
