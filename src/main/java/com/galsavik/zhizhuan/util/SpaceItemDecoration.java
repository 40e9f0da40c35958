package com.galsavik.zhizhuan.util;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

/**
 * 网格间距：spanCount 列，相邻两格之间 spacing 像素；includeEdge 为 true 时四周也留同样的边。
 * 每列分到的水平间距相同，所以各列一样宽（即 PictureSelector 的网格间距）。
 */
public class SpaceItemDecoration extends GridSpacingItemDecoration {

    public SpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
