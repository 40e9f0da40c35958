/*
 * Drives the app's social screens and API against the test server: helpers register users straight
 * into the server's account store and give them work and education entries, then each test opens
 * activities, taps views and waits until the server's follow, block and hide state or the screen
 * matches. The Social area is both seeded and read back, so a test can set up a follow without the
 * UI and check the result of a tap without reading views. Some tests call the app's Retrofit
 * client directly and block on the first value of its observable to check status codes and chain
 * results. Answers arrive asynchronously, so checks sit inside waitUntil.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galsavik.zhizhuan.AppTest;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.ChainCompanyBody;
import com.galsavik.zhizhuan.entity.body.DestIdBody;
import com.galsavik.zhizhuan.entity.body.SameUserBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.ui.adapter.FolloweeAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.MemoirAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.PersonalBrandFragment;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.galsavik.zhizhuan.util.ScreenUtils;
import com.galsavik.zhizhuan.view.ChainView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import server.Memoirs;
import server.Reminders;
import server.Social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Following users and the follow lists, blocking and hiding, connection chains.
 */
public class SocialTest extends AppTest {

    /**
     * Target company id shared by the work entries and the chain screens' extras, so both sides
     * refer to the same company.
     */
    static final int COMPANY = 900;

    /** A registered user with a finished profile, not logged in here. */
    static UserInfo user(String phone, String lastName, String firstName) {
        // The user is registered with the shared PASSWORD, encoded by SHA1Util, so logIn(phone)
        // and signIn can sign him in later.
        UserInfo user = server.accounts.addUser(phone, SHA1Util.encode(PASSWORD));
        user.setLastName(lastName);
        user.setFirstName(firstName);
        // These must be mutable lists, not null: work and study append to them.
        user.setAffiliations(new ArrayList<>());
        user.setEducations(new ArrayList<>());
        return user;
    }

    /** A work entry, as the profile screens store it. */
    static void work(UserInfo user, int companyId, String company, String position) {
        UserInfo.AffiliationsBean work = new UserInfo.AffiliationsBean();
        // The entry carries its owner's id; colleagues are matched by companyId, or by name when
        // an entry's id is 0, as chainRulesAndFollowErrors expects.
        work.setUserId(user.getUserId());
        work.setCompanyId(companyId);
        work.setName(company);
        work.setPositionName(position);
        // The entry is added to the object addUser returned, with no request; the chain tests rely
        // on the server seeing it.
        user.getAffiliations().add(work);
    }

    /** An education entry, as the profile screens store it. */
    static void study(UserInfo user, int instituteId, String institute) {
        UserInfo.EducationsBean education = new UserInfo.EducationsBean();
        education.setUserId(user.getUserId());
        education.setInstituteId(instituteId);
        education.setInstituteName(institute);
        user.getEducations().add(education);
    }

    /**
     * Follows are stored as follow(follower, followee); isBlocked takes the blocker first and
     * isHidden the viewer who no longer sees.
     */
    static Social social() {
        return server.area(Social.class);
    }

    static String shown(Activity activity) {
        // All text under the decor view, so names can be found in any part of the window.
        return screenText(activity.getWindow().getDecorView());
    }

    static Intent intent(Class<?> screen) {
        // An explicit intent, used to pass screen extras such as EXTRA_COMPANY or EXTRA_USER.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Signs in a user who lives somewhere, as the registration steps leave him (the main screen reads it). */
    static UserInfo signInWithPlace(String phone, String lastName, String firstName) {
        UserInfo user = user(phone, lastName, firstName);
        UserInfo.ProvinceBean province = new UserInfo.ProvinceBean();
        province.setProvinceName("北京市");
        UserInfo.CityBean city = new UserInfo.CityBean();
        city.setCityName("北京市");
        user.setProvince(province);
        user.setCity(city);
        // Sign-in comes after the place is set on the stored user.
        logIn(phone);
        return user;
    }

    @Test
    public void followOnAMemoirShowsInTheFollowListsAndUnfollowThere() {
        UserInfo me = signInWithPlace("13900000001", "王", "明");
        UserInfo li = user("13900000002", "李", "四");
        server.area(Memoirs.class).add(li.getUserId(), "李四的故事", Collections.singletonList(301), Collections.emptyMap());

        // The only memoir in the store is Li's, so the feed's first row is his.
        MainActivity main = open(MainActivity.class);
        RecyclerView feed = feed(main);
        waitUntil(() -> feed.getChildCount() > 0);
        // Tapping the description starts MemoirDetailActivity; nextStarted(main) hands over that
        // intent so the detail screen opens with the memoir's extras.
        feed.getChildAt(0).findViewById(R.id.tv_desc).performClick();
        MemoirDetailActivity detail = open(MemoirDetailActivity.class, nextStarted(main));
        // The button reads "+ 关注" while not following and "已关注" after the follow request succeeds.
        waitUntil(() -> text(detail, R.id.tv_notice).equals("+ 关注"));
        click(detail, R.id.ll_notice);
        waitUntil(() -> text(detail, R.id.tv_notice).equals("已关注"));
        assertTrue(social().follows(me.getUserId(), li.getUserId()));
        // A follow leaves a FOLLOW reminder as the followee's first message.
        assertEquals(Reminders.FOLLOW, server.area(Reminders.class).messages(li.getUserId()).get(0).getType());

        // 我的关注: the followee on the first page, and on the mutual page once he follows back.
        social().follow(li.getUserId(), me.getUserId());
        MyNoticeActivity mine = open(MyNoticeActivity.class);
        // Two occurrences of the name, one on each page, give three pieces; for example "…李四…李四…"
        // splits into 3 when text follows the second one.
        waitUntil(() -> shown(mine).split("李四").length == 3);

        // The people I follow, each with its button: tapping 已关注 unfollows.
        NoticeOtherActivity following = open(NoticeOtherActivity.class);
        RecyclerView list = following.findViewById(R.id.rv);
        // Exactly one row, and it is Li, since he is the only person followed.
        waitUntil(() -> list.getChildCount() == 1 && screenText(list).contains("李四"));
        click(list.getChildAt(0).findViewById(R.id.tv_notice));
        // The server's state is checked, not the button text, so this proves the unfollow request
        // went out.
        waitUntil(() -> !social().follows(me.getUserId(), li.getUserId()));
    }

    @Test
    public void followersListFollowsBack() {
        UserInfo me = signIn("13900000001", "王", "明");
        UserInfo li = user("13900000002", "李", "四");
        // Li follows me, which gives my followers list exactly one row.
        social().follow(li.getUserId(), me.getUserId());

        OtherNoticeMeActivity followers = open(OtherNoticeMeActivity.class);
        RecyclerView list = followers.findViewById(R.id.rv);
        waitUntil(() -> list.getChildCount() == 1);
        assertTrue(screenText(list).contains("李四"));
        // The row's button follows the follower back.
        click(list.getChildAt(0).findViewById(R.id.tv_notice));
        waitUntil(() -> social().follows(me.getUserId(), li.getUserId()));
    }

    @Test
    public void blockAndHideFromTheFeedThenUndoInTheLists() {
        UserInfo me = signInWithPlace("13900000001", "王", "明");
        UserInfo li = user("13900000002", "李", "四");
        UserInfo zhang = user("13900000003", "张", "三");
        Memoirs memoirs = server.area(Memoirs.class);
        memoirs.add(li.getUserId(), "李四的故事", Collections.singletonList(301), Collections.emptyMap());

        MainActivity main = open(MainActivity.class);
        RecyclerView feed = feed(main);
        waitUntil(() -> feed.getChildCount() > 0);
        // The row's close button opens a dialog; tv_no_look chooses blocking and tv_right confirms
        // in the second dialog.
        click(feed.getChildAt(0).findViewById(R.id.ll_close));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_look));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        waitUntil(() -> social().isBlocked(me.getUserId(), li.getUserId()));
        // The blocked author's memoir leaves the open feed's data, not only the screen.
        assertFalse(contents(feed).contains("李四的故事"));
        RecyclerView again = feed(open(MainActivity.class));
        // Waiting for any rows first keeps the next check from passing on a feed that has not
        // loaded yet.
        waitUntil(() -> again.getAdapter() != null && again.getAdapter().getItemCount() > 0);
        // A freshly opened feed also omits it, so the server filters it too.
        assertFalse(contents(again).contains("李四的故事"));

        // "不给Ta看": my memoirs leave Zhang's feed.
        Memoirs.Memoir mine = memoirs.add(me.getUserId(), "我的故事", Collections.singletonList(301), Collections.emptyMap());
        memoirs.add(zhang.getUserId(), "张三的故事", Collections.singletonList(301), Collections.emptyMap());
        RecyclerView third = feed(open(MainActivity.class));
        waitUntil(() -> third.getChildCount() > 1);
        // The order of my row and Zhang's is not fixed, so the row is chosen by its text.
        View zhangRow = screenText(third.getChildAt(0)).contains("张三") ? third.getChildAt(0) : third.getChildAt(1);
        click(zhangRow.findViewById(R.id.ll_close));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_see));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        // Hiding from Zhang stores Zhang as the viewer and me as the hidden author.
        waitUntil(() -> social().isHidden(zhang.getUserId(), me.getUserId()));
        // The server then treats my memoir as not visible to Zhang.
        assertFalse(memoirs.visible(mine, zhang.getUserId()));

        NewBlockActivity lists = open(NewBlockActivity.class);
        RecyclerView blocked = lists.findViewById(R.id.rv_block);
        waitUntil(() -> blocked.getChildCount() == 1);
        assertTrue(screenText(blocked).contains("李四"));
        ViewPager pager = lists.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        RecyclerView hidden = lists.findViewById(R.id.rv_hide);
        waitUntil(() -> hidden.getChildCount() == 1);
        assertTrue(screenText(hidden).contains("张三"));

        // ll_right on each row undoes that block or hide.
        click(blocked.getChildAt(0).findViewById(R.id.ll_right));
        click(hidden.getChildAt(0).findViewById(R.id.ll_right));
        waitUntil(() -> !social().isBlocked(me.getUserId(), li.getUserId())
                && !social().isHidden(zhang.getUserId(), me.getUserId()));
        // The rows also leave both adapters once the answers arrive.
        waitUntil(() -> blocked.getAdapter().getItemCount() == 0 && hidden.getAdapter().getItemCount() == 0);
    }

    @Test
    public void twoUsersUnblockedAndTwoUnhiddenOneRightAfterTheOtherAreAllGone() {
        // Each second tap comes before the first answer; each answer removes its own row.
        UserInfo me = signInWithPlace("13900000001", "王", "明");
        List<UserInfo> others = Arrays.asList(user("13900000002", "李", "四"), user("13900000003", "张", "三"));
        ZZRetrofitManager api = ZZRetrofitManager.getInstance();
        for (UserInfo other : others) {
            // Blocking and hiding are seeded through the app's client as me, so each of them must
            // answer 200.
            assertEquals(200, api.block(new UserBody(other.getUserId())).toBlocking().first().code());
            assertEquals(200, api.hide(new UserBody(other.getUserId())).toBlocking().first().code());
        }
        NewBlockActivity lists = open(NewBlockActivity.class);
        ((ViewPager) lists.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView blocked = lists.findViewById(R.id.rv_block);
        RecyclerView hidden = lists.findViewById(R.id.rv_hide);
        // Both pages show both users before the taps start.
        waitUntil(() -> blocked.getChildCount() == 2 && hidden.getChildCount() == 2);
        for (RecyclerView list : Arrays.asList(blocked, hidden)) {
            list.getChildAt(0).findViewById(R.id.ll_right).performClick(); // no idling in between
            list.getChildAt(1).findViewById(R.id.ll_right).performClick();
        }
        // Neither user is left blocked or hidden on the server.
        waitUntil(() -> others.stream().noneMatch(other -> social().isBlocked(me.getUserId(), other.getUserId())
                || social().isHidden(other.getUserId(), me.getUserId())));
        // Both lists end empty; a wrong row removed by one answer would leave a row behind.
        waitUntil(() -> blocked.getAdapter().getItemCount() == 0 && hidden.getAdapter().getItemCount() == 0);
    }

    /** The contents of the feed's rows (users' memoirs come before the companies'). */
    static List<String> contents(RecyclerView feed) {
        List<String> contents = new ArrayList<>();
        // The adapter's data is read, not its views, so rows scrolled out of view are counted too.
        for (SimilarMemoirInfo info : ((MemoirAdapter) feed.getAdapter()).getMemoirInfos()) {
            contents.add(info.getContent());
        }
        return contents;
    }

    /** The feed list of the main screen's memoir tab, which a logged-in user opens by its button. */
    static RecyclerView feed(MainActivity main) {
        // rb_2 switches the main screen to the memoir tab.
        click(main, R.id.rb_2);
        // The feed sits two fragment levels down: each top fragment's child fragments are searched
        // for PersonalBrandFragment.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof PersonalBrandFragment) {
                    return page.getView().findViewById(R.id.rv_personal);
                }
            }
        }
        // Reached when no attached page is a PersonalBrandFragment, for example before the tab has
        // been created.
        throw new AssertionError("no feed");
    }

    /**
     * Me at 甲公司 and 某大学; colleague 陈 and alumnus 吴 went on to the target company; follower
     * 冯 works there, and 何, who follows 冯, too; 郑 follows me but never worked there.
     */
    @Test
    public void chainsToACompanyAndToAUserFromStoredWorkEducationAndFollows() {
        UserInfo me = signIn("13900000001", "王", "明");
        work(me, 501, "甲公司", "工程师");
        study(me, 701, "某大学");
        UserInfo chen = user("13900000002", "陈", "同事");
        work(chen, 501, "甲公司", "工程师");
        work(chen, COMPANY, "目标公司", "经理");
        UserInfo wu = user("13900000003", "吴", "校友");
        study(wu, 701, "某大学");
        work(wu, COMPANY, "目标公司", "设计师");
        UserInfo feng = user("13900000004", "冯", "粉丝");
        work(feng, COMPANY, "目标公司", "销售");
        UserInfo he = user("13900000005", "何", "二度");
        work(he, COMPANY, "目标公司", "会计");
        UserInfo zheng = user("13900000006", "郑", "路人");
        // Feng follows me and He follows Feng, so He reaches me through Feng; Zheng follows me but
        // never worked at COMPANY.
        social().follow(feng.getUserId(), me.getUserId());
        social().follow(he.getUserId(), feng.getUserId());
        social().follow(zheng.getUserId(), me.getUserId());

        // ChainActivity: rows 0 followers, 1 colleagues, 2 alumni, each a chain of portraits.
        ChainActivity chain = open(ChainActivity.class, intent(ChainActivity.class).putExtra("EXTRA_COMPANY_CHAIN", COMPANY));
        RecyclerView rows = chain.findViewById(R.id.rv_chain);
        // Row 0 holds Feng and He (2 chains), row 1 colleague Chen, row 2 alumnus Wu; -1 from
        // chainSize keeps the wait going until each row is bound.
        waitUntil(() -> chainSize(rows, 0) == 2 && chainSize(rows, 1) == 1 && chainSize(rows, 2) == 1);

        // NewChainActivity: the three tabs list the people by name.
        NewChainActivity tabs = open(NewChainActivity.class, intent(NewChainActivity.class).putExtra("EXTRA_COMPANY", COMPANY));
        // Names show as last name then first name, for example "陈" + "同事" gives "陈同事".
        waitUntil(() -> shown(tabs).contains("陈同事") && shown(tabs).contains("吴校友"));
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(2);
        waitUntil(() -> shown(tabs).contains("冯粉丝"));
        // Only Feng is listed by name on the followers tab; He, reached through Feng, is not.
        assertFalse(shown(tabs).contains("何二度"));

        // UserChainActivity: me <- 冯 <- 何.
        UserChainActivity toUser = open(UserChainActivity.class, intent(UserChainActivity.class).putExtra("EXTRA_USER", he.getUserId()));
        // ChainLayout inflates its portraits when the answer arrives: they are looked up in the wait.
        waitUntil(() -> {
            RecyclerView portraits = toUser.findViewById(R.id.chain_layout).findViewById(R.id.rv_chain);
            // One chain, me <- 冯 <- 何, gives one item.
            return portraits != null && portraits.getAdapter() != null && portraits.getAdapter().getItemCount() == 1;
        });
    }

    /** A chain of one link (me <- 冯 <- 何) draws a frame that takes up room on screen. */
    @Test
    public void aChainOfOneLinkIsDrawnWithinItsFrame() {
        UserInfo me = signIn("13900000001", "王", "明");
        UserInfo feng = user("13900000004", "冯", "粉丝");
        UserInfo he = user("13900000005", "何", "二度");
        social().follow(feng.getUserId(), me.getUserId());
        social().follow(he.getUserId(), feng.getUserId());
        UserChainActivity toUser = open(UserChainActivity.class, intent(UserChainActivity.class).putExtra("EXTRA_USER", he.getUserId()));
        // A one-slot array lets the lambda store the view it found, since a lambda cannot assign a
        // local variable.
        View[] frame = new View[1];
        // Assigns and tests in one expression, waiting until the frame exists and its first child
        // is the ChainView.
        waitUntil(() -> (frame[0] = toUser.findViewById(R.id.rl_content)) != null && ((ViewGroup) frame[0]).getChildAt(0) instanceof ChainView);
        View link = ((ViewGroup) frame[0]).getChildAt(0);
        // An exact width of 1080 px with unspecified height makes the measured height come from
        // the chain's content alone.
        link.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The measured height has to exceed 6 dp converted to pixels.
        assertTrue(link.getMeasuredHeight() > ScreenUtils.dpToPx(toUser, 6));
    }

    /**
     * The follow list sorts by the name's first letter (pinyin for Chinese, "#" last), draws a
     * section title over the first row of each letter, and its index bar has just those letters.
     */
    @Test
    public void followListGroupsByFirstLetterWithSectionTitlesAndIndex() {
        UserInfo me = signIn("13900000001", "王", "明");
        // Covers Chinese names, a Latin name with an empty first name and a name starting with a
        // digit.
        String[][] names = {{"张", "三"}, {"李", "四"}, {"Alice", ""}, {"王", "五"}, {"李", "明"}, {"9", "号"}};
        for (int i = 0; i < names.length; i++) {
            social().follow(me.getUserId(), user("1380000000" + i, names[i][0], names[i][1]).getUserId());
        }
        NoticeMeActivity screen = open(NoticeMeActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv);
        waitUntil(() -> list.getAdapter() != null);
        // A 20000 px tall layout lets all six rows exist as child views, so each child can be
        // checked for a title.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);

        List<String> rows = new ArrayList<>();
        List<Boolean> titled = new ArrayList<>();
        Rect offsets = new Rect();
        for (FollowInfo info : ((FolloweeAdapter) list.getAdapter()).getCompanyInfos()) {
            // Each entry is its section letter followed by its name, for example "A" + "Alice".
            rows.add(info.getSuspensionTag() + info.getUserName());
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first item decoration adds top space only above a row that starts a section, so
            // a positive top offset marks a title.
            list.getItemDecorationAt(0).getItemOffsets(offsets, list.getChildAt(i), list, null);
            titled.add(offsets.top > 0);
        }
        // Pinyin orders 李明 (ming) before 李四 (si), and the digit name falls under "#" at the end.
        assertEquals(Arrays.asList("AAlice", "L李明", "L李四", "W王五", "Z张三", "#9号"), rows);
        // 李四 gets no title because 李明 above it already opened L.
        assertEquals(Arrays.asList(true, true, false, true, true, true), titled);

        // Letters A L W Z #: pressing the third slot shows W.
        View bar = screen.findViewById(R.id.indexBar);
        // Five letters share the bar's height; 2.5 slots down is the middle of the third, for
        // example 250 on a 500 px bar, which falls in slot 200 to 300, W.
        float y = bar.getHeight() / 5f * 2.5f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        // ACTION_DOWN alone is enough to update the hint.
        assertEquals("W", text(screen, R.id.tvSideBarHint));
    }

    /** Chain and follow rules, through the app's own API client. */
    @Test
    public void chainRulesAndFollowErrors() {
        ZZRetrofitManager api = ZZRetrofitManager.getInstance();
        UserInfo me = signIn("13900000001", "王", "明");
        // Id 0 marks entries without an id, which makes name matching apply for me.
        work(me, 0, "乙公司", "工程师");
        study(me, 0, "某学院");
        UserInfo byName = user("13900000002", "陈", "同名");
        work(byName, 0, "乙公司", "工程师");
        work(byName, COMPANY, "目标公司", "经理");
        UserInfo otherId = user("13900000003", "吴", "别处");
        // Same company name with a real id 502, matched because my own entry has no id.
        work(otherId, 502, "乙公司", "工程师");
        work(otherId, COMPANY, "目标公司", "经理");
        UserInfo a = user("13900000004", "冯", "一");
        UserInfo b = user("13900000005", "何", "二");
        UserInfo dst = user("13900000006", "郑", "三");
        UserInfo stranger = user("13900000007", "孔", "四");
        // Same school as me but no work at COMPANY, and no follow path to me.
        study(stranger, 0, "某学院");

        // Colleagues share a company by id, or by name when an entry has no id.
        ChainCompanyBody target = new ChainCompanyBody(COMPANY, me.getUserId());
        // Chen by name and Wu with id 502 are both colleagues, in this order.
        assertTrue(Arrays.equals(new int[]{byName.getUserId(), otherId.getUserId()}, api.getFromColleagues(target).toBlocking().first()));
        // No alumni: the only other student of 某学院 never worked at COMPANY.
        assertEquals(0, api.getFromAlumni(target).toBlocking().first().length);

        // Follower chains to a user: me <- a <- b <- dst gives [a, b]; direct gives no rows; none is 404.
        social().follow(a.getUserId(), me.getUserId());
        social().follow(b.getUserId(), a.getUserId());
        social().follow(dst.getUserId(), b.getUserId());
        int[][] chain = api.getFromUser(new DestIdBody(dst.getUserId())).toBlocking().first();
        // Only the users between me and dst appear in a chain, not the two ends.
        assertEquals(1, chain.length);
        assertTrue(Arrays.equals(new int[]{a.getUserId(), b.getUserId()}, chain[0]));
        // a follows me directly, so no one lies between and there are no rows.
        assertEquals(0, api.getFromUser(new DestIdBody(a.getUserId())).toBlocking().first().length);
        try {
            api.getFromUser(new DestIdBody(stranger.getUserId())).toBlocking().first();
            // Outside the try's catch, since HttpException does not match AssertionError, so
            // reaching this fails the test.
            throw new AssertionError("a chain to a stranger");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }

        // Shared company and school names; none gives no name.
        SameUserBody pair = new SameUserBody();
        pair.setUser1(me.getUserId());
        pair.setUser2(stranger.getUserId());
        // Both studied at 某学院.
        assertEquals("某学院", api.sameEducation(pair).toBlocking().first().getEducationInstitute());
        // The stranger has no work entries, so no company is shared.
        assertNull(api.sameCompany(pair).toBlocking().first().getCompany());

        // Recommendations: colleagues, alumni and followers not yet followed; following removes one.
        assertEquals(ids(byName, otherId, stranger, a), recommended(api));
        assertEquals(200, api.follow(new UserBody(a.getUserId())).toBlocking().first().code());
        assertEquals(ids(byName, otherId, stranger), recommended(api));

        // Oneself and unknown users can't be followed or blocked.
        assertEquals(400, api.follow(new UserBody(me.getUserId())).toBlocking().first().code());
        // 9999 is taken as a user id that does not exist.
        assertEquals(404, api.follow(new UserBody(9999)).toBlocking().first().code());
        assertEquals(400, api.block(new UserBody(me.getUserId())).toBlocking().first().code());
    }

    static List<Integer> recommended(ZZRetrofitManager api) {
        List<Integer> ids = new ArrayList<>();
        // Ids keep the server's order, so comparing lists checks the order too.
        for (NewChainInfo.DataBean bean : api.recommendFollowees().toBlocking().first().getData()) {
            ids.add(bean.getUserId());
        }
        return ids;
    }

    /** The number of chains in a row of ChainActivity, or -1 before it is drawn. */
    static int chainSize(RecyclerView rows, int row) {
        // The holder is null until the row has been bound.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(row);
        if (holder == null) {
            return -1;
        }
        RecyclerView chain = holder.itemView.findViewById(R.id.chain_layout).findViewById(R.id.rv_chain);
        // The row's nested list is filled when the answer arrives; until then it counts as -1.
        return chain == null || chain.getAdapter() == null ? -1 : chain.getAdapter().getItemCount();
    }

    static List<Integer> ids(UserInfo... users) {
        List<Integer> ids = new ArrayList<>();
        for (UserInfo user : users) {
            ids.add(user.getUserId());
        }
        return ids;
    }
}
