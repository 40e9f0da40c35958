/*
 * Collects one work-history entry during registration and posts it as an AffiliationBody. Text
 * typed into et_name triggers CompanyPresenterImpl.loadCompany, whose results come back through
 * setCompanyName and fill a suggestion card; picking a suggestion fixes companyName and companyId.
 * mStrGw and jobId arrive in a type-3 EventBus event, and the two dates come from picker callbacks
 * keyed by tag. After a successful add, the affiliations are reloaded into the UserManager user,
 * and the screen closes itself and three other activities before opening the next step.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CompanyInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.CompanyNameBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.MyActivityManager;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.AffiliationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.CompanyAdapter;
import com.galsavik.zhizhuan.mvp.view.AffiliationView;
import com.galsavik.zhizhuan.mvp.view.CompanyView;
import com.galsavik.zhizhuan.util.AssertNullUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomDialog;
import com.galsavik.zhizhuan.view.DateView;
import com.galsavik.zhizhuan.view.DateViewNotNull;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class RegisterThirdActivity extends BaseActivity implements CompanyView, AffiliationView {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_gw)
    TextView tv_gw;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.rv_company)
    RecyclerView recyclerView;

    /**
     * Completion flags read only by setNextBg: isGs is set by picking a suggestion, isGw by a
     * non-empty event message, and isSTime and isETime by each date pick. Any edit in et_name
     * clears isGs until a suggestion is picked again.
     */
    boolean isGs=false;
    boolean isGw=false;
    boolean isSTime=false;
    boolean isETime=false;

    /**
     * Sets only the selected state of tv_next. The tv_next click does not read these flags; it
     * runs its own check through AssertNullUtil.
     */
    public void setNextBg(){
        if(isGs&&isGw&&isSTime&&isETime){
            tv_next.setSelected(true);
        }else{
            tv_next.setSelected(false);
        }
    }

    @Inject
    CompanyPresenterImpl companyPresenter;

    String companyName;//公司名称
    int companyId;
    /**
     * companyId is sent only while isExist is true. isExist is true only from a suggestion pick
     * until the next text change.
     */
    private boolean isExist = false;
    CompanyAdapter companyAdapter;
    String mStrGw;//岗位
    String dateRz;//入职时间
    /**
     * Stays null until an end date is picked. It is also reset to null when the picker returns the
     * literal checked in initDate, so endDate is then sent as null.
     */
    String dateLz;//离职时间

    DateView dateView;
    DateViewNotNull dateViewNotNull;

    CustomDialog dialog;

    @Inject
    AffiliationPresenterImpl affiliationPresenter;
    AffiliationBody mAffiliationBody;
    /**
     * Taken from getPosId of the last type-3 event; it stays 0 if no such event arrived.
     */
    int jobId;

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterThirdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_third;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(RegisterThirdActivity.this, true);
        // EventBus throws when the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initEdit();
        initDate();
        initDateNotNull();
        showPopWindow();
        basePresenter = companyPresenter;
        // Both presenters take this activity as their view, so their results arrive in the
        // CompanyView and AffiliationView methods below.
        companyPresenter.attachView(this);
        basePresenter = affiliationPresenter;
        affiliationPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initEdit() {
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                et_name.setSelected(true);
            }
        });
        et_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_name.setSelected(true);
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit drops the link to a known company, including the setText from a
                // suggestion pick, so a changed name is sent without companyId.
                isExist = false;
                // An empty field sends no lookup and clears companyName and the chosen company.
                if (!TextUtils.isEmpty(s.toString())) {
                    companyName = s.toString();
                    // Each non-empty change sends a fresh lookup whose result arrives later in
                    // setCompanyName. isGs is cleared so that, after a pick followed by one more
                    // typed letter, the card can reappear with new suggestions.
                    companyPresenter.loadCompany(new CompanyNameBody(companyName));
                    isGs=false;
                    et_name.setSelected(true);
                    et_name.setTextColor(ContextCompat.getColor(RegisterThirdActivity.this,R.color.color_5F4620));
                } else {
                    companyName = null;
                    isGs=false;
                    setNextBg();
                    et_name.setSelected(false);
                    et_name.setTextColor(ContextCompat.getColor(RegisterThirdActivity.this,R.color.color_9A9A9A));
                }
            }
        });
    }


    /**
     * Clicking et_name calls showPopWindow again, which replaces the suggestion list and hides the
     * card.
     */
    @OnClick({R.id.rl, R.id.ll_back, R.id.ll_gw, R.id.tv_start, R.id.tv_end, R.id.tv_next,R.id.et_name})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_name:
                showPopWindow();
                break;
            case R.id.rl:
                cardView.setVisibility(View.GONE);
                break;
            case R.id.ll_back:
                dialog();
                break;
            case R.id.tv_next:
                // The body is built only when assertThirdNotNull returns false, and only
                // companyName, mStrGw and dateRz are passed to that check. When isExist is false,
                // newCompanyId is set to null, so only the name identifies the company.
                if (!AssertNullUtil.assertThirdNotNull(RegisterThirdActivity.this, companyName, mStrGw, dateRz)) {
                    mAffiliationBody = new AffiliationBody();
                    mAffiliationBody.setCompanyName(companyName);
                    mAffiliationBody.setStartDate(dateRz);
                    mAffiliationBody.setEndDate(dateLz);
                    mAffiliationBody.setNewPositionId(jobId);
                    mAffiliationBody.setPositionName(mStrGw);
                    if (isExist) {
                        mAffiliationBody.setNewCompanyId(companyId);
                    } else {
                        mAffiliationBody.setNewCompanyId(null);
                    }
                    // Without a stored user, no request is sent and the login screen opens
                    // instead.
                    if(UserManager.getInstance().getUser()!=null){
                        mAffiliationBody.setUserId(UserManager.getInstance().getUser().getUserId());
                        affiliationPresenter.addAffiliation(mAffiliationBody);
                    }else{
                        MyLoginActivity.start(this);
                    }
                }
                break;
            case R.id.ll_gw:
                KeyboardUtils.hideKeyboard(et_name);
                JobSelectActivity.start(this);
                break;
            case R.id.tv_start:
                // The tag passed here comes back as posTag in the callback set in initDateNotNull,
                // which acts only on 9; tv_end uses 10 in the same way.
                KeyboardUtils.hideKeyboard(et_name);
                if (dateViewNotNull != null) {
                    dateViewNotNull.showPickerView(9,tv_start);
                }
                break;
            case R.id.tv_end:
                KeyboardUtils.hideKeyboard(et_name);
                if (dateView != null) {
                    dateView.showPickerView(10,tv_end);
                }
                break;
        }
    }

    /**
     * Sets up the suggestion card with a fresh CompanyAdapter. Its cancel and commit buttons both
     * only hide the keyboard and the card. It runs from initViews and again on every et_name
     * click, so each click empties the card until the next lookup returns.
     */
    private void showPopWindow() {
        cardView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        companyAdapter = new CompanyAdapter(this);
        companyAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Order matters. The setText below fires afterTextChanged, which sets isExist and
                // isGs to false and sends another lookup. Only after that are isGs and isExist set
                // back to true. For example, picking position 0 runs: the watcher clears both
                // flags, then this code sets both to true, so companyId is sent. The extra
                // lookup's result stays hidden because of the isGs check in setCompanyName.
                companyName = companyAdapter.getCompanyInfos().get(position).getCompanyName();
                companyId = companyAdapter.getCompanyInfos().get(position).getCompanyId();
                et_name.setText(companyName);
                et_name.setSelected(true);

                if(!TextUtils.isEmpty(companyName)){
                    et_name.setSelection(companyName.length());
                    isGs=true;
                }else {
                    isGs=false;
                }

                cardView.setVisibility(View.GONE);
                setNextBg();

                KeyboardUtils.hideKeyboard(et_name);
                isExist = true;
            }
        });
        recyclerView.setAdapter(companyAdapter);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(et_name);
                cardView.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(et_name);
                cardView.setVisibility(View.GONE);
            }
        });
    }

    private void initDate() {
        dateView = new DateView(this);
        dateView.setOnDateViewData(new DateView.OnDateViewData() {
            @Override
            public void onDate(String dateText, int posTag) {
                // Only tag 10, the tag the tv_end click passes, is handled here.
                if(posTag==10){//离职时间
                    dateLz = dateText;
                    tv_end.setText(dateLz);
                    tv_end.setSelected(true);
                    // For the special literal, tv_end keeps showing the text and isETime is still
                    // set, but dateLz becomes null, so no end date is sent.
                    if (dateLz!=null&&dateText.equals("至今")){
                        dateLz=null;
                    }
                    isETime=true;
                    setNextBg();
                }
            }
        });
    }

    private void initDateNotNull() {
        dateViewNotNull=new DateViewNotNull(this);
        dateViewNotNull.setOnDateViewData(new DateViewNotNull.OnDateViewData() {
            @Override
            public void onDate(String dateText, int posTag) {
                // Only tag 9 is handled. Unlike the end date, every picked text is kept as it is.
                if (posTag==9){//入职时间
                    dateRz=dateText;
                    tv_start.setText(dateRz);
                    tv_start.setSelected(true);
                    isSTime=true;
                    setNextBg();
                }
            }
        });
    }

    /**
     * Only type-3 events are used: getMsg fills mStrGw and getPosId fills jobId. A null or empty
     * message clears isGw but leaves the previous text and selection of tv_gw in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MassageEvent event) {
        if (event != null && event.getType() == 3) {
            mStrGw = event.getMsg();
            jobId=event.getPosId();

            if (mStrGw != null && !mStrGw.isEmpty()) {
                tv_gw.setText(mStrGw);
                tv_gw.setSelected(true);
                isGw=true;
            }else{
                isGw=false;
            }
            setNextBg();
        }
    }

    /**
     * A non-empty result replaces the adapter's data, but the card is shown only while isGs is
     * false; a null or empty result hides the card.
     */
    @Override
    public void setCompanyName(List<CompanyInfo> companyInfo) {
        if (companyInfo != null && companyInfo.size() > 0) {
            companyAdapter.setCompanyInfos(companyInfo);
            if(!isGs){
                cardView.setVisibility(View.VISIBLE);
            }
        } else {
            cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Only HTTP status 200 counts as success. It shows a toast and reloads the user's
     * affiliations, which arrive in refreshAffiliation. Any other status leaves the screen as it
     * is.
     */
    @Override
    public void addAffiliation(Response<CodeInfo> codeInfo) {
        if (codeInfo.code() == 200) {
            IToast.show(R.string.string_41);
            if(UserManager.getInstance().getUser()!=null){
                affiliationPresenter.refreshAffiliation(new UserBody(UserManager.getInstance().getUser().getUserId()));
            }
        }
    }

    @Override
    public void deleteAffiliation(Response<CodeInfo> codeInfo) {

    }

    @Override
    public void updateAffiliation(Response<CodeInfo> affiliaitonInfo) {

    }

    /**
     * Stores the list on the user only when the list is non-empty. Then, if a user exists, it
     * closes this screen and three others through MyActivityManager. With no educations (null or
     * empty) it opens RegisterFourActivity; otherwise it opens AddYYActivity.
     */
    @Override
    public void refreshAffiliation(List<UserInfo.AffiliationsBean> AffiliationsBeans) {
        UserInfo user=UserManager.getInstance().getUser();
        if(user!=null&&AffiliationsBeans!=null&&AffiliationsBeans.size()>0){
            user.setAffiliations(AffiliationsBeans);
            UserManager.getInstance().setUser(user);
        }
        if(user!=null){
            if(user.getEducations()==null||user.getEducations().size()==0){
                MyActivityManager.getInstance().finishActivity(NewBrandGwActivity.class);
                MyActivityManager.getInstance().finishActivity(NewBrandRslActivity.class);
                MyActivityManager.getInstance().finishActivity(NewBrandXgActivity.class);
                finish();
                RegisterFourActivity.start(this);
            }else{
                MyActivityManager.getInstance().finishActivity(NewBrandGwActivity.class);
                MyActivityManager.getInstance().finishActivity(NewBrandRslActivity.class);
                MyActivityManager.getInstance().finishActivity(NewBrandXgActivity.class);
                finish();
                AddYYActivity.start(this);
            }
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

    /**
     * Builds a new dialog on each back click. The left button closes the same three activities as
     * refreshAffiliation, and this one, without sending anything; the right listener does nothing
     * itself.
     */
    public void dialog() {
        dialog = new CustomDialog(RegisterThirdActivity.this, R.style.Custom_dialog);
        dialog.setDialogContent("\u5b8c\u5584\u57fa\u672c\u4fe1\u606f\u6709\u52a9\u4e8e\u6211\u4eec\u4e3a\u60a8\u627e\u5230\u7cbe\u51c6\u7684\u5c97\u4f4d\uff0c\u79bb\u5f00\u540e\uff0c\u60a8\u5c06\u65e0\u6cd5\u7ee7\u7eed\u8ba2\u9605\u5c97\u4f4d\uff0c\u662f\u5426\u786e\u8ba4\u79bb\u5f00\uff1f")
                .setDialogLeft("\u6b8b\u5fcd\u79bb\u5f00")
                .setDialogRight("\u7ee7\u7eed\u7f16\u8f91")
                .setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomDialog customDialog, View view) {
                        MyActivityManager.getInstance().finishActivity(NewBrandGwActivity.class);
                        MyActivityManager.getInstance().finishActivity(NewBrandRslActivity.class);
                        MyActivityManager.getInstance().finishActivity(NewBrandXgActivity.class);
                        finish();
                    }
                })
                .setOnRightListener(new CustomDialog.OnRightListener() {
                    @Override
                    public void onClick(CustomDialog customDialog, View view) {

                    }
                })
                .createDialog();
        if (dialog != null) {
            dialog.show();
        }
    }
}
