/*
 * Form validators for profile, work, education, login and verification-code screens. Each method
 * runs its checks from top to bottom, shows a toast for the first one that fails and returns true
 * at once; false means every check passed. Null and empty strings both fail the text checks,
 * because TextUtils.isEmpty treats them alike.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.text.TextUtils;

import com.galsavik.zhizhuan.R;

public class AssertNullUtil {

    /**
     * Checks run in parameter order. name must be non-empty and at most 8 characters.
     */
    public static boolean assertFirstNotNull(Context context, boolean isRight, String name,
                                             boolean isRightBirth, boolean isRightCity, boolean isRightFil, boolean isRightSex) {

        // The boolean arguments are results the caller has already worked out; this method only
        // reports the first one that is false.
        if (!isRight) {
            IToast.show(R.string.tx_null);
            return true;
        }

        if (TextUtils.isEmpty(name)) {
            IToast.show(R.string.mz_null);
            return true;
        }

        // This check comes after the emptiness check, so name is never null here. A nine-character
        // name fails and an eight-character one passes; length counts UTF-16 chars, so each common
        // Chinese character counts as one.
        if (name.length() > 8) {
            IToast.show(R.string.name_8);
            return true;
        }


        if (!isRightBirth) {
            IToast.show(R.string.birth_null);
            return true;
        }

        if (!isRightCity) {
            IToast.show(R.string.cs_null);
            return true;
        }


        // isRightFil shows the same hy_null message as the industry checks in assertSecondNotNull
        // and assertUserEditNull.
        if (!isRightFil) {
            IToast.show(R.string.hy_null);
            return true;
        }

        if (!isRightSex) {
            IToast.show(R.string.xb_null);
            return true;
        }

        return false;
    }

    /**
     * Only company, position and entryTime are checked. leaveTime may be empty.
     */
    public static boolean assertExpNull(Context context, String company, String position, String entryTime, String leaveTime) {

        // The same three checks and messages as assertThirdNotNull.
        if (TextUtils.isEmpty(company)) {
            IToast.show(R.string.gs_null);
            return true;
        }

        if (TextUtils.isEmpty(position)) {
            IToast.show(R.string.gw_null);
            return true;
        }

        if (TextUtils.isEmpty(entryTime)) {
            IToast.show(R.string.rz_null);
            return true;
        }

        return false;
    }

    public static boolean assertSecondNotNull(Context context, String industry,
                                              String city, int maritalStatus) {
        if (TextUtils.isEmpty(industry)) {
            IToast.show(R.string.hy_null);
            return true;
        }

        if (TextUtils.isEmpty(city)) {
            IToast.show(R.string.cs_null);
            return true;
        }

        // -1 means no marital status has been chosen.
        if (maritalStatus == -1) {
            IToast.show(R.string.hl_null);
            return true;
        }

        return false;
    }

    /**
     * Checks the same fields, in the same order and with the same messages, as assertExpNull,
     * without a leaving-time parameter.
     */
    public static boolean assertThirdNotNull(Context context, String company,
                                             String position, String entryTime) {

        if (TextUtils.isEmpty(company)) {
            IToast.show(R.string.gs_null);
            return true;
        }

        if (TextUtils.isEmpty(position)) {
            IToast.show(R.string.gw_null);
            return true;
        }

        if (TextUtils.isEmpty(entryTime)) {
            IToast.show(R.string.rz_null);
            return true;
        }

        return false;
    }

    /**
     * The same checks and messages as assertEduNull, which also takes an endTime that it does not
     * check.
     */
    public static boolean assertFourNotNull(Context context, String school,
                                            String major, String degree, String time) {


        if (TextUtils.isEmpty(school)) {
            IToast.show(R.string.xx_null);
            return true;
        }

        if (TextUtils.isEmpty(major)) {
            IToast.show(R.string.zy_null);
            return true;
        }

        if (TextUtils.isEmpty(degree)) {
            IToast.show(R.string.xl_null);
            return true;
        }

        if (TextUtils.isEmpty(time)) {
            IToast.show(R.string.rx_null);
            return true;
        }

        return false;
    }

    //登录
    public static boolean assertLoginNotNull(Context context, String phone, String psw) {

        // Only emptiness is checked; neither the phone format nor the password length is tested.
        if (TextUtils.isEmpty(phone)) {
            IToast.show(R.string.sjh_null);
            return true;
        }

        if (TextUtils.isEmpty(psw)) {
            IToast.show(R.string.psw_null);
            return true;
        }


        return false;
    }

    //验证码
    public static boolean assertNotNull(Context context, String phone, String psw) {

        if (TextUtils.isEmpty(phone)) {
            IToast.show(R.string.sjh_null);
            return true;
        }

        // Here the second argument holds the verification code, so its empty case shows code_null
        // instead of the psw_null used in assertLoginNotNull.
        if (TextUtils.isEmpty(psw)) {
            IToast.show(R.string.code_null);
            return true;
        }


        return false;
    }

    /**
     * Profile edit form: the isRight flag, then the name with the same 8-character limit as
     * assertFirstNotNull, then industry and city.
     */
    public static boolean assertUserEditNull(Context context, String name, String industry, String city, boolean isRight) {

        if (!isRight) {
            IToast.show(R.string.tx_null);
            return true;
        }


        if (TextUtils.isEmpty(name)) {
            IToast.show(R.string.mz_null);
            return true;
        }

        if (name.length() > 8) {
            IToast.show(R.string.name_8);
            return true;
        }

        if (TextUtils.isEmpty(industry)) {
            IToast.show(R.string.hy_null);
            return true;
        }


        if (TextUtils.isEmpty(city)) {
            IToast.show(R.string.cs_null);
            return true;
        }


        return false;
    }

    /**
     * Only school, major, degree and time are checked, in that order.
     */
    public static boolean assertEduNull(Context context, String school, String major, String degree, String time, String endTime) {

        if (TextUtils.isEmpty(school)) {
            IToast.show(R.string.xx_null);
            return true;
        }

        if (TextUtils.isEmpty(major)) {
            IToast.show(R.string.zy_null);
            return true;
        }

        if (TextUtils.isEmpty(degree)) {
            IToast.show(R.string.xl_null);
            return true;
        }

        if (TextUtils.isEmpty(time)) {
            IToast.show(R.string.rx_null);
            return true;
        }

        return false;
    }
}
