/*
 * Shows the user's notification list, loads it through the injected presenter and deletes one
 * entry per swipe. initViews builds the adapter, attaches this activity as the presenter's view
 * and requests the list, and the presenter answers through setNotifyInfo and deleteMessage. Each
 * swipe adds its row to mPending and sends that row's id, and each delete response takes the
 * oldest pending row, so matching relies on responses arriving in request order. The error view
 * replaces the list when the loaded list is empty or when the last row has been deleted.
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
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.NotifyInfo;
import com.galsavik.zhizhuan.mvp.presenter.impl.NotifyPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.NotifyInfoAdapter;
import com.galsavik.zhizhuan.mvp.view.NotifyInfoView;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class MyNotifyActivity extends BaseActivity implements NotifyInfoView{
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.error_view)
    ErrorView error_view;
    NotifyInfoAdapter notifyInfoAdapter;
    @Inject
    NotifyPresenterImpl notifyPresenter;
    /**
     * Replaced by the loaded list in setNotifyInfo; successful deletes remove rows from it and
     * then refresh the adapter.
     */
    List<NotifyInfo> mData = new ArrayList<>();
    /**
     * mBody holds the ids sent in one delete request. mPos is the last swiped position, and
     * mPending holds the rows of requests still awaiting a response, oldest first.
     */
    List<Integer> mBody = new ArrayList<>();
    int mPos;
    List<NotifyInfo> mPending = new ArrayList<>();
    public static void start(Context context) {
        Intent starter = new Intent(context, MyNotifyActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // The adapter is built before loadNotify and the view is attached before it, so a list
        // delivered to setNotifyInfo finds both ready.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initAdapter();
        basePresenter = notifyPresenter;
        notifyPresenter.attachView(this);
        notifyPresenter.loadNotify();
    }

    /**
     * 初始化列表
     */
    private void initAdapter() {
        notifyInfoAdapter = new NotifyInfoAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mRvList.setAdapter(notifyInfoAdapter);
        notifyInfoAdapter.setOnDelListener(new NotifyInfoAdapter.onSwipeListener() {

            @Override
            public void onTop(int position) {
            }

            @Override
            public void onDel(int pos) {//删除操作.
                // Cleared so that each request carries exactly one id; the copy passed below keeps
                // a sent list unaffected by the next clear.
                if(mBody != null && mBody.size() > 0) { mBody.clear(); }
                if(mData != null) {
                    // A position past the end, such as 5 with 3 rows, sends no request and queues
                    // nothing.
                    if (pos < mData.size()) {
                        mPos = pos;
                        mPending.add(mData.get(pos));
                        mBody.add(mData.get(pos).getMessageId());
                        notifyPresenter.deleteMessage(new ArrayList<>(mBody));
                    }
                }
            }
        });
    }

    @Override
    public void setNotifyInfo(List<NotifyInfo> notifyInfos) {
        // A null or empty result leaves mData and the adapter as they were and shows only the
        // error view.
        if(notifyInfos != null && notifyInfos.size() > 0) {
            mData = notifyInfos;
            notifyInfoAdapter.setNotifyInfos(mData);
            if(error_view != null) {
                error_view.setVisibility(View.GONE);
            }
        }else{
            if(error_view != null) {
                error_view.setVisibility(View.VISIBLE);
                error_view.showError();
            }
        }
    }

    @OnClick({R.id.ll_back})
    void onClick(View v) {
        if(v.getId() == R.id.ll_back) {
            finish();
        }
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
    protected int getLayoutId() {
        return R.layout.activity_my_notify;
    }

    @Override
    public void deleteMessage(Response<CodeInfo> response) { //删除系统消息.
        // The oldest pending row is taken before the status check, so a failed response also
        // leaves the queue and later responses stay matched: swipe A then B, and the first
        // response settles A and the second B. On failure the row stays in the list.
        NotifyInfo done = mPending.isEmpty() ? null : mPending.remove(0);
        if(response.code() == 200) {
            if(mData != null) {
                // remove matches by equals and returns false if the row is no longer in mData, and
                // then no refresh is made.
                if (done != null && mData.remove(done)) {
                    notifyInfoAdapter.notifyDataSetChanged();
                }
            }
            // Checked only after a successful delete; once the list is empty the RecyclerView is
            // hidden in favour of the error view.
            if(mData != null && mData.size() == 0) {//两次判断. 说明已经删除完了.
                mRvList.setVisibility(View.GONE);
                if(error_view != null) {
                    error_view.setVisibility(View.VISIBLE);
                    error_view.showError();
                }
            }
        }
    }
}
