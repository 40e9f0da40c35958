package com.galsavik.zhizhuan.util;

import android.text.TextUtils;

import com.galsavik.zhizhuan.ZZApplication;

/**
 * 版本号工具类
 */

public class VersionUtil {

    /**
     * 比较版本号大小
     */
    public static boolean update(String v) {
        boolean isUpdate = false;
        if (v == null || v.isEmpty()) {
            return false;
        }
        String version = v;
        // With the dots removed, the digits are compared as one integer: "1.2.10" becomes 1210 and
        // "1.3.0" becomes 130, so the first compares larger. Anything other than digits makes
        // parseInt throw NumberFormatException.
        version = version.replaceAll("\\.", "");
        String oldVer = getOld();
        if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(oldVer)) {
            int newV = Integer.parseInt(version);
            int oldV = Integer.parseInt(oldVer);
            LogUtil.i("hrx", "-version-" + newV + "--" + oldV);
            if (newV > oldV) {
                isUpdate = true;
            }
        } else {
            // An input that is only dots, or a missing local version, counts as an update.
            isUpdate = true;
        }
        return isUpdate;
    }

    /**
     * 本地版本号
     */
    public static String getOld() {
        // The stored "SHOW_UPDATE" value overrides the installed version name. Null is returned
        // only when both are empty.
        String oldVer = SharedPreferencesUtil.getInstance().getString("SHOW_UPDATE");
        if (TextUtils.isEmpty(oldVer)) {
            oldVer = APPUtil.getVersionName(ZZApplication.getmContext());
        }

        if (!TextUtils.isEmpty(oldVer)) {
            oldVer = oldVer.replaceAll("\\.", "");
            return oldVer;
        }

        return null;
    }


}
