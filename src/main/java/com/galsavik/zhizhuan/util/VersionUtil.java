/*
 * Decides whether an offered version string is newer than the version already known locally. The
 * local version comes from a saved preference, or else from the installed app's version name.
 */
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
        // A null or empty offer is never treated as an update.
        if (v == null || v.isEmpty()) {
            return false;
        }
        String version = v;
        // Compared part by part as numbers, a missing part counting as 0: "1.2.10" is below "1.3.0"
        // and "2.0" above "1.9.9". Anything other than digits in a part makes parseInt throw
        // NumberFormatException.
        String oldVer = getOld();
        // A string made only of dots, or an unknown local version, counts as an update: for
        // example "..." empties to "" and returns true.
        if (!TextUtils.isEmpty(version.replaceAll("\\.", "")) && !TextUtils.isEmpty(oldVer)) {
            String[] newV = version.split("\\.");
            String[] oldV = oldVer.split("\\.");
            LogUtil.i("hrx", "-version-" + version + "--" + oldVer);
            for (int i = 0; i < Math.max(newV.length, oldV.length); i++) {
                int n = i < newV.length && !newV[i].isEmpty() ? Integer.parseInt(newV[i]) : 0;
                int o = i < oldV.length && !oldV[i].isEmpty() ? Integer.parseInt(oldV[i]) : 0;
                if (n != o) {
                    // The first part that differs decides the result; equal versions such as "1.0"
                    // and "1.0.0" leave isUpdate false.
                    isUpdate = n > o;
                    break;
                }
            }
        } else {
            isUpdate = true;
        }
        return isUpdate;
    }

    /**
     * 本地版本号
     */
    public static String getOld() {
        // The value saved under SHOW_UPDATE wins over the installed version name.
        String oldVer = SharedPreferencesUtil.getInstance().getString("SHOW_UPDATE");
        if (TextUtils.isEmpty(oldVer)) {
            oldVer = APPUtil.getVersionName(ZZApplication.getmContext());
        }

        if (!TextUtils.isEmpty(oldVer)) {
            return oldVer;
        }

        // Returns null when neither source gives a value, and update then treats that as an
        // update.
        return null;
    }


}
