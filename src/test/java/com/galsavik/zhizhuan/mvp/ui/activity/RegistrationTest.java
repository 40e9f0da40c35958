/*
 * Drives a new account from SMS sign-up through the profile steps on the real screens under
 * Robolectric, then checks the results on the test server's account records and in the local
 * UserManager. The static helpers each work one screen: they tap through it and stop once that
 * screen has started its successor. A test then opens the next activity from nextStarted of the
 * previous one, so the helpers only work when called in screen order. Besides the happy paths, the
 * tests check each step's field validation, the tag cap in the UI and on the server, and that
 * /user/update_all requires a name.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.MyBrandBody;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.util.SHA1Util;
import com.galsavik.zhizhuan.manager.UserManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The registration steps after sign-up: name, avatar, gender, birthday, city and industry on
 * NewRegisterActivity, then the whole body goes to /user/update_all and the user is logged in.
 */
public class RegistrationTest extends ProfileTestBase {

    /**
     * The single account number used for sign-up and for every server.accounts lookup in these
     * tests.
     */
    private static final String PHONE = "13700000001";

    /** Signs up by SMS code and password as a new user does; returns the next screen's intent. */
    private static Intent signUp() {
        MyLoginActivity login = open(MyLoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.tv_send);
        // The code is issued asynchronously, so this wait makes sure it exists before lastCode is
        // read into the code field.
        waitUntil(() -> server.accounts.lastCode(PHONE) != null);
        type(login, R.id.et_code, server.accounts.lastCode(PHONE));
        click(login, R.id.tv_next);
        // nextStarted yields the intent the login screen launched; opening the password screen
        // with it hands over whatever extras login put in.
        PasswordActivity password = open(PasswordActivity.class, nextStarted(login));
        type(password, R.id.et_psw, PASSWORD);
        type(password, R.id.et_psw_again, PASSWORD);
        type(password, R.id.et_invite_code, "career");
        type(password, R.id.et_invite_code2, "resume");
        click(password, R.id.tv_next);
        // The intent is returned unopened so the caller can first assert which activity sign-up
        // leads to.
        return nextStarted(password);
    }

    /** Picks a photo in the gallery the avatar button opens. */
    static byte[] pickAvatar(Activity screen, int button) throws Exception {
        // Robolectric denies any permission not explicitly granted, so both storage permissions
        // are granted before the tap that opens the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, button);
        // The gallery intent is popped here and later handed back to receiveResult, which matches
        // it to the request the screen made.
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        File photo = File.createTempFile("avatar", ".png");
        // The decoded bytes are written to a real temp file, so the screen can read and upload
        // them; they are returned so a test can compare them byte for byte with the stored
        // portrait.
        byte[] bytes = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        Files.write(photo.toPath(), bytes);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo.getPath(), 0, PictureMimeType.ofImage(), "image/jpeg", 0));
        // The selection travels under the picker library's result key as a list of LocalMedia,
        // just as a real gallery pick would return it.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        return bytes;
    }

    /** Opens the industry picker from the button and saves its first sub-industry of the first group. */
    static void pickIndustry(Activity screen, int button) {
        click(screen, button);
        IndustrySelectActivity industries = open(IndustrySelectActivity.class, nextStarted(screen));
        // The first-level industry list loads asynchronously; clicking row 0 before any row exists
        // would find nothing.
        waitUntil(() -> rows(industries, R.id.rv_first) > 0);
        click(row(industries, R.id.rv_first, 0));
        click(industries, R.id.tv_save);
    }

    @Test
    public void aNewUserFillsTheRegistrationStepAndIsLoggedIn() throws Exception {
        Intent step = signUp();
        assertEquals(NewRegisterActivity.class.getName(), step.getComponent().getClassName());
        // register is the same screen the sign-up flow launched, so it carries that flow's extras.
        NewRegisterActivity register = open(NewRegisterActivity.class, step);

        byte[] avatar = pickAvatar(register, R.id.iv_user);
        // The drawable is captured right after the pick and compared by identity, so the wait ends
        // only when the upload flag is set and the image view shows something new.
        Drawable placeholder = register.iv_user.getDrawable();
        waitUntil(() -> register.isPushIamge && register.iv_user.getDrawable() != placeholder);
        // The name goes in as one three-character string; the asserts below expect the server to
        // store the first character as the last name and the remaining two as the first name.
        type(register, R.id.et_name, "张小明");
        click(register, R.id.tv_male);
        click(register, R.id.ll_birth);
        // pick() with no arguments accepts the date picker as it opens; no particular date is
        // assumed, because the birthday is later checked against the label text.
        pick();
        click(register, R.id.ll_cs);
        // pick(2, 0) chooses wheel positions in the city picker; the assertion on tv_cs pins which
        // province and city those positions give.
        pick(2, 0);
        pickIndustry(register, R.id.ll_hy);
        assertEquals("互联网", text(register, R.id.tv_hy));
        assertEquals("广东省广州市", text(register, R.id.tv_cs));
        // The selected state of the next button is the screen's sign that every required field is
        // filled; it is checked before tapping.
        assertTrue(register.tv_next.isSelected());
        click(register, R.id.tv_next);

        assertEquals(MainActivity.class.getName(), nextStarted(register).getComponent().getClassName());
        UserInfo user = server.accounts.user(PHONE);
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(user.getUserId(), UserManager.getInstance().getUserId());
        assertEquals("张", user.getLastName());
        assertEquals("小明", user.getFirstName());
        assertEquals("M", user.getGender());
        assertEquals("广州市", user.getCity().getCityName());
        assertEquals("广东省", user.getProvince().getProvinceName());
        assertEquals(101, user.getIndustries().get(0).getIndustryId());
        // The stored birthday must equal what the label shows, whatever date the picker defaulted
        // to.
        assertEquals(text(register, R.id.tv_birth), profiles().birthday(user.getUserId()));
        assertArrayEquals(avatar, profiles().portrait(user.getUserId()));
        // isComplete is the server's own test of a finished profile, checked last after every
        // field.
        assertTrue(server.accounts.isComplete(user));
    }

    /** Opens the position picker from the button and saves 技术 / 后端开发 / Java工程师. */
    static void pickPosition(Activity screen, int button) {
        click(screen, button);
        savePosition(screen);
    }

    /** The same from a row of a form list. */
    static void pickPosition(Activity screen, int list, int position) {
        click(row(screen, list, position));
        savePosition(screen);
    }

    /**
     * Both pickPosition overloads share this tail: open the picker from the intent the screen
     * started, wait for its first level, take row 0 in each level, then save.
     */
    private static void savePosition(Activity screen) {
        JobSelectActivity positions = open(JobSelectActivity.class, nextStarted(screen));
        waitUntil(() -> rows(positions, R.id.rv_first) > 0);
        click(row(positions, R.id.rv_first, 0));
        click(row(positions, R.id.rv_second, 0));
        click(positions, R.id.tv_save);
    }

    @Test
    public void aSignedInUserCompletesTagsWorkAndEducationBeforeSubscribingToJobs() {
        UserInfo user = signInWithPlace(PHONE);
        ManagerYYActivity manager = open(ManagerYYActivity.class);
        click(manager, R.id.ll_manager_yy);
        // The dialog's right button confirms, and only then does the manager screen start the tag
        // steps.
        clickInDialog(R.id.tv_right);

        NewBrandGwActivity skills = open(NewBrandGwActivity.class, nextStarted(manager));
        // More than one row must be loaded before the tag names can be found in the list.
        waitUntil(() -> rows(skills, R.id.rv_content) > 1);
        tapTag(skills, R.id.rv_content, "编程");
        tapTag(skills, R.id.rv_content, "英语");
        click(skills, R.id.ll_next);
        NewBrandRslActivity soft = open(NewBrandRslActivity.class, nextStarted(skills));
        tapTag(soft, R.id.rv_content, "沟通能力");
        click(soft, R.id.ll_next);
        NewBrandXgActivity character = open(NewBrandXgActivity.class, nextStarted(soft));
        tapTag(character, R.id.rv_content, "乐观");
        click(character, R.id.ll_next);

        RegisterThirdActivity work = open(RegisterThirdActivity.class, nextStarted(character));
        // The tags reach the server in the order they were tapped across the three tag screens.
        assertEquals(Arrays.asList("编程", "英语", "沟通能力", "乐观"), tagNames(user));
        type(work, R.id.et_name, "远航动力科技");
        pickPosition(work, R.id.ll_gw);
        click(work, R.id.tv_start);
        // pick(3, 2) sets the start date wheels; the stored value is checked against the label
        // rather than a fixed date.
        pick(3, 2);
        click(work, R.id.tv_next);

        RegisterFourActivity school = open(RegisterFourActivity.class, nextStarted(work));
        UserInfo.AffiliationsBean job = user.getAffiliations().get(0);
        assertEquals("远航动力科技", job.getName());
        assertEquals("Java工程师", job.getPositionName());
        // Only the first seven characters of the start-date label are expected on the server.
        assertEquals(text(work, R.id.tv_start).substring(0, 7), job.getStartDate());
        // No end date is picked, so the job is saved open-ended with a null end date.
        assertNull(job.getEndDate());
        type(school, R.id.et_school, "北方");
        // Typing part of a school name starts a search; the wait requires exactly two suggestions,
        // and the second (id 2) is taken.
        waitUntil(() -> rows(school, R.id.rv_company) == 2);
        click(row(school, R.id.rv_company, 1));
        type(school, R.id.et_major, "计算机");
        click(school, R.id.ll_xl);
        pick(2);
        click(school, R.id.tv_start);
        pick(8, 8);
        click(school, R.id.tv_next);

        assertEquals(AddYYActivity.class.getName(), nextStarted(school).getComponent().getClassName());
        UserInfo.EducationsBean education = user.getEducations().get(0);
        assertEquals("北方师范大学", education.getInstituteName());
        assertEquals(2, education.getInstituteId());
        assertEquals("计算机", education.getMajor());
        assertEquals(text(school, R.id.tv_xl), education.getDegree());
        // The local UserManager copy of the user must also hold the new education, not only the
        // server.
        assertEquals("北方师范大学", UserManager.getInstance().getUser().getEducations().get(0).getInstituteName());
    }

    @Test
    public void eachStepNeedsItsFieldsTagsStopAtTwelveAndOnlyANamedUserIsComplete() {
        UserInfo me = signInWithPlace(PHONE);
        NewRegisterActivity register = open(NewRegisterActivity.class);
        type(register, R.id.et_name, "赵六");
        click(register, R.id.tv_next);
        // A name alone is not enough; the avatar is checked and the step stops with the avatar
        // toast.
        assertEquals("请上传头像", toast());
        RegisterThirdActivity work = open(RegisterThirdActivity.class);
        click(work, R.id.tv_next);
        assertEquals("请输入公司名称", toast());
        RegisterFourActivity school = open(RegisterFourActivity.class);
        click(school, R.id.tv_next);
        assertEquals("请输入学校名称", toast());
        // The last name is still the one signInWithPlace set, so the refused steps wrote nothing.
        assertEquals("王", me.getLastName());
        assertTrue(me.getAffiliations() == null || me.getAffiliations().isEmpty());
        assertTrue(me.getEducations() == null || me.getEducations().isEmpty());

        // The brand tag step (skipping the school) takes four tags of each kind, twelve in all.
        click(school, R.id.ll_jump);
        BrandTagActivity brand = open(BrandTagActivity.class, nextStarted(school));
        // The first tab's list must show its six tags before any are tapped.
        waitUntil(() -> rows(brand, R.id.rv_tab_inside_rsl) == 6);
        // tabs and lists are parallel arrays; index i of one must belong to index i of the other.
        int[] tabs = {R.id.rb_rsl, R.id.rb_xg, R.id.rb_jzg};
        int[] lists = {R.id.rv_tab_inside_rsl, R.id.rv_tab_inside_xg, R.id.rv_tab_inside_jzg};
        for (int tab = 0; tab < 3; tab++) {
            ((RadioButton) brand.findViewById(tabs[tab])).setChecked(true);
            // Five taps per tab is one more than the cap of four, so the fifth produces the limit
            // toast; three tabs of four give the twelve shown in tv_num.
            for (int i = 0; i < 5; i++) {
                click(row(brand, lists[tab], i).findViewById(R.id.tv_item));
            }
            assertEquals("该分类最多只能选择4个标签", toast());
        }
        assertEquals("已选 12/12", text(brand, R.id.tv_num));
        click(brand, R.id.tv_next);
        waitUntil(() -> me.getTags().size() == 12);
        // The server enforces the cap too: a direct call with thirteen tag ids is answered with
        // 400.
        assertEquals(400, ZZRetrofitManager.getInstance().updateBrand(new MyBrandBody(me.getUserId(),
                Arrays.asList(301, 302, 303, 304, 305, 306, 311, 312, 313, 314, 315, 316, 321))).toBlocking().first().code());

        // /user/update_all refuses a body that leaves the user without a name; with one he is complete.
        UserInfo newcomer = server.accounts.addUser("13700000009", SHA1Util.encode(PASSWORD));
        // The token is switched to the newcomer, so the update calls below act as that account.
        GlobalToken.updateToken(server.accounts.newToken(newcomer.getUserId()));
        // httpCode turns the refused call into its status code; an empty body leaves the user
        // nameless and gets 400.
        assertEquals(400, httpCode(() -> ZZRetrofitManager.getInstance().updateAll(new RegisterBody()).toBlocking().first()));
        assertFalse(server.accounts.isComplete(newcomer));
        RegisterBody named = new RegisterBody();
        named.setLastName("周");
        named.setFirstName("七");
        assertEquals(200, httpCode(() -> ZZRetrofitManager.getInstance().updateAll(named).toBlocking().first()));
        assertTrue(server.accounts.isComplete(newcomer));
    }

    /**
     * Collects the tag names in the order the server holds them, for a list comparison.
     */
    private static List<String> tagNames(UserInfo user) {
        List<String> names = new ArrayList<>();
        for (UserInfo.TagsBean tag : user.getTags()) {
            names.add(tag.getTagName());
        }
        return names;
    }
}
