/*
 * Holds one VitaeInfo.DataBean, exposed both as a public field and through the getter and setter,
 * so either path reads and writes the same reference.
 */
package com.galsavik.zhizhuan.mvp.ui.activity.event;

import com.galsavik.zhizhuan.entity.VitaeInfo;

public class VitaeChatEvent {
    public VitaeInfo.DataBean dataBean;
    public VitaeChatEvent(VitaeInfo.DataBean dataBean) {
        this.dataBean=dataBean;
    }

    public VitaeInfo.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(VitaeInfo.DataBean dataBean) {
        this.dataBean = dataBean;
    }

}
