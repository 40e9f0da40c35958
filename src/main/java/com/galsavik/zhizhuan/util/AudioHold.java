/*
 * Requests and releases audio focus for music playback; focus changes are only logged.
 * requestAudioFocus must run first, because it looks up and caches the AudioManager.
 * abandonAudioFocus acts only while that cache is set and clears it afterwards, so the next
 * request looks the manager up again.
 */
package com.galsavik.zhizhuan.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class AudioHold {
    private static String TAG = "AudioHold";

    private AudioManager mAudioMgr;
    private Context mContext;
    /**
     * The same listener instance goes to both request and abandon, since the platform identifies
     * the focus request by its listener.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener=new AudioManager.OnAudioFocusChangeListener(){
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                LogUtil.i(TAG, "失去焦点之后的操作");
            } else if(focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                LogUtil.i(TAG, "获得焦点之后的操作");
            }
        }
    };

    /**
     * 申请音频焦点
     */
    public void requestAudioFocus(Context context) {
        mContext = context;
        // Audio focus arrived in API 8, so older versions skip the request.
        if (Build.VERSION.SDK_INT <= 7) {
            return;
        }
        if(mAudioMgr == null) {
            mAudioMgr = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        if(mAudioMgr != null) {
            LogUtil.i(TAG, "Request audio focus");
            int mAudioFocusResult = mAudioMgr.requestAudioFocus(mAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            // A denied request is only logged; the method returns nothing, so callers cannot tell
            // whether focus was granted.
            if(mAudioFocusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
                LogUtil.i(TAG, "request audio focus fail. " + mAudioFocusResult);
            } else {
                LogUtil.i(TAG, "request audio ok ok");
            }
        }
    }

    /**
     * 释放音频焦点
     */
    public void abandonAudioFocus() {
        if (Build.VERSION.SDK_INT <= 7) {
            return;
        }
        if (mAudioMgr != null) {
            LogUtil.i(TAG, "Abandon audio focus");
            mAudioMgr.abandonAudioFocus(mAudioFocusChangeListener);
            mAudioMgr = null;
        }
    }

}
