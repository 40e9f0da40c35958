/*
 * Drives a job's detail screen and the favourite job lists against the test server's Jobs area.
 * The first test reaches the detail from the job tab through TermFragmentTest's helpers and
 * toggles the favourite twice. It checks the detail's icon, the server's favourite ids and the
 * JobBean held by the tab's adapter, then checks the report dialog and the screens the chain and
 * chat buttons start. The second test adds two favourites through the app's Retrofit client,
 * checks their order in the favourite list, unfavours one from its detail, and confirms the server
 * and the collection list both drop it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsavik.zhizhuan.AppTest;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.JobBody;
import com.galsavik.zhizhuan.mvp.ui.adapter.RecommendAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.FavoriteJobFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.TermFragment;
import com.galsavik.zhizhuan.view.ShareDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import server.Jobs;

import static com.galsavik.zhizhuan.mvp.ui.fragment.TermFragmentTest.openJobTab;
import static com.galsavik.zhizhuan.mvp.ui.fragment.TermFragmentTest.row;
import static com.galsavik.zhizhuan.mvp.ui.fragment.TermFragmentTest.rows;
import static com.galsavik.zhizhuan.mvp.ui.fragment.TermFragmentTest.signInRegistered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A job's detail (favourite, unfavourite, report, chain, chat) and the favourite job lists.
 */
public class JobDetailTest extends AppTest {

    private static String started(android.app.Activity from) {
        // Only the class of the started screen is compared, since the test checks which screen a
        // button opens, not its extras.
        return nextStarted(from).getComponent().getClassName();
    }

    @Test
    public void jobDetailFromTheJobTabFavouritesReportsAndOpensChainAndChat() {
        UserInfo user = signInRegistered("13900000031");
        TermFragment tab = openJobTab();
        RecyclerView heads = tab.getView().findViewById(R.id.rv_head);
        waitUntil(() -> rows(heads).contains("产品经理 · 总监"));
        click(row(heads, "产品经理 · 总监"));
        RecommendDetailActivity detail = open(RecommendDetailActivity.class, nextStarted(tab.getActivity()));
        assertEquals("产品经理 · 总监", text(detail, R.id.tv_pos));
        assertEquals("50-80万/年", text(detail, R.id.tv_money));
        assertEquals("锦程金融", text(detail, R.id.tv_top));
        assertFalse(detail.findViewById(R.id.iv_collection).isSelected());

        click(detail, R.id.ll_collection);
        waitUntil(() -> detail.findViewById(R.id.iv_collection).isSelected());
        // The job picked by its title has id 5, so the server now holds exactly that one
        // favourite.
        assertEquals(Collections.singletonList(5), server.area(Jobs.class).favoriteIds(user.getUserId()));
        TermInfo.JobBean inList = null;
        // Keeps the last bean with id 5 from the tab's own adapter list. The later assertions read
        // this same object, so they see the detail screen's change to it without a reload; if none
        // matches, inList stays null and the assertion throws.
        for (TermInfo.JobBean job : ((RecommendAdapter) heads.getAdapter()).getRecommendInfo()) {
            inList = job.getJobId() == 5 ? job : inList;
        }
        assertTrue(inList.isFavorite());

        click(detail, R.id.ll_collection);
        waitUntil(() -> !detail.findViewById(R.id.iv_collection).isSelected());
        assertTrue(server.area(Jobs.class).favoriteIds(user.getUserId()).isEmpty());
        assertFalse(inList.isFavorite());

        // The report entry opens the share dialog.
        click(detail, R.id.ll_report);
        // The report button shows a ShareDialog rather than starting a screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(detail, R.id.tv_nt);
        assertEquals(NewChainActivity.class.getName(), started(detail));
        click(detail, R.id.tv_chat);
        assertEquals(ChatActivity.class.getName(), started(detail));
    }

    @Test
    public void favouriteJobsListThemLatestFirstAndUnfavouringDropsOne() {
        UserInfo user = signInRegistered("13900000032");
        for (int jobId : new int[]{5, 7}) {
            // Adds job 5, then job 7, blocking on each call and expecting HTTP 200. Job 7 is
            // therefore the latest favourite.
            assertEquals(200, ZZRetrofitManager.getInstance().addFavoriteJob(new JobBody(jobId)).toBlocking().first().code());
        }

        MyFavoriteActivity favorites = open(MyFavoriteActivity.class);
        FavoriteJobFragment page = null;
        // Keeps the last FavoriteJobFragment found; page stays null if the fragment manager holds
        // none.
        for (Fragment fragment : favorites.getSupportFragmentManager().getFragments()) {
            page = fragment instanceof FavoriteJobFragment ? (FavoriteJobFragment) fragment : page;
        }
        ((ViewPager) favorites.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView list = page.getView().findViewById(R.id.rv_job);
        waitUntil(() -> rows(list).contains("锦程金融"));
        String shown = rows(list);
        // Job 7's title comes before job 5's, so the list puts the latest favourite first.
        assertTrue(shown, shown.indexOf("产品总监 · 合伙人") < shown.indexOf("产品经理 · 总监"));

        click(row(list, "产品经理 · 总监"));
        RecommendDetailActivity detail = open(RecommendDetailActivity.class, nextStarted(favorites));
        // Opened from the favourites, the detail starts with its favourite icon selected.
        assertTrue(detail.findViewById(R.id.iv_collection).isSelected());
        click(detail, R.id.ll_collection);
        waitUntil(() -> !detail.findViewById(R.id.iv_collection).isSelected());
        assertEquals(Collections.singletonList(7), server.area(Jobs.class).favoriteIds(user.getUserId()));

        MyCollectActivity collect = open(MyCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class));
        RecyclerView collected = collect.findViewById(R.id.rv_collect);
        // The collection list shows the company of each remaining favourite: job 7's company
        // shows, and job 5's no longer does.
        waitUntil(() -> rows(collected).contains("启明教育"));
        assertFalse(rows(collected).contains("锦程金融"));
        assertEquals(View.VISIBLE, collected.getVisibility());
        assertEquals(Arrays.asList(7), server.area(Jobs.class).favoriteIds(user.getUserId()));
    }
}
