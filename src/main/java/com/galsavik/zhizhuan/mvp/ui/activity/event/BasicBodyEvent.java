/*
 * Holds one BasicBody reference in a private field. The constructor sets it, the getter and setter
 * read or replace it, and a null argument is stored as given.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.body.BasicBody;

public class BasicBodyEvent {
    private BasicBody basicBody;

    public BasicBodyEvent(BasicBody basicBody) {
        this.basicBody = basicBody;
    }

    public BasicBody getBasicBody() {
        return basicBody;
    }

    public void setBasicBody(BasicBody basicBody) {
        this.basicBody = basicBody;
    }
}
