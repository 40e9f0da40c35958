// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a small working replacement written from this app's calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * 视频播放器: a VideoView with the system play/pause/seek controls and a title line. Give it a
 * URL with {@link #setUp(String, String)}, then {@link #startPlay()}; pause/resume follow the
 * screen's lifecycle and {@link #release()} stops it for good.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView mVideoView;
    private final TextView mTitle;
    private String mUrl;
    private int mResumePosition;
    private boolean mWasPlaying;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MediaController controller = new MediaController(context);
        controller.setAnchorView(this);
        mVideoView.setMediaController(controller);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mTitle.setPadding(pad, pad, pad, pad);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** The video (a URL or a file path) and the title shown over it. */
    public void setUp(String url, String title) {
        mUrl = url;
        mTitle.setText(title);
        mResumePosition = 0;
    }

    public String getUrl() {
        return mUrl;
    }

    public void startPlay() {
        if (mUrl == null) {
            return;
        }
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    /** Remembers the position and pauses (for onPause). */
    public void pause() {
        mWasPlaying = mVideoView.isPlaying();
        mResumePosition = mVideoView.getCurrentPosition();
        mVideoView.pause();
    }

    /** Goes on from where pause() stopped, if it was playing then (for onResume). */
    public void resume() {
        if (mWasPlaying) {
            mVideoView.seekTo(mResumePosition);
            mVideoView.start();
        }
    }

    /** Stops playback and frees the player (for onDestroy). */
    public void release() {
        mVideoView.stopPlayback();
        mWasPlaying = false;
    }
}
