// Stand-in for ExoPlayer (com.google.android.exoplayer2): a small working replacement written from this app's calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频视图: a VideoView that plays one URL or file path and reports its state as
 * Player.STATE_* to its listeners: prepare(url) goes to BUFFERING, then READY when the media is
 * ready, ENDED at the end, IDLE after release(). Playback starts when ready if playWhenReady is
 * set.
 */
public class PlayerView extends FrameLayout implements Player {

    private final VideoView mVideoView;
    private final List<Player.EventListener> mListeners = new ArrayList<>();
    private MediaPlayer mMediaPlayer;
    private String mUrl;
    private boolean mPlayWhenReady = true;
    private int mState = STATE_IDLE;
    private float mVolume = 1f;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayer = mp;
                mp.setVolume(mVolume, mVolume);
                setState(STATE_READY);
                if (mPlayWhenReady) {
                    mVideoView.start();
                }
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_ENDED);
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mMediaPlayer = null;
                setState(STATE_IDLE);
                return true;
            }
        });
    }

    public void addListener(Player.EventListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(Player.EventListener listener) {
        mListeners.remove(listener);
    }

    /** Loads a URL or file path; the state goes to BUFFERING until the media is ready. */
    public void prepare(String url) {
        mUrl = url;
        mMediaPlayer = null;
        setState(STATE_BUFFERING);
        mVideoView.setVideoURI(Uri.parse(url));
    }

    public String getUrl() {
        return mUrl;
    }

    /** Plays (true) or pauses (false); before READY it decides whether playback starts then. */
    public void setPlayWhenReady(boolean playWhenReady) {
        mPlayWhenReady = playWhenReady;
        if (mState == STATE_READY || mState == STATE_ENDED) {
            if (playWhenReady) {
                if (mState == STATE_ENDED) {
                    setState(STATE_READY);
                }
                mVideoView.start();
            } else {
                mVideoView.pause();
            }
        }
        notifyListeners();
    }

    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    public int getPlaybackState() {
        return mState;
    }

    /** Moves to a position in milliseconds; from ENDED the state goes back to READY. */
    public void seekTo(long positionMs) {
        mVideoView.seekTo((int) positionMs);
        if (mState == STATE_ENDED) {
            setState(STATE_READY);
            if (mPlayWhenReady) {
                mVideoView.start();
            }
        }
    }

    public long getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    /** 0 is muted, 1 is full volume. */
    public void setVolume(float volume) {
        mVolume = volume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public float getVolume() {
        return mVolume;
    }

    /** Stops playback and frees the media; the state goes to IDLE. */
    public void release() {
        mVideoView.stopPlayback();
        mMediaPlayer = null;
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        mState = state;
        notifyListeners();
    }

    private void notifyListeners() {
        for (Player.EventListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayerStateChanged(mPlayWhenReady, mState);
        }
    }
}
