/*
 * Lets the user pick one job position from a three-column grid, reports the choice through
 * EventBus as a MassageEvent with code 3, then closes. initViews attaches the presenter and asks
 * it for positions, which arrive in setRPositionInfo and fill the adapter. initAdapter marks an
 * earlier choice from DataManager or the EXTRA_DATA extra as selected. The chosen bean is also
 * stored in DataManager, so a later opening starts with it marked.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.RTagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.RPositionAdapter;
import com.galsavik.zhizhuan.mvp.view.RTagView;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RJobSelectActivity extends BaseActivity implements RTagView {
    @BindView(R.id.rv_first)
    RecyclerView mRvFirst;
    RPositionAdapter rPositionAdapter;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    /**
     * Positions as last delivered by the presenter. Item clicks index into it with the adapter
     * position, so it must be the same list given to the adapter.
     */
    List<RPositionInfo.DataBean> dataBeans = new ArrayList<>();

    @Inject
    RTagPresenterImpl rTagPresenter;
    /**
     * Current choice, posted by the save button; stays null when nothing was preselected.
     */
    RPositionInfo.DataBean dataBean;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RJobSelectActivity.class));
    }

    public static void start(Context context, RPositionInfo.DataBean dataBean) {
        Intent intent = new Intent(context, RJobSelectActivity.class);
        intent.putExtra("EXTRA_DATA", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rjob_select;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        basePresenter = rTagPresenter;
        rTagPresenter.attachView(this);
        // Positions are requested before initAdapter runs, and setRPositionInfo uses
        // rPositionAdapter, so the result has to arrive after initAdapter has created it.
        rTagPresenter.loadRPositionInfo();
        initAdapter();
    }

    private void initAdapter() {
        // This local hides the field of the same name, which is why the rest of the method reaches
        // the field through this or RJobSelectActivity.this.
        RPositionInfo.DataBean dataBean = DataManager.getInstance().getDataBean();
        mRvFirst.setLayoutManager(new GridLayoutManager(this, 3));
        rPositionAdapter = new RPositionAdapter(this);
        mRvFirst.setAdapter(rPositionAdapter);
        rPositionAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores clicks before positions have loaded or when the delivered list is empty.
                // A click commits at once: it stores the bean, posts the event and finishes
                // without waiting for save.
                if (dataBeans != null && dataBeans.size() > 0) {
                    RJobSelectActivity.this.dataBean = dataBeans.get(position);
                    DataManager.getInstance().setDataBean(RJobSelectActivity.this.dataBean);
                    EventBus.getDefault().post(new MassageEvent(RJobSelectActivity.this.dataBean.getPositionName(), 3,
                            RJobSelectActivity.this.dataBean.getPositionId()));
                    finish();
                }
            }
        });
        // the stored selection wins; the intent extra is only used when none is stored
        if (getIntent().getSerializableExtra("EXTRA_DATA") != null && dataBean == null) {
            this.dataBean = (RPositionInfo.DataBean) getIntent().getSerializableExtra("EXTRA_DATA");
            DataManager.getInstance().setDataBean(this.dataBean);
            // The adapter's selection map is keyed by position id, not grid index.
            rPositionAdapter.getmSelectedPositions().put(this.dataBean.getPositionId(), true);
            rPositionAdapter.notifyDataSetChanged();

        }

        if (dataBean != null) {
            this.dataBean = dataBean;
            rPositionAdapter.getmSelectedPositions().put(dataBean.getPositionId(), true);
            rPositionAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.ll_back, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                if (dataBean != null) {
                    // Save with no choice only closes, without posting.
                    EventBus.getDefault().post(new MassageEvent(dataBean.getPositionName(), 3, dataBean.getPositionId()));
                }
                finish();
                break;
        }
    }

    @Override
    public void showErrorMsg(String s) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setRIndustryInfo(RIndustryInfo rIndustryInfo) {

    }

    @Override
    public void setRPositionInfo(RPositionInfo rPositionInfo) {
        // A null result is ignored and the old list kept; otherwise the data list replaces
        // dataBeans and goes to the adapter.
        if (rPositionInfo != null) {
            dataBeans = rPositionInfo.getData();
            rPositionAdapter.setDataBeans(dataBeans);
        }
    }
}
