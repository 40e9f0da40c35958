/*
 * Ties the camera's open, preview and release steps to this view's surface callbacks, and reaches
 * the open camera through CameraUtils. surfaceDestroyed removes the callback and releases the
 * camera. The page calls onStop and later onStart, which registers the callback again before the
 * surface returns, so surfaceCreated reopens the camera. The flash, focus and preview methods
 * fetch the camera from CameraUtils and do nothing when it yields none.
 */
package com.galsavik.zhizhuan.view.camera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * 相机预览：surface 建好时打开当前摄像头（默认后置）并开始预览，surface 销毁时释放相机。
 * 相机对象放在 CameraUtils 里，拍照页从那里取。
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder mSurfaceHolder;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Prevents adding this callback twice: surfaceDestroyed clears the flag and onStart sets it
     * again.
     */
    private boolean mCallbackAdded;

    public CameraPreview(Context context) {
        super(context);
        mSurfaceHolder = getHolder();
        // Keeps the screen on while this surface is shown.
        mSurfaceHolder.setKeepScreenOn(true);
        addCallback();
    }

    private void addCallback() {
        if (!mCallbackAdded) {
            mSurfaceHolder.addCallback(this);
            mCallbackAdded = true;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openAndPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        holder.removeCallback(this);
        mCallbackAdded = false;
        release();
    }

    /**
     * Opens mCameraId, points it at this surface with the screen's orientation and the supported
     * preview size closest to the view's aspect, then starts the preview and focuses once.
     */
    private void openAndPreview() {
        Camera camera = CameraUtils.openCamera(mCameraId);
        // When CameraUtils yields no camera, no preview is set up.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(mSurfaceHolder);
            CameraUtils.calculateCameraPreviewOrientation(getContext());
            Camera.Parameters parameters = camera.getParameters();
            // Uses the view's current size. A view that has not been laid out yet gets the first
            // supported size.
            Camera.Size size = getOptimalPreviewSize(parameters.getSupportedPreviewSizes(), getWidth(), getHeight());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Auto focus is set only when the camera lists it, so setParameters never receives an
            // unlisted focus mode.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            camera.startPreview();
            focus();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Preview sizes are landscape (width > height), so the view's longer side is matched against
     * the size's width.
     */
    private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int longSide = Math.max(w, h);
        int shortSide = Math.min(w, h);
        if (shortSide == 0) {
            return sizes.get(0);
        }
        // Example: a 1080 x 1920 view gives a target of 1.778. Size 1920x1080 scores 0, 1280x720
        // scores 0.333 from its height gap, and 1440x1080 scores about 444 from its ratio gap. The
        // 1000 factor makes the aspect ratio dominate, so height only breaks near ties, and the
        // first of equal scores wins.
        double targetRatio = (double) longSide / shortSide;
        Camera.Size optimal = null;
        double minDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double diff = Math.abs((double) size.width / size.height - targetRatio) * 1000
                    + Math.abs(size.height - shortSide) / (double) shortSide;
            if (diff < minDiff) {
                optimal = size;
                minDiff = diff;
            }
        }
        return optimal;
    }

    /**
     * 开始预览（相机已打开时）。相机要等 surface 建好才打开，那时会自行开始预览。
     */
    public void startPreview() {
        Camera camera = CameraUtils.getCamera(getContext());
        if (camera != null) {
            camera.startPreview();
        }
    }

    /**
     * 对焦一次；相机未打开或不支持时不做任何事。
     */
    public void focus() {
        Camera camera = CameraUtils.getCamera(getContext());
        if (camera == null) {
            return;
        }
        try {
            // A null callback means no result is reported. A RuntimeException from autoFocus is
            // caught and printed instead of being thrown to the caller.
            camera.autoFocus(null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开闪光灯（常亮）。
     */
    public void openFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    /**
     * 关闭闪光灯。
     */
    public void closeFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        Camera camera = CameraUtils.getCamera(getContext());
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // getSupportedFlashModes returns null when the camera has no flash, so such cameras are
        // left unchanged.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * 切换摄像头：0 后置，1 前置。设备上没有这个摄像头时不切换。
     */
    public void switchCamera(int cameraId) {
        // Example: on a device with one camera, switchCamera(1) returns and the current camera
        // stays open.
        if (cameraId >= Camera.getNumberOfCameras()) {
            return;
        }
        mCameraId = cameraId;
        // The old camera is released before the new one opens on the same surface.
        CameraUtils.releaseCamera();
        openAndPreview();
    }

    /**
     * 页面 onStart 时调用：surface 重建后重新打开相机。
     */
    public void onStart() {
        // The next surfaceCreated then reopens the camera. Calling this twice still adds the
        // callback only once.
        addCallback();
    }

    /**
     * 页面 onStop 时调用：停止预览，surface 销毁时相机随之释放。
     */
    public void onStop() {
        Camera camera = CameraUtils.getCamera(getContext());
        if (camera != null) {
            // Only the preview stops here. The release waits for surfaceDestroyed.
            camera.stopPreview();
        }
    }

    /**
     * 释放相机。
     */
    public void release() {
        CameraUtils.releaseCamera();
    }
}
