/*
 * Wraps one PermissionBody in a mutable holder. The constructor stores the reference unchanged,
 * and the getter and setter, or the package-private field, read or replace it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.body.PermissionBody;

public class PermissionEvent {
    PermissionBody permissionBody;

    public PermissionEvent(PermissionBody permissionBody) {
        this.permissionBody = permissionBody;
    }

    public PermissionBody getPermissionBody() {
        return permissionBody;
    }

    public void setPermissionBody(PermissionBody permissionBody) {
        this.permissionBody = permissionBody;
    }
}
