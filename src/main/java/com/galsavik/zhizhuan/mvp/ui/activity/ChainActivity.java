/*
 * Shows the social connection chains for one company. The company id comes from the launching
 * intent and is paired with the current user's id in each request. initViews attaches the
 * presenter and issues three loads: colleagues with 2, alumni with 1 and followers with 4. The
 * presenter reports the results back through the ChainView setters, which pass them to
 * ChainAdapter. Follower data arrives as a 2-D array and is used as is. Alumni and colleague data
 * arrive as flat arrays and are converted with ClassUtil.getChainInt first.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.body.ChainCompanyBody;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.ChainPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.ChainAdapter;
import com.galsavik.zhizhuan.mvp.view.ChainView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import javax.inject.Inject;

public class ChainActivity extends BaseActivity implements ChainView {
    @BindView(R.id.rv_chain)
    RecyclerView mRvChain;
    @Inject
    ChainPresenterImpl chainPresenter;
    ChainAdapter chainAdapter;
    /**
     * Read from EXTRA_COMPANY_CHAIN; it is 0 when the screen is opened through the start overload
     * that takes no id.
     */
    int companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chain;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true); // 透明状态栏
        // The presenter is attached before any load is issued, so its results have a view to
        // report to.
        basePresenter = chainPresenter;
        chainPresenter.attachView(this);
        companyId = getIntent().getIntExtra("EXTRA_COMPANY_CHAIN", 0);
        // Each load gets its own body built from the same company and user ids; only the trailing
        // number differs between the three calls.
        chainPresenter.loadFromColleagues(new ChainCompanyBody(companyId, UserManager.getInstance()
                .getUserInfo()
                .getUserId()), 2);
        chainPresenter.loadFromAlumni(new ChainCompanyBody(companyId, UserManager.getInstance()
                .getUserInfo()
                .getUserId()), 1);
        chainPresenter.loadFromFllowers(new ChainCompanyBody(companyId, UserManager.getInstance()
                .getUserInfo()
                .getUserId()), 4);
        initAdapter();
    }

    private void initAdapter() {
        mRvChain.setLayoutManager(new LinearLayoutManager(this));
        chainAdapter = new ChainAdapter(this);
        mRvChain.setAdapter(chainAdapter);
        // The adapter gets the same company id that was sent with the requests.
        chainAdapter.setCompanyId(companyId);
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

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ChainActivity.class);
        intent.putExtra("EXTRA_COMPANY_CHAIN", id);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChainActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back})
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void setFollowersChainInfo(int[][] ints) {
        // A null result is ignored, and the 2-D follower array goes to the adapter without
        // conversion.
        if (ints != null) {
            LogUtil.i("applog", ints.toString());
            chainAdapter.setFollwes(ints);
        }
    }

    @Override
    public void setUserChainInfo(int[][] ints) {
        //用户个人的社交链传递

    }

    @Override
    public void setAlumniChainInfo(int[] ints) {

        // Alumni data arrives as a flat array and is reshaped by ClassUtil.getChainInt before the
        // adapter sees it.
        if (ints != null) {
            LogUtil.i("applog", ints.toString());
            chainAdapter.setAlumni(ClassUtil.getChainInt(ints));
        }

    }
    @Override
    public void setColleaguesChainInfo(int[] ints) {
        // Colleague data goes through the same conversion as the alumni data; a null result is
        // ignored.
        if (ints != null) {
            LogUtil.i("applog", ints.toString());
            chainAdapter.setColleagues(ClassUtil.getChainInt(ints));
        }
    }
}
