/*
 * Declares one method that delivers a single parsed TopicInfo object.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.TopicInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface TopicView extends BaseView {
    void setTopicInfo(TopicInfo topicInfos);
}
