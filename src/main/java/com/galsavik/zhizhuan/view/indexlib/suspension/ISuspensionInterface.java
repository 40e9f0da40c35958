package com.galsavik.zhizhuan.view.indexlib.suspension;

/**
 * 列表条目实现它，SuspensionDecoration 才知道每条属于哪个分组。
 */
public interface ISuspensionInterface {

    /**
     * false skips the section title for this item.
     */
    boolean isShowSuspension();

    /**
     * Section of this item, e.g. "A"; a title is drawn where it differs from the previous item's.
     */
    String getSuspensionTag();
}
