package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.manager.CompanyDataManager;
import com.galsavik.zhizhuan.mvp.ui.activity.event.CompanyBooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.view.CustomViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公司介绍页：简介、使命、愿景、价值观，取自 CompanyDataManager 里的公司信息，收到
 * CompanyBooleanEvent(true) 时刷新。
 */
public class ProductDescFragment extends BaseFragment {

    @BindView(R.id.tv_profile)
    TextView mTvProfile;
    @BindView(R.id.tv_mission)
    TextView mTvMission;
    @BindView(R.id.tv_vision)
    TextView mTvVision;
    @BindView(R.id.tv_value)
    TextView mTvValue;

    /**
     * The pager passed to newInstance for this instance; null for an instance the system restores
     * itself.
     */
    CustomViewPager mCustomViewPager;

    /**
     * The page position goes into the arguments, and the view registers itself with the pager
     * there, so the pager can size itself to this page.
     */
    public static ProductDescFragment newInstance(CustomViewPager customViewPager, int pos) {
        ProductDescFragment fragment = new ProductDescFragment();
        fragment.mCustomViewPager = customViewPager;
        Bundle bundle = new Bundle();
        bundle.putInt("extra_pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_desc;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mCustomViewPager != null && getArguments() != null) {
            mCustomViewPager.setObjectForPosition(view, getArguments().getInt("extra_pos"));
        }
        setEnterpriseInfo(CompanyDataManager.getInstance().getEnterpriseInfo());
    }

    /**
     * Missing texts show as empty rather than "null"; without loaded info nothing changes.
     */
    private void setEnterpriseInfo(EnterpriseInfo info) {
        if (info == null || mTvProfile == null) {
            return;
        }
        mTvProfile.setText(info.getProfile() == null ? "" : info.getProfile());
        mTvMission.setText(info.getMission() == null ? "" : info.getMission());
        mTvVision.setText(info.getVision() == null ? "" : info.getVision());
        mTvValue.setText(info.getValue() == null ? "" : info.getValue());
    }

    /**
     * Sticky, so the latest company load is delivered on registration as well as later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CompanyBooleanEvent event) {
        if (event.isFlag()) {
            setEnterpriseInfo(CompanyDataManager.getInstance().getEnterpriseInfo());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
