/*
 * Single callback that receives a ChatFileInfo result for display.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.ChatFileInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface ChatFileView extends BaseView{

    void setChatFile(ChatFileInfo chatInfo);
}
