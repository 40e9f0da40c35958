/*
 * Robolectric tests that drive the app's profile screens against the shared `server` object and
 * then check both the views and the `UserInfo` records that `server` holds. Most tests follow the
 * same order. They sign in through `signInWithPlace`, which can first store extra data on the
 * user. They open an activity, type and click, and then assert on view texts, toasts and the
 * stored user. Screens load and save asynchronously, so checks that depend on a server round trip
 * sit behind `waitUntil`. `nextStarted(activity)` takes the intents an activity started, in order,
 * and `open` turns such an intent into the next screen.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.BasicBody;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.entity.body.WorkStatusBody;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewMyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import server.Social;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * My profile: the profile tab, basics and avatar, education and work entries, personal tags and
 * the work status.
 */
public class ProfileTest extends ProfileTestBase {

    /**
     * The phone number that every signing-in test uses for its own user.
     */
    private static final String PHONE = "13600000001";

    /**
     * Builds one work entry for the given user with a fixed company and position; the tab and the
     * info page assert on its name and position name.
     */
    private static UserInfo.AffiliationsBean job(int userId) {
        UserInfo.AffiliationsBean job = new UserInfo.AffiliationsBean();
        job.setUserId(userId);
        job.setCompanyId(91);
        job.setName("星河科技");
        job.setPositionId(206);
        job.setPositionName("Android工程师");
        job.setStartDate("2019-07");
        return job;
    }

    @Test
    public void theProfileTabShowsNameWorkAndFollowersAndOpensTheRecord() {
        // The lambda runs before the login, so the tab loads a user who already has one job.
        UserInfo me = signInWithPlace(PHONE, user -> {
            user.setAffiliations(new ArrayList<>());
            user.getAffiliations().add(job(user.getUserId()));
        });
        // A second user follows the signed-in one, so the follower count reads "1" while the count
        // at `tv_notice` stays "0".
        UserInfo fan = server.accounts.addUser("13600000002", "x");
        server.area(Social.class).follow(fan.getUserId(), me.getUserId());

        MainActivity main = open(MainActivity.class);
        NewMyFragment tab = null;
        // Keeps the last `NewMyFragment` found among the main screen's fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewMyFragment) {
                tab = (NewMyFragment) fragment;
            }
        }
        // The lambda below needs an effectively final variable, and `tab` is reassigned in the
        // loop, so it is copied here.
        NewMyFragment my = tab;
        // The follower count comes from the server, so the test waits for it before reading the
        // other fields.
        waitUntil(() -> "1".equals(text(my.getView(), R.id.tv_noticed)));
        assertEquals("王明", text(my.getView(), R.id.tv_name));
        assertEquals("星河科技", text(my.getView(), R.id.tv_exp_edit));
        assertEquals("Android工程师", text(my.getView(), R.id.tv_pos));
        assertEquals("0", text(my.getView(), R.id.tv_notice));
        click(my.getView().findViewById(R.id.tv_exp_edit));
        Intent record = nextStarted(main);
        // The click can start other screens first; the loop consumes started intents until it
        // reaches `MyRecordActivity`.
        while (!MyRecordActivity.class.getName().equals(record.getComponent().getClassName())) {
            record = nextStarted(main);
        }
    }

    /**
     * Builds a personal tag whose `num` is summed into the counts shown on the profile page.
     */
    private static UserInfo.TagsBean tag(int tagId, String name, int num) {
        UserInfo.TagsBean tag = new UserInfo.TagsBean();
        tag.setTagId(tagId);
        tag.setTagName(name);
        tag.setNum(num);
        return tag;
    }

    @Test
    public void theProfilePageShowsTheUserAndHisTagCountsAndLeadsToHisBrand() {
        UserInfo me = signInWithPlace(PHONE, user -> {
            user.setAffiliations(new ArrayList<>(Arrays.asList(job(user.getUserId()))));
            // Two tags with counts 2 and 3, so `tv_collect` and the cup page's `tv_top` both read
            // 2 + 3 = "5".
            user.setTags(new ArrayList<>(Arrays.asList(tag(301, "数据分析", 2), tag(314, "领导力", 3))));
        });
        UserInfo fan = server.accounts.addUser("13600000002", "x");
        server.area(Social.class).follow(fan.getUserId(), me.getUserId());

        MyActivity my = open(MyActivity.class);
        waitUntil(() -> "1".equals(text(my, R.id.tv_noticed)));
        assertEquals("王明", text(my, R.id.tv_name));
        assertEquals("北京市", text(my, R.id.tv_location));
        // This page joins company and position with one space, while the tab shows them in two
        // separate views.
        assertEquals("星河科技 Android工程师", text(my, R.id.tv_exp_edit));
        assertEquals("0", text(my, R.id.tv_notice));
        assertEquals("5", text(my, R.id.tv_collect));
        assertEquals("我的品牌", text(row(my, R.id.rv_setting, 2), R.id.tv_title));
        click(row(my, R.id.rv_setting, 2));
        assertEquals(MyBrandActivity.class.getName(), nextStarted(my).getComponent().getClassName());

        click(my, R.id.ll_collection);
        CupActivity cup = open(CupActivity.class, nextStarted(my));
        assertEquals("5", text(cup, R.id.tv_top));
        assertEquals(2, rows(cup, R.id.rv_cup));
        // Row 1 is the second tag stored, which shows rows keep the stored order.
        assertEquals("领导力", text(row(cup, R.id.rv_cup, 1), R.id.tv_tag));
    }

    @Test
    public void tagsForAUserWithoutTagsArePickedFromTheServersTagTreeWhenWritingAMemoir() {
        signInWithPlace(PHONE);
        // A second registered user who has no tags, whose profile the memoir is written about.
        UserInfo other = registered("13600000004", "赵", "六");
        CommitBeautyMemoirActivity memoir = open(CommitBeautyMemoirActivity.class);
        click(memoir, R.id.ll_phone);
        SelectedObjectActivity who = open(SelectedObjectActivity.class, nextStarted(memoir));
        // The other user is chosen by typing his phone number; the activity then looks him up on
        // the server.
        type(who, R.id.et_phone, "13600000004");
        click(who, R.id.ll_save);
        // Waits until the memoir screen's state switches after the look-up, then checks the id it
        // took over.
        waitUntil(() -> memoir.turnOtherCommitBrand == 2);
        assertEquals(other.getUserId(), memoir.userId);

        click(memoir, R.id.rl_brand);
        OtherBrandActivity brand = open(OtherBrandActivity.class, nextStarted(memoir));
        // The tab labels come from the server's tag tree, so their arrival marks the tree as
        // loaded.
        waitUntil(() -> "岗位技能".equals(text(brand, R.id.rb_rsl)));
        assertEquals("软实力", text(brand, R.id.rb_xg));
        assertEquals(6, rows(brand, R.id.rv_tab_inside_rsl));
        tapTag(brand, R.id.rv_tab_inside_rsl, "数据分析");
        // After one tap the counter reads 1 out of 3.
        assertEquals("已选 1/3", text(brand, R.id.tv_num));
        click(brand, R.id.ll_next);
        assertTrue(brand.isFinishing());
        // Pressing next closes the tag screen and hands the choice back to the memoir form.
        assertEquals("已选1个标签", text(memoir, R.id.tv_brand));
    }

    @Test
    public void theRecordSavesNameAndAvatarAndShowsThemAgain() throws Exception {
        UserInfo me = signInWithPlace(PHONE);
        MyRecordActivity record = open(MyRecordActivity.class);
        assertEquals("王明", text(record, R.id.et_name));
        // The avatar bytes picked are sent to the server, which must store them byte for byte.
        byte[] avatar = RegistrationTest.pickAvatar(record, R.id.iv_user);
        waitUntil(() -> record.getString(R.string.push_success).equals(toast()));
        assertArrayEquals(avatar, profiles().portrait(me.getUserId()));
        // A nine-character name is refused with a toast before anything is sent.
        type(record, R.id.et_name, "欧阳一二三四五六七");
        click(record, R.id.tv_save);
        assertEquals("名字不能超过8个字", toast());
        type(record, R.id.et_name, "李小红");
        // The two wheel positions chosen in the place picker lead to the province and city
        // asserted at the end.
        click(record, R.id.rl_3);
        pick(3, 0);
        click(record, R.id.tv_save);
        waitUntil(record::isFinishing);

        // The saved full name is split after its first character: "李小红" gives last name "李" and
        // first name "小红".
        assertEquals("李", me.getLastName());
        assertEquals("小红", me.getFirstName());
        assertEquals("杭州市", me.getCity().getCityName());
        MyRecordActivity again = open(MyRecordActivity.class);
        assertEquals("李小红", text(again, R.id.et_name));
        // `tv_cz` joins province and city names with no separator.
        assertEquals("浙江省杭州市", text(again, R.id.tv_cz));
    }

    /** Fills the five education rows (school, major typed; degree, start, end picked) and commits. */
    private static void fillEducation(android.app.Activity form, String school, String major) {
        ((EditText) row(form, R.id.rv_exp_add, 0).findViewById(R.id.et_input)).setText(school);
        ((EditText) row(form, R.id.rv_exp_add, 1).findViewById(R.id.et_input)).setText(major);
        // Row 2 opens the degree picker, which has one wheel.
        click(row(form, R.id.rv_exp_add, 2));
        pick(1);
        // Row 3 is the start date with two wheels; row 4, the end date, is never touched, so the
        // stored end date stays null.
        click(row(form, R.id.rv_exp_add, 3));
        pick(6, 8);
        // Row 5 holds the commit button.
        click(row(form, R.id.rv_exp_add, 5).findViewById(R.id.tv_commit));
    }

    @Test
    public void educationIsAddedEditedAndDeletedFromTheRecord() {
        UserInfo me = signInWithPlace(PHONE);
        MyRecordActivity record = open(MyRecordActivity.class);
        click(record, R.id.tv_add_edu);
        EducationAddSettingActivity add = open(EducationAddSettingActivity.class, nextStarted(record));
        ((EditText) row(add, R.id.rv_exp_add, 0).findViewById(R.id.et_input)).setText("江南");
        // Typing part of a school name fills the `rv_company` suggestion list; the test waits for
        // exactly one match and picks it.
        waitUntil(() -> rows(add, R.id.rv_company) == 1);
        click(row(add, R.id.rv_company, 0));
        // `fillEducation` then overwrites the name field, but the institute id taken from the
        // suggestion stays.
        fillEducation(add, "江南大学", "金融学");
        waitUntil(add::isFinishing);
        // Index 0 is the new entry, since the user started with no education.
        UserInfo.EducationsBean added = me.getEducations().get(0);
        assertEquals(3, added.getInstituteId());
        assertEquals("金融学", added.getMajor());
        // Null because the end date row was left alone.
        assertNull(added.getEndDate());

        MyRecordActivity reopened = open(MyRecordActivity.class);
        assertEquals(1, rows(reopened, R.id.rv_edu));
        assertTrue(screenText(row(reopened, R.id.rv_edu, 0)).contains("江南大学"));
        click(row(reopened, R.id.rv_edu, 0));
        EducationSettingActivity edit = open(EducationSettingActivity.class, nextStarted(reopened));
        fillEducation(edit, "东海商学院", "会计学");
        waitUntil(edit::isFinishing);
        // Editing replaces the entry instead of adding a second one.
        assertEquals(1, me.getEducations().size());
        assertEquals("东海商学院", me.getEducations().get(0).getInstituteName());
        assertEquals("会计学", me.getEducations().get(0).getMajor());

        click(row(open(MyRecordActivity.class), R.id.rv_edu, 0));
        EducationSettingActivity delete = open(EducationSettingActivity.class, nextStarted(reopened));
        click(delete, R.id.ll_delete);
        waitUntil(delete::isFinishing);
        assertEquals(0, me.getEducations().size());
        // The deletion shows both in the server's record and in the user that `UserManager` holds.
        assertEquals(0, UserManager.getInstance().getUser().getEducations().size());
    }

    @Test
    public void workIsAddedWithTheCompanyLookUpEditedAndDeleted() {
        UserInfo me = signInWithPlace(PHONE);
        MyRecordActivity record = open(MyRecordActivity.class);
        click(record, R.id.tv_add_exp);
        ExperienceAddSettingActivity add = open(ExperienceAddSettingActivity.class, nextStarted(record));
        ((EditText) row(add, R.id.rv_exp_add, 0).findViewById(R.id.et_input)).setText("远航动力科技");
        // Picks the position through the registration test's helper, which leads to position id
        // 202 below.
        RegistrationTest.pickPosition(add, R.id.rv_exp_add, 1);
        click(row(add, R.id.rv_exp_add, 2));
        // Row 2 is the start date; row 4 holds the commit button.
        pick(4, 2);
        click(row(add, R.id.rv_exp_add, 4).findViewById(R.id.tv_commit));
        waitUntil(add::isFinishing);
        UserInfo.AffiliationsBean added = me.getAffiliations().get(0);
        assertEquals("远航动力科技", added.getName());
        assertEquals(202, added.getPositionId());
        // Kept so the edit below can be shown to keep the same company id.
        int companyId = added.getCompanyId();

        // The company typed in is found by the look-up from now on.
        MyRecordActivity reopened = open(MyRecordActivity.class);
        assertTrue(screenText(row(reopened, R.id.rv_exp, 0)).contains("远航动力科技"));
        click(row(reopened, R.id.rv_exp, 0));
        ExperienceSettingActivity edit = open(ExperienceSettingActivity.class, nextStarted(reopened));
        ((EditText) row(edit, R.id.rv_exp_add, 0).findViewById(R.id.et_input)).setText("远航");
        waitUntil(() -> rows(edit, R.id.rv_company) == 1);
        click(row(edit, R.id.rv_company, 0));
        assertEquals("远航动力科技", text(row(edit, R.id.rv_exp_add, 0), R.id.et_input));
        click(row(edit, R.id.rv_exp_add, 2));
        pick(9, 0);
        click(row(edit, R.id.rv_exp_add, 4).findViewById(R.id.tv_commit));
        // The edit is known to have landed once the stored start date differs from the one first
        // saved.
        waitUntil(() -> !me.getAffiliations().get(0).getStartDate().equals(added.getStartDate()));
        assertEquals(1, me.getAffiliations().size());
        assertEquals(companyId, me.getAffiliations().get(0).getCompanyId());

        click(row(open(MyRecordActivity.class), R.id.rv_exp, 0));
        ExperienceSettingActivity delete = open(ExperienceSettingActivity.class, nextStarted(reopened));
        click(delete, R.id.ll_delete);
        // Deleting the only work entry leaves the list empty.
        waitUntil(() -> me.getAffiliations().isEmpty());
    }

    @Test
    public void personalTagsAreSavedAndShownAgain() {
        UserInfo me = signInWithPlace(PHONE);
        MyBrandActivity brand = open(MyBrandActivity.class);
        // The tag chips come from the server, so the test waits for the first list to fill.
        waitUntil(() -> rows(brand, R.id.rv_tab_inside_rsl) > 0);
        tapTag(brand, R.id.rv_tab_inside_rsl, "数据分析");
        tapTag(brand, R.id.rv_tab_inside_rsl, "写作");
        // Switches to the second tag tab, whose chips sit in `rv_tab_inside_xg`.
        click(brand, R.id.rb_xg);
        tapTag(brand, R.id.rv_tab_inside_xg, "领导力");
        // Three chosen, counted across both tabs, out of 12.
        assertEquals("已选 3/12", text(brand, R.id.tv_num));
        click(brand, R.id.ll_next);
        waitUntil(brand::isFinishing);
        assertEquals(3, me.getTags().size());
        // The stored tags keep the order they were tapped in, so the third tap is at index 2.
        assertEquals("领导力", me.getTags().get(2).getTagName());

        MyBrandActivity again = open(MyBrandActivity.class);
        assertEquals("已选 3/12", text(again, R.id.tv_num));
        // Removing row 0 of the chosen list drops the first tag tapped, which leaves "写作" first.
        click(row(again, R.id.rv_delete, 0));
        click(again, R.id.ll_next);
        waitUntil(again::isFinishing);
        assertEquals(2, me.getTags().size());
        assertEquals("写作", me.getTags().get(0).getTagName());
    }

    @Test
    public void theWorkStatusIsChosenInTheSubscriptionHeaderAndShownAgain() {
        UserInfo me = signInWithPlace(PHONE);
        // A new user starts with availability 0.
        assertEquals(0, profiles().availability(me.getUserId()));
        ManagerYYActivity manager = open(ManagerYYActivity.class);
        // The first row's `rl` opens a dialog whose `rv_top` list holds the status choices.
        click(row(manager, R.id.rv_manager, 0).findViewById(R.id.rl));
        android.support.v7.widget.RecyclerView statuses =
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv_top);
        // Row 2 shows in the header at once, and the value 2 reaches the server later, hence the
        // wait.
        click(row(statuses, 2));
        assertEquals("在职-月内到岗", text(row(manager, R.id.rv_manager, 0), R.id.tv_head));
        waitUntil(() -> profiles().availability(me.getUserId()) == 2);

        // Coming back to the list (laid out by then) loads the status again into its header.
        ActivityController<ManagerYYActivity> again = Robolectric.buildActivity(ManagerYYActivity.class).setup();
        // Lays out the list before pause and resume, so the header row exists when the status is
        // loaded again.
        row(again.get(), R.id.rv_manager, 0);
        again.pause().resume();
        waitUntil(() -> "在职-月内到岗".equals(text(row(again.get(), R.id.rv_manager, 0), R.id.tv_head)));
    }

    @Test
    public void tappingTheChosenVisibilityKeepsItTicked() {
        WatchActivity watch = open(WatchActivity.class);
        // No sign-in is needed; a single tap on the first box must leave it checked.
        android.widget.CheckBox first = row(watch, R.id.rv_watch, 0).findViewById(R.id.cb_watch);
        click(first);
        assertTrue(first.isChecked());
    }

    @Test
    public void anotherUsersInfoPageShowsHisProfileFromTheServer() {
        UserInfo me = signInWithPlace(PHONE);
        UserInfo other = server.accounts.addUser("13600000003", "x");
        other.setLastName("孙");
        other.setFirstName("悟");
        // The other user shares the signed-in user's province and city, which the page joins in
        // `tv_loaction`.
        other.setProvince(me.getProvince());
        other.setCity(me.getCity());
        other.setAffiliations(new ArrayList<>(Arrays.asList(job(other.getUserId()))));
        UserInfo.EducationsBean school = new UserInfo.EducationsBean();
        school.setInstituteName("江南大学");
        school.setStartDate("2012-09");
        other.setEducations(new ArrayList<>(Arrays.asList(school)));
        // The signed-in user follows the other one, so his `tv_notice_num` reads "1".
        server.area(Social.class).follow(me.getUserId(), other.getUserId());

        MyInfoActivity info = open(MyInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class).putExtra("EXTRA_USER", other.getUserId()));
        waitUntil(() -> "孙悟".equals(text(info, R.id.tv_name)));
        assertEquals("星河科技", text(info, R.id.tv_company));
        assertEquals("Android工程师", text(info, R.id.tv_position));
        assertEquals("1", text(info, R.id.tv_notice_num));
        assertEquals("北京市北京市", text(info, R.id.tv_loaction));
        assertTrue(screenText(row(info, R.id.rv_edu, 0)).contains("江南大学"));
        assertTrue(screenText(row(info, R.id.rv_exp, 0)).contains("星河科技"));
    }

    @Test
    public void formsNeedTheirFieldsAndTheServerRefusesWhatTheScreensNeverSend() {
        UserInfo me = signInWithPlace(PHONE);
        EducationAddSettingActivity education = open(EducationAddSettingActivity.class);
        // Committing empty forms gives a toast and sends nothing, so no education is stored.
        click(row(education, R.id.rv_exp_add, 5).findViewById(R.id.tv_commit));
        assertEquals("请输入学校名称", toast());
        ExperienceAddSettingActivity work = open(ExperienceAddSettingActivity.class);
        click(row(work, R.id.rv_exp_add, 4).findViewById(R.id.tv_commit));
        assertEquals("请输入公司名称", toast());
        assertTrue(me.getEducations() == null || me.getEducations().isEmpty());

        ZZRetrofitManager api = ZZRetrofitManager.getInstance();
        // Calls the API directly with requests the screens never build; the end date is null.
        EducationsBody school = new EducationsBody(me.getUserId(), "江南大学", "金融", "本科", "2012-09-01", null);
        assertEquals(200, api.addEducation(school).toBlocking().first().code());
        // The same education sent twice is refused the second time with 409.
        assertEquals(409, api.addEducation(school).toBlocking().first().code());
        // A delete whose start date matches no entry gets 404, and the matching one gets 200.
        assertEquals(404, api.deleteEducation(new EducationsBody("2013-09-01", me.getUserId(), "3")).toBlocking().first().code());
        assertEquals(200, api.deleteEducation(new EducationsBody("2012-09-01", me.getUserId(), "3")).toBlocking().first().code());
        // A work status of 0 and an empty basic body are both refused with 400.
        assertEquals(400, api.updateWorkStatus(new WorkStatusBody(0)).toBlocking().first().code());
        assertEquals(400, api.updateBasic(new BasicBody()).toBlocking().first().code());
        // `getUserInfo` for an unknown id fails with an exception, so `httpCode` digs its status
        // out of the cause chain.
        assertEquals(404, httpCode(() -> api.getUserInfo(new UserBody(4242)).toBlocking().first()));
        // None of the refused calls changed the stored name or availability.
        assertEquals("王", me.getLastName());
        assertEquals(0, profiles().availability(me.getUserId()));
    }
}
