/*
 * Shows photo URIs in a paged banner with a "current/total" counter and lets the user add more
 * through a take-or-select popup. Each start overload puts a type code, and optionally photos, in
 * the intent. initViews registers with EventBus, feeds any intent photos through onEvent, then
 * builds the popup. onEvent appends to the shared photos list, redraws the banner through refresh
 * and posts the new count as an IntEvent. The popup must exist before tv_add is clicked, since
 * onClick uses it without a null check.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.IntEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.UriListEvent;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.UmengUtil;
import com.galsavik.zhizhuan.util.glide.GlideImagePhotoLoader;
import com.galsavik.zhizhuan.view.CustomPopWindow;
import com.galsavik.zhizhuan.view.GuideDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full-screen gallery of photo URIs, filled from the start extras and by sticky UriListEvent
 * deliveries and shown in a banner that never autoplays.
 */
public class PhotoGalleryActivity extends BaseActivity {
    @BindView(R.id.rl)
    RelativeLayout rl;
    CustomPopWindow customPopWindow;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Photos in display order, shared by onEvent, refresh and the page counter; the onEvent and
     * tv_add checks compare its size with nine.
     */
    LinkedList<String> photos = new LinkedList<>();
    GuideDialog guideDialog;
    int type;

    /**
     * Marks the intent with type 2 and passes the whole list. The cast means the caller's list
     * must itself be Serializable, such as an ArrayList, or it throws ClassCastException.
     */
    public static void start(Context context, List<String> uris) {
        Intent intent = new Intent(context, PhotoGalleryActivity.class);
        intent.putExtra("EXTRA_PHOTO_LIST", (Serializable) uris);
        intent.putExtra("EXTRA_PHOTO_TYPE", 2);
        context.startActivity(intent);
    }

    /**
     * Passes only a type code and no photos, so the gallery starts empty unless a sticky
     * UriListEvent is waiting.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PhotoGalleryActivity.class);
        intent.putExtra("EXTRA_PHOTO_TYPE", type);
        context.startActivity(intent);
    }

    public static void start(Context context, String uri) {
        Intent intent = new Intent(context, PhotoGalleryActivity.class);
        intent.putExtra("EXTRA_PHOTO", uri);
        intent.putExtra("EXTRA_PHOTO_TYPE", 1);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // The guard matters because EventBus throws when the same subscriber registers twice. As a
        // sticky subscriber, the activity receives any UriListEvent posted earlier during this
        // call, ahead of the intent photos.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Holds 1 for the single-URI start, 2 for the list start, the caller's value for the int
        // start and 0 when the extra is missing.
        type = getIntent().getIntExtra("EXTRA_PHOTO_TYPE", 0);
        // Photos passed by the single-URI or list start method are shown like a delivered event.
        if (getIntent().hasExtra("EXTRA_PHOTO")) {
            onEvent(new UriListEvent(getIntent().getStringExtra("EXTRA_PHOTO"), 1));
        } else if (getIntent().hasExtra("EXTRA_PHOTO_LIST")) {
            // The unchecked cast relies on EXTRA_PHOTO_LIST holding a List of Strings, which the
            // list start method puts there.
            onEvent(new UriListEvent((List<String>) getIntent().getSerializableExtra("EXTRA_PHOTO_LIST")));
        }
        showPopWindow();
    }

    private void initGuide() {
        guideDialog = new GuideDialog(this, this);
        if (!SharedPreferencesUtil.getInstance().getBoolean("FITST_GUIDE_2")) {
            ImmersionBar.with(this, guideDialog)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
            guideDialog.showGuide4(photos);
            SharedPreferencesUtil.getInstance().putBoolean("FITST_GUIDE_2", true);
        }
    }

    /**
     * Hands the whole photos list to the banner again on every call and restarts it, so the banner
     * shows the list as it stands after the latest onEvent. The loader and page listener are set
     * anew each time.
     */
    private void refresh() {
        banner.setImageLoader(new GlideImagePhotoLoader());
        banner.isAutoPlay(false);
        banner.setImages(photos);
        LogUtil.i("hrx", "-refresh-" + photos.toString());
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based page into a one-based counter: position 2 with five photos
                // shows "3/5".
                mTvNum.setText((position + 1) + "/" + photos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.start();
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.tv_add, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                PhotoActivity.setMax(9);
                break;
            case R.id.tv_left:
                // Both side buttons report a Umeng event, true for the left and false for the
                // right, then close the gallery.
                UmengUtil.onUmengEventSend(this, true);
                finish();
                break;
            case R.id.tv_right:
                UmengUtil.onUmengEventSend(this, false);
                finish();
                break;
            case R.id.tv_add:
                // Adding is offered only below nine photos; with nine or more the click does
                // nothing.
                if (photos.size() < 9) {
                    customPopWindow.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(UriListEvent event) {
        if (event.getType() == 1) {
            if (photos.size() < 9) {
                String uri = event.getUri();
                photos.add(uri);
            }
            refresh();
        } else {
            if (photos.size() < 9) {
                List<String> mUris = event.getmUris();
                photos.addAll(mUris);
            }
            refresh();
        }
        EventBus.getDefault().post(new IntEvent(photos.size()));
    }

    /**
     * customPopWindow is assigned only after the three listeners are attached, which is why each
     * listener reads the field and checks it for null. Take and select each open PhotoActivity in
     * their mode before dismissing, while cancel only dismisses.
     */
    private void showPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_push, null); // 设置PopupWindow布局
        TextView tv_take_photo = contentView.findViewById(R.id.tv_take_photo);
        TextView tv_select_photo = contentView.findViewById(R.id.tv_select_photo);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoActivity.start(PhotoGalleryActivity.this, PhotoActivity.TYPE_TAKE);
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
            }
        });
        tv_select_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoActivity.start(PhotoGalleryActivity.this, PhotoActivity.TYPE_SELECT);
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
            }
        });
        // Full width with content height, so showAtLocation with Gravity.BOTTOM in onClick docks
        // it along the bottom edge.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .create();
    }
}
