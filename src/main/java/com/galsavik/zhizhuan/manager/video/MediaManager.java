/*
 * Keeps one shared controller that forwards calls to the PlayerView last passed to initPlayerView,
 * and every method except initPlayerView does nothing while no view is set. The expected order is
 * initPlayerView, then prepare, then any of muteVideo, seekTo, pause or resume, and release last.
 */
package com.galsavik.zhizhuan.manager.video;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * 单例视频播放管理：操作当前界面的 PlayerView（它自己负责解码和画面），
 * 播放状态由 PlayerView 按 Player.STATE_* 回调给 initPlayerView 传入的监听。
 * prepare 后准备好即自动播放；pause 记下播放位置（resumePosition），resume 从该位置继续。
 */
public class MediaManager {

    private static MediaManager sInstance;

    private PlayerView playerView;
    private Player.EventListener eventListener;

    /**
     * pause 时记下的播放位置（毫秒），0 表示没有可恢复的位置
     */
    public long resumePosition;

    /**
     * Created on the first call and reused afterwards, so all callers share one view, one listener
     * and one resumePosition.
     */
    public static MediaManager instance() {
        if (sInstance == null) {
            sInstance = new MediaManager();
        }
        return sInstance;
    }

    /**
     * 之后的操作都作用在 playerView 上，listener 接收它的播放状态；换掉之前设置的监听
     */
    public void initPlayerView(PlayerView playerView, Player.EventListener listener) {
        // Detaches the old listener from the old view first, so a replaced screen stops receiving
        // state callbacks.
        if (this.playerView != null && eventListener != null) {
            this.playerView.removeListener(eventListener);
        }
        this.playerView = playerView;
        this.eventListener = listener;
        playerView.addListener(listener);
    }

    /**
     * 准备播放 path（本地路径或网络地址），准备好后自动开始播放
     */
    public void prepare(String path) {
        if (playerView != null) {
            // Reset so that a resume before any pause starts the new media from 0 rather than from
            // an old position.
            resumePosition = 0;
            // Volume goes back to full here, so muteVideo only takes effect if it is called after
            // prepare.
            playerView.setVolume(1f);
            playerView.setPlayWhenReady(true);
            playerView.prepare(path);
        }
    }

    /**
     * 静音播放
     */
    public void muteVideo() {
        if (playerView != null) {
            playerView.setVolume(0f);
        }
    }

    /**
     * 跳到 position（毫秒）；播放结束后跳回会接着播放
     */
    public void seekTo(long position) {
        if (playerView != null) {
            playerView.seekTo(position);
        }
    }

    /**
     * 暂停并记下播放位置
     */
    public void pause() {
        if (playerView != null) {
            // Example: pausing at 12500 ms stores 12500, and resume then seeks to 12500.
            resumePosition = playerView.getCurrentPosition();
            playerView.setPlayWhenReady(false);
        }
    }

    /**
     * 从 resumePosition 继续播放
     */
    public void resume() {
        if (playerView != null) {
            playerView.seekTo(resumePosition);
            playerView.setPlayWhenReady(true);
        }
    }

    /**
     * 停止播放并释放，清除播放位置、监听和 PlayerView
     */
    public void release() {
        if (playerView != null) {
            playerView.release();
            if (eventListener != null) {
                playerView.removeListener(eventListener);
            }
        }
        // Cleared even when no view was set, so the player calls do nothing until initPlayerView
        // runs again.
        playerView = null;
        eventListener = null;
        resumePosition = 0;
    }
}
