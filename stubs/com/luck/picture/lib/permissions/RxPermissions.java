// Stand-in for PictureSelector's RxPermissions (com.luck.picture.lib.permissions): a small working replacement written from this app's calls.
package com.luck.picture.lib.permissions;

import android.app.Activity;

/**
 * 权限查询: the same as the RxPermissions stand-in it ships a copy of.
 */
public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {

    public RxPermissions(Activity activity) {
        super(activity);
    }
}
