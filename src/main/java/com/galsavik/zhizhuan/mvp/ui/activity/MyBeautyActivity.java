/*
 * Displays two lists of memoir entries, registered and unregistered, and fetches them through an
 * injected presenter. initViews attaches this screen to the presenter, requests the data, then
 * builds one adapter per list. The presenter answers through getBeautyMemoirs, which either fills
 * the adapters or shows the error view. Both adapters are handed the same presenter. The four
 * activate/delete callbacks remove from the matching adapter only when the HTTP status is 200.
 * initViews relies on the presenter having already been injected by initInjector.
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
import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.BeautyAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.BeautyUnRegisterAdapter;
import com.galsavik.zhizhuan.mvp.view.BeautyView;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class MyBeautyActivity extends BaseActivity implements BeautyView {

    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.rv_register)
    RecyclerView mRvRegister;
    @BindView(R.id.rv_unregister)
    RecyclerView mRvUnregister;
    BeautyAdapter beautyAdapter;
    BeautyUnRegisterAdapter beautyUnRegisterAdapter;

    @Inject
    BeautyPresenterImpl beautyPresenter;
    /**
     * These start as empty lists and are replaced by whatever the presenter delivers, which may be
     * null.
     */
    List<BeautyInfo.MemoirsBean> memoirsBeans=new ArrayList<>();
    List<BeautyInfo.UnregistrationMemoirsBean> unregistrationMemoirsBeans = new ArrayList<>();

    /**
     * Set once either list has entries; getBeautyMemoirs uses it to decide whether the error view
     * is hidden or shown.
     */
    boolean isVisible=false;


    /**
     * Launches this screen with no extras, so everything it shows comes from the load in
     * initViews.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyBeautyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // The presenter is registered with the base class as well as attached to this view, so
        // both refer to one instance.
        basePresenter = beautyPresenter;
        beautyPresenter.attachView(this);

        // The adapters are built after this request, so getBeautyMemoirs, which uses them, has to
        // be called after initViews returns.
        beautyPresenter.loadBeautyMemoirs();
        initAdapter();
        initUnRegisterAdapter();
    }

    private void initUnRegisterAdapter() {
        beautyUnRegisterAdapter = new BeautyUnRegisterAdapter(this);
        mRvUnregister.setLayoutManager(new LinearLayoutManager(this));
        mRvUnregister.setAdapter(beautyUnRegisterAdapter);
        beautyUnRegisterAdapter.setBeautyPresenter(beautyPresenter);
    }

    private void initAdapter() {
        beautyAdapter = new BeautyAdapter(this);
        mRvRegister.setLayoutManager(new LinearLayoutManager(this));
        mRvRegister.setAdapter(beautyAdapter);
        beautyAdapter.setBeautyPresenter(beautyPresenter);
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
    public void getBeautyMemoirs(BeautyInfo beautyInfo) {
        if (beautyInfo != null) {
            memoirsBeans = beautyInfo.getMemoirs();
            unregistrationMemoirsBeans = beautyInfo.getUnregistrationMemoirs();
            // Example: two registered entries and an empty unregistered list fill only the
            // registered adapter, set isVisible and hide the error view; if both lists are empty
            // or null, the error view is shown instead.
            if (memoirsBeans != null && memoirsBeans.size() > 0) {
                beautyAdapter.setMemoirsBeans(memoirsBeans);
                isVisible=true;
            }
            if (unregistrationMemoirsBeans != null && unregistrationMemoirsBeans.size() > 0) {
                beautyUnRegisterAdapter.setMemoirsBeans(unregistrationMemoirsBeans);
                isVisible=true;
            }
            if (isVisible) {
                // errorView is set to null when the bindings are released, so a response that
                // arrives after that skips the visibility change instead of failing.
                if (errorView!=null) {
                    errorView.setVisibility(View.GONE);
                }
            }else {
                if (errorView!=null) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.showError();
                }
            }
        } else {
            if (errorView!=null) {
                errorView.setVisibility(View.VISIBLE);
                errorView.showError();
            }
        }
    }

    @Override
    public void activateUnregistration(Response<CodeInfo> codeInfoResponse) {
        // code() is the HTTP status; only exactly 200 removes an entry, and any other status
        // leaves the list as it is.
        if (codeInfoResponse.code() == 200) {
            beautyUnRegisterAdapter.remove();
        }
    }

    @Override
    public void deleteUnregistration(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            beautyUnRegisterAdapter.remove();
        }
    }

    @Override
    public void activateRegistration(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            beautyAdapter.remove();
        }
    }

    @Override
    public void deleteRegistration(Response<CodeInfo> codeInfoResponse) {
        if (codeInfoResponse.code() == 200) {
            beautyAdapter.remove();
        }
    }

    /**
     * Only the back row is wired here, and tapping it closes the screen.
     */
    @OnClick({R.id.ll_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                finish();
                break;
            }
        }
    }
}
