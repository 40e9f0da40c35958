/*
 * Drives the first registration step, where the user picks an avatar, types a name and chooses a
 * gender before the Next button is enabled. Three flags (upload succeeded, name non-empty, gender
 * chosen) are set by the text watcher, the gender clicks and the upload response, and each change
 * calls setNextBg to recompute Next's selected state. Tapping the avatar checks storage
 * permission, then opens a single-image picker that crops and compresses. onActivityResult takes
 * the chosen file and uploads it as multipart through the injected presenter, whose response lands
 * in getResopnsePushIamge. The presenter must be injected through initInjector before any upload
 * runs.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.PushView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.camera.utils.PermissionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Implements PushView so that the presenter can report upload progress, errors and the upload
 * response back to this screen.
 */
public class RegisterFirstActivity extends BaseActivity implements PushView {
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_male)
    TextView tv_male;
    @BindView(R.id.tv_female)
    TextView tv_female;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @Inject
    PushPresenterImpl pushPresenter;

    /**
     * Gate flags for the Next button. isPushIamge follows the last upload response, isName follows
     * the text field, and isMale becomes true on the first gender tap and is never cleared.
     */
    boolean isPushIamge = false;
    boolean isName = false;
    boolean isMale = false;

    /**
     * Holds the field's text, and is only assigned when the text is non-empty.
     */
    private String name;
    String lastName;
    String firstName;
    /**
     * Gender code, either "M" or "F", set by the two gender buttons.
     */
    String male;

    /**
     * Replaced with the picker result in onActivityResult; only its first entry is used.
     */
    List<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * Next is shown as selected only when all three flags are true; for example, a name plus a
     * gender but a failed upload leaves it unselected.
     */
    public void setNextBg() {
        if (isPushIamge && isName && isMale) {
            tv_next.setSelected(true);
        } else {
            tv_next.setSelected(false);
        }
    }

    /**
     * Static launcher that starts this screen from any Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterFirstActivity.class));
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initEdit();
    }

    /**
     * Keeps isName and the text colour in step with the field after every edit, then refreshes
     * Next.
     */
    private void initEdit() {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    name = editable.toString();
                    isName = true;
                    et_name.setTextColor(ContextCompat.getColor(RegisterFirstActivity.this, R.color.color_282828));
                } else {
                    isName = false;
                    et_name.setTextColor(ContextCompat.getColor(RegisterFirstActivity.this, R.color.color_A2A9C2));
                }
                setNextBg();
            }
        });
    }

    @OnClick({R.id.tv_next, R.id.iv_user, R.id.tv_male, R.id.tv_female})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Names longer than 8 characters show a toast and stop here. The check is skipped
                // when name is null or empty.
                if (!TextUtils.isEmpty(name) && name.length() > 8) {
                    IToast.show(R.string.name_8);
                    return;
                }
                // Splits off the first character as lastName and keeps the rest as firstName;
                // "Alex" gives lastName "A" and firstName "lex". A one-character or null name goes
                // wholly into lastName, and firstName keeps its earlier value.
                if (null != name && name.length() > 1) {
                    lastName = name.substring(0, 1);
                    firstName = name.substring(1);
                } else {
                    lastName = name;
                }
                break;
            case R.id.iv_user:
                request();
                break;
            // The male and female cases mirror each other: each sets the code, swaps the selected
            // state and colours of both buttons, marks a gender as chosen and refreshes Next.
            case R.id.tv_male:
                male = "M";
                tv_male.setSelected(true);
                tv_female.setSelected(false);
                tv_male.setTextColor(ContextCompat.getColor(this, R.color.color_282828));
                tv_female.setTextColor(ContextCompat.getColor(this, R.color.color_A2A9C2));
                isMale = true;
                setNextBg();
                break;
            case R.id.tv_female:
                male = "F";
                tv_male.setSelected(false);
                tv_female.setSelected(true);
                tv_female.setTextColor(ContextCompat.getColor(this, R.color.color_282828));
                tv_male.setTextColor(ContextCompat.getColor(this, R.color.color_A2A9C2));
                isMale = true;
                setNextBg();
                break;
        }

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * Only HTTP 200 counts as a successful upload; any other code clears the flag, so a later
     * failed upload disables Next again.
     */
    @Override
    public void getResopnsePushIamge(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            IToast.show(R.string.push_success);
            isPushIamge = true;
        } else {
            isPushIamge = false;
        }
        setNextBg();

    }

    @Override
    public void showProgress() {

    }

    /**
     * Wraps the file as image/jpeg in a multipart form with one part named "file" and filename
     * "0.jpg". It assigns pushPresenter to basePresenter and attaches this activity as the
     * presenter's view before calling pushImage.
     */
    public void push(String compressPath) {
        File file = new File(compressPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody body = new MultipartBody.Builder().addFormDataPart("file", "0.jpg", requestBody).setType(MultipartBody.FORM)
                .build();
        basePresenter = pushPresenter;
        pushPresenter.attachView(this);
        pushPresenter.pushImage(body);
    }

    //显示相册
    public void request() {
        // When checkPermissionFirst returns true, the gallery opens at once. Otherwise only
        // WRITE_EXTERNAL_STORAGE is requested; if it is denied, the app's system settings page
        // opens and this screen finishes.
        if (PermissionUtils.checkPermissionFirst(this, 18, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
            selecteGallery();
        } else {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            selecteGallery();
                        } else {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }

    /**
     * Opens a single-image picker with a camera option, 2:3 circular cropping and compression. The
     * result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void selecteGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//图片
                .theme(R.style.picture)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(FileUtils.getPath())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .withAspectRatio(2, 3)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(true)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Ignores cancelled picks and results for other request codes.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            localMediaList = PictureSelector.obtainMultipleResult(data);
            if (null != localMediaList && localMediaList.size() > 0) {
                LocalMedia media = localMediaList.get(0);
                if (null != localMediaList) {

                    // Picks the best available file in the order compressed, then cropped, then
                    // original. Each branch uploads it, stores its path under LOCAL_USER_ICON,
                    // shows it in iv_user and logs its size in bytes.
                    if (media.isCompressed()) {
                        push(media.getCompressPath());
                        SharedPreferencesUtil.getInstance().putString(Constant.LOCAL_USER_ICON, media.getCompressPath());
                        GlideUtils.loadUserPhotoFile(this, media.getCompressPath(), iv_user);
                        LogUtil.i("upload", new File(media.getCompressPath()).length() + "<<-getCompressPath-" + media.getCompressPath());
                    } else if (media.isCut()) {
                        push(media.getCutPath());
                        SharedPreferencesUtil.getInstance().putString(Constant.LOCAL_USER_ICON, media.getCutPath());
                        GlideUtils.loadUserPhotoFile(this, media.getCutPath(), iv_user);
                        LogUtil.i("upload", new File(media.getCutPath()).length() + "<<-getCutPath-" + media.getCutPath());
                    } else {
                        push(media.getPath());
                        SharedPreferencesUtil.getInstance().putString(Constant.LOCAL_USER_ICON, media.getPath());
                        GlideUtils.loadUserPhotoFile(this, media.getPath(), iv_user);
                        LogUtil.i("upload", new File(media.getPath()).length() + "<<-getPath-" + media.getPath());
                    }

                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_first;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }
}
