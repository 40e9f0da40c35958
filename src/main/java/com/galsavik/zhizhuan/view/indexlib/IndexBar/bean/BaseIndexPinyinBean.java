package com.galsavik.zhizhuan.view.indexlib.IndexBar.bean;

import com.galsavik.zhizhuan.view.indexlib.suspension.ISuspensionInterface;

/**
 * 按首字母分组的列表条目的基类：子类用 getTarget() 给出排序用的文字（如用户名），
 * IndexBar 据此算出首字母 tag（A–Z，其他为 "#"）并排序。tag 不参与序列化。
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {

    private transient String baseIndexTag;

    /**
     * The text whose first letter picks the section, e.g. a user name.
     */
    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
