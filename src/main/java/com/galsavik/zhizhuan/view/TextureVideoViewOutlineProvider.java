package com.galsavik.zhizhuan.view;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角裁剪：给 view 一个圆角矩形轮廓，配合 setClipToOutline(true) 使用（API 21 起）。
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

    private float mRadius;

    /**
     * @param radius corner radius in pixels
     */
    public TextureVideoViewOutlineProvider(float radius) {
        this.mRadius = radius;
    }

    /**
     * The outline covers the view's own bounds minus its padding.
     */
    @Override
    public void getOutline(View view, Outline outline) {
        Rect selfRect = new Rect(view.getPaddingLeft(), view.getPaddingTop(),
                view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom());
        outline.setRoundRect(selfRect, mRadius);
    }
}
