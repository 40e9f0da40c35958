/*
 * Collects a new user's avatar, name, birthday, city, industry and gender, saves them, and then
 * logs the user in. Each input sets its own flag, and setNextBg marks the next button selected
 * only when all six flags are set. The inputs arrive asynchronously: cityPresenter's list fills
 * the city picker, the industry comes back as an EventBus MassageEvent, and the avatar comes from
 * the picture selector's result and is uploaded at once. On next, the fields are copied into the
 * RegisterBody shared through RegisterManager and sent; a non-null reply triggers a login, and a
 * 200 login opens MainActivity. basePresenter is reassigned to whichever presenter is about to
 * run.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.api.GlobalToken;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.bean.LocationBean;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RegisterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.view.CityView;
import com.galsavik.zhizhuan.mvp.view.PushView;
import com.galsavik.zhizhuan.mvp.view.RegisterView;
import com.galsavik.zhizhuan.mvp.view.UserView;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.DateUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class NewRegisterActivity extends BaseActivity implements PushView, CityView, RegisterView, UserView {
    public static void start(Context context) {
        Intent intent = new Intent(context, NewRegisterActivity.class);
        context.startActivity(intent);
    }

    @Inject
    PushPresenterImpl pushPresenter;
    @Inject
    RegisterPresenterImpl registerPresenter;
    @Inject
    UserPresenterImpl userPresenter;
    @Inject
    CityPresenterImpl cityPresenter;

    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_cs)
    TextView tv_cs;//城市
    @BindView(R.id.tv_hy)
    TextView tv_hy;//行业
    @BindView(R.id.tv_male)
    TextView tv_male;
    @BindView(R.id.tv_female)
    TextView tv_female;
    @BindView(R.id.tv_birth)
    TextView tv_birth;
    /**
     * There is one flag per required input; each is set by the handler for that input, and
     * setNextBg reads them together.
     */
    boolean isPushIamge = false;
    boolean isName = false;
    boolean isBirth = false;
    boolean isCity = false;
    boolean isIndustry = false;
    boolean isMale = false;

    /**
     * Any false flag clears the selection again, for example after a failed avatar upload. The
     * click handler checks the inputs separately.
     */
    public void setNextBg() {
        if (isPushIamge && isName && isBirth && isCity && isIndustry && isMale) {
            tv_next.setSelected(true);
        } else {
            tv_next.setSelected(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_new;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // The guard keeps a second initViews call from registering twice, which EventBus rejects;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initEdit();
        // The city list is requested at once; setCity builds the picker when the list arrives.
        basePresenter = cityPresenter;
        cityPresenter.attachView(this);
        cityPresenter.loadCity();
    }

    private void initEdit() {

        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Any focus change, whether the field gains or loses focus, marks the field
                // selected.
                et_name.setSelected(true);
            }
        });


        et_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_name.setSelected(true);
            }
        });


        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text stores the name and marks it valid; clearing the field resets
                // name to null and greys the text. setNextBg runs after either branch, so the
                // button state follows every edit.
                if (!TextUtils.isEmpty(editable.toString())) {
                    name = editable.toString();
                    isName = true;
                    et_name.setSelected(true);
                    et_name.setTextColor(ContextCompat.getColor(NewRegisterActivity.this, R.color.color_5F4620));
                } else {
                    et_name.setSelected(false);
                    isName = false;
                    name = null;
                    et_name.setTextColor(ContextCompat.getColor(NewRegisterActivity.this, R.color.color_9A9A9A));
                }
                setNextBg();
            }
        });
    }

    /**
     * 下一步按钮，行业选择，性别选择
     *
     * @param view
     */
    @OnClick({R.id.ll_hy, R.id.iv_user, R.id.tv_next, R.id.ll_cs, R.id.tv_female, R.id.tv_male, R.id.ll_birth})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Passes the flags and the name to AssertNullUtil; the upload goes ahead only when
                // that check returns false.
                if (!AssertNullUtil.assertFirstNotNull(this, isPushIamge, name, isBirth, isCity, isIndustry, isMale)) {
                    // The first character is the last name and the rest is the first name, e.g.
                    // "欧阳修" gives lastName "欧" and firstName "阳修". A one-character name goes
                    // wholly into lastName, and firstName is null.
                    if (name != null && name.length() > 1) {
                        lastName = name.substring(0, 1);
                        firstName = name.substring(1);
                    } else {
                        lastName = name;
                        firstName = null;
                    }

                    // This is the RegisterBody shared through RegisterManager; onEvent also writes
                    // the industry id into it, and setUpdateAll reads the phone back from it.
                    RegisterBody registerBody = RegisterManager.getInstance().getRegisterBody();

                    registerBody.setFirstName(firstName);
                    registerBody.setLastName(lastName);
                    registerBody.setCityId(cityId);
                    registerBody.setProvinceId(provinceId);
                    registerBody.setCountryId(countryId);
                    registerBody.setIndustryId(industryId);
                    // Gender is "M" or "F", set by the two gender buttons.
                    registerBody.setGender(male);
                    registerBody.setBirthday(time);
                    //上传数据
                    basePresenter = registerPresenter;
                    registerPresenter.attachView(this);
                    // The reply arrives in setUpdateAll.
                    registerPresenter.updateAll(registerBody);
                }
                break;
            case R.id.ll_cs:
                KeyboardUtils.hideKeyboard(et_name);
                // multipleOp stays null until setCity has built the picker, so a tap before the
                // city list loads does nothing.
                if (multipleOp != null) {
                    multipleOp.show();
                }
                break;

            case R.id.ll_hy:
                KeyboardUtils.hideKeyboard(et_name);
                // The chosen industry comes back through onEvent, not through onActivityResult.
                IndustrySelectActivity.start(this);
                break;
            case R.id.iv_user:
                KeyboardUtils.hideKeyboard(et_name);
                request();
                break;
            case R.id.ll_birth:
                KeyboardUtils.hideKeyboard(et_name);
                showTimer();
                break;
            case R.id.tv_male:
                // isMale records only that a gender was chosen, so either button sets it to true;
                // the value itself is kept in male.
                male = "M";
                tv_male.setSelected(true);
                tv_female.setSelected(false);
                isMale = true;
                setNextBg();
                break;
            case R.id.tv_female:
                male = "F";
                tv_male.setSelected(false);
                tv_female.setSelected(true);
                isMale = true;
                setNextBg();
                break;
        }
    }

    String male;
    private String name;
    String firstName;
    String lastName;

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

    /**
     * Sends the file as one multipart form part named file, with file name 0.jpg and type
     * image/jpeg, whatever the real file is. The reply arrives in getResopnsePushIamge.
     */
    public void push(String path) {
        RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), new File(path));
        MultipartBody body = new MultipartBody.Builder().addFormDataPart("file", "0.jpg", image).setType(MultipartBody.FORM).build();
        basePresenter = pushPresenter;
        pushPresenter.attachView(this);
        pushPresenter.pushImage(body);
    }

    public void request() {
        // When the permission check returns false, write-storage access is requested at runtime.
        // If the user refuses, this app's settings page opens and this screen closes.
        if (!PermissionUtils.checkPermissionFirst(NewRegisterActivity.this, 18,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
            RxPermissions rxPermission = new RxPermissions(NewRegisterActivity.this);
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    selecteGallery();
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            selecteGallery();
        }
    }

    public void selecteGallery() {
        // Opens the picker for a single image with a 2:3 crop and compression turned on; the
        // result returns to onActivityResult under request code 188.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture)//自定义主题
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE or  PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 开启裁剪功能
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .compressSavePath(FileUtils.getPath())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .withAspectRatio(2, 3)//设置比例
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到下一张)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 both(可放大可缩小),scale(仅可放大),wechat(仅可缩小)
                .forResult(188);//结果回调onActivityResult code

    }

    String cityName;
    private int provinceId;
    String proviceName;
    private int cityId;
    /**
     * countryId is sent as 1 and is not changed anywhere in this class.
     */
    private int countryId = 1;
    List<LocalMedia> localMediaList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK replies with request code 188 are handled; cancellations and other
        // request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //压缩后的回调
                case 188:
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList != null && localMediaList.size() > 0) {
                        LocalMedia media = localMediaList.get(0);
                        if (localMediaList != null) {
                            // The compressed file is preferred, then the cropped file, then the
                            // original. Whichever path is chosen is uploaded, stored under
                            // LOCAL_USER_ICON, shown in iv_user, and logged with its size in
                            // bytes.
                            if (media.isCompressed()) {
                                //获取压缩路径
                                push(media.getCompressPath());
                                SharedPreferencesUtil.getInstance().putString(Constant.LOCAL_USER_ICON, media.getCompressPath());
                                GlideUtils.loadUserPhotoFile(this, media.getCompressPath(), iv_user);
                                LogUtil.i("NewRegister", new File(media.getCompressPath()).length() + "<<-getCompressPath-" + media.getCompressPath());
                            } else if (media.isCut()) {
                                //获取裁剪路径
                                push(media.getCutPath());
                                SharedPreferencesUtil.getInstance().putString(Constant.LOCAL_USER_ICON, media.getCutPath());
                                GlideUtils.loadUserPhotoFile(this, media.getCutPath(), iv_user);
                                LogUtil.i("NewRegister", new File(media.getCutPath()).length() + "<<-getCutPath-" + media.getCutPath());
                            } else {
                                //源始路径
                                push(media.getPath());
                                SharedPreferencesUtil.getInstance().putString(Constant.LOCAL_USER_ICON, media.getPath());
                                GlideUtils.loadUserPhotoFile(this, media.getPath(), iv_user);
                                LogUtil.i("NewRegister", new File(media.getPath()).length() + "<<-getPath-" + media.getPath());

                            }

                        }
                    }
                    break;
            }
        }
    }

    /**
     * This is the default location text; picking a city replaces it with the province name
     * followed by the city name.
     */
    String loaction = "北京";
    boolean isSelected = false;

    @Override
    public void setCity(List<CityInfo> cityInfos) {
        // Called with the list that cityPresenter.loadCity fetched.
        showPickerView(cityInfos);
    }

    private int industryId;

    @Subscribe(threadMode = ThreadMode.MAIN)// 在ui线程执行
    public void onEvent(MassageEvent messageEvent) {
        // Only type 1 events are handled. Any such event sets isIndustry and the industry id, and
        // also writes the id into the shared RegisterBody; an empty message only leaves the label
        // unselected.
        if (messageEvent != null) {
            if (messageEvent.getType() == 1) {
                mStrHy = messageEvent.getMsg();
                if (mStrHy != null && !mStrHy.isEmpty()) {
                    tv_hy.setText(mStrHy);
                    tv_hy.setSelected(true);
                } else {
                    tv_hy.setSelected(false);
                }
                industryId = messageEvent.getPosId();
                RegisterManager.getInstance().getRegisterBody().setIndustryId(messageEvent.getPosId());
                isIndustry = true;
                setNextBg();

            }

        }
    }

    OptionsPickerView multipleOp;

    public void showPickerView(List<CityInfo> cityInfos) {
        // province holds one entry per province, and city holds one list per province in the same
        // order, so options1 picks the province and options2 picks a city within it.
        List<LocationBean> province = ClassUtil.getProvince(cityInfos);
        List<List<LocationBean>> city = ClassUtil.getCity(cityInfos);
        // 弹出选择器
        multipleOp = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        isSelected = true;
                        provinceId = province.get(options1).getId();
                        cityId = city.get(options1).get(options2).getId();
                        cityName = city.get(options1).get(options2).getName();
                        proviceName = province.get(options1).getName();
                        // The two names are joined with no separator; for example, province 广东 and
                        // city 广州 give 广东广州.
                        loaction = province.get(options1).getName() +
                                city.get(options1).get(options2).getName();
                        if (!TextUtils.isEmpty(loaction)) {
                            tv_cs.setText(loaction);
                            isCity = true;
                            tv_cs.setSelected(true);
                            setNextBg();
                        }
                    }
                }).setTitleText("")
                .setLinkage(true)
                .build();
        // The picker is only built here; the city row's click shows it.
        multipleOp.setPicker(province, city);
    }

    String time;
    /**
     * 生日选择日期
     */
    public void showTimer() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so month 0 is January and the earliest date that can be
        // picked is 1 January 1900.
        startDate.set(1900, 0, 1);

        // endDate is the current moment, so future dates cannot be picked and the picker opens on
        // today.
        Calendar endDate = Calendar.getInstance();

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                isBirth = true;
                // For example, 17 May 1990 becomes "1990-05-17", which is later sent as the
                // birthday.
                time = DateUtil.parseDateToStr(date, "yyyy-MM-dd");
                tv_birth.setText(time);
                tv_birth.setSelected(true);
                setNextBg();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDate(endDate)
                .setCancelColor(R.color.color_000000)
                .setSubmitColor(R.color.color_000000)
                .setRangDate(startDate, endDate)
                .build();


        pvTime.show();
    }

    String mStrHy;

    @Override
    public void registerUser(Response<UserInfo> userInfoResponse) {
    }

    @Override
    public void setUpdateAll(CodeInfo codeInfo) {
        // A null CodeInfo counts as failure. On success, the login uses the phone from
        // RegisterBody, the password kept by RegisterManager, and the SP_TOKEN value as device id;
        // if RegisterBody is null, only the toast appears.
        if (codeInfo != null) {
            IToast.show(R.string.register_success);
            //登陆操作，跳转到首页

            basePresenter = userPresenter;
            userPresenter.attachView(this);
            RegisterBody registerBody = RegisterManager.getInstance().getRegisterBody();
            if (registerBody != null) {
                String phone = registerBody.getPhone();
                String psw = RegisterManager.getInstance().getPassword();
                String TOKEN = SharedPreferencesUtil.getInstance().getString("SP_TOKEN");

                PhoneBody body = new PhoneBody();
                body.setPhone(phone);
                body.setPassword(psw);
                body.setDeviceId(TOKEN);
                userPresenter.login(body);
            }
        } else {
            IToast.show(R.string.register_fail);
        }
    }

    @Override
    public void loginUser(Response<UserInfo> userInfoResponse) {
        if (userInfoResponse != null && userInfoResponse.code() == 200) {
            // The session token comes from the user_token response header. Without that header the
            // login flag is set to false, yet the user data is still stored and MainActivity still
            // opens.
            String userToken = userInfoResponse.headers().get("user_token");
            if (userToken != null) {
                UserManager.getInstance().setLogin(true);
                UserManager.getInstance().setToken(userToken);
                GlobalToken.updateToken(userToken);
            } else {
                UserManager.getInstance().setLogin(false);
            }

            LogUtil.i("NewRegister", "--" + (userToken != null));
            UserManager.getInstance().setUserId(userInfoResponse.body().getUserId());
            // The display name is the last name followed by the first name.
            UserManager.getInstance().setUserName(userInfoResponse.body().getLastName() +
                    userInfoResponse.body().getFirstName());
            UserManager.getInstance().setUserInfo(userInfoResponse.body());
            UserInfo userInfo = userInfoResponse.body();
            UserManager.getInstance().setUser(userInfo);
            //保存用户岗位信息
            if (userInfoResponse.body().getAffiliations() != null && userInfoResponse.body().getAffiliations().size() > 0) {
                UserManager.getInstance().setUserPOS(userInfoResponse.body().getAffiliations().get(0).getPositionName());
            }
            IToast.show(R.string.login_success);
            MainActivity.start(this);
            // Closes this screen once MainActivity has been started.
            finish();
        } else {
            IToast.show(R.string.login_fail);
        }
    }

    @Override
    public void loginUserLogin(Response<UserInfo> userInfoResponse) {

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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);// 反注册
        }
    }
}
