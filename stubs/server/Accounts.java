// Stand-in for the app's backend (https://www.jobapp.example): the account calls (SMS codes,
// register, login, passwords, phone number, invitation codes) with users and tokens kept in memory.
package server;

import com.galsavik.zhizhuan.entity.InviteCheckInfo;
import com.galsavik.zhizhuan.entity.InviteUserInfo;
import com.galsavik.zhizhuan.entity.PhoneInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.CodeBody;
import com.galsavik.zhizhuan.entity.body.PasswordBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.entity.body.PhoneCodeBody;
import com.galsavik.zhizhuan.entity.body.PhoneNumBody;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.codeInfo;
import static server.StubServer.notEmpty;

/**
 * 账号：用户、密码（按 App 发来的 SHA1 十六进制串原样保存）、登录 token、短信验证码和邀请码。
 * A user counts as registered completely once he has a name (set by the registration steps);
 * until then login answers 302 so the app sends him back to those steps.
 */
public class Accounts implements StubServer.Area {

    /** Invitation codes the service hands out itself, valid before any user exists. */
    public static final List<String> HOUSE_CODES = Arrays.asList("career", "resume");

    private static final String CODE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, UserInfo> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    /** Each user's own invitation code. */
    private final Map<Integer, String> inviteCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** The last SMS code sent to each phone. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private int nextUserId;

    public Accounts() {
        reset();
    }

    @Override
    public void register(StubServer server) {
        server.anyone("POST", "/send_sms", call -> sendSms(call.body(CodeBody.class)));
        server.anyone("POST", "/user/check_code", call -> checkCode(call.body(PhoneCodeBody.class)));
        server.anyone("POST", "/user/register", call -> signUp(call.body(PhoneBody.class)));
        server.anyone("POST", "/user/login", call -> login(call.body(PhoneBody.class)));
        server.anyone("POST", "/user/phone_login", call -> phoneLogin(call.body(PhoneBody.class)));
        server.anyone("POST", "/user/forget", call -> forget(call.body(PhoneBody.class)));
        server.user("POST", "/user/reset", call -> resetPassword(call.userId, call.body(PasswordBody.class)));
        server.user("POST", "/user/update_phone", call -> updatePhone(call.userId, call.body(PhoneBody.class)));
        server.user("POST", "/user/get_user_phone", call -> userPhone(call.body(PhoneNumBody.class)));
        server.anyone("POST", "/invitation_check", call -> checkInvitation(call.body(String[].class)));
        server.anyone("GET", "/invite_info", call -> inviteInfo(call.query.get("code")));
    }

    @Override
    public synchronized void reset() {
        users.clear();
        passwords.clear();
        inviteCodes.clear();
        tokens.clear();
        smsCodes.clear();
        nextUserId = 1001;
    }

    // ---- for the frame, the other areas and tests ----

    /** The user the token belongs to, or 0 for none, an unknown or an expired token. */
    public synchronized int userFor(String token) {
        Integer userId = token == null ? null : tokens.get(token);
        return userId == null ? 0 : userId;
    }

    /** Drops every token of the user, so his next call with one of them gets 410. */
    public synchronized void expire(int userId) {
        Iterator<Map.Entry<String, Integer>> it = tokens.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == userId) {
                it.remove();
            }
        }
    }

    /** A fresh token for the user, as register and login give out. */
    public synchronized String newToken(int userId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xff));
        }
        tokens.put(token.toString(), userId);
        return token.toString();
    }

    /** The last SMS code sent to the phone, or null. */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The stored user (the object the server keeps and answers with), or null. */
    public synchronized UserInfo user(int userId) {
        return users.get(userId);
    }

    /** The user with that phone, or null. */
    public synchronized UserInfo user(String phone) {
        for (UserInfo user : users.values()) {
            if (phone != null && phone.equals(user.getPhone())) {
                return user;
            }
        }
        return null;
    }

    /** All users in the order they registered. */
    public synchronized List<UserInfo> users() {
        return new ArrayList<>(users.values());
    }

    /** The stored password (the SHA1 hex string the app sent) of the user with that phone, or null. */
    public synchronized String password(String phone) {
        UserInfo user = user(phone);
        return user == null ? null : passwords.get(user.getUserId());
    }

    /** The user's own invitation code, or null. */
    public synchronized String inviteCode(int userId) {
        return inviteCodes.get(userId);
    }

    /**
     * Adds a user with the phone and password (as the app sends it, SHA1 hex) and gives him an
     * invitation code; he has no name yet, so he has not finished registering.
     */
    public synchronized UserInfo addUser(String phone, String password) {
        UserInfo user = new UserInfo();
        user.setUserId(nextUserId++);
        user.setPhone(phone);
        user.setIndustries(new ArrayList<>());
        user.setTags(new ArrayList<>());
        user.setAffiliations(new ArrayList<>());
        user.setEducations(new ArrayList<>());
        users.put(user.getUserId(), user);
        passwords.put(user.getUserId(), password);
        inviteCodes.put(user.getUserId(), newInviteCode());
        return user;
    }

    /** Registered completely: the registration steps have given the user a name. */
    public synchronized boolean isComplete(UserInfo user) {
        return notEmpty(user.getLastName()) || notEmpty(user.getFirstName());
    }

    // ---- the calls ----

    /** Makes and keeps a 6-digit code; tells whether the phone already has an account. */
    private synchronized StubServer.Reply sendSms(CodeBody body) {
        if (!notEmpty(body.getPhone())) {
            return StubServer.Reply.status(400, codeInfo("phoneMissing"));
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(body.getPhone(), code);
        System.out.println("SMS code for " + body.getPhone() + ": " + code);
        return StubServer.Reply.ok(codeInfo(user(body.getPhone()) != null ? "userExisted" : "userNotExisted"));
    }

    private synchronized StubServer.Reply checkCode(PhoneCodeBody body) {
        if (!codeMatches(body.getPhone(), body.getCode())) {
            return StubServer.Reply.status(400, codeInfo("codeError"));
        }
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /**
     * A new phone gets a new user; a user who has not finished registering may register again (his
     * password is replaced); a complete one is refused.
     */
    private synchronized StubServer.Reply signUp(PhoneBody body) {
        if (!notEmpty(body.getPhone()) || !notEmpty(body.getPassword())) {
            return StubServer.Reply.status(400);
        }
        UserInfo user = user(body.getPhone());
        if (user == null) {
            user = addUser(body.getPhone(), body.getPassword());
        } else if (isComplete(user)) {
            return StubServer.Reply.status(409, codeInfo("userExisted"));
        } else {
            passwords.put(user.getUserId(), body.getPassword());
        }
        return StubServer.Reply.ok(user).header("user_token", newToken(user.getUserId()));
    }

    private synchronized StubServer.Reply login(PhoneBody body) {
        UserInfo user = user(body.getPhone());
        if (user == null || body.getPassword() == null
                || !body.getPassword().equalsIgnoreCase(passwords.get(user.getUserId()))) {
            return StubServer.Reply.status(401, codeInfo("loginFailed"));
        }
        return loggedIn(user);
    }

    private synchronized StubServer.Reply phoneLogin(PhoneBody body) {
        UserInfo user = user(body.getPhone());
        if (user == null) {
            return StubServer.Reply.status(404, codeInfo("userNotExisted"));
        }
        if (!codeMatches(body.getPhone(), body.getCode())) {
            return StubServer.Reply.status(401, codeInfo("codeError"));
        }
        return loggedIn(user);
    }

    /** 200 with the user for a complete account, 302 (no Location) while registration is unfinished. */
    private StubServer.Reply loggedIn(UserInfo user) {
        int status = isComplete(user) ? 200 : 302;
        return StubServer.Reply.status(status, user).header("user_token", newToken(user.getUserId()));
    }

    private synchronized StubServer.Reply forget(PhoneBody body) {
        UserInfo user = user(body.getPhone());
        if (user == null) {
            return StubServer.Reply.status(404, codeInfo("userNotExisted"));
        }
        if (!codeMatches(body.getPhone(), body.getCode())) {
            return StubServer.Reply.status(400, codeInfo("codeError"));
        }
        if (!notEmpty(body.getPassword())) {
            return StubServer.Reply.status(400);
        }
        passwords.put(user.getUserId(), body.getPassword());
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply resetPassword(int userId, PasswordBody body) {
        String old = passwords.get(userId);
        if (body.getOldPassword() == null || !body.getOldPassword().equalsIgnoreCase(old)) {
            return StubServer.Reply.status(400, codeInfo("passwordError"));
        }
        if (!notEmpty(body.getNewPassword())) {
            return StubServer.Reply.status(400);
        }
        passwords.put(userId, body.getNewPassword());
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** Moves the user to the new phone, which needs its SMS code and must be nobody else's. */
    private synchronized StubServer.Reply updatePhone(int userId, PhoneBody body) {
        if (!notEmpty(body.getPhone())) {
            return StubServer.Reply.status(400);
        }
        UserInfo owner = user(body.getPhone());
        if (owner != null && owner.getUserId() != userId) {
            return StubServer.Reply.status(409, codeInfo("userExisted"));
        }
        if (!codeMatches(body.getPhone(), body.getCode())) {
            return StubServer.Reply.status(400, codeInfo("codeError"));
        }
        users.get(userId).setPhone(body.getPhone());
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply userPhone(PhoneNumBody body) {
        UserInfo user = user(body.getPhone());
        PhoneInfo info = new PhoneInfo();
        info.setUserId(user == null ? 0 : user.getUserId());
        return StubServer.Reply.ok(info);
    }

    /** Accepted when every code is a valid invitation code and no code is given twice. */
    private synchronized StubServer.Reply checkInvitation(String[] codes) {
        InviteCheckInfo info = new InviteCheckInfo();
        Set<String> seen = new HashSet<>();
        for (String code : codes) {
            if (!isInviteCode(code)) {
                info.setMsg("邀请码" + code + "无效");
                return StubServer.Reply.ok(info);
            }
            if (!seen.add(code.toLowerCase())) {
                info.setMsg("两个邀请码不能相同");
                return StubServer.Reply.ok(info);
            }
        }
        if (seen.isEmpty()) {
            info.setMsg("请输入邀请码");
            return StubServer.Reply.ok(info);
        }
        info.setData("ok");
        return StubServer.Reply.ok(info);
    }

    private synchronized StubServer.Reply inviteInfo(String code) {
        if (!isInviteCode(code)) {
            return StubServer.Reply.status(404);
        }
        return StubServer.Reply.ok(new InviteUserInfo());
    }

    // ---- helpers ----

    private boolean isInviteCode(String code) {
        if (code == null) {
            return false;
        }
        String lower = code.toLowerCase();
        return HOUSE_CODES.contains(lower) || inviteCodes.containsValue(lower);
    }

    /** Six characters starting with a letter, as the registration screen expects them. */
    private String newInviteCode() {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            sb.append(CODE_CHARS.charAt(random.nextInt(26)));
            for (int i = 1; i < 6; i++) {
                sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            code = sb.toString();
        } while (isInviteCode(code));
        return code;
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }
}
