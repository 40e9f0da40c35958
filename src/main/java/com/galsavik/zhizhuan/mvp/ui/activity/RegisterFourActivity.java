/*
 * Collects one education entry (school, major, degree, start and end dates) as a registration step
 * and submits it. Typing in the school field sends a query to the institute presenter, whose
 * results fill a list inside a card. Picking an entry stores its name and id and sets isExist so
 * the id goes with the submission. Each input sets one of five flags, and setNextBg lights the
 * next button only when all five are set. On next, an EducationsBody goes to the education
 * presenter; a 200 reply reloads the user's educations, and a non-empty reload is saved to
 * UserManager before earlier registration screens close and AddYYActivity opens.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.InstituteInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.InstituteBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.MyActivityManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.EducationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.InstitutePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.InstituteInfoAdapter;
import com.galsavik.zhizhuan.mvp.view.EducationsView;
import com.galsavik.zhizhuan.mvp.view.InstituteView;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomDialog;
import com.galsavik.zhizhuan.view.DateView;
import com.galsavik.zhizhuan.view.DateViewNotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Implements both InstituteView and EducationsView, so the two injected presenters report their
 * results back into this screen.
 */
public class RegisterFourActivity extends BaseActivity implements InstituteView, EducationsView {

    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.rv_company)
    RecyclerView recyclerView;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.et_school)
    EditText et_school;
    @BindView(R.id.et_major)
    EditText et_major;

    /**
     * Text of the school and major fields and the chosen degree label; schoolStr can also be set
     * from a picked list entry.
     */
    String schoolStr, majorStr, xlStr;
    /**
     * dateRx holds the start date text; dateBy holds the end date text, or null when the
     * open-ended label was chosen.
     */
    private String dateRx, dateBy;
    OptionsPickerView pvOptions;
    /**
     * Institute id of the last picked list entry; it is sent only while isExist is true.
     */
    int schoolId;
    EducationsBody mEducationsBody;
    //弹出框
    CustomDialog dialog;

    //通过按钮判断是否可以点击
    boolean isXx = false, isZy = false, isXl = false, isSTime = false, isETime = false;

    //学校
    @Inject
    InstitutePresenterImpl institutePresenter;
    InstituteInfoAdapter instituteInfoAdapter;
    //教育经历
    @Inject
    EducationPresenterImpl educationPresenter;
    /**
     * True only while the school text came from a list pick; any later edit of the school field
     * resets it, so a typed name goes out with a null institute id.
     */
    boolean isExist = false;

    /**
     * The selected state gives the next button its enabled look, and it turns on only when all
     * five flags are true. For example, if the major is typed and both dates are picked but no
     * school was picked from the list, the button stays off.
     */
    public void setNextBg() {
        if (isXx && isZy && isXl && isSTime && isETime) {
            tv_next.setSelected(true);
        } else {
            tv_next.setSelected(false);
        }
    }


    /**
     * Starts the screen with no extras, because the user id is read from UserManager at submit
     * time.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterFourActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_four;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(RegisterFourActivity.this, true);

        //学校信息
        basePresenter = institutePresenter;
        // Both presenters attach this activity as their view; basePresenter keeps the education
        // presenter because it is assigned second.
        institutePresenter.attachView(this);

        //教育经历
        basePresenter = educationPresenter;
        educationPresenter.attachView(this);

        // The field listeners are wired after the presenters attach, because typing in the school
        // field calls the institute presenter at once.
        initEdit();


        initDate();

        initDateNotNull();

        showPopWindow();
    }

    /**
     * Focus and click on either field only ever set its selected look to true; only the text
     * watchers turn it off again.
     */
    private void initEdit() {
        et_school.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                et_school.setSelected(true);
            }
        });
        et_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_school.setSelected(true);
            }
        });

        et_school.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit clears isExist, including the one caused by setText after a list pick;
                // the item click sets it back to true after its setText call for this reason.
                isExist = false;
                // Every non-empty change shows the card and sends a fresh query, so one request
                // goes out per edit.
                if (!TextUtils.isEmpty(editable.toString()) && editable.toString().length() != 0) {
                    schoolStr = editable.toString();
                    cardView.setVisibility(View.VISIBLE);
                    institutePresenter.loadInstitute(new InstituteBody(schoolStr));
                    et_school.setSelected(true);
                } else {
                    et_school.setSelected(false);
                }
            }
        });

        et_major.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                et_major.setSelected(true);
            }
        });
        et_major.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                et_major.setSelected(true);
            }
        });

        // Whether the major counts as filled depends only on its text: non-empty sets isZy, empty
        // clears it, and the button state is recomputed either way.
        et_major.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    majorStr = editable.toString();
                    isZy = true;
                    et_major.setSelected(true);

                } else {
                    et_major.setSelected(false);
                    isZy = false;
                }
                setNextBg();
            }
        });
    }

    /**
     * Hides the soft keyboard for both fields before a picker or the list takes over the screen.
     */
    public void hide() {
        KeyboardUtils.hideKeyboard(et_major);
        KeyboardUtils.hideKeyboard(et_school);
    }

    /**
     * A single handler serves every bound click, and the debouncing listeners in the binding route
     * each click here.
     */
    @OnClick({R.id.ll_back, R.id.tv_next, R.id.tv_end, R.id.ll_jump, R.id.tv_start, R.id.ll_xl
            , R.id.rl})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_jump:
                // Skips this step and opens BrandTagActivity without finishing this screen.
                BrandTagActivity.start(this);
                break;


            case R.id.ll_xl:
                hide();
                showPicker();
                break;

            case R.id.rl:
                // A tap on the area behind the result card closes the card.
                cardView.setVisibility(View.GONE);
                break;

            case R.id.tv_start:
                hide();
                // Start dates use the picker that always gives a date; end dates use the picker
                // that also offers an open end.
                if (dateViewNotNull != null) {
                    // 11: start date
                    dateViewNotNull.showPickerView(11, tv_start);
                }
                break;
            case R.id.tv_end:
                hide();
                if (dateView != null) {
                    // 12: end date
                    dateView.showPickerView(12, tv_end);
                }
                break;
            case R.id.tv_next:

                // The entry is submitted only when AssertNullUtil.assertFourNotNull returns false
                // for school, major, degree and start date; dateBy is not among the checked
                // values, so a null end date is accepted.
                if (!AssertNullUtil.assertFourNotNull(this, schoolStr, majorStr, xlStr, dateRx)) {
                    mEducationsBody = new EducationsBody(UserManager.getInstance().getUserId(), schoolStr, majorStr, xlStr, dateRx, dateBy);
                    if (isExist) {
                        //如果存在，设置学校id
                        mEducationsBody.setNewInstituteId(String.valueOf(schoolId));
                    } else {
                        mEducationsBody.setNewInstituteId(null);
                    }

                    // The server reply comes back through addEducation below.
                    educationPresenter.addEducation(mEducationsBody);
                }

                // Runs on every next tap, whether or not an entry was submitted.
                LogUtil.i("hrx", "-register-" + RegisterManager.getInstance().getRegisterBody().toString());

                break;

            case R.id.ll_back:
                // Back asks for confirmation in a dialog instead of leaving at once.
                dialog();

                break;
        }
    }

    //end time
    DateView dateView;

    /**
     * Builds the end-date picker, which acts only on type 12 results.
     */
    private void initDate() {
        dateView = new DateView(RegisterFourActivity.this);
        dateView.setOnDateViewData(new DateView.OnDateViewData() {
            @Override
            public void onDate(String dateText, int type) {
                if (type == 12) {
                    dateBy = dateText;
                    tv_end.setText(dateBy);
                    tv_end.setSelected(true);
                    // The label 至今 is shown on screen but stored as null, so the body carries no
                    // end date for an ongoing entry; isETime is still set so the button can
                    // enable.
                    if (dateBy != null && dateBy.equals("至今")) {
                        dateBy = null;
                    }

                    isETime = true;

                    setNextBg();

                }
            }
        });

    }

    //start time
    DateViewNotNull dateViewNotNull;

    /**
     * Builds the start-date picker; only type 11 results update dateRx, tv_start and isSTime.
     */
    private void initDateNotNull() {
        dateViewNotNull = new DateViewNotNull(RegisterFourActivity.this);
        dateViewNotNull.setOnDateViewData(new DateViewNotNull.OnDateViewData() {
            @Override
            public void onDate(String dateText, int type) {
                if (type == 11) {
                    dateRx = dateText;
                    tv_start.setText(dateRx);
                    tv_start.setSelected(true);
                    isSTime = true;
                    setNextBg();
                }
            }
        });
    }


    /**
     * 显示学历字典
     */
    public void showPicker() {
        // Copies the Constant.xlStr labels into a list, so the picker's options1 index maps
        // straight back to a label; for example, index 2 becomes the third label.
        final List<String> datas = new ArrayList<>();
        for (int i = 0; i < Constant.xlStr.length; i++) {
            datas.add(Constant.xlStr[i]);
        }

        // A new picker is built each time the degree row is tapped.
        pvOptions = new OptionsPickerView.Builder(RegisterFourActivity.this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                xlStr = datas.get(options1);
                tv_xl.setText(xlStr);
                tv_xl.setSelected(true);
                isXl = true;
                setNextBg();

            }
        }).build();
        // Only one column is shown; the second and third levels are null.
        pvOptions.setPicker(datas, null, null);
        pvOptions.show();
    }

    /**
     * 显示学校列表
     */
    private void showPopWindow() {
        // The card starts hidden, and the school watcher shows it once text is entered.
        cardView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        instituteInfoAdapter = new InstituteInfoAdapter(this);
        instituteInfoAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Name and id are read from the adapter's current list at the tapped position.
                schoolStr = instituteInfoAdapter.getCompanyInfos().get(position).getInstituteName();
                schoolId = instituteInfoAdapter.getCompanyInfos().get(position).getInstituteId();
                // setText fires the school watcher, which clears isExist, shows the card again and
                // sends a new query; this is why the card is hidden and isExist set only after
                // this call.
                et_school.setText(schoolStr);

                if (!TextUtils.isEmpty(schoolStr)) {
                    et_school.setSelection(schoolStr.length());
                    et_school.setSelected(true);
                    isXx = true;
                } else {
                    isXx = false;
                }

                setNextBg();

                cardView.setVisibility(View.GONE);
                hide();

                isExist = true;
            }
        });
        recyclerView.setAdapter(instituteInfoAdapter);

        // Cancel and confirm both only close the card and the keyboard, leaving the school value
        // as it is.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardView.setVisibility(View.GONE);
                hide();
            }
        });

        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardView.setVisibility(View.GONE);
                hide();
            }
        });
    }

    //学校
    @Override
    public void setInstituteInfo(List<InstituteInfo> companyInfos) {
        // A null or empty result keeps the list that is already shown.
        if (companyInfos != null && companyInfos.size() > 0) {
            instituteInfoAdapter.setCompanyInfos(companyInfos);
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


    //添加教育经历
    @Override
    public void addEducation(Response<CodeInfo> educationsEntity) {
        // Only an HTTP 200 reply shows the toast and asks for a reload of the user's educations,
        // which arrives in refreshEducation.
        if (educationsEntity.code() == 200) {
            IToast.show(R.string.string_41);

            //刷新信息
            if (UserManager.getInstance().getUser() != null)
//更新教育信息
                educationPresenter.refreshEducation(new UserBody(UserManager.getInstance().getUser().getUserId()));
        }
    }


    @Override
    public void updateEducation(Response<CodeInfo> educationsEntity) {

    }

    @Override
    public void deleteEducation(Response<CodeInfo> educationsEntity) {

    }

    @Override
    public void refreshEducation(List<UserInfo.EducationsBean> educationsEntities) {
        // The stored user is read first; the reloaded list then replaces its educations and the
        // user is written back.
        UserInfo userInfo = UserManager.getInstance().getUser();

        // The screen moves forward only when the reloaded list is non-empty.
        if (educationsEntities != null && educationsEntities.size() > 0) {
            userInfo.setEducations(educationsEntities);

            //刷新本地储存信息
            UserManager.getInstance().setUser(userInfo);

            // Finishes the earlier registration screens so they are not left behind on the back
            // stack, then opens AddYYActivity and closes this screen.
            MyActivityManager.getInstance().finishActivity(NewBrandGwActivity.class);
            MyActivityManager.getInstance().finishActivity(NewBrandRslActivity.class);
            MyActivityManager.getInstance().finishActivity(NewBrandXgActivity.class);
            MyActivityManager.getInstance().finishActivity(RegisterThirdActivity.class);

            AddYYActivity.start(this);
            finish();
        }
    }

    //弹出框
    public void dialog() {
        // The left button leaves the flow and finishes the same earlier screens as a successful
        // submit; the right listener is empty.
        dialog = new CustomDialog(RegisterFourActivity.this, R.style.Custom_dialog);

        dialog
                .setDialogContent("完善基本信息有助于我们为您找到精准的岗位，离开后，您将无法继续订阅岗位，是否确认离开？")
                .setDialogLeft("残忍离开")
                .setDialogRight("继续编辑")
                .setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {

                        MyActivityManager.getInstance().finishActivity(NewBrandGwActivity.class);
                        MyActivityManager.getInstance().finishActivity(NewBrandRslActivity.class);
                        MyActivityManager.getInstance().finishActivity(NewBrandXgActivity.class);
                        MyActivityManager.getInstance().finishActivity(RegisterThirdActivity.class);

                        RegisterFourActivity.this.finish();
                    }
                }).setOnRightListener(new CustomDialog.OnRightListener() {
            @Override
            public void onClick(CustomDialog dialog, View view) {
            }
        }).createDialog();

        if (dialog != null) {
            dialog.show();
        }
    }
}
