/*
 * Edits the signed-in user's profile: name, gender, marital status, province and city, industry,
 * portrait, and the work-experience and education lists. On each resume it reads the cached user
 * from UserManager and fills the views. Edits are kept in fields until save builds a BasicBody and
 * sends it through the basic presenter; a 200 reply copies the same fields back into the cached
 * user. The presenters take turns in the single basePresenter slot, and each action reattaches its
 * presenter there before calling it. EventBus events from the child screens remove or rewrite
 * entries in the two lists, and a picked gallery image is shown locally and uploaded as multipart.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.entity.bean.LocationBean;
import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.BasicBody;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.BasicPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.VitaePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.AffiliationEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BasicBodyEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.EducationEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.IntEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.UpdateExpEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserEduAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.UserExpAdapter;
import com.galsavik.zhizhuan.mvp.view.BasicView;
import com.galsavik.zhizhuan.mvp.view.CityView;
import com.galsavik.zhizhuan.mvp.view.PushView;
import com.galsavik.zhizhuan.mvp.view.VitaeView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.SharedPreferencesUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.util.glide.GlideUtils;
import com.galsavik.zhizhuan.view.CheckBoxView;
import com.galsavik.zhizhuan.view.CustomPopWindow;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * 个人资料
 */

public class MyRecordActivity extends BaseActivity implements CityView, PushView,
        BasicView, VitaeView {
    /**
     * Presenters filled by activityComponent in initInjector; each call site first assigns its
     * presenter to basePresenter and attaches this view, so the slot holds whichever one was used
     * last.
     */
    @Inject
    CityPresenterImpl cityPresenter;
    @Inject
    PushPresenterImpl pushPresenter;
    @Inject
    BasicPresenterImpl basicPresenter;
    @Inject
    UserPresenterImpl userPresenter;
    @Inject
    VitaePresenterImpl vitaePresenter;
    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.rv_edu)
    RecyclerView mRvEdu;
    @BindView(R.id.tv_cz)
    TextView mTvCz;
    @BindView(R.id.tv_hy)
    TextView mTvHy;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    /**
     * Built only when setCity delivers the city list, so it stays null until then and the rl_3
     * click checks for that.
     */
    OptionsPickerView multipleOp;
    /**
     * Province and city names and the combined location text are seeded from the cached user in
     * init, replaced by a picker choice, and sent on save; missing names become "" rather than
     * null.
     */
    String cityName;
    String proviceName;
    String loaction;
    /**
     * Industry name shown in mTvHy, taken from the user's first industry in initCheck or from a
     * type 1 MassageEvent.
     */
    String hyStr;
    UserInfo userInfo;
    private int countryId;
    /**
     * Ids sent in the BasicBody on save; they stay 0 until init or the picker sets them.
     */
    private int provinceId;
    private int cityId;
    private int industryId;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    /**
     * Gender code: "M" when the gender box is unchecked, "F" when checked, or the cached user's
     * value after init.
     */
    String male;
    String marry;
    /**
     * 1 only when the cached user's marital status is "1"; checking the box sets 0 and unchecking
     * sets 1.
     */
    int marryStatus;
    /**
     * Index of the last tapped experience or education row; UpdateExpEvent edits the entry at this
     * index, so it must still match the row the child screen was opened for.
     */
    private int mExpPos;
    private int mEduPos;
    @BindView(R.id.et_name)
    EditText mEtName;
    UserExpAdapter userExpAdapter;
    UserEduAdapter userEduAdapter;
    @BindView(R.id.rv_exp)
    RecyclerView mRvExp;
    @BindView(R.id.ctv_male)
    CheckBoxView mCtvMale;
    @BindView(R.id.ctv_marry)
    CheckBoxView mCtvMarry;
    CustomPopWindow customPopWindow;
    /**
     * Last non-empty text of the name field, captured by mTextWatcher; save splits it into
     * lastName (first character) and firstName (the rest).
     */
    String editText;
    String lastName;
    String firstName;
    String name;
    String phone;
    /**
     * Holds the remote portrait Uri; init clears it before adding, so it has at most one entry
     * after each init.
     */
    List<Uri> uris = new ArrayList<>();
    /**
     * Replaced in init by the cached user's own lists, which the adapters also hold, so removing
     * or editing here and notifying the adapter changes what is shown.
     */
    List<UserInfo.AffiliationsBean> affiliationsBeans = new ArrayList<>();
    List<UserInfo.EducationsBean> educationsBeans = new ArrayList<>();
    boolean isPush = false;
    boolean isChangeHy = false;
    /**
     * Set true once a province and city have been picked.
     */
    boolean isSelected = false;
    //选择图片
    List<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * Opens this screen from any Context; no extras are passed, as all data comes from
     * UserManager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_record;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    /**
     * Adapters are built before onResume runs init, which fills them; registration is guarded so a
     * second call does not register twice. loadCity answers through setCity, which builds the
     * location picker.
     */
    @Override
    protected void initViews() {
        initExpAdapter();
        initEduAdapter();
        StatusBarUtil.setImmersiveStatusBar(this, true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initCheck();
        basePresenter = cityPresenter;
        basePresenter.attachView(this);
        cityPresenter.loadCity();
    }

    /**
     * Moves the shared basePresenter to the user presenter and calls login with a new, empty
     * PhoneBody.
     */
    public void loadUser() {
        basePresenter = userPresenter;
        basePresenter.attachView(this);
        userPresenter.login(new PhoneBody());
    }

    /**
     * Runs on first display and on every return from a child screen: refreshes the résumé upload
     * state and re-reads the cached user. Because init copies the stored province, city, gender
     * and marital status back into the fields, choices not yet saved are replaced on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        basePresenter = vitaePresenter;
        basePresenter.attachView(this);
        vitaePresenter.loadVitaeInfo();
        userInfo = UserManager.getInstance().getUser();
        init();
    }

    @OnClick({R.id.rl_3, R.id.iv_user, R.id.tv_add_edu,
            R.id.tv_save, R.id.ll_back, R.id.rl_2, R.id.rl_5, R.id.tv_add_exp})
    void onClick(View view) {
        // Row and button clicks either open a child screen, show the location picker, pick a
        // portrait or save.
        switch (view.getId()) {
            case R.id.iv_user:
                request();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_3:
                // Before setCity has run the picker does not exist, and the click does nothing.
                if (multipleOp != null) {
                    multipleOp.show();
                }
                break;
            case R.id.tv_add_edu:
                EducationAddSettingActivity.start(this);
                break;
            case R.id.tv_add_exp:
                ExperienceAddSettingActivity.start(this);
                break;
            case R.id.rl_2:
                IndustrySelectActivity.start(this);
                break;
            case R.id.rl_5:
                VitaeManageActivity.start(this);
                break;
            case R.id.tv_save:
                // Names longer than 8 characters show the name_8 message and stop the save before
                // any request.
                if (!TextUtils.isEmpty(editText)) {
                    if (editText.length() > 8) {
                        IToast.show(R.string.name_8);
                        return;
                    }
                }
                BasicBody body = new BasicBody();
                // Example: "ABC" gives lastName "A" and firstName "BC". A single character "A"
                // sets lastName "A" and leaves firstName with its earlier value, which is null if
                // nothing set it before.
                if (editText != null && editText.length() > 1) {
                    lastName = editText.substring(0, 1);
                    firstName = editText.substring(1);
                } else {
                    lastName = editText;
                }
                body.setFirstName(firstName);
                body.setLastName(lastName);
                body.setUserId(userInfo.getUserId());
                body.setGender(male);
                body.setMaritalStatus(marryStatus);
                body.setCityId(cityId);
                body.setCityName(cityName);
                body.setProvinceId(provinceId);
                body.setProviceName(proviceName);
                // Country id is always sent as the constant 1.
                body.setCountryId(1);
                body.setIndustryId(industryId);
                // Posted before the request goes out, so subscribers get the body whether or not
                // the update succeeds.
                EventBus.getDefault().post(new BasicBodyEvent(body));
                LogUtil.i("hrx", "---" + body);
                // The reply arrives in updateBasic.
                basePresenter = this.basicPresenter;
                basePresenter.attachView(this);
                this.basicPresenter.updateBasic(body);
                break;
        }
    }

    /**
     * 修改cb样式
     */
    private void initCheck() {
        // Gender box: checked gives "F" and unchecked "M". Marriage box: checked gives marryStatus
        // 0 and marrys[0] as the text; unchecked gives 1 and marrys[1]. Only the first entry of
        // the user's industries is shown and later saved.
        mCtvMale.text(Constant.males[0], Constant.males[1]).create();
        mCtvMale.setClickListener(new CheckBoxView.ClickListener() {
            @Override
            public void onClick(View v, boolean isChecked) {
                LogUtil.i("hrx", "--" + isChecked);
                male = (isChecked ? "F" : "M");
            }
        });
        mCtvMarry.text(Constant.marrys[0], Constant.marrys[1]).create();
        mCtvMarry.setClickListener(new CheckBoxView.ClickListener() {
            @Override
            public void onClick(View v, boolean isChecked) {
                LogUtil.i("hrx", "--" + isChecked);
                marryStatus = isChecked ? 0 : 1;
                marry = (isChecked ? Constant.marrys[0] : Constant.marrys[1]);
            }
        });
        userInfo = UserManager.getInstance().getUser();
        if (userInfo != null) {
            if (userInfo.getIndustries() != null) {
                List<UserInfo.IndustriesBean> strings = userInfo.getIndustries();
                if (strings != null && strings.size() > 0) {
                    hyStr = strings.get(0).getIndustryName();
                    mTvHy.setText(hyStr);
                    industryId = strings.get(0).getIndustryId();
                }
            }
        }

    }

    /**
     * Matches the register in initViews so the bus no longer calls into this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A tap records mEduPos and opens EducationSettingActivity with that entry and its position;
     * the size check keeps taps from acting while the list is empty.
     */
    private void initEduAdapter() {
        userEduAdapter = new UserEduAdapter(this);
        mRvEdu.setLayoutManager(new LinearLayoutManager(this));
        mRvEdu.setAdapter(userEduAdapter);
        userEduAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                if (educationsBeans != null && educationsBeans.size() > 0) {
                    mEduPos = position;
                    UserInfo.EducationsBean educationsBean = educationsBeans.get(position);
                    EducationSettingActivity.start(MyRecordActivity.this, educationsBean, position);
                }

            }
        });
        mRvEdu.setAdapter(userEduAdapter);
    }

    /**
     * Same as the education list: a tap records mExpPos and opens ExperienceSettingActivity with
     * the entry and its position.
     */
    private void initExpAdapter() {
        userExpAdapter = new UserExpAdapter(this);
        mRvExp.setLayoutManager(new LinearLayoutManager(this));
        mRvExp.setAdapter(userExpAdapter);
        userExpAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                if (affiliationsBeans != null && affiliationsBeans.size() > 0) {
                    mExpPos = position;
                    UserInfo.AffiliationsBean affiliationsBean = affiliationsBeans.get(position);
                    ExperienceSettingActivity.start(MyRecordActivity.this, affiliationsBean, position);
                }
            }
        });
    }

    /**
     * Fills the views from the user cached in userInfo. The name is lastName followed by
     * firstName, skipping null parts, so "A" and "BC" show as "ABC".
     */
    private void init() {
        if (userInfo != null) {
            StringBuilder stringBuilder = new StringBuilder();
            if (userInfo.getLastName() != null) {
                stringBuilder.append(userInfo.getLastName());
            }
            if (userInfo.getFirstName() != null) {
                stringBuilder.append(userInfo.getFirstName());
            }
            name = stringBuilder.toString();
            KeyboardUtils.hideKeyboard(mEtName);
            // Removing before adding keeps repeated onResume calls from stacking copies of the
            // watcher; since it is attached before setText, editText picks up the stored name, and
            // a save without edits sends that name back.
            mEtName.removeTextChangedListener(mTextWatcher);
            mEtName.addTextChangedListener(mTextWatcher);
            // The portrait address is built from the user id and is only used when the id is
            // nonzero.
            if (userInfo.getUserId() != 0) {
                String url = "https://careers.example/user/download/" + userInfo.getUserId() + "/portrait.jpg";
                uris.clear();
                uris.add(Uri.parse(url));
                GlideUtils.loadUserPhoto(this, url, mIvUser, R.drawable.bg_write);
            }
            male = userInfo.getGender();
            phone = userInfo.getPhone();
            if (userInfo.getProvince() != null) {
                provinceId = userInfo.getProvince().getProvinceId();
            }
            if (userInfo.getCity() != null) {
                cityId = userInfo.getCity().getCityId();
            }
            // Example: province "P" and city "C" give location "PC"; a missing city gives just
            // "P".
            proviceName = userInfo.getProvince() == null || userInfo.getProvince().getProvinceName() == null ? "" : userInfo.getProvince().getProvinceName();
            cityName = userInfo.getCity() == null || userInfo.getCity().getCityName() == null ? "" : userInfo.getCity().getCityName();
            loaction = proviceName + cityName;
            marry = (userInfo.getMaritalStatus() != null ? userInfo.getMaritalStatus() : "");
            marryStatus = (userInfo.getMaritalStatus() != null && userInfo.getMaritalStatus().equals("1") ? 1 : 0);
            mEtName.setText(name);
            mEtName.setSelection(name.length());
            mTvCz.setText(loaction);
            // The boxes are the inverse of the codes: gender "M" leaves the box unchecked and any
            // other value, null included, checks it; marital status "1" leaves it unchecked and
            // anything else checks it, which matches the listeners in initCheck.
            if ("M".equals(userInfo.getGender())) {
                mCtvMale.setCheckBox(false);
            } else {
                mCtvMale.setCheckBox(true);
            }
            if (userInfo.getMaritalStatus() != null && userInfo.getMaritalStatus().equals("1")) {
                mCtvMarry.setCheckBox(false);
            } else {
                mCtvMarry.setCheckBox(true);
            }
            // Lists are assigned by reference, so the fields, the adapters and the cached user
            // share the same list objects; any exception here is ignored and the previous lists
            // stay.
            try {
                if (userInfo != null && userInfo.getAffiliations() != null) {
                    affiliationsBeans = userInfo.getAffiliations();
                    userExpAdapter.setAffiliationsBeans(affiliationsBeans);
                }
                if (userInfo != null && userInfo.getEducations() != null) {
                    educationsBeans = userInfo.getEducations();
                    userEduAdapter.setEducationsBeans(educationsBeans);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Removes every experience entry whose company id and position id both match the event. The
     * i-- after remove makes the next pass check the element that moved into slot i: in [x, y]
     * removing x at 0 sets i to -1, the loop raises it to 0, and y is checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AffiliationEvent event) {
        AffiliationBody affiliationBody = event.getAffiliationBody();
        if (affiliationBody != null) {
            int newCompanyId = affiliationBody.getNewCompanyId();
            int newPositionId = affiliationBody.getNewPositionId();
            if (affiliationsBeans != null) {
                for (int i = 0; i < affiliationsBeans.size(); i++) {
                    if (newCompanyId == affiliationsBeans.get(i).getCompanyId()) {
                        if (newPositionId == affiliationsBeans.get(i).getPositionId()) {
                            affiliationsBeans.remove(i--);
                            userExpAdapter.notifyDataSetChanged();
                            userInfo.setAffiliations(affiliationsBeans);
                            UserManager.getInstance().setUser(userInfo);
                        }
                    }
                }
            }
        }

    }

    /**
     * An education entry is removed when its institute id, as a string, equals the event's id and
     * its start date occurs inside the event's start date, e.g. a stored "2015-09" matches
     * "2015-09-01". The same i-- step as the experience handler keeps the scan in place after a
     * removal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EducationEvent event) {
        EducationsBody educationsBody = event.getEducationsBody();
        if (educationsBody != null) {
            String instituteId = educationsBody.getNewInstituteId();
            String newStartDate = educationsBody.getNewStartDate();
            if (educationsBeans != null) {
                for (int i = 0; i < educationsBeans.size(); i++) {
                    if (instituteId.equals(String.valueOf(educationsBeans.get(i).getInstituteId()))) {
                        if (newStartDate.contains(educationsBeans.get(i).getStartDate())) {
                            educationsBeans.remove(i--);
                            userEduAdapter.notifyDataSetChanged();
                            userInfo.setEducations(educationsBeans);
                            UserManager.getInstance().setUser(userInfo);
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateExpEvent event) {
        // Type 13 edits the experience entry at mExpPos; any other type edits the education entry
        // at mEduPos. A null end date is stored as the fixed text 至今.
        if (event.getType() == 13) {
            AffiliationBody affiliationBody = event.getAffiliationBody();
            UserInfo.AffiliationsBean affiliationsBean = affiliationsBeans.get(mExpPos);
            if (affiliationBody.getEndDate() == null) {
                affiliationsBean.setEndDate("至今");
            } else {
                affiliationsBean.setEndDate(affiliationBody.getEndDate());
            }
            affiliationsBean.setStartDate(affiliationBody.getStartDate());
            affiliationsBean.setName(affiliationBody.getCompanyName());
            affiliationsBean.setPositionName(affiliationBody.getPositionName());
            affiliationsBean.setPositionId(affiliationBody.getNewPositionId());
            affiliationsBean.setUserId(affiliationBody.getUserId());
            userExpAdapter.notifyDataSetChanged();
            // The lists are set on the user UserManager currently holds, then the userInfo field
            // is stored back as the current user.
            UserManager.getInstance().getUser().setAffiliations(affiliationsBeans);
            UserManager.getInstance().setUser(userInfo);
            // Only the experience branch posts the BooleanEvent.
            EventBus.getDefault().post(new BooleanEvent(true));
        } else {
            EducationsBody educationsBody = event.getEducationsBody();
            UserInfo.EducationsBean educationsBean = educationsBeans.get(mEduPos);
            if (educationsBody.getEndDate() == null) {
                educationsBean.setEndDate("至今");
            } else {
                educationsBean.setEndDate(educationsBody.getEndDate());
            }
            educationsBean.setStartDate(educationsBody.getNewStartDate());
            educationsBean.setInstituteName(educationsBody.getInstituteName());
            educationsBean.setMajor(educationsBody.getMajor());
            educationsBean.setDegree(educationsBody.getDegree());
            educationsBean.setUserId(educationsBody.getUserId());
            userEduAdapter.notifyDataSetChanged();
            UserManager.getInstance().getUser().setEducations(educationsBeans);
            UserManager.getInstance().setUser(userInfo);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent event) {
        // Type 13 removes the experience at getNum(), any other type removes the education there;
        // a position at or beyond the list size is ignored.
        if (event.getType() == 13) {
            int position = event.getNum();
            if (position < affiliationsBeans.size()) {
                affiliationsBeans.remove(position);
                userExpAdapter.notifyDataSetChanged();
                userInfo.setAffiliations(affiliationsBeans);
                UserManager.getInstance().setUser(userInfo);
            }
        } else {
            int position = event.getNum();
            if (position < educationsBeans.size()) {
                educationsBeans.remove(position);
                userEduAdapter.notifyDataSetChanged();
                userInfo.setEducations(educationsBeans);
                UserManager.getInstance().setUser(userInfo);
            }
        }
    }

    /**
     * Empty text is not stored, so after the field is cleared editText still holds the last
     * non-empty value.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                editText = s.toString();
            }
        }
    };

    /**
     * 设置修改
     */
    @Override
    public void updateBasic(Response<CodeInfo> response) {
        // Only a 200 reply is handled. The cached user gets the name, gender, marital status as a
        // string, new city and province beans from the fields, and an industry list replaced by
        // one entry built from hyStr and industryId; the display name is lastName + firstName.
        if (response.code() == 200) {
            IToast.show(R.string.string_48);
            finish();
            UserInfo user = UserManager.getInstance().getUser();
            user.setFirstName(firstName);
            user.setLastName(lastName);
            UserManager.getInstance().setUserName(lastName + firstName);
            user.setGender(male);
            user.setMaritalStatus(String.valueOf(marryStatus));
            UserInfo.CityBean city = new UserInfo.CityBean();
            city.setCityId(cityId);
            city.setCityName(cityName);
            user.setCity(city);
            UserInfo.ProvinceBean provinceBean = new UserInfo.ProvinceBean();
            provinceBean.setProvinceId(provinceId);
            provinceBean.setProvinceName(proviceName);
            user.setProvince(provinceBean);
            List<UserInfo.IndustriesBean> industriesBeans = new ArrayList<>();
            UserInfo.IndustriesBean industriesBean = new UserInfo.IndustriesBean();
            industriesBean.setIndustryName(hyStr);
            industriesBean.setIndustryId(industryId);
            industriesBeans.add(industriesBean);
            user.setIndustries(industriesBeans);
            UserManager.getInstance().setUser(user);
            EventBus.getDefault().post(new BooleanEvent(true));
            LogUtil.i("hrx", "-1-" + user.toString());
        }
    }

    @Override
    public void setCity(List<CityInfo> cityInfos) {
        // Called with the list requested in initViews; it rebuilds the picker each time.
        showPickerView(cityInfos);
    }

    @Override
    public void getResopnsePushIamge(Response<CodeInfo> response) {
        LogUtil.i("wgz", "--getResopnsePushIamge-");
        // On 200 the portrait is reloaded from the server address for the current user id; any
        // other code shows the error message.
        if (response.code() == 200) {
            IToast.show(R.string.push_success);
            EventBus.getDefault().post(new BooleanEvent(true));
            if (userInfo.getUserId() != 0) {
                String url = "https://careers.example/user/download/" + userInfo.getUserId() + "/portrait.jpg";
                GlideUtils.loadUserPhoto(this, url, mIvUser, R.drawable.bg_white);
            }
        } else {
            IToast.show(R.string.push_error);
        }

    }

    private void showPicker() {
        // Shows customPopWindow at the bottom of the content layout.
        customPopWindow.showAtLocation(mRlContent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 地址
     *
     * @param cityInfos
     */
    public void showPickerView(List<CityInfo> cityInfos) {
        // Province list and a parallel list of city lists, one per province. With linkage on,
        // options1 picks the province and options2 the city inside it: options1 2 and options2 0
        // read province.get(2) and city.get(2).get(0).
        List<LocationBean> province = ClassUtil.getProvince(cityInfos);
        List<List<LocationBean>> city = ClassUtil.getCity(cityInfos);

        multipleOp = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                isSelected = true;
                provinceId = province.get(options1).getId();
                cityId = city.get(options1).get(options2).getId();
                cityName = city.get(options1).get(options2).getName();
                proviceName = province.get(options1).getName();
                loaction = province.get(options1).getName() + city.get(options1).get(options2).getName();
                // The location text is shown and set only when non-empty.
                if (!TextUtils.isEmpty(loaction)) {
                    mTvCz.setVisibility(View.VISIBLE);
                    mTvCz.setText(loaction);
                }
            }
        }).setTitleText("")
                .setLinkage(true)
                .build();
        multipleOp.setPicker(province, city);

    }

    public void push(String path) {
        // The file is sent as image/jpeg in a form part named "file" with the file name "0.jpg"
        // whatever the local path; the reply arrives in getResopnsePushIamge.
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file", "0.jpg", requestBody).
                        setType(MultipartBody.FORM)
                .build();
        basePresenter = pushPresenter;
        basePresenter.attachView(this);
        pushPresenter.pushImage(multipartBody);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        if (event != null) {
            // Only type 1 carries an industry: the message is its name and getPosId its id.
            if (event.getType() == 1) {
                hyStr = event.getMsg();
                industryId = event.getPosId();
                mTvHy.setText(hyStr);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful CHOOSE_REQUEST is handled and only its first item used. The chosen
        // path is uploaded, saved under LOCAL_USER_ICON and shown right away from the local file,
        // before the upload reply comes back.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    LocalMedia localMedia = localMediaList.get(0);
                    if (localMediaList != null) {
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        // 如果裁剪并压缩了，以取压缩路径为准
                        if (localMedia.isCompressed()) {
                            push(localMedia.getCompressPath());
                            SharedPreferencesUtil.getInstance().putString(Constant.LOCAL_USER_ICON, localMedia.getCompressPath());
                            GlideUtils.loadUserPhotoFile(MyRecordActivity.this, localMedia.getCompressPath(), mIvUser);
                            LogUtil.i("hrx", new File(localMedia.getCompressPath()).length() + "<<-getCompressPath-" + localMedia.getCompressPath());
                        } else if (localMedia.isCut()) {
                            push(localMedia.getCutPath());
                            SharedPreferencesUtil.getInstance().putString(Constant.LOCAL_USER_ICON, localMedia.getCutPath());
                            GlideUtils.loadUserPhotoFile(MyRecordActivity.this, localMedia.getCutPath(), mIvUser);
                            LogUtil.i("hrx", new File(localMedia.getCutPath()).length() + "<<-getCutPath-" + localMedia.getCutPath());
                        } else {
                            push(localMedia.getPath());
                            SharedPreferencesUtil.getInstance().putString(Constant.LOCAL_USER_ICON, localMedia.getPath());
                            GlideUtils.loadUserPhotoFile(MyRecordActivity.this, localMedia.getPath(), mIvUser);
                            LogUtil.i("hrx", new File(localMedia.getPath()).length() + "<<-getPath-" + localMedia.getPath());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setVitaeInfo(VitaeInfo vitaeInfo) {
        // The upload label reads 已上传 when the list has entries and 未上传 when it is null or empty; a
        // null result changes nothing.
        if (vitaeInfo != null) {
            if (vitaeInfo.getData() != null && vitaeInfo.getData().size() > 0) {
                tv_upload.setText("已上传");
            } else {
                tv_upload.setText("未上传");
            }


        }
    }

    @Override
    public void setVitaePost(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void setVitaeDelete(Response<CodeInfo> response) {

    }

    /**
     * Errors and progress from the presenters are not shown on this screen.
     */
    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public void request() {
        // When checkPermissionFirst accepts both storage permissions the gallery opens at once.
        // Otherwise only write access is requested; a refusal opens this app's system settings
        // page and closes the screen.
        if (PermissionUtils.checkPermissionFirst(this, 18,
                new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE})) {
            selecteGallery();
        } else {
            new RxPermissions(MyRecordActivity.this).request(WRITE_EXTERNAL_STORAGE)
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

    //从相册选择
    public void selecteGallery() {
        // Single image, camera allowed, crop at 2:3 with a circular dimmed layer, and compression
        // saved under FileUtils.getPath(); the result returns to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(MyRecordActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .compressSavePath(FileUtils.getPath())
                .sizeMultiplier(0.5f)
                .withAspectRatio(2, 3)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .isDragFrame(true)
                .previewEggs(false)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
