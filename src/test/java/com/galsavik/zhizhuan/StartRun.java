package com.galsavik.zhizhuan;

import android.content.Intent;

import com.galsavik.zhizhuan.mvp.ui.activity.MainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SplashActivity;

import org.junit.Test;

/**
 * The README's start: creates ZZApplication, opens the launcher (SplashActivity) as a first and a
 * second launch, follows it to the main screen and prints what that screen shows. Not part of the
 * test suite; run it with {@code mvn -B test -Dtest=StartRun}.
 */
public class StartRun extends AppTest {

    @Test
    public void start() {
        Intent guide = nextStarted(open(SplashActivity.class));
        System.out.println("first launch opens " + guide.getComponent().getShortClassName());
        Intent main = nextStarted(open(SplashActivity.class));
        System.out.println("next launch opens " + main.getComponent().getShortClassName());
        MainActivity activity = open(MainActivity.class, main);
        System.out.println("--- the main screen shows ---");
        System.out.println(screenText(activity.getWindow().getDecorView()));
    }
}
