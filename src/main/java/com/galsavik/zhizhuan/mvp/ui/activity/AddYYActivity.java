/*
 * Builds an ApplyBody from a list of form rows and submits it. initViews fills the RecyclerView
 * with the rows in Constant.yyAdds, then requests cities, position tags and industry tags, whose
 * results are pushed into the adapter as choice lists. Pressing ll_add_yy asks the adapter for a
 * body and submits it if one is returned. A 200 response posts TermEvent(91) on the default
 * EventBus and closes the screen. Leaving the screen clears the selections held in the TagManager
 * and DataManager singletons.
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
import com.galsavik.zhizhuan.entity.body.ApplyBody;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.ApplyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RTagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TermEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.AddYYAdapter;
import com.galsavik.zhizhuan.mvp.view.ApplyView;
import com.galsavik.zhizhuan.mvp.view.CityView;
import com.galsavik.zhizhuan.mvp.view.RTagView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AddYYActivity extends BaseActivity implements CityView, ApplyView, RTagView {
    @Inject
    CityPresenterImpl cityPresenter;
    @Inject
    ApplyPresenterImpl applyPresenter;
    @Inject
    RTagPresenterImpl rTagPresenter;
    @BindView(R.id.rv_add)
    RecyclerView mRvAdd;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    /**
     * Holds the form state: rows, cities, positions and industries are all fed into it, and
     * getApplyInfo reads the filled form back as an ApplyBody.
     */
    AddYYAdapter addYYAdapter;
    ApplyBody applyBody;
    /**
     * Read from the launching Intent under EXTRA_ADD_YY; it stays null when the no-argument start
     * was used.
     */
    ApplyInfo applyInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_yy;
    }

    /**
     * initData reads this extra back under the same key with getSerializableExtra and casts it to
     * ApplyInfo.
     */
    public static void start(Context context, ApplyInfo info) {
        Intent starter = new Intent(context, AddYYActivity.class);
        starter.putExtra("EXTRA_ADD_YY", info);
        context.startActivity(starter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AddYYActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The adapter is created before any presenter is started, so the city and tag setters find
        // addYYAdapter already set.
        initAdapter();
        initData();
        // basePresenter is reassigned here, again below and once more on submit; when initViews
        // returns it refers to rTagPresenter.
        basePresenter = cityPresenter;
        cityPresenter.attachView(this);
        cityPresenter.loadCity();

        basePresenter = rTagPresenter;
        rTagPresenter.attachView(this);
        // Two separate tag requests; their results arrive through setRPositionInfo and
        // setRIndustryInfo respectively.
        rTagPresenter.loadRPositionInfo();
        rTagPresenter.loadRIndustryInfo();
    }

    private void initData() {
        applyInfo = (ApplyInfo) getIntent().getSerializableExtra("EXTRA_ADD_YY");//拿到ApplyInfo
    }

    private void initAdapter() {
        addYYAdapter = new AddYYAdapter(this);
        mRvAdd.setLayoutManager(new LinearLayoutManager(this));
        addYYAdapter.setDatas(Constant.yyAdds);
        mRvAdd.setAdapter(addYYAdapter);
    }

    @OnClick({R.id.ll_add_yy, R.id.ll_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_yy:
                // A null body from the adapter means no request is made and the screen stays open.
                applyBody = addYYAdapter.getApplyInfo();
                if (applyBody != null) {
                    basePresenter = applyPresenter;
                    // The view is attached just before the request, so the result returns through
                    // addApplyInfos.
                    applyPresenter.attachView(this);
                    applyPresenter.addApplyInfo(applyBody);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void setCity(List<CityInfo> cs) {
        // A null or empty city list leaves the adapter's current cities unchanged.
        if (cs != null && cs.size() > 0) {
            addYYAdapter.setCityInfos(cs);
        }
    }

    @Override
    public void setApplyInfos(List<ApplyInfo> applyInfos) {

    }

    @Override
    public void addApplyInfos(Response<CodeInfo> response) {
        // Only HTTP 200 closes the screen; any other status keeps the form open and shows nothing.
        if (response.code() == 200) {
            // TermEvent(91) goes to every subscriber of the default EventBus before finish is
            // called; the meaning of the code is up to those subscribers.
            EventBus.getDefault().post(new TermEvent(91));
            finish();
            LogUtil.i("hrx", response.toString());
        }
    }

    @Override
    public void updateApplyInfos(Response<CodeInfo> response) {

    }

    @Override
    public void deleteApplyInfos(Response<CodeInfo> response) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    @Override
    public void setRPositionInfo(RPositionInfo categoryInfo) {
        // Skips a null wrapper, a null data list and an empty list alike, so the adapter keeps its
        // previous positions; setRIndustryInfo applies the same check to industries.
        if (categoryInfo != null && categoryInfo.getData() != null && categoryInfo.getData().size() > 0) {
            addYYAdapter.setPositions(categoryInfo.getData());
        }
    }

    @Override
    public void setRIndustryInfo(RIndustryInfo categoryInfo) {
        if (categoryInfo != null && categoryInfo.getData() != null && categoryInfo.getData().size() > 0) {
            addYYAdapter.setIndustrys(categoryInfo.getData());
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing here covers every way the screen closes, including finish after a successful
        // submit.
        super.onDestroy();
        TagManager.getInstance().clearApplyInfos();
        DataManager.getInstance().setDataBean(null);
        //清除薪资期望选中标签
        TagManager.getInstance().cleanLevelArray();
        DataManager.getInstance().setLevels(null);
    }

    //重写返回按钮事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears the same singleton state as onDestroy before the default handling
        // runs, so on this path the clearing is done twice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断返回键
            //清空城市
            TagManager.getInstance().clearApplyInfos();
            DataManager.getInstance().setDataBean(null);
            //清除薪资期望选中标签
            TagManager.getInstance().cleanLevelArray();
            DataManager.getInstance().setLevels(null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
