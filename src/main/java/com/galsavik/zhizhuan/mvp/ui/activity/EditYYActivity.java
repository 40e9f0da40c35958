/*
 * Edits or deletes one subscription record (ApplyInfo) passed in by start, shown through an
 * EditYYAdapter list whose choices are filled in as results arrive. The activity is the view for
 * three presenters: the city presenter and the RTag presenter load choice lists, and their
 * callbacks push them into the adapter, while the apply presenter handles delete and update. On an
 * HTTP 200 reply to either action it shows a toast, posts an EventBus event and finishes. The
 * DataManager singleton's data bean is cleared both on the back key and on destroy.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.entity.body.ApplyUpdateBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.ApplyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RTagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TermEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.EditYYAdapter;
import com.galsavik.zhizhuan.mvp.view.ApplyView;
import com.galsavik.zhizhuan.mvp.view.CityView;
import com.galsavik.zhizhuan.mvp.view.RTagView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class EditYYActivity extends BaseActivity implements CityView,ApplyView,RTagView{

    @Inject
    CityPresenterImpl cityPresenter;

    @Inject
    ApplyPresenterImpl applyPresenter;

    @Inject
    RTagPresenterImpl rTagPresenter;

    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;

    @BindView(R.id.rv_add)
    RecyclerView mRvAdd;

    EditYYAdapter editYYAdapter;

    /**
     * Null when opened with the no-argument start, since that path puts no extras.
     */
    ApplyInfo applyInfo;

    /**
     * -1 when the EXTRA_ADD_POS extra is absent.
     */
    int pos;

    /**
     * applyInfo is read back with getSerializableExtra, so it must travel as a Serializable.
     */
    public static void start(Context context, ApplyInfo applyInfo, int pos) {
        Intent intent = new Intent(context, EditYYActivity.class);
        intent.putExtra("EXTRA_ADD_YY", applyInfo);
        intent.putExtra("EXTRA_ADD_POS", pos);
        context.startActivity(intent);
    }

    /**
     * Puts no extras, so initData never calls setApplyInfo on the adapter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditYYActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back,R.id.tv_delete,R.id.tv_update})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
               finish();
                break;
            case R.id.tv_delete:
                // A subscription id of -1 sends no delete request.
                if (applyInfo.getJobSubscriptionId() != -1)applyPresenter.deleteApplyInfo(new RecommendBody(applyInfo.getJobSubscriptionId()));
                break;
            case R.id.tv_update:
                // A null body from the adapter skips the request; otherwise the id of the loaded
                // ApplyInfo is set on the body before sending.
                ApplyUpdateBody applyUpdateBody = editYYAdapter.getUpdateBody();
                if (applyUpdateBody != null){
                    applyUpdateBody.setJobSubscriptionId(applyInfo.getJobSubscriptionId());
                    applyPresenter.updateApplyInfo(applyUpdateBody);
                }

                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_yy;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The adapter must exist before initData, which calls setApplyInfo on it, and before the
        // presenters, whose callbacks write into it.
        initAdapter();
        initData();
        // basePresenter is reassigned three times and ends up holding only rTagPresenter; each
        // presenter is attached before its load call so its callback has a view to reach.
        basePresenter = cityPresenter;
        cityPresenter.attachView(this);
        cityPresenter.loadCity();

        basePresenter = applyPresenter;
        applyPresenter.attachView(this);

        basePresenter = rTagPresenter;
        rTagPresenter.attachView(this);
        rTagPresenter.loadRIndustryInfo();
        rTagPresenter.loadRPositionInfo();
    }

    private void initData(){
        applyInfo = (ApplyInfo) getIntent().getSerializableExtra("EXTRA_ADD_YY");
        pos = getIntent().getIntExtra("EXTRA_ADD_POS",-1);
        if (applyInfo != null){
            editYYAdapter.setApplyInfo(applyInfo);
        }
    }

    private void initAdapter(){
        editYYAdapter = new EditYYAdapter(this);
        mRvAdd.setLayoutManager(new LinearLayoutManager(this));

        // Constant.yyAdds supplies the rows; mRlContent is handed to the adapter as its content
        // view.
        editYYAdapter.setDatas(Constant.yyAdds);
        editYYAdapter.setmContentView(mRlContent);
        mRvAdd.setAdapter(editYYAdapter);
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
    public void setCity(List<CityInfo> cityInfos) {
        // A null or empty city list is ignored, so the adapter keeps what it already has.
        if (cityInfos != null && cityInfos.size() > 0) {
            editYYAdapter.setCityInfos(cityInfos);
        }
    }

    @Override
    public void addApplyInfos(Response<CodeInfo> responseInfoResponse) {

    }

    @Override
    public void deleteApplyInfos(Response<CodeInfo> responseInfoResponse) {
        // Only HTTP 200 counts as success; any other code leaves the screen open with no message,
        // since showErrorMsg does nothing.
        if (responseInfoResponse.code() == 200) {
            IToast.show(R.string.string_30);
            // The event is posted on the default bus before finish, so subscribers receive it
            // while this screen is closing.
            EventBus.getDefault().post(new BooleanEvent(true, 2));
            finish();
        }
    }

    @Override
    public void updateApplyInfos(Response<CodeInfo> responseInfoResponse) {
        if (responseInfoResponse.code() == 200) {
            IToast.show(R.string.string_31);
            EventBus.getDefault().post(new TermEvent(90));
            finish();
        }
    }

    @Override
    public void setApplyInfos(List<ApplyInfo> applyInfos) {

    }

    @Override
    public void setRPositionInfo(RPositionInfo rPositionInfo) {
        // Both the wrapper and its data list must be non-null before the adapter is updated; the
        // industry callback below checks the same way.
        if (rPositionInfo != null && rPositionInfo.getData() != null) {
            editYYAdapter.setPositions(rPositionInfo.getData());
        }
    }

    @Override
    public void setRIndustryInfo(RIndustryInfo rIndustryInfo) {
        if (rIndustryInfo != null && rIndustryInfo.getData() != null) {
            editYYAdapter.setIndustrys(rIndustryInfo.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bean held by the DataManager singleton when this activity is destroyed.
        DataManager.getInstance().setDataBean(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears it too, before super handles the key; onDestroy then sets it to null
        // again, which has no further effect.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            DataManager.getInstance().setDataBean(null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
