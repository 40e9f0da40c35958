package com.galsavik.zhizhuan.mvp.ui.adapter;

import android.content.Context;

/**
 * 信息流每条职业传记底部的三个标签（点赞式表态）。The positions show the non-null ones of
 * tag1Bean, tag2Bean and tag3Bean in order; a tag can be picked once, which adds one to its count.
 * Same rows and clicks as {@link SimilarMemoirBottomAdapter}, whose MemoirBottomHolder it shares.
 */
public class MemoirBottomAdapter extends SimilarMemoirBottomAdapter {

    public MemoirBottomAdapter(Context context) {
        super(context);
    }
}
