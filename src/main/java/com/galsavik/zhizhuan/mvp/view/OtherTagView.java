/*
 * Declares one method that delivers a list of parsed TagCommitInfo entries.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.TagCommitInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface OtherTagView extends BaseView {
    void setOtherTags(List<TagCommitInfo> tags);
}
