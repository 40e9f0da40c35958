/*
 * Carries one AddFileInfo reference as a mutable holder. The constructor sets it, and the getter,
 * the setter or the public field can read or replace it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.scan.AddFileInfo;

public class AddFileInfoEvent {
    public AddFileInfo addFileInfo;

    public AddFileInfoEvent(AddFileInfo addFileInfo) {
        this.addFileInfo = addFileInfo;
    }

    public AddFileInfo getAddFileInfo() {
        return addFileInfo;
    }

    public void setAddFileInfo(AddFileInfo addFileInfo) {
        this.addFileInfo = addFileInfo;
    }
}
