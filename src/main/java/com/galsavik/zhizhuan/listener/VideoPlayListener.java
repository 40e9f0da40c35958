/*
 * Callback receiving a video's new width and height when its size changes.
 */
package com.galsavik.zhizhuan.listener;

public interface VideoPlayListener {
    void onVideoSizeChanged(int width, int heigth);
}
