/*
 * Shows a user's connection chart for the user id passed in the launch intent. initViews reads the
 * id, attaches itself to the injected ChainPresenterImpl and asks it to load data. The presenter
 * reports back through the ChainView callbacks, of which only setUserChainInfo acts, drawing the
 * result into chainLayout.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.body.DestIdBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.ChainPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.ChainView;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.ChainLayout;

import javax.inject.Inject;

/**
 * 用户数人脉谱
 */
public class UserChainActivity extends BaseActivity implements ChainView {
    public static void start(Context context, int destid) {
        Intent intent = new Intent(context, UserChainActivity.class);
        // This key must match the one initViews reads.
        intent.putExtra("EXTRA_USER", destid);
        context.startActivity(intent);
    }

    @Inject
    ChainPresenterImpl chainPresenter;

    @BindView(R.id.chain_layout)
    ChainLayout chainLayout;

    int destid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_chain;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // A missing extra yields 0, which is then passed on as the user id.
        destid = getIntent().getIntExtra("EXTRA_USER", 0);
        basePresenter = chainPresenter;
        chainPresenter.attachView(this);
        // attachView comes before the load, so the presenter already holds this view when it
        // starts the request.
        chainPresenter.loadFromUser(new DestIdBody(destid), 3);
    }

    @OnClick({R.id.ll_back})
    void OnClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void setUserChainInfo(int[][] followersId) {
        // A null result draws nothing and leaves the layout as it was.
        if (followersId != null) {
            chainLayout.create(destid, 0,followersId);
        }
    }

    /**
     * Alumni, colleague and follower results, as well as the progress and error callbacks, are
     * ignored on this screen.
     */
    @Override
    public void setAlumniChainInfo(int[] followersId) {

    }

    @Override
    public void setColleaguesChainInfo(int[] followersId) {

    }

    @Override
    public void setFollowersChainInfo(int[][] followersId) {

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
}
