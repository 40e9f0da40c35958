package com.galsavik.zhizhuan.view.camera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

/**
 * 持有当前打开的 Camera（同一时间只开一个），并算出预览的显示角度。
 */
public class CameraUtils {

    private static Camera camera;
    private static int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * Opens the camera with this id and keeps it as the current one; returns null when it cannot
     * be opened (no such camera, or in use).
     */
    public static Camera openCamera(int id) {
        camera = null;
        try {
            camera = Camera.open(id);
            cameraId = id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return camera;
    }

    /**
     * 当前打开的相机，未打开时为 null。
     */
    public static Camera getCamera(Context context) {
        return camera;
    }

    /**
     * Releases the current camera, if any.
     */
    public static void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Works out the clockwise angle that turns the current camera's image upright for the
     * screen's rotation, applies it to the open camera and returns it. The front camera's angle
     * also undoes its mirror.
     */
    public static int calculateCameraPreviewOrientation(Context context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        if (camera != null) {
            camera.setDisplayOrientation(result);
        }
        return result;
    }
}
