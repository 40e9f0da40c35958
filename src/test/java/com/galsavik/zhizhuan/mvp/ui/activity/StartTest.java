/*
 * Checks the start sequence: the first SplashActivity launch starts GuideActivity and the second
 * starts MainActivity, so the guide is remembered as seen between opens. The main screen, opened
 * logged out, shows ProfessionalFragment in its content container, and a tap on the tab that needs
 * login starts MyLoginActivity instead.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.galsavik.zhizhuan.AppTest;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.fragment.ProfessionalFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: splash, the guide on first launch, the main screen after that.
 */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchShowsTheGuideThenTheMainScreenOnTabOneWhenLoggedOut() {
        Intent first = nextStarted(open(SplashActivity.class));
        assertEquals(GuideActivity.class.getName(), first.getComponent().getClassName());

        Intent second = nextStarted(open(SplashActivity.class));
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());

        MainActivity main = open(MainActivity.class, second);
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in the content container count, and a hidden one is skipped.
            if (fragment.getId() == R.id.contentContainer && !fragment.isHidden()) {
                shown = fragment;
            }
        }
        assertTrue(shown instanceof ProfessionalFragment);

        // Tab 0 needs login: the login screen opens instead.
        click(main, R.id.rb_1);
        assertEquals(MyLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
