/*
 * Plays one video whose address arrives in the EXTRA_URL extra. initViews hands the address to the
 * player and starts it. The lifecycle overrides pause, resume and release the player together with
 * the screen.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 简单视频播放页：播放 EXTRA_URL 给出的视频地址或本地路径。
 */
public class SimplePlayerActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    /**
     * The URL travels in the "EXTRA_URL" extra, which initViews reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SimplePlayerActivity.class);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Null when the screen is opened without the extra.
        String url = getIntent().getStringExtra("EXTRA_URL");
        videoPlayer.setUp(url, "");
        videoPlayer.startPlay();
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
    protected void onPause() {
        super.onPause();
        // The null check covers a player field already cleared by unbinding.
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        // onResume also follows the first onCreate, so resume is called just after playback has
        // started.
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before the views are unbound in super.onDestroy.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        super.onDestroy();
    }
}
