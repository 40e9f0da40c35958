/*
 * Renders views into new ARGB_8888 bitmaps: the whole window, the full content of a scrolling
 * container, or a web view's whole page. Each method works out a size, allocates the bitmap and
 * has the view draw itself onto a Canvas over it. The view must already be laid out, because the
 * sizes come from its current width and height.
 */
package com.galsavik.zhizhuan.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * 截图：当前界面、整个滚动视图、整张网页
 */
public class ShotImageUtil {

    /**
     * 截取当前界面（activity 的整个窗口）
     */
    public static Bitmap shot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // This must run after layout, because a 0 by 0 decor view makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 截取滚动视图（ScrollView、NestedScrollView）的全部内容，包括没有滚到屏幕里的部分，白色底
     */
    public static Bitmap shotScrollView(Activity activity, ViewGroup scrollView) {
        int height = 0;
        // The children's heights are summed because the scroll view's own height covers only the
        // visible part. Math.max keeps the bitmap at least 1 pixel tall when the view is empty.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /**
     * 截取整张网页：按内容高度（contentHeight 乘缩放比例）画出 WebView
     */
    public static Bitmap captureX5WebViewUnsharp(Activity activity, WebView webView) {
        int width = webView.getWidth();
        // contentHeight is multiplied by the scale; for example, 2000 at scale 1.5 gives a bitmap
        // 3000 pixels tall, and a result of 0 falls back to the view height.
        int height = (int) (webView.getContentHeight() * webView.getScale());
        if (height <= 0) {
            height = webView.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }
}
