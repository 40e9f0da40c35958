/*
 * The image is reduced to one eighth of each side and then box-blurred three times in both
 * directions, which blurs it more cheaply than at full size. The result is a new, mutable
 * ARGB_8888 bitmap of the reduced size. It is not scaled back up.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 高斯模糊的近似：先把图缩小，再做三遍水平与竖直的盒式模糊
 */
public class FastBlurUtil {

    /**
     * 缩小倍数，缩小后再模糊既快又更柔和
     */
    private static final int SCALE = 8;

    /**
     * 模糊一张资源图片
     */
    public static Bitmap getBlurImage(Context context, int resId, int radius) {
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
        return blur(source, radius);
    }

    /**
     * 模糊一张截图
     */
    public static Bitmap getBlurImageCapture(Context context, Bitmap bitmap, int radius) {
        return blur(bitmap, radius);
    }

    private static Bitmap blur(Bitmap source, int radius) {
        // Math.max keeps at least 1 pixel. For example, an 800x600 source becomes 100x75, and a
        // 5-pixel-wide source becomes 1 wide.
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        // The copy makes the scaled bitmap mutable, which setPixels needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        // With a radius of 0 or less, the reduced copy comes back unblurred.
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            // The pixels alternate between two buffers: the horizontal pass writes into temp and
            // the vertical pass writes back into pixels, so after each pass the result sits in
            // pixels again.
            boxBlur(pixels, temp, width, height, radius, true);
            boxBlur(temp, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 一遍盒式模糊：每个像素取前后 radius 个像素的平均，边缘取边界像素
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        // For horizontal, each line is a row of width pixels. Otherwise, each line is a column of
        // height pixels. index() maps both cases onto the same row-major array.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // Each window holds 2*radius+1 pixels. For radius 2, div is 5, and each channel sum is
        // divided by 5 with truncation.
        int div = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            // The first window is centred on position 0. Positions before the start are clamped to
            // 0, so the edge pixel counts radius+1 times.
            for (int i = -radius; i <= radius; i++) {
                int p = in[index(line, clamp(i, length), width, horizontal)];
                // The unsigned shift keeps alpha positive for opaque pixels, whose top bit is set.
                a += (p >>> 24);
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                // The window slides by one: the pixel at i-radius leaves and the one at i+radius+1
                // enters, so each output costs constant time whatever the radius.
                int pOut = in[index(line, clamp(i - radius, length), width, horizontal)];
                int pIn = in[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        // Out-of-range positions stick to the first or last pixel. For example, -3 becomes 0 and
        // length+2 becomes length-1.
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
