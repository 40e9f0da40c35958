/*
 * Reports whether every given permission is granted. The check stops at the first denial, and an
 * empty list counts as granted.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限检查
 */
public class MPermissionUtils {

    /**
     * 所有权限都已授予时返回 true
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
