package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewMyFragment;

import org.junit.Test;

import java.util.ArrayList;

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

    private static final String PHONE = "13600000001";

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
        UserInfo me = signInWithPlace(PHONE);
        me.setAffiliations(new ArrayList<>());
        me.getAffiliations().add(job(me.getUserId()));
        UserManager.getInstance().getUser().setAffiliations(me.getAffiliations());
        UserInfo fan = server.accounts.addUser("13600000002", "x");
        server.area(Social.class).follow(fan.getUserId(), me.getUserId());

        MainActivity main = open(MainActivity.class);
        NewMyFragment tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewMyFragment) {
                tab = (NewMyFragment) fragment;
            }
        }
        NewMyFragment my = tab;
        waitUntil(() -> "1".equals(text(my, R.id.tv_noticed)));
        assertEquals("王明", text(my, R.id.tv_name));
        assertEquals("星河科技", text(my, R.id.tv_exp_edit));
        assertEquals("Android工程师", text(my, R.id.tv_pos));
        assertEquals("0", text(my, R.id.tv_notice));
        click(my.getView().findViewById(R.id.tv_exp_edit));
        Intent record = nextStarted(main);
        while (!MyRecordActivity.class.getName().equals(record.getComponent().getClassName())) {
            record = nextStarted(main);
        }
    }

    private static String text(Fragment fragment, int id) {
        return ((android.widget.TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theRecordSavesNameAndAvatarAndShowsThemAgain() throws Exception {
        UserInfo me = signInWithPlace(PHONE);
        MyRecordActivity record = open(MyRecordActivity.class);
        assertEquals("王明", text(record, R.id.et_name));
        byte[] avatar = RegistrationTest.pickAvatar(record, R.id.iv_user);
        waitUntil(() -> profiles().portrait(me.getUserId()) != null);
        assertArrayEquals(avatar, profiles().portrait(me.getUserId()));
        type(record, R.id.et_name, "李小红");
        click(record, R.id.rl_3);
        pick(3, 0);
        click(record, R.id.tv_save);
        waitUntil(record::isFinishing);

        assertEquals("李", me.getLastName());
        assertEquals("小红", me.getFirstName());
        assertEquals("广州市", me.getCity().getCityName());
        MyRecordActivity again = open(MyRecordActivity.class);
        assertEquals("李小红", text(again, R.id.et_name));
        assertEquals("广东省广州市", text(again, R.id.tv_cz));
    }

    /** Fills the five education rows (school, major typed; degree, start, end picked) and commits. */
    private static void fillEducation(android.app.Activity form, String school, String major) {
        ((EditText) row(form, R.id.rv_exp_add, 0).findViewById(R.id.et_input)).setText(school);
        ((EditText) row(form, R.id.rv_exp_add, 1).findViewById(R.id.et_input)).setText(major);
        click(row(form, R.id.rv_exp_add, 2));
        pick(1);
        click(row(form, R.id.rv_exp_add, 3));
        pick(6, 8);
        click(row(form, R.id.rv_exp_add, 5).findViewById(R.id.tv_commit));
    }

    @Test
    public void educationIsAddedEditedAndDeletedFromTheRecord() {
        UserInfo me = signInWithPlace(PHONE);
        MyRecordActivity record = open(MyRecordActivity.class);
        click(record, R.id.tv_add_edu);
        EducationAddSettingActivity add = open(EducationAddSettingActivity.class, nextStarted(record));
        ((EditText) row(add, R.id.rv_exp_add, 0).findViewById(R.id.et_input)).setText("江南");
        waitUntil(() -> rows(add, R.id.rv_company) == 1);
        click(row(add, R.id.rv_company, 0));
        fillEducation(add, "江南大学", "金融学");
        waitUntil(add::isFinishing);
        UserInfo.EducationsBean added = me.getEducations().get(0);
        assertEquals(3, added.getInstituteId());
        assertEquals("金融学", added.getMajor());
        assertNull(added.getEndDate());

        MyRecordActivity reopened = open(MyRecordActivity.class);
        assertEquals(1, rows(reopened, R.id.rv_edu));
        assertTrue(screenText(row(reopened, R.id.rv_edu, 0)).contains("江南大学"));
        click(row(reopened, R.id.rv_edu, 0));
        EducationSettingActivity edit = open(EducationSettingActivity.class, nextStarted(reopened));
        fillEducation(edit, "东海商学院", "会计学");
        waitUntil(edit::isFinishing);
        assertEquals(1, me.getEducations().size());
        assertEquals("东海商学院", me.getEducations().get(0).getInstituteName());
        assertEquals("会计学", me.getEducations().get(0).getMajor());

        click(row(open(MyRecordActivity.class), R.id.rv_edu, 0));
        EducationSettingActivity delete = open(EducationSettingActivity.class, nextStarted(reopened));
        click(delete, R.id.ll_delete);
        waitUntil(delete::isFinishing);
        assertEquals(0, me.getEducations().size());
        assertEquals(0, UserManager.getInstance().getUser().getEducations().size());
    }
}
