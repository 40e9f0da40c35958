/*
 * Walks the account flows through the app's screens under Robolectric against a fake account
 * server that records SMS codes, password hashes and issued tokens. Each step types into a screen
 * and clicks. It then takes the intent that screen started and opens the next activity from it, so
 * screens run in the order a user meets them. requestCode and started wrap the two most repeated
 * steps, and serverReachable(false) cuts the app off from the server to test failures. Assertions
 * compare the server's records with what UserManager, GlobalToken and ZZRetrofitManager hold.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Intent;

import com.galsavik.zhizhuan.AppTest;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.api.ZZRetrofitManager;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.util.SHA1Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register, log in, passwords, phone and log out, on the login and settings screens.
 */
public class AccountTest extends AppTest {

    private static final String PHONE = "13900000001";

    /** Types the phone, asks for the SMS code and waits for the countdown that its answer starts. */
    private static String requestCode(MyLoginActivity login, String phone) {
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_send);
        // The button only turns into a countdown ending in " s " once the server has answered, so
        // by then the server has recorded the code.
        waitUntil(() -> text(login, R.id.tv_send).endsWith(" s "));
        return server.accounts.lastCode(phone);
    }

    private static String started(android.app.Activity from) {
        // The class name of the next activity started from that screen.
        return nextStarted(from).getComponent().getClassName();
    }

    @Test
    public void registerByPhoneWithSmsCodeAndPassword() {
        MyLoginActivity login = open(MyLoginActivity.class);
        type(login, R.id.et_code, requestCode(login, PHONE));
        click(login, R.id.tv_next);
        Intent passwordStep = nextStarted(login);
        // A correct code for a phone with no account goes on to the password step.
        assertEquals(PasswordActivity.class.getName(), passwordStep.getComponent().getClassName());

        PasswordActivity password = open(PasswordActivity.class, passwordStep);
        type(password, R.id.et_psw, PASSWORD);
        type(password, R.id.et_psw_again, PASSWORD);
        // Both invite-code fields are filled here; the next test leaves them empty.
        type(password, R.id.et_invite_code, "career");
        type(password, R.id.et_invite_code2, "resume");
        click(password, R.id.tv_next);

        assertEquals(NewRegisterActivity.class.getName(), started(password));
        UserInfo user = server.accounts.user(PHONE);
        assertNotNull(user);
        // The server stores the SHA1Util hash, not the typed password.
        assertEquals(SHA1Util.encode(PASSWORD), server.accounts.password(PHONE));
        // GlobalToken holds the token the server issued to the new user.
        assertEquals(user.getUserId(), server.accounts.userFor(GlobalToken.getToken()));
    }

    @Test
    public void registerWithoutInviteCodesGoesOnToTheProfileStep() {
        // Matching passwords and empty invite-code fields: next still registers the phone.
        MyLoginActivity login = open(MyLoginActivity.class);
        type(login, R.id.et_code, requestCode(login, PHONE));
        click(login, R.id.tv_next);
        PasswordActivity password = open(PasswordActivity.class, nextStarted(login));
        type(password, R.id.et_psw, PASSWORD);
        type(password, R.id.et_psw_again, PASSWORD);
        click(password, R.id.tv_next);

        assertEquals(NewRegisterActivity.class.getName(), started(password));
        assertNotNull(server.accounts.user(PHONE));
    }

    @Test
    public void registerFromTheRegisterScreenChecksTheSmsCode() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity register = open(RegisterActivity.class, nextStarted(login));
        type(register, R.id.et_phone, PHONE);
        click(register, R.id.tv_send);
        waitUntil(() -> server.accounts.lastCode(PHONE) != null);
        // Picks a code that cannot be the real one: 111111 when the real code is 000000, otherwise
        // 000000.
        type(register, R.id.et_code, "000000".equals(server.accounts.lastCode(PHONE)) ? "111111" : "000000");
        click(register, R.id.tv_next);
        // A wrong code is refused with a toast and starts no screen; the same screen then accepts
        // the recorded code.
        waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(register).getNextStartedActivity());
        type(register, R.id.et_code, server.accounts.lastCode(PHONE));
        click(register, R.id.tv_next);
        assertEquals(PasswordActivity.class.getName(), started(register));
    }

    @Test
    public void aCodeRequestThatCannotReachTheServerCanBeSentAgain() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_phone, PHONE);
        // The server is cut off only after the phone is typed, so that just the code request
        // fails.
        serverReachable(false);
        click(register, R.id.tv_send);
        // A failed request leaves no countdown: the button is clickable again and shows its
        // original label.
        waitUntil(() -> register.findViewById(R.id.tv_send).isClickable());
        assertEquals(register.getString(R.string.phone_send_code), text(register, R.id.tv_send));
    }

    @Test
    public void aLogInCodeRequestThatCannotReachTheServerCanBeSentAgain() throws Exception {
        MyLoginActivity login = open(MyLoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        serverReachable(false);
        click(login, R.id.tv_send);
        waitUntil(() -> login.findViewById(R.id.tv_send).isClickable());
        assertEquals(login.getString(R.string.phone_send_code), text(login, R.id.tv_send));
    }

    @Test
    public void logInWithPasswordKeepsTheTokenAndAnExpiredOneBringsTheLoginBack() {
        UserInfo user = signIn(PHONE, "王", "明");
        String token = UserManager.getInstance().getToken();
        // The session token agrees across the server, GlobalToken and UserManager.
        assertEquals(user.getUserId(), server.accounts.userFor(token));
        assertEquals(token, GlobalToken.getToken());
        assertEquals(user.getUserId(), UserManager.getInstance().getUserId());

        // Once the server has expired the token, the main screen opened with it starts the login
        // screen.
        server.accounts.expire(user.getUserId());
        MainActivity main = open(MainActivity.class);
        assertEquals(MyLoginActivity.class.getName(), started(main));
    }

    @Test
    public void aLogInThatCannotReachTheServerSaysSo() throws Exception {
        // The account exists, but no session is made, so the password form is filled in by hand.
        registered(PHONE, "王", "明");
        MyLoginActivity login = open(MyLoginActivity.class);
        // ll_psw_login switches the login screen to its phone-and-password form.
        click(login, R.id.ll_psw_login);
        type(login, R.id.et_phone_psw, PHONE);
        type(login, R.id.et_psw, PASSWORD);
        serverReachable(false);
        click(login, R.id.tv_next);
        waitUntil(() -> login.getString(R.string.login_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void logInWithPhoneAndCode() {
        // A last name marks the user as having finished registration. loginRules shows that
        // without one, login goes back to the password step.
        UserInfo user = server.accounts.addUser(PHONE, SHA1Util.encode(PASSWORD));
        user.setLastName("李");
        MyLoginActivity login = open(MyLoginActivity.class);
        type(login, R.id.et_code, requestCode(login, PHONE));
        click(login, R.id.tv_next);
        // A code login by an existing user skips registration and opens the main screen.
        assertEquals(MainActivity.class.getName(), started(login));
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(user.getUserId(), server.accounts.userFor(UserManager.getInstance().getToken()));
    }

    @Test
    public void forgottenPasswordIsReplacedAndLogsIn() {
        server.accounts.addUser(PHONE, SHA1Util.encode(PASSWORD)).setLastName("赵");
        ForgetPswActivity forget = open(ForgetPswActivity.class);
        type(forget, R.id.et_phone, PHONE);
        click(forget, R.id.tv_send);
        waitUntil(() -> server.accounts.lastCode(PHONE) != null);
        type(forget, R.id.et_code, server.accounts.lastCode(PHONE));
        type(forget, R.id.et_psw, "newpass1");
        click(forget, R.id.tv_next);
        waitUntil(() -> UserManager.getInstance().isLogin());
        // The new password's hash replaces the old one on the server, and the user ends up logged
        // in.
        assertEquals(SHA1Util.encode("newpass1"), server.accounts.password(PHONE));
    }

    @Test
    public void changePasswordWhenLoggedIn() {
        signIn(PHONE, "王", "明");
        ResetPasswordActivity reset = open(ResetPasswordActivity.class);
        type(reset, R.id.et_old, "wrong1");
        type(reset, R.id.et_new, "newpass1");
        type(reset, R.id.et_again, "newpass1");
        click(reset, R.id.tv_commit);
        // A wrong old password shows old_error in tv_tip and leaves the stored hash unchanged.
        waitUntil(() -> text(reset, R.id.tv_tip).equals(reset.getString(R.string.old_error)));
        assertEquals(SHA1Util.encode(PASSWORD), server.accounts.password(PHONE));

        // Only the old field is retyped, because the new and repeated fields keep their text;
        // success then sends the user to log in again.
        type(reset, R.id.et_old, PASSWORD);
        click(reset, R.id.tv_commit);
        assertEquals(MyLoginActivity.class.getName(), started(reset));
        assertEquals(SHA1Util.encode("newpass1"), server.accounts.password(PHONE));
    }

    @Test
    public void changePhoneNumber() {
        UserInfo user = signIn(PHONE, "王", "明");
        ResetPhoneAcitivity change = open(ResetPhoneAcitivity.class);
        type(change, R.id.et_phone, "13900000002");
        click(change, R.id.tv_send);
        // The confirmation code goes to the new number, not to the current one.
        waitUntil(() -> server.accounts.lastCode("13900000002") != null);
        type(change, R.id.et_code, server.accounts.lastCode("13900000002"));
        click(change, R.id.tv_next);
        assertEquals(MyLoginActivity.class.getName(), started(change));
        // The same user id now belongs to the new number, the old number has no user, and the
        // session is ended.
        assertEquals(user.getUserId(), server.accounts.user("13900000002").getUserId());
        assertNull(server.accounts.user(PHONE));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void logOutClearsTheSessionAndTabsAskForLoginAgain() {
        signIn(PHONE, "王", "明");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.tv_logout);
        assertEquals(MyLoginActivity.class.getName(), started(settings));
        assertFalse(UserManager.getInstance().isLogin());
        // Logout clears the token in all three places the app reads it from.
        assertNull(GlobalToken.getToken());
        assertNull(ZZRetrofitManager.getInstance().getToken());

        MainActivity main = open(MainActivity.class);
        // With no session, the rb_4 tab starts the login screen.
        click(main, R.id.rb_4);
        assertEquals(MyLoginActivity.class.getName(), started(main));
    }

    @Test
    public void loginRules() {
        // A wrong password shows the failure and keeps the user logged out.
        server.accounts.addUser(PHONE, SHA1Util.encode(PASSWORD)).setLastName("王");
        MyLoginActivity login = open(MyLoginActivity.class);
        click(login, R.id.ll_psw_login);
        type(login, R.id.et_phone_psw, PHONE);
        type(login, R.id.et_psw, "wrong1");
        click(login, R.id.tv_next);
        String fail = RuntimeEnvironment.getApplication().getString(R.string.login_fail);
        waitUntil(() -> fail.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserManager.getInstance().isLogin());

        // A user who registered but did not finish the steps is sent back to set a password.
        server.accounts.addUser("13900000003", SHA1Util.encode(PASSWORD));
        // This user has a password but no name on the server, so a correct login starts
        // PasswordActivity to finish the steps.
        type(login, R.id.et_phone_psw, "13900000003");
        type(login, R.id.et_psw, PASSWORD);
        click(login, R.id.tv_next);
        assertEquals(PasswordActivity.class.getName(), started(login));

        // The in-memory token wins over the stored one, which counts only while logged in.
        GlobalToken.updateToken(null);
        UserManager.getInstance().setToken("stored");
        // Worked case: GlobalToken is null and the user is not logged in, so the stored token is
        // ignored and getToken returns null.
        assertNull(ZZRetrofitManager.getInstance().getToken());
        UserManager.getInstance().setLogin(true);
        assertEquals("stored", ZZRetrofitManager.getInstance().getToken());
        GlobalToken.updateToken("memory");
        assertEquals("memory", ZZRetrofitManager.getInstance().getToken());
    }
}
