package com.galsavik.zhizhuan.view.camera.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 权限检查。
 */
public class PermissionUtils {

    /**
     * True when every permission is already granted. Nothing is requested here: callers ask
     * through RxPermissions when this returns false, and a second request running at the same
     * time would be dropped by the system. requestCode is kept for the callers' sake.
     */
    public static boolean checkPermissionFirst(Context context, int requestCode, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
