/*
 * Gets pictures and hands them on without any views of its own. initViews starts either the system
 * camera or the PictureSelector album. onActivityResult turns what comes back into a UriListEvent
 * of file paths and then closes. An album pick may return several images, capped by the static
 * max. A camera shot arrives as a bitmap and is saved to the cache folder first.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.UriListEvent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 取图中转页：type 1 拍照，type 2 从相册选图；结果以 UriListEvent 发给图片预览页
 * （PhotoGalleryActivity），随后关闭。
 */
public class PhotoActivity extends BaseActivity {

    public static final int TYPE_TAKE = 1;
    public static final int TYPE_SELECT = 2;
    /**
     * Request code for the camera; the album uses PictureConfig.CHOOSE_REQUEST, and
     * onActivityResult tells the two apart by these codes.
     */
    private static final int REQUEST_TAKE = 1001;

    /**
     * Most photos one album pick may return. PhotoGalleryActivity puts it back to 9 when it
     * closes.
     */
    private static int max = 9;

    int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("EXTRA_TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Because the field is static, the cap holds for every later album pick until it is set again,
     * not just for the next start.
     */
    public static void setMax(int num) {
        max = num;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to TYPE_SELECT, and any value other than 1 opens the album, so
        // 0 or 3 act like 2.
        type = getIntent().getIntExtra("EXTRA_TYPE", TYPE_SELECT);
        if (type == TYPE_TAKE) {
            takePhoto();
        } else {
            selectPhotos();
        }
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles the capture intent, the screen closes at once and posts
        // nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_TAKE);
        } else {
            finish();
        }
    }

    private void selectPhotos() {
        // With max 1 the picker runs in single mode; above 1 it runs in multiple mode, so max 3
        // allows at most three images. The grid has four columns, preview is on and there is no
        // camera tile.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .imageSpanCount(4)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, or a result with no intent, posts nothing but still reaches finish below.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        // Paths keep the order in which the picker returned them.
                        paths.add(media.getPath());
                    }
                    EventBus.getDefault().post(new UriListEvent(paths));
                }
            } else if (requestCode == REQUEST_TAKE) {
                // The capture app returns a small bitmap under the "data" extra when no output
                // file was requested; if the extras are missing the bitmap is null, and no event
                // is posted.
                Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                String path = saveBitmap(bitmap);
                if (path != null) {
                    EventBus.getDefault().post(new UriListEvent(path, 1));
                }
            }
        }
        finish();
    }

    /**
     * Writes the camera picture as a JPEG into the app's cache folder and returns its path, or
     * null when there is no picture or it cannot be written.
     */
    private String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The name carries the current time in milliseconds, so each shot gets a new file, such as
        // photo_<millis>.jpg.
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Written as JPEG at quality 90 of 100; any write error lands in the catch and gives
            // null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            // The stream is closed on every path, including after the return value is chosen.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    // nothing left to release
                }
            }
        }
    }
}
