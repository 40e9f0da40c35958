/*
 * Shows two buttons that each open a memoir-writing screen from the host activity: tv_me starts
 * CommitMemoirActivity and tv_he starts CommitBeautyMemoirActivity.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.view.View;

import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitBeautyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;

/**
 * 发布页：写自己的职业传记，或写他人的职业传记（同首页发布浮层的两个入口）。
 */
public class PublishFragment extends BaseFragment {

    public static PublishFragment newInstance() {
        return new PublishFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Nothing to set up; the fragment's only behavior is the click handler below.
     */
    @Override
    protected void initView(View view) {

    }

    @OnClick({R.id.tv_me, R.id.tv_he})
    void onClick(View v) {
        // @OnClick wires only tv_me and tv_he here, and any other id would pass through the switch
        // with no action.
        switch (v.getId()) {
            case R.id.tv_me:
                CommitMemoirActivity.start(getActivity());
                break;
            case R.id.tv_he:
                CommitBeautyMemoirActivity.start(getActivity());
                break;
        }
    }
}
