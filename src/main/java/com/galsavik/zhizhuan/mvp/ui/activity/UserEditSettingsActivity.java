/*
 * Edits the signed-in user's basic profile: name, gender, marital status, province and city,
 * industry, and avatar. Starting values come from the user cached by UserManager. Picker screens
 * report position, industry and phone back through EventBus MassageEvents, and the city picker is
 * built once the city presenter delivers the city list. One basePresenter slot is switched between
 * the city, push and basic presenters, each attached to this activity before its request, so their
 * callbacks land in setCity, getResopnsePushIamge and updateBasic. Saving posts a BasicBodyEvent,
 * sends the body, and on HTTP 200 writes the same values back into the cached user.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.LocationBean;
import com.galsavik.zhizhuan.entity.body.BasicBody;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BasicPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BasicBodyEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.view.BasicView;
import com.galsavik.zhizhuan.mvp.view.CityView;
import com.galsavik.zhizhuan.mvp.view.PushView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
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
 * 个人资料--》基本信息设置
 */
public class UserEditSettingsActivity extends BaseActivity implements CityView, PushView, BasicView {

    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.tv_gw)
    TextView mTvGw;
    @BindView(R.id.tv_hy)
    TextView mTvHy;
    @BindView(R.id.tv_cz)
    TextView mTvCz;
    @BindView(R.id.ctv_male)
    CheckBoxView mCtvMale;
    @BindView(R.id.ctv_marry)
    CheckBoxView mCtvMarry;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_sjh)
    TextView mTvSjh;
    /**
     * Launches with a plain intent and no extras; all starting data is read from UserManager in
     * init.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserEditSettingsActivity.class);
        context.startActivity(intent);
    }

    @Inject
    CityPresenterImpl cityPresenter;
    @Inject
    PushPresenterImpl pushPresenter;
    @Inject
    BasicPresenterImpl basicPresenter;
    /**
     * Target file for the cropped avatar in the external storage root; cropRawPhoto writes to the
     * same path, so this file also serves as the fallback when mUriPath is null.
     */
    private File icon;
    // 裁剪后的宽高
    private static int output_X = 480;
    private static int output_Y = 480;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    private String mExtStorDir;
    /**
     * Output URI handed to the crop activity; it is set in cropRawPhoto and read back in
     * onActivityResult for request code 1.
     */
    private Uri mUriPath;
    UserInfo userInfo;
    /**
     * editText mirrors the name field on every change; lastName and firstName are split from it on
     * submit and reused in updateBasic.
     */
    String editText,lastName,firstName;
    OptionsPickerView multipleOp;
    /**
     * Form state sent on submit; male holds "M" or "F" once the gender box is clicked, otherwise
     * the stored gender as it was.
     */
    String male,marry,phone,name,cityName,proviceName,loaction,hyStr;
    /**
     * 1 when married, 0 otherwise; this numeric form is what the request carries, while marry
     * keeps the label text.
     */
    int marryStatus;
    private int industryId;
    private int cityId, provinceId;
    private int countryId;
    /**
     * Display text of the last chosen position and industry received through MassageEvent.
     */
    String  mStrGw,mStrHy;

    @Override
    protected void initInjector() {
        // Fills cityPresenter, pushPresenter and basicPresenter through the generated members
        // injector.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);//状态栏变色
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        basePresenter = cityPresenter;
        basePresenter.attachView(this);
        // The result arrives in setCity, which builds the city picker; until then a click on the
        // city row does nothing.
        cityPresenter.loadCity();//获取全国城市
        init();
        // init runs first so userInfo is loaded before initCheck reads gender and marital status
        // from it.
        initCheck();
        mExtStorDir = Environment.getExternalStorageDirectory().toString();
        icon=new File(mExtStorDir, "user_icon.jpg");

    }

    private void init() {
        userInfo = UserManager.getInstance().getUser();
        // Added before the setText call below, so the initial name also passes through
        // afterTextChanged and seeds editText.
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(s.toString()!=null) {
                    editText = s.toString();
                }

            }
        });
        if (userInfo != null) {
            // Joins last name then first name with no separator, for example "Li" and "Ming" give
            // "LiMing"; a null part is skipped.
            StringBuilder builder = new StringBuilder();
            if (userInfo.getLastName()!=null) {
                builder.append(userInfo.getLastName());
            }
            if (userInfo.getFirstName()!=null) {
                builder.append(userInfo.getFirstName());
            }
            name = builder.toString();
            male = userInfo.getGender();
            phone = userInfo.getPhone();
            // Province and city are read without null checks, so a stored user must carry
            // both.
            provinceId=userInfo.getProvince().getProvinceId();
            cityId=userInfo.getCity().getCityId();
            proviceName=userInfo.getProvince().getProvinceName()==null ? "" :userInfo.getProvince().getProvinceName();
            cityName = userInfo.getCity().getCityName() == null ? "" : userInfo.getCity().getCityName();
            loaction = (userInfo.getProvince().getProvinceName() == null ? "" : userInfo.getProvince().getProvinceName()) + (userInfo.getCity().getCityName() == null ?"":userInfo.getCity().getCityName());
            marry = userInfo.getMaritalStatus() != null ? userInfo.getMaritalStatus() : "";
            // Only the string "1" counts as married; any other value, null included, maps to 0.
            marryStatus="1".equals(userInfo.getMaritalStatus())?1:0;
            if(userInfo.getUserId()!=0) {
                String userPic = "https://www.portal.example/user/download/" + userInfo.getUserId() + "/portrait.jpg";//头像
                GlideUtils.loadRound(this, userPic, mIvUser, R.drawable.bg_write);
            }
            // Only the first industry is shown and kept as industryId; a null or empty list leaves
            // industryId at 0.
            List<UserInfo.IndustriesBean> industries=userInfo.getIndustries();
            if(industries!=null && industries.size()>0) {
                hyStr = industries.get(0).getIndustryName();
                mTvHy.setText(hyStr);
                industryId=industries.get(0).getIndustryId();
            }
            mEtName.setText(name);
            // Places the cursor after the last character of the name.
            mEtName.setSelection(name.length());
            mTvCz.setText(loaction);
            mTvSjh.setText(phone);
            LogUtil.i("hrx","-2-"+userInfo.getGender()+userInfo.getMaritalStatus());
        }

    }
    /**
     * 运行时权限处理
     */
    private void requestPermissionList() {
        // Requests READ_EXTERNAL_STORAGE each time; when granted the gallery opens, otherwise the
        // app's settings page opens and this activity finishes, discarding unsaved edits.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        choseHeadImageFromGallery();
                    } else {
                        // 未授权，跳转到应用设置页
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + UserEditSettingsActivity.this.getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * check status permission
     */
    private void checkReadPermission() {
        // Checks the current grant first and goes through RxPermissions only when it is denied.
        int hasReadContactPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasReadContactPermission == PackageManager.PERMISSION_DENIED)
            requestPermissionList();
        else {
            // 有权限实现正常业务
            choseHeadImageFromGallery();
        }
    }
    private void initCheck(){
        mCtvMale.text(Constant.males[0], Constant.males[1]).create();
        mCtvMale.setClickListener(new CheckBoxView.ClickListener() {

            @Override
            public void onClick(View v, boolean b) {//性别的点击回调
                LogUtil.i("hrx","--"+b);
                // 选中男，未选中女
                male = b ? "M" : "F";

            }
        });

        mCtvMarry.text(Constant.marrys[0],Constant.marrys[1]).create();
        mCtvMarry.setClickListener(new CheckBoxView.ClickListener() {
            @Override
            public void onClick(View v, boolean b) {//婚姻状态点击回调
                LogUtil.i("hrx","--"+b);
                marryStatus=b? 1 : 0;
                // The label text goes to marry while the submitted value goes to marryStatus.
                marry=b? Constant.marrys[0] :Constant.marrys[1];

            }

        });
        // Initial check states follow the stored user; without a user both boxes start unchecked.
        if(userInfo != null && "M".equals(userInfo.getGender())){
            mCtvMale.setCheckBox(true);
        }else{
            mCtvMale.setCheckBox(false);
        }
        if(userInfo != null && "1".equals(userInfo.getMaritalStatus())){
            mCtvMarry.setCheckBox(true);
        }else{
            mCtvMarry.setCheckBox(false);
        }

    }

    /**
     * Clicks on the two raw resource ids match no case in the switch below, so they do nothing
     * here.
     */
    @OnClick({R.id.iv_user, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.tv_next, R.id.ll_back, 2131296593, 2131296796})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user ://选择头像
                // Goes straight to the RxPermissions request rather than through
                // checkReadPermission.
                requestPermissionList();
                break;
            case R.id.rl_2:
                //现在职位选择
                JobSelectActivity.start(this);
                break;
            case R.id.rl_3: //行业选择
                // The chosen industry comes back as a MassageEvent of type 1, carrying its id in
                // posId.
                IndustrySelectActivity.start(this);
                break;
            case R.id.rl_4://选择城市

                // Null until setCity has delivered the city list.
                if (multipleOp != null) {
                    multipleOp.show();
                }
                break;

            case R.id.tv_next: //接口请求下一步

                BasicBody basicBody = new BasicBody();
                // The first character becomes the family name and the rest the given name, for
                // example "LiMing" gives lastName "L" and firstName "iMing". A one-character name
                // sets only lastName, and firstName keeps its earlier value.
                if (editText != null &&  editText.length() > 1) {
                    lastName = editText.substring(0, 1); //姓
                    firstName = editText.substring(1); //名

                }else{
                    lastName = editText;
                }
                basicBody.setFirstName(firstName);
                basicBody.setLastName(lastName);
                // userInfo is dereferenced here, so submitting needs a cached user.
                basicBody.setUserId(userInfo.getUserId());
                basicBody.setGender(male);
                basicBody.setMaritalStatus(marryStatus);
                basicBody.setCityId(cityId);
                basicBody.setCityName(cityName);
                basicBody.setProvinceId(provinceId);
                basicBody.setProviceName(proviceName);
                // The country id is always sent as 1.
                basicBody.setCountryId(1);
                basicBody.setIndustryId(industryId);
                // Posted before the request is made, so subscribers get the body whether or not
                // the update succeeds.
                EventBus.getDefault().post(new BasicBodyEvent(basicBody));

                LogUtil.i("hrx","---" + basicBody);
                // Switching the shared presenter slot routes the response to updateBasic.
                basePresenter = basicPresenter;
                basePresenter.attachView(this);
                basicPresenter.updateBasic(basicBody);


                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit_settings;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent
            data) {
        // Request code 0 is the gallery pick, which goes on to cropping. Request code 1 is the
        // crop result already written to mUriPath. The crop result is used only when it is
        // RESULT_OK.
        switch (requestCode) {
            case 0:
                // A cancelled pick returns null data and ends the flow here.
                if (data != null) {
                    Uri uri = data.getData();
                    cropRawPhoto(uri);
                }
                break;
            case 1:
                if (resultCode != RESULT_OK) {
                    break;
                }
                if (mUriPath == null) {
                    mUriPath = Uri.fromFile(icon);
                }
                try {
                    // The file is uploaded before the preview is decoded; mUriPath is a file URI,
                    // so its path names the cropped file.
                    push(new File(mUriPath.getPath()));
                    InputStream in = getContentResolver().openInputStream(mUriPath);
                    try {
                        // The stream is closed in finally even if decoding or loading fails.
                        GlideUtils.loadRoundBitMap(this, BitmapFactory.decodeStream(in), mIvUser, R.drawable.bg_write);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:

                break;

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void cropRawPhoto(Uri uri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        //设置裁剪
        intent.putExtra("crop", "true");
        // A 1:1 aspect ratio with output_X and output_Y gives a 480 by 480 crop.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", output_X);
        intent.putExtra("outputY", output_Y);
        // Replaced by the false value put later under the same key, since extras keep only the
        // last value for each key.
        intent.putExtra("return-data", true);

        // Same path as icon, so onActivityResult can fall back to icon if this field is null.
        mUriPath = Uri.parse("file://" + new File(mExtStorDir, "user_icon.jpg").getAbsolutePath());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUriPath);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // 不直接返回图片数据，结果写入输出文件
        intent.putExtra("return-data", false);

        // Request code 1 sends the crop result back to onActivityResult.
        startActivityForResult(intent, 1);
    }

    /**
     * 本地相册选择图片作为头像
     */
    private void choseHeadImageFromGallery() {
        Intent localIntent = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        localIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 0 sends the picked image URI back to onActivityResult, which starts
        // cropping.
        startActivityForResult(localIntent, 0);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the guarded register in initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        if (event != null) {
            // Types 1, 3 and 4 are handled and others are ignored; empty industry or position text
            // leaves the label unchanged, though industryId is still overwritten.
            switch (event.getType()) {
                case 1://现在行业
                    mStrHy = event.getMsg();
                    industryId=event.getPosId();//行业id
                    if (!TextUtils.isEmpty(mStrHy)) {
                        mTvHy.setVisibility(View.VISIBLE);
                        mTvHy.setText(mStrHy);
                    }
                    break;
                case 3://现在在职位
                    mStrGw = event.getMsg();
                    if (!TextUtils.isEmpty(mStrGw)) {
                        mTvGw.setVisibility(View.VISIBLE);
                        mTvGw.setText(mStrGw);
                    }
                    break;
                case 4://手机号
                    // The phone is shown but not put into the submitted body.
                    phone = event.getMsg();
                    mTvSjh.setText(phone);
                    break;
            }
        }
    }
    @Override
    public void setCity(List<CityInfo> cityList) {//城市数据回调
        if (cityList != null) {
            // A null list leaves multipleOp null, so the city row stays inactive.
            showPickerView(cityList);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void getResopnsePushIamge(Response<CodeInfo> response) { //头像上传回调
        // Reports success and posts BooleanEvent(true) without inspecting the response code or
        // body.
        LogUtil.i("wgz", "--getResopnsePushIamge-");
        IToast.show(R.string.push_success);
        EventBus.getDefault().post(new BooleanEvent(true));
    }

    @Override
    public void updateBasic(Response<CodeInfo> response) {
        // Only HTTP 200 counts; any other code shows nothing here.
        if (response.code() == 200) {
            IToast.show(R.string.update_success);
            // finish() only schedules closing, so the cached user is still updated below.
            finish();
            // Names, gender, marital status, city and province are written back, with city and
            // province replaced by new beans; industry and phone are left as cached.
            UserInfo userInfo=UserManager.getInstance().getUser();
            userInfo.setFirstName(firstName);
            userInfo.setLastName(lastName);
            userInfo.setGender(male);
            userInfo.setMaritalStatus(String.valueOf(marryStatus));
            UserInfo.CityBean city=new UserInfo.CityBean();
            city.setCityId(cityId);
            city.setCityName(cityName);
            userInfo.setCity(city);
            UserInfo.ProvinceBean province=new UserInfo.ProvinceBean();
            province.setProvinceId(provinceId);
            province.setProvinceName(proviceName);
            userInfo.setProvince(province);

            UserManager.getInstance().setUser(userInfo);
            LogUtil.i("hrx","-1-"+male+marryStatus);
        }
    }
    /**
     * 选择地址采用多项选择器
     */
    public void showPickerView(List<CityInfo> list) {
        // province holds one entry per province, and city holds one list per province at the same
        // index, which linkage relies on.
        List<LocationBean> province = ClassUtil.getProvince(list);
        List<List<LocationBean>> city = ClassUtil.getCity(list);
        multipleOp = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View
                            view) {
                        // Example: options1 2 and option2 0 pick province.get(2) and
                        // city.get(2).get(0); the location text is the province name followed
                        // directly by the city name.
                        provinceId = province.get(options1).getId();
                        cityId = city.get(options1).get(option2).getId();
                        cityName = city.get(options1).get(option2).getName();
                        proviceName = province.get(options1).getName();
                        loaction = province.get(options1).getName() + city.get(options1).get(option2).getName();
                        if (!TextUtils.isEmpty(loaction)) {
                            mTvCz.setVisibility(View.VISIBLE);
                            mTvCz.setText(loaction);
                        }
                    }
                })
                .setTitleText("")
                .setLinkage(true)
                .build();
        multipleOp.setPicker(province, city);
    }
    public void push(File file) {
        // The whole file becomes one multipart form field named "file", typed image/jpeg and
        // carrying the file's own name.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), photoRequestBody)
                .setType(MultipartBody.FORM)
                .build();
        // Rebinding the shared presenter slot routes the upload callback to getResopnsePushIamge.
        basePresenter = pushPresenter;
        basePresenter.attachView(this);
        pushPresenter.pushImage(body);
    }
}
