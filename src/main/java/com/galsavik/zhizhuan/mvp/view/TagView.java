/*
 * Its one method passes parsed TagInfo entries together with an int type value.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface TagView extends BaseView {
    void setTagInfo(List<TagInfo> tagInfo, int type);
}
