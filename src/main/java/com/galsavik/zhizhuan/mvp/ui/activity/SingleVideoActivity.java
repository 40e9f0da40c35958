/*
 * Plays a single video through the shared MediaManager singleton and shows a loading view while it
 * buffers. start passes the URL as the EXTRA_URL extra, and initViews reads it back. initVideo
 * hands the bound PlayerView and a state listener to MediaManager before preparing that URL.
 * Lifecycle callbacks then drive the same singleton: it pauses on stop, resumes on start once a
 * resume position exists, and is released on destroy.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.ZZApplication;
import com.galsavik.zhizhuan.manager.video.MediaManager;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.AudioHold;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.LoadingView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * 单独视频页播放
 */
public class SingleVideoActivity extends BaseActivity {

    /**
     * Read from EXTRA_URL in initViews. It is null if the launching intent did not carry that
     * extra.
     */
    String playUrl;

    @BindView(R.id.player)
    PlayerView playerView;
    @BindView(R.id.loading)
    LoadingView mVideoLoading;

    private AudioHold mAudioHold;

    private boolean isStop;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SingleVideoActivity.class);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_video;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        playUrl = getIntent().getStringExtra("EXTRA_URL");
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initVideo();
    }

    /**
     * The null checks let this run safely even after the bound loading view has been cleared.
     */
    private void setLoadingState(boolean show) {
        if (show) {
            if (mVideoLoading != null) {
                mVideoLoading.setVisibility(View.VISIBLE);
            }
        } else {
            if (mVideoLoading != null) {
                mVideoLoading.setVisibility(View.GONE);
            }
        }
    }

    private void initVideo() {
        MediaManager.instance().initPlayerView(playerView, new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The loading view is visible only while buffering, and idle and ready both hide
                // it. Reaching the end seeks back to 0 rather than leaving the player at the end.
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        setLoadingState(false);
                        break;
                    case Player.STATE_BUFFERING:
                        setLoadingState(true);
                        break;
                    case Player.STATE_READY:
                        setLoadingState(false);
                        break;
                    case Player.STATE_ENDED:
                        MediaManager.instance().seekTo(0);
                        break;

                }
            }
        });

        // Does nothing unless an AudioHold was created earlier. Otherwise it gives up the audio
        // focus that AudioHold requested.
        AudioEndHold();
        MediaManager.instance().prepare(playUrl);
    }

    private void AudioStartHold() {
        mAudioHold = new AudioHold();
        if (mAudioHold != null) {
            mAudioHold.requestAudioFocus(ZZApplication.getmContext());
        }
    }

    private void AudioEndHold() {
        if (mAudioHold != null) {
            mAudioHold.abandonAudioFocus();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resume is skipped while MediaManager's resumePosition is 0, which leaves the first
        // playback to the prepare call in initVideo.
        if (MediaManager.instance().resumePosition != 0L) {
            MediaManager.instance().resume();
        }
    }


    @Override
    protected void onStop() {
        isStop = true;
        super.onStop();
        // Pausing on stop keeps the video from playing on while the activity is not visible.
        MediaManager.instance().pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            MediaManager.instance().release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.KEYCODE_BACK) {
            if (playerView != null) {
                MediaManager.instance().release();
            }
            // Returning true consumes the event, so super.onKeyDown does not run on this branch.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
