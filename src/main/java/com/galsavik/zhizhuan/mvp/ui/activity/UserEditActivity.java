/*
 * Drives the profile-editing step of registration: name, gender, marital status, city, phone,
 * avatar and two values from other screens. On start it registers with EventBus, sets up the two
 * toggles and asks the city presenter for cities, which return through setCity to build a
 * two-level picker. An avatar goes through a permission request, a gallery pick (request 0), a
 * system crop into a fixed file (request 1) and a multipart upload whose callback sets
 * isSuccessImage. next() passes the collected values to AssertNullUtil and copies them into the
 * shared register body held by RegisterManager.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.bean.LocationBean;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.view.CityView;
import com.galsavik.zhizhuan.mvp.view.PushView;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CheckBoxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * @Description 用户信息编辑
 */
public class UserEditActivity extends BaseActivity implements CityView, PushView {

    /**
     * Takes no extras, so every field starts empty and is filled only by initViews, events and
     * picker callbacks.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserEditActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_gw)
    TextView mTvGw;
    @BindView(R.id.tv_hy)
    TextView mTvHy;
    @BindView(R.id.tv_cz)
    TextView mTvCz;
    @BindView(R.id.tv_sjh)
    TextView mTvSjh;
    @BindView(R.id.ctv_male)
    CheckBoxView mCtvMale;
    @BindView(R.id.ctv_marry)
    CheckBoxView mCtvMarry;


    /**
     * 姓名
     */
    String name;
    /**
     * 性别
     */
    String male;
    /**
     * 是否已婚
     */
    String marry;

    /**
     * mStrGw and mStrHy are set only by MassageEvent types 3 and 1, and loaction only by the city
     * picker; all stay null until then.
     */
    String mStrGw;
    String mStrHy;
    String loaction;
    /**
     * 联系方式
     */
    String phone;


    /**
     * 裁剪图片的宽高
     */
    private static int output_X = 480;
    /**
     * Both sizes are passed to the crop intent together with a 1:1 aspect ratio, so the avatar
     * comes back as a 480x480 square.
     */
    private static int output_Y = 480;


    /**
     * Must be injected before initViews runs, which attaches this activity to it and calls
     * loadCity.
     */
    @Inject
    CityPresenterImpl cityPresenter;

    /**
     * 住地城市选择器
     */
    OptionsPickerView multipleOp;

    /**
     * 文件储存路径
     */
    private String mExtStorDir;
    /**
     * 头像文件
     */
    private File icon;

    /**
     * File URI that the crop writes into; it is set in cropRawPhoto and read back for request 1,
     * so it is null until a crop has started.
     */
    private Uri mUriPath;

    /**
     * Attached only on the first upload in push(); until then it has no view.
     */
    @Inject
    PushPresenterImpl pushPresenter;

    /**
     * 头像上传接口是否成功调用
     */
    boolean isSuccessImage=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit;
    }

    @Override
    protected void initInjector() {
        // Fills both @Inject presenter fields through the activity component.
        activityComponent.inject(this);
    }


    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initCheck();

        // basePresenter is shared and push() later swaps in pushPresenter, so it always holds the
        // presenter attached last.
        basePresenter = cityPresenter;
        ((CityPresenterImpl) basePresenter).attachView(this);
        cityPresenter.loadCity();
        mExtStorDir = Environment.getExternalStorageDirectory().toString();
        // The same path is rebuilt in cropRawPhoto for mUriPath.
        icon = new File(mExtStorDir, "user_icon.jpg");


    }

    /**上传头像*/

    private void requestPermissionList() {
        // On denial the app's own settings page opens through the "package:" URI and this screen
        // finishes, so any values typed so far are dropped.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        choseHeadImageFromGallery();
                    } else {
                        // 用户拒绝了该权限，跳转到应用设置页
                        Intent intent =
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        finish();
                    }
                });
    }

    private void checkReadPermission() {
        // -1 is PackageManager.PERMISSION_DENIED, so the request dialog appears only when read
        // access is missing; otherwise the gallery opens directly.
        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)== -1){
            requestPermissionList();
        }else {
            choseHeadImageFromGallery();
        }
    }

    /**
     * 初始化选择
     */
    private void initCheck() {
        // Prefills the phone from the register body only when one exists.
        if (RegisterManager.getInstance().getRegisterBody() != null) {
            mTvSjh.setText(RegisterManager.getInstance().getRegisterBody().getPhone());
        }

        // The defaults match the first option of each pair, which next() maps to gender "M" and
        // marital status 1.
        marry = Constant.marrys[0];
        male = Constant.males[0];
        mCtvMale.text(Constant.males[0], Constant.males[1])
                .create();
        // select true maps to index 0 and false to index 1, so the label order given to text() and
        // this mapping must stay in step.
        mCtvMale.setClickListener((view, select) -> {
            LogUtil.i("hrx", "--" + select);
            male = select ? Constant.males[0] : Constant.males[1];

        });
        mCtvMarry.text(Constant.marrys[0], Constant.marrys[1])
                .create();
        mCtvMarry.setClickListener((view, select) -> {
            LogUtil.i("hrx", "--" + select);
            marry = select ? Constant.marrys[0] : Constant.marrys[1];
        });

    }

    @OnClick({R.id.iv_user, R.id.ll_back, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.ll_sjh,
            R.id.rl_6, R.id.tv_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user://上传头像
                // RxPermissions emits granted at once if the permission is already held, so this
                // path also covers later taps.
                requestPermissionList();

                break;
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.rl_2:
                JobSelectActivity.start(this);
                break;
            case R.id.rl_3:
                IndustrySelectActivity.start(this);
                break;
            case R.id.rl_4:
                // multipleOp is built only in showPickerView, so this tap does nothing until the
                // city list has loaded.
                if (multipleOp != null) {
                    multipleOp.show();
                }
                break;
            case R.id.rl_6:
                WatchActivity.start(this);
                break;
            case R.id.tv_next:
                next();
                break;
        }
    }

    private void choseHeadImageFromGallery() {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
        // 设置文件类型
        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 0 routes the picked image to cropRawPhoto in onActivityResult.
        startActivityForResult(intentFromGallery, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            // The result code is not checked here, but a cancelled pick returns null data, so
            // nothing happens.
            case 0:
                if (data != null) {
                    Uri uri = data.getData();
                    cropRawPhoto(uri);
                }
                break;

            case 1:
                // The crop writes its output to mUriPath, so anything other than RESULT_OK leaves
                // no file to use.
                if (resultCode != RESULT_OK) {
                    break;
                }
                try {

                    // The upload starts first and the same file is then decoded for the preview,
                    // so the preview does not wait for the upload.
                    push(new File(mUriPath.getPath()));

                    InputStream in = getContentResolver().openInputStream(mUriPath);
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        // The stream is closed even if decoding throws.
                        in.close();
                    }
                    GlideUtils.loadRoundBitMap(this,bitmap,mIvUser,R.drawable.bg_white);
                    } catch (IOException e) {
                    // An IOException from opening or closing the file is only printed; the preview
                    // is not updated, but the upload has already started.
                    e.printStackTrace();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 图片裁剪
     */
    public void cropRawPhoto(Uri data) {
        // "return-data" is put twice and the later false wins, so the cropped image is written to
        // EXTRA_OUTPUT rather than returned in the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");
        //aspectX,aspectY是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //outputX,outputY是剪裁图片的宽高 ---这里就是返回图片的大小参数
        intent.putExtra("outputX", output_X);
        intent.putExtra("outputY", output_Y);
        intent.putExtra("return-data", true);
        // Each crop overwrites the same user_icon.jpg, the file initViews stored in icon.
        mUriPath = Uri.parse("file://" + new File(mExtStorDir, "user_icon.jpg").getAbsolutePath());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUriPath);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 1);
    }

    private void next() {
        // The first character becomes the last name and the rest the first name, e.g. "ABC" gives
        // last "A" and first "BC"; a one-character name sets only the last name, and an empty one
        // sets neither.
        name = mEtName.getText().toString();

        // BrandTagActivity opens only when the check returns false; the writes below run in either
        // case.
        if (!AssertNullUtil.assertUserEditNull(this, name, mStrHy, loaction,isSuccessImage)) {
            BrandTagActivity.start(this);
        }
        if (name != null) {
            if(name.length()>0) {
                RegisterManager.getInstance().getRegisterBody().setLastName(name.substring(0, 1));
            }
            if(name.length()>1) {
                RegisterManager.getInstance().getRegisterBody().setFirstName(name.substring(1));
            }
        }
        if (male != null) {
            // Only the first gender option gives "M"; any other value gives "F".
            if (male.equals(Constant.males[0])) {
                RegisterManager.getInstance().getRegisterBody().setGender("M");
            } else {
                RegisterManager.getInstance().getRegisterBody().setGender("F");
            }
        }
        if (marry != null) {
            // The first option gives marital status 1, anything else 0.
            if (marry.equals(Constant.marrys[0])) {
                RegisterManager.getInstance().getRegisterBody().setMaritalStatus(1);
            } else {
                RegisterManager.getInstance().getRegisterBody().setMaritalStatus(0);
            }

        }
        LogUtil.i("hrx", "--" + RegisterManager.getInstance().getRegisterBody().toString());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering when not registered would fail, so it is guarded the same way as in
        // initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the TextViews are changed directly. Types 1 and 3 always
     * overwrite their field but show text only when it is non-empty; type 4 sets the phone text
     * unconditionally; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        if (event != null) {
            switch (event.getType()) {
                case 1:
                    mStrHy = event.getMsg();
                    if (mStrHy != null && !"".equals(mStrHy)) {
                        mTvHy.setVisibility(View.VISIBLE);
                        mTvHy.setText(mStrHy);
                    }
                    break;
                case 3:
                    mStrGw = event.getMsg();
                    if (mStrGw != null && !"".equals(mStrGw)) {
                        mTvGw.setVisibility(View.VISIBLE);
                        mTvGw.setText(mStrGw);
                    }
                    break;
                case 4:
                    phone = event.getMsg();
                    mTvSjh.setText(phone);
                    break;
            }
        }
    }

    @Override
    public void setCity(List<CityInfo> list) {
        // A null list leaves multipleOp unbuilt, so the city row stays inert.
        if (list != null) {
            showPickerView(list);
        }
    }

    public void showPickerView(List<CityInfo> list) {
        // The listener indexes city with the province position, so city.get(i) must list the
        // cities of province.get(i).
        List<LocationBean> province = ClassUtil.getProvince(list);
        List<List<LocationBean>> city = ClassUtil.getCity(list);

        //条件选择器初始化
        multipleOp = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                loaction = province.get(options1).getName()
                        + city.get(options1).get(option2).getName();
                RegisterManager.getInstance().getRegisterBody().setProvinceId(province.get(options1).getId());
                RegisterManager.getInstance().getRegisterBody().setCityId(city.get(options1).get(option2).getId());
                if (loaction != null) {
                    mTvCz.setVisibility(View.VISIBLE);
                    mTvCz.setText(loaction);
                }


            }
        })
                .setTitleText("")
                .setLinkage(true)
                .build();
        // With linkage on, the second column shows only the cities of the selected province.
        multipleOp.setPicker(province, city);
    }

    public void push(File file) {

        // The single part is named "file" and sent as image/jpeg, with the file's own name
        // (user_icon.jpg from the crop path).
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file",file.getName(),body)
                .setType(MultipartBody.FORM)
                .build();
        // Attaching here routes the response to getResopnsePushIamge, and basePresenter now refers
        // to the push presenter.
        basePresenter = pushPresenter;
        ((PushPresenterImpl) basePresenter).attachView(this);
        pushPresenter.pushImage(multipartBody);
    }

    @Override
    public void getResopnsePushIamge(Response<CodeInfo> listResponse) {

        LogUtil.i("wgz", "--getResopnsePushIamge-");
        IToast.show(R.string.push_success);
        isSuccessImage=true;
    }

    /**
     * Left empty, so no progress indicator is shown.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    /**
     * Left empty, so a failed upload shows nothing and isSuccessImage stays false.
     */
    @Override
    public void showErrorMsg(String errorMsg) {

    }


}
