/*
 * Provides a full-screen photo capture screen. Once camera and storage permission are granted, a
 * CameraPreview is placed in videoContentId. A shutter tap grabs a single preview frame, rotates
 * it 90 degrees on a worker thread, saves it as a JPEG under Constant.DIR_ROOT and switches from
 * the capture panel (mRlTake) to the result panel (mRlShow). The url field carries the saved path
 * between save and the "next" handler, which updates PhotoManager.total and, when isAdd is set,
 * posts the path as a UriListEvent. A gallery thumbnail showing PhotoManager's first media item
 * links to the gallery screens.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.bean.MediaBean;
import com.galsavik.zhizhuan.manager.PhotoManager;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.UriListEvent;
import com.galsavik.zhizhuan.util.DensityUtil;
import com.galsavik.zhizhuan.util.FileUtil;
import com.galsavik.zhizhuan.util.GuideUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.TextureVideoViewOutlineProvider;
import com.galsavik.zhizhuan.view.camera.camera.CameraPreview;
import com.galsavik.zhizhuan.view.camera.camera.CameraUtils;
import com.galsavik.zhizhuan.view.camera.camera.IDCardCamera;
import com.galsavik.zhizhuan.view.camera.utils.FileUtils;
import com.galsavik.zhizhuan.view.camera.utils.ImageUtils;
import com.galsavik.zhizhuan.view.camera.utils.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CameraActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from EXTRA_TYPE_PUSH (0 when absent) and passed on to the gallery screens; the "next"
     * handler only closes the screen for values 3 and 4.
     */
    private int type;
    private FrameLayout videoContentId;
    private CameraPreview mCameraPreview;
    private boolean isToast = true;
    private RelativeLayout mRlTake;
    private RelativeLayout mRlShow;
    private ImageView mIvImage;
    private ImageView mIvFlash;
    private Bitmap mCropBitmap;
    private ImageView mLlCameraOption;
    private RelativeLayout mIvCameraFlash;
    /**
     * Result of the most recent JPEG write; it is assigned on the worker thread inside save.
     */
    boolean isSuccess;
    /**
     * Alternates between 0 and 1 on each tap of rl_1 and is passed to switchCamera; the screen
     * starts with camera 0.
     */
    int cameraId = 0;
    /**
     * Tracks the flash state so that rl_2 knows whether to turn the flash on or off and which icon
     * to show.
     */
    boolean isOpen = false;
    //是否增加--默认是新建
    boolean isAdd=false;
    ImageView mIvPhoto;


    /**
     * Callers that use this overload get isAdd false, because initViews defaults the missing extra
     * to false.
     */
    public static void start(Context activiy, int type) {
        Intent intent = new Intent(activiy, CameraActivity.class);
        intent.putExtra("EXTRA_TYPE_PUSH", type);
        activiy.startActivity(intent);
    }

    public static void start(Context activiy, int type,boolean isAdd) {
        Intent intent = new Intent(activiy, CameraActivity.class);
        intent.putExtra("EXTRA_TYPE_PUSH", type);
        intent.putExtra("EXTRA_IS_ADD", isAdd);
        activiy.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViews() {
        type = getIntent().getIntExtra("EXTRA_TYPE_PUSH", 0);
        isAdd = getIntent().getBooleanExtra("EXTRA_IS_ADD", false);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimaryDark)
                .init();
        // init must run first, because initHeight and the permission callback use the views that
        // initView looks up.
        init();
        //重新布局高度，避免自适应机型高度
        initHeight();
        requestPermissionList();
        initPhoto();
    }

    /**
     * Pushes both panels below the status bar by giving each new MATCH_PARENT params with a top
     * margin equal to the status bar height; with a 72 px bar, both panels start 72 px from the
     * top.
     */
    private void initHeight() {
        int statusHeight  = GuideUtil.getStatusHeight(this);
        RelativeLayout.LayoutParams linearParams =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        linearParams.topMargin = statusHeight;
        mRlTake.setLayoutParams(linearParams);
        RelativeLayout.LayoutParams linearParams1 =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        linearParams1.topMargin = statusHeight;
        mRlShow.setLayoutParams(linearParams1);
    }


    private void init() {
        setContentView(R.layout.activity_camera);
        initView();
        initListener();
    }

    /**
     * Works only when storage permission is already held (request code 18); the callback shows the
     * newest media item's path in mIvPhoto, or a blurred white drawable when the list is null or
     * empty.
     */
    private void initPhoto() {
        if(PermissionUtils.checkPermissionFirst(CameraActivity.this,18,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})){
            PhotoManager.getInstance().getAllPhotoInfo(CameraActivity.this);
            PhotoManager.getInstance().setOnCallBack(new PhotoManager.OnCallBack() {
                @Override
                public void onPhotos(List<MediaBean> mMediaBeans, int mediaType) {
                    if(mMediaBeans!=null&&mMediaBeans.size()>0){
                        GlideUtils.load(CameraActivity.this,mMediaBeans.get(0).getPath(),mIvPhoto, R.drawable.bg_white);
                    }else{
                        GlideUtils.loadDrawableBlur(CameraActivity.this, ContextCompat
                                .getDrawable(CameraActivity.this,R.drawable.bg_white),mIvPhoto);
                    }
                }
            });
        }
    }

    private void initView() {
        videoContentId = findViewById(R.id.video_content_id);
        mIvCameraFlash = findViewById(R.id.rl_2);
        //展示图片界面
        mRlShow = findViewById(R.id.rl_show);
        //camera拍摄界面
        mRlTake = findViewById(R.id.rl_take);
        mLlCameraOption = findViewById(R.id.iv_take_iamge);
        mIvImage = findViewById(R.id.iv_image);
        mIvFlash = findViewById(R.id.iv_2);
        mIvPhoto = findViewById(R.id.iv_photo);


    }

    private void initListener() {
        // mIvCameraFlash is the rl_2 view, so the later rl_2 call just sets the same listener
        // again.
        mIvCameraFlash.setOnClickListener(this);
        findViewById(R.id.rl_close).setOnClickListener(this);
        findViewById(R.id.video_content_id).setOnClickListener(this);
        findViewById(R.id.iv_take_iamge).setOnClickListener(this);
        findViewById(R.id.rl_1).setOnClickListener(this);
        findViewById(R.id.rl_2).setOnClickListener(this);
        findViewById(R.id.rl_3).setOnClickListener(this);
        findViewById(R.id.iv_photo).setOnClickListener(this);

        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.iv_next).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // All the clickable views share this handler, and each branch is chosen by the tapped
        // view's id.
        int i = v.getId();
        if (i == R.id.rl_close) {
            finish();
        } else if (i == R.id.video_content_id) {  //聚焦拍摄
            if (mCameraPreview != null) {
                mCameraPreview.focus();
            }

        } else if (i == R.id.iv_take_iamge) {
            // If camera permission is already granted, the photo is taken at once; otherwise
            // RxPermissions asks first, and takePhoto runs from its callback.
            if(PermissionUtils.checkPermissionFirst(CameraActivity.this,18,new String[]{Manifest.permission.CAMERA})){
                takePhoto();
            }else{
                requestTakePhotos();
            }


        } else if (i == R.id.rl_2) {
            // The icon shows the action for the next tap: after the flash turns on, the "close"
            // icon appears.
            if (isOpen) {
                mCameraPreview.closeFlash();
                isOpen = false;
                mIvFlash.setImageDrawable(ContextCompat.getDrawable(CameraActivity.this, R.drawable.issue_btn_flas_hlight));
            } else {
                mCameraPreview.openFlash();
                isOpen = true;
                mIvFlash.setImageDrawable(ContextCompat.getDrawable(CameraActivity.this, R.drawable.issue_btn_flashlight_close));
            }


        } else if (i == R.id.rl_3) {


        } else if (i == R.id.rl_1) {  //翻转摄像头
            if (cameraId == 0) {
                mCameraPreview.switchCamera(1);
                cameraId = 1;
            } else {
                mCameraPreview.switchCamera(0);
                cameraId = 0;
            }
        } else if (i == R.id.iv_photo) {   //跳转到文件夹的照片
           // Both gallery screens receive the same type, and this screen finishes either way, so
           // returning does not reopen the camera.
           if(isAdd){
               MyGalleryAddActivity.start(CameraActivity.this,type);
               finish();
           }else{
               MyGalleryActivity.start(CameraActivity.this,type);
               finish();
           }

        } else if (i == R.id.iv_return) {
            // Discarding url stops "next" from sending this photo; the JPEG already written stays
            // on disk.
            url=null;
            setTakeVisible();
        } else if (i == R.id.iv_next) {
            // In add mode, the shared total goes up by one (2 becomes 3), and a one-element path
            // list is posted for types 3 and 4. In new mode, the total is reset to 1 and nothing
            // is posted. Other type values leave the screen open.
            if(isAdd && url!=null){
                int t= PhotoManager.total;
                t++;
                PhotoManager.updateTotal(t);
                LogUtil.i("applog","-total-"+(t));
                List<String> mStrings = new ArrayList<>();
                mStrings.add(url);
                if (type == 3) {
                    EventBus.getDefault().post(new UriListEvent(mStrings));
                    finish();
                } else if (type == 4) {
                    EventBus.getDefault().post(new UriListEvent(mStrings));
                    finish();
                }
            }else  if(url!=null){
                PhotoManager.updateTotal(1);
                LogUtil.i("applog","-total-"+(PhotoManager.total));
                List<String> mStrings = new ArrayList<>();
                mStrings.add(url);
                if (type == 3) {
                    finish();
                } else if (type == 4) {
                    finish();
                }

            }
        }
    }
    /**
     * Takes the next preview frame through a one-shot callback instead of a full picture capture.
     * Disabling the preview blocks focus taps while the frame is handled.
     */
    private void takePhoto() {
        //设置成不可点击
        mCameraPreview.setEnabled(false);
        Camera mCamera = CameraUtils.getCamera(this);
         mCamera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                    Camera.Size size = camera.getParameters().getPreviewSize(); //获取预览大小
                    // Stopping the preview freezes the camera on the captured frame while the
                    // worker thread decodes it.
                    camera.stopPreview();
                    //保存图片到sdcard
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int w = size.width;
                            int h = size.height;
                            final Bitmap bitmap = ImageUtils.getBitmapFromByte(data, w, h);
                            Matrix matrix = new Matrix();
                            float degree = 90f;
                            // A 90-degree rotation swaps the dimensions, so a 1920x1080 preview
                            // frame becomes a 1080x1920 bitmap.
                            matrix.preRotate(degree);
                            // A failed decode passes null, and save then does nothing, so the
                            // result panel is not shown.
                            save(bitmap == null ? null : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
                        }
                    }).start();
            }
        });

    }


    /**
     * Creates the preview only once and fills videoContentId with it. The outline clipping with a
     * 15 dp corner radius needs API 21, hence the RequiresApi annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void add() {
        if(mCameraPreview==null){
            mCameraPreview = new CameraPreview(this);
        }
        mCameraPreview.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        videoContentId.addView(mCameraPreview);
        //调整预览角度
        CameraUtils.calculateCameraPreviewOrientation(this);
        mCameraPreview.setClipToOutline(true);
        TextureVideoViewOutlineProvider textureVideoViewOutlineProvider = new TextureVideoViewOutlineProvider(DensityUtil.dip2px(this,15));
        mCameraPreview.setOutlineProvider(textureVideoViewOutlineProvider);
    }

    /**
     * 展示拍摄界面
     */
    private void setTakeVisible() {
        // mCameraPreview is dereferenced here, so this may only be called after add has created
        // it.
        mRlTake.setVisibility(View.VISIBLE);
        mRlShow.setVisibility(View.GONE);
        videoContentId.setVisibility(View.VISIBLE);
        mCameraPreview.setVisibility(View.VISIBLE);
    }

    /**
     * 展示照片
     *
     */
    private void setShowVisible() {
        mRlTake.setVisibility(View.GONE);
        mRlShow.setVisibility(View.VISIBLE);
        videoContentId.setVisibility(View.GONE);
        mCameraPreview.setVisibility(View.GONE);
    }

    /**
     * Path of the photo waiting to be sent. It is set by save on the worker thread or by
     * onActivityResult, and cleared by the return button; null means "next" does nothing.
     */
    String url;

    private void save(final Bitmap bitmap) {
        if (null != bitmap) {
            // The file name is the current millisecond timestamp plus ".jpg", directly under
            // DIR_ROOT.
            final String  imagePath = Constant.DIR_ROOT + System.currentTimeMillis() + ".jpg";

            if (FileUtil.isExists(imagePath)) {
                try {
                    FileUtil.deleteFile(imagePath);
                    LogUtil.i("applog","--imagePath-1-");
                } catch (Exception e) {
                }
            }
            // Deletion is tried again without the existence check, and any exception it throws is
            // ignored.
            try {
                FileUtil.deleteFile(imagePath);
                LogUtil.i("applog","--imagePath-");
            } catch (Exception e) {
            }

            // The directory is created if needed before writing. On a successful write, the path
            // becomes url and is returned under "image_path" with result code 17.
            if (FileUtils.createOrExistsDir(Constant.DIR_ROOT)) {
                isSuccess = ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG);
                if (isSuccess) {
                    url=imagePath;
                    Intent intent = new Intent();
                    intent.putExtra("image_path", imagePath);
                    LogUtil.i("applog","-imagePath-"+imagePath);
                    setResult(17, intent);
                }
            }
            // The views may only be changed on the UI thread. The captured bitmap is shown even
            // when writing the file failed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setShowVisible();
                    mIvImage.setImageBitmap(bitmap);
                }
            });

        }
    }


    /**
     * The preview exists only after permission was granted in requestPermissionList, hence the
     * null checks in these lifecycle forwards.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mCameraPreview != null) {
            mCameraPreview.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mCameraPreview != null) {
            mCameraPreview.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCameraPreview != null) {
            mCameraPreview.release();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.KEYCODE_BACK) {
            if (mCameraPreview != null) {
                mCameraPreview.release();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result code 17 is the code that save sets, and the path is read from the returned intent
        // by IDCardCamera.getImagePath.
        if(resultCode==17){
            url = IDCardCamera.getImagePath(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 将图片的 EXIF 方向重置为 0
     *
     * @param path 图片路径
     * @return 始终返回 -1
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION,"0");
            exifInterface.saveAttributes();

            LogUtil.i("applog","--readPictureDegree---");
        } catch (IOException e) {
            // An unreadable file only prints the stack trace, and the caller gets the same return
            // value as on success.
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * 请求拍照权限
     */
    private void requestTakePhotos() {
        // If the user denies the camera, the app's system settings page opens and this screen
        // closes.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CAMERA)
                .subscribe((Boolean aBoolean) -> {
                    if (aBoolean) {
                        takePhoto();
                    } else {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        finish();
                    }
                });
    }


    /**
     * 初始化相机
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void requestPermissionList() {

        RxPermissions permissions = new RxPermissions(this);
        // The callback receives true only when both permissions are granted. It then builds the
        // preview, shows the capture panel, starts the preview and loads the gallery thumbnail.
        permissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Boolean aBoolean) -> {
                    if (aBoolean) {
                        add();
                        setTakeVisible();
                        if(mCameraPreview!=null){
                            mCameraPreview.startPreview();
                        }

                        PhotoManager.getInstance().getAllPhotoInfo(CameraActivity.this);
                        PhotoManager.getInstance().setOnCallBack(new PhotoManager.OnCallBack() {
                            @Override
                            public void onPhotos(List<MediaBean> mMediaBeans, int mediaType) {
                                if(mMediaBeans!=null&&mMediaBeans.size()>0){
                                    GlideUtils.load(CameraActivity.this,mMediaBeans.get(0).getPath(),mIvPhoto, R.drawable.bg_white);
                                }else{
                                    GlideUtils.loadDrawableBlur(CameraActivity.this, ContextCompat
                                            .getDrawable(CameraActivity.this,R.drawable.bg_white),mIvPhoto);
                                }
                            }
                        });

                    } else {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        finish();
                    }
                });
    }


}
