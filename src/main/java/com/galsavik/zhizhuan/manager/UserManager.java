/*
 * Stores the session through SharedPreferencesUtil and exposes it through a single lazily built
 * instance. The session covers the login flag, token, user id, display name, position and a
 * serialized user object. Getters read storage on every call, so stored values outlast the
 * instance and a setter's change shows up at once. getUserInfo returns the stored object from
 * getUser, not the field assigned by setUserInfo.
 */
package com.galsavik.zhizhuan.manager;

import android.content.Context;
import android.text.TextUtils;

import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;

public class UserManager {

    /**
     * Preference keys; renaming one makes values saved under the old key unreachable.
     */
    public static final String USER_ID="USER_ID";

    public static final String USER_NAME="USER_NAME";

    public static final String USER="USER_INFO";

    public static final String IS_LOGIN="is_login";


    public static final String POS = "POS";

    public static final String TOKEN = "TOKEN";

    private UserInfo userInfo;

    private int userId;

    public UserInfo getUserInfo() {
        return getUser();
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns false when the flag has never been saved.
     */
    public boolean isLogin() {
        return SharedPreferencesUtil.getInstance()
                .getBoolean(IS_LOGIN, false);
    }

    public void setLogin(boolean login) {
        SharedPreferencesUtil.getInstance()
                .putBoolean(IS_LOGIN, login);
    }

    /**
     * Returns an empty string when no token has been saved.
     */
    public String getToken() {
        return SharedPreferencesUtil.getInstance()
                .getString(TOKEN, "");
    }

    public void setToken(String token) {
        SharedPreferencesUtil.getInstance()
                .putString(TOKEN, token);
    }


    public UserInfo getUser() {
        return SharedPreferencesUtil.getInstance().
                getObject(USER, UserInfo.class);
    }

    /**
     * True only when a stored user exists and its id equals userId.
     */
    public boolean isUser(Context context, int userId) {
        if (getUser()!=null) {
            if (userId == getUser().getUserId())
                return true;
            else
                return false;
        }else {

            return false;
        }
    }
    /**
     * With no stored user it opens the login screen and returns 0, so callers get 0 as the no-user
     * result.
     */
    public int getUserIdOrLogin(Context context){
        if(getUser()!=null){
            return getUser().getUserId();
        }else{
            MyLoginActivity.start(context);
            return 0;
        }

    }

    /**
     * Prefers the saved USER_NAME; otherwise joins last name then first name with no separator,
     * e.g. "Li" and "Wei" give "LiWei", and it returns an empty string when neither is available.
     */
    public String getName() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(getUserName())) {
            stringBuilder.append(getUserName());
        }else if(getUser()!=null){
            if (!TextUtils.isEmpty(getUser().getLastName())) {
                stringBuilder.append(getUser().getLastName());
            }
            if (!TextUtils.isEmpty(getUser().getFirstName())) {
                stringBuilder.append(getUser().getFirstName());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Saves under the USER key, which getUser reads back as a UserInfo.
     */
    public void setUser(Object user) {
        LogUtil.i("dev","-object");
        SharedPreferencesUtil.getInstance().
                putObject(USER, user);
    }

    private static class UserManagerHolder {
        private static final UserManager user = new UserManager();
    }

    public static UserManager getInstance() {
        return UserManagerHolder.user;
    }



    /**
     * Reads the separate USER_ID entry, which gives 0 when unset and is kept apart from
     * getUser().getUserId().
     */
    public int getUserId() {
        return SharedPreferencesUtil.getInstance()
                .getInt(USER_ID, 0);
    }

    public void setUserId(int userId) {
        SharedPreferencesUtil.getInstance()
                .putInt(USER_ID, userId);
    }


    public String getUserName() {
        return SharedPreferencesUtil.getInstance()
                .getString(USER_NAME);
    }

    public void setUserName(String userName) {
        SharedPreferencesUtil.getInstance()
                .putString(USER_NAME,userName);
    }


    public String getUserPOS() {
        return SharedPreferencesUtil.getInstance()
                .getString(POS);
    }

    public void setUserPOS(String POS) {
        SharedPreferencesUtil.getInstance().putString(UserManager.POS, POS);
    }
}
