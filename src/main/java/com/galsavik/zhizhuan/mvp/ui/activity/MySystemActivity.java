/*
 * Shows the system message screen: it sets a RecyclerView with a SystemAdapter and chooses between
 * that list and an error view from the messages stored under the "admin" user id in
 * ChatMessageCollection. The choice is made once in initViews, so messages stored later do not
 * change the visibility while the screen stays open.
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
import com.galsavik.zhizhuan.manager.ChatMessageCollection;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.SystemAdapter;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.ErrorView;

public class MySystemActivity extends BaseActivity {

    @BindView(R.id.rv_system)
    RecyclerView mRvSystem;
    @BindView(R.id.error_view)
    ErrorView error_view;
    SystemAdapter systemAdapter;
    public static void start(Context context) {
        Intent starter = new Intent(context, MySystemActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void initInjector() {
        // Injection runs even though no field here is marked for injection.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        init();
    }

    private void init() {
        systemAdapter = new SystemAdapter(this);
        mRvSystem.setLayoutManager(new LinearLayoutManager(this));
        mRvSystem.setAdapter(systemAdapter);
        // getMessagesByUserId is called twice; a null or empty result shows the error view and
        // hides the list, and any other result hides the error view and shows the list.
        if(ChatMessageCollection.getMessagesByUserId("admin") != null && ChatMessageCollection.getMessagesByUserId("admin").size() != 0) {
            error_view.setVisibility(View.GONE);
            mRvSystem.setVisibility(View.VISIBLE);
        }else{
            error_view.showError();
            error_view.setVisibility(View.VISIBLE);
            mRvSystem.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_system;
    }

    @OnClick({R.id.ll_back})
    void onClick(View v) {
        // The back button is the only click target, and it closes the screen.
        if(v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
