package com.galsavik.zhizhuan.manager.video;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.IOException;

/**
 * 单例视频播放器，基于 android.media.MediaPlayer：画面画在放进 PlayerView 的 TextureView 上，
 * 播放状态按 Player.STATE_* 回调给 initPlayerView 传入的监听。
 * prepare 后准备好即自动播放；pause 记下播放位置（resumePosition），resume 从该位置继续。
 */
public class MediaManager {

    private static MediaManager sInstance;

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private TextureView textureView;
    private Player.EventListener eventListener;
    private boolean prepared;
    private boolean muted;

    /**
     * pause 时记下的播放位置（毫秒），0 表示没有可恢复的位置
     */
    public long resumePosition;

    public static MediaManager instance() {
        if (sInstance == null) {
            sInstance = new MediaManager();
        }
        return sInstance;
    }

    /**
     * 在 playerView 里放一个 TextureView 作为画面，并设置播放状态监听
     */
    public void initPlayerView(PlayerView playerView, Player.EventListener listener) {
        this.eventListener = listener;
        if (textureView != null && textureView.getParent() == playerView) {
            playerView.removeView(textureView);
        }
        textureView = new TextureView(playerView.getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                surface = new Surface(surfaceTexture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        playerView.addView(textureView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * 准备播放 path（本地路径或网络地址），准备好后自动开始播放
     */
    public void prepare(String path) {
        releasePlayer();
        resumePosition = 0;
        muted = false;
        mediaPlayer = new MediaPlayer();
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            notifyState(Player.STATE_READY);
            mp.start();
        });
        mediaPlayer.setOnCompletionListener(mp -> notifyState(Player.STATE_ENDED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            notifyState(Player.STATE_IDLE);
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            notifyState(Player.STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            notifyState(Player.STATE_IDLE);
        }
    }

    /**
     * 静音播放
     */
    public void muteVideo() {
        muted = true;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(0f, 0f);
        }
    }

    /**
     * 跳到 position（毫秒）继续播放
     */
    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) position);
            mediaPlayer.start();
        }
    }

    /**
     * 暂停并记下播放位置
     */
    public void pause() {
        if (mediaPlayer != null && prepared) {
            resumePosition = mediaPlayer.getCurrentPosition();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    /**
     * 从 resumePosition 继续播放
     */
    public void resume() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) resumePosition);
            if (muted) {
                mediaPlayer.setVolume(0f, 0f);
            }
            mediaPlayer.start();
        }
    }

    /**
     * 释放播放器，清除播放位置、监听和画面
     */
    public void release() {
        releasePlayer();
        resumePosition = 0;
        eventListener = null;
        textureView = null;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void notifyState(int state) {
        if (eventListener != null) {
            eventListener.onPlayerStateChanged(true, state);
        }
    }
}
