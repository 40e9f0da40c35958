/*
 * Shows FollowInfo entries in a RecyclerView with sticky section headers and a side index bar, and
 * closes when ll_back is tapped. initViews attaches the activity to the injected
 * FollowerPresenterImpl and requests data with loadOtherFollowee. Results come back through the
 * FollowerView callbacks, where only otherFollowee builds the list, and only when given a
 * non-empty result. initInjector must fill followPresenter before initViews dereferences it.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.FolloweeAdapter;
import com.galsavik.zhizhuan.mvp.view.FollowerView;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.indexlib.IndexBar.widget.IndexBar;
import com.galsavik.zhizhuan.view.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoticeMeActivity extends BaseActivity implements FollowerView {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;

    private LinearLayoutManager mManager;
    private List<FollowInfo> mDatas = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    private FolloweeAdapter followeeAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeMeActivity.class);
        context.startActivity(intent);
    }

    @Inject
    FollowerPresenterImpl followPresenter;

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_me;
    }

    @Override
    protected void initViews() {
        basePresenter = followPresenter;
        followPresenter.attachView(this);
        // The load is requested after attachView so the presenter can deliver results to this
        // activity.
        followPresenter.loadOtherFollowee();

        StatusBarUtil.setImmersiveStatusBar(this, true);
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
     * Each call replaces the layout manager, adapter and decoration, and adds two more item
     * decorations to mRv without removing earlier ones.
     */
    private void init(List<FollowInfo> nameInfos) {
        mManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mManager);
        followeeAdapter = new FolloweeAdapter(this);
        mRv.setAdapter(followeeAdapter);
        mDecoration = new SuspensionDecoration(this, nameInfos);
        //如果add两个，那么按照先后顺序，依次渲染。
        mDecoration.setColorTitleBg(Color.parseColor("#20CCCCCC"));
        mRv.addItemDecoration(mDecoration);
        //若是要分割线
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        // The adapter, index bar and decoration share one list object, because otherFollowee sets
        // mDatas to the list it passes as nameInfos.
        followeeAdapter.setCompanyInfos(nameInfos);
        //indexBar数据加载
        mIndexBar.setmSourceDatas(mDatas)
                .invalidate();
        mDecoration.setmDatas(mDatas);
    }

    @Override
    public void otherFollowee(List<FollowInfo> infos) {
        // For a null or empty result nothing changes: mDatas stays the initial empty list and no
        // adapter is attached.
        if (infos != null && infos.size() > 0) {
            mDatas = infos;
            init(infos);
        }
    }

    @Override
    public void mutualFollower(List<FollowInfo> infos) {
    }

    @Override
    public void followee(List<FollowInfo> infos) {
    }

    @OnClick(R.id.ll_back)
    void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
