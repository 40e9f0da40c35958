// Stand-in for PictureSelector (com.luck.picture.lib): a small working replacement written from this app's calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of one gallery opening. The selector lists, picks, takes pictures and returns; the
 * crop, compress, preview and sound settings are accepted and have no effect in this stand-in.
 */
public class PictureSelectionModel {

    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_MAX_SELECT = "picture_max_select";
    static final String EXTRA_MIN_SELECT = "picture_min_select";
    static final String EXTRA_SELECTION_MODE = "picture_selection_mode";
    static final String EXTRA_SPAN_COUNT = "picture_span_count";
    static final String EXTRA_SELECTED = "picture_selected";
    static final String EXTRA_CAMERA = "picture_camera";

    private final Activity mActivity;
    private final int mMimeType;
    private int mMaxSelectNum = 9;
    private int mMinSelectNum = 0;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mSpanCount = 4;
    private boolean mCamera;
    private final ArrayList<LocalMedia> mSelected = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType) {
        mActivity = activity;
        mMimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mMinSelectNum = minSelectNum;
        return this;
    }

    /** Columns of the gallery grid. */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        mSpanCount = imageSpanCount;
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    /** Media shown as already picked when the gallery opens. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mSelected.clear();
        if (selectionMedia != null) {
            mSelected.addAll(selectionMedia);
        }
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enablePreviewVideo) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        return this;
    }

    /** A camera tile first in the grid, taking a picture with the device's camera. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        mCamera = isCamera;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int cropCompressQuality) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /** Opens the gallery; the result arrives in onActivityResult with this request code. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(mActivity, PictureSelectorActivity.class);
        intent.putExtra(EXTRA_MIME_TYPE, mMimeType);
        intent.putExtra(EXTRA_MAX_SELECT, mMaxSelectNum);
        intent.putExtra(EXTRA_MIN_SELECT, mMinSelectNum);
        intent.putExtra(EXTRA_SELECTION_MODE, mSelectionMode);
        intent.putExtra(EXTRA_SPAN_COUNT, mSpanCount);
        intent.putExtra(EXTRA_SELECTED, mSelected);
        intent.putExtra(EXTRA_CAMERA, mCamera);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
