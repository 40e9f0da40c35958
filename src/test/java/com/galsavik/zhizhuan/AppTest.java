package com.galsavik.zhizhuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.util.SHA1Util;

import org.junit.Before;

import butterknife.internal.DebouncingOnClickListener;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the real ZZApplication under Robolectric, talking to the stand-in server
 * on 127.0.0.1 in this JVM (the app's base URL setting points at it).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        server.reset();
        System.setProperty("zhizhuan.baseUrl", server.url());
        GlobalToken.updateToken(null);
        ZZRetrofitManager.getInstance().setContext(null);
        ZZRetrofitManager.getInstance().init();
        // A fresh event bus for the fresh app: screens of earlier tests are never destroyed, so
        // they would stay registered (and keep sticky events) on the static default bus.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The password every test user gets. */
    protected static final String PASSWORD = "secret1";

    /**
     * Stores a user with a finished profile on the server and logs in as that user through the
     * login screen with phone and password, as a user does.
     */
    protected static UserInfo signIn(String phone, String lastName, String firstName) {
        UserInfo user = registered(phone, lastName, firstName);
        logIn(phone);
        return user;
    }

    /** A user stored on the server with a finished profile (name, gender, place), not logged in. */
    protected static UserInfo registered(String phone, String lastName, String firstName) {
        UserInfo user = server.accounts.addUser(phone, SHA1Util.encode(PASSWORD));
        user.setLastName(lastName);
        user.setFirstName(firstName);
        user.setGender("M");
        UserInfo.ProvinceBean province = new UserInfo.ProvinceBean();
        province.setProvinceId(1);
        province.setProvinceName("北京市");
        user.setProvince(province);
        UserInfo.CityBean city = new UserInfo.CityBean();
        city.setCityId(101);
        city.setCityName("北京市");
        user.setCity(city);
        return user;
    }

    /** Points the app at a port where nothing listens, so requests fail as when offline, or back at the server. */
    protected static void serverReachable(boolean reachable) throws java.io.IOException {
        String url = server.url();
        if (!reachable) {
            try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
                url = "http://localhost:" + closed.getLocalPort() + "/";
            }
        }
        System.setProperty("zhizhuan.baseUrl", url);
        ZZRetrofitManager.getInstance().init();
    }

    /** Logs in through the login screen as the stored user with that phone (password PASSWORD). */
    protected static void logIn(String phone) {
        MyLoginActivity login = open(MyLoginActivity.class);
        click(login, R.id.ll_psw_login);
        type(login, R.id.et_phone_psw, phone);
        type(login, R.id.et_psw, PASSWORD);
        click(login, R.id.tv_next);
        waitUntil(() -> UserManager.getInstance().isLogin());
        nextStarted(login);
    }

    /** Idles the main looper until the condition holds (answers arrive from RxJava's io thread). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts an activity as the app starts it, from the intent it sent. */
    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected static <A extends Activity> A open(Class<A> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the given one started, waiting for it. */
    protected static Intent nextStarted(Activity from) {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null);
        return found[0];
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Clicks as a user does. ButterKnife's click debounce is a static flag that a post re-enables;
     * a screen that finishes on the click never runs that post, so it is re-enabled here.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every shown text on the screen, for assertions and the start runner. */
    protected static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
