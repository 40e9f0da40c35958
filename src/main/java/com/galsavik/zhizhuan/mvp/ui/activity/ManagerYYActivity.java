/*
 * Shows the user's list of ApplyInfo entries in a RecyclerView backed by a shared ManagerAdapter.
 * On every resume it attaches two presenters and asks one for the entry list and the other for a
 * work status, which come back through setApplyInfos and setWorkStatus. Tapping a row opens
 * EditYYActivity with that entry and its index, and an IntEvent that carries an index removes that
 * row locally. The add button first checks the logged-in user's tags, affiliations and educations;
 * if one is missing it shows a dialog whose confirm button opens the matching profile screen
 * instead of the add screen.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.WorkStatusInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.ApplyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.WorkStatusPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.IntEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.ManagerAdapter;
import com.galsavik.zhizhuan.mvp.view.ApplyView;
import com.galsavik.zhizhuan.mvp.view.WorkStatusView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.MyCustomDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class ManagerYYActivity extends BaseActivity implements ApplyView, WorkStatusView {

    @Inject
    ApplyPresenterImpl applyPresenter;

    /**
     * Asked for the work status on every resume, and also handed to the adapter in initAdapter for
     * the adapter's own use.
     */
    @Inject
    WorkStatusPresenterImpl workStatusPresenter;
    /**
     * 列表
     */
    @BindView(R.id.rv_manager)
    RecyclerView mRvManager;
    /**
     * No extras are passed, so all of the screen's data is loaded after it opens.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ManagerYYActivity.class);
        context.startActivity(starter);
    }
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    /**
     * Backing list for row taps and event removals. It starts empty, so the size checks never see
     * null, and setApplyInfos replaces it as a whole.
     */
    List<ApplyInfo> mApplyInfos=new ArrayList<>();
    ManagerAdapter managerAdapter;
    @Override
    protected void initInjector() {
        // Fills the two @Inject presenter fields from the activity component.
        activityComponent.inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_yy;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initAdapter();
}

    @Override
    protected void onResume() {
        super.onResume();
        // Both presenters attach and reload on every resume, so coming back from the edit or add
        // screens refreshes the list and the status. After the second assignment, basePresenter is
        // left holding the work-status presenter.
        basePresenter=applyPresenter;
        applyPresenter.attachView(this);
        applyPresenter.loadApplyInfo();
        basePresenter=workStatusPresenter;
        workStatusPresenter.attachView(this);
        workStatusPresenter.getWorkStatus();
    }

    private void initAdapter() {
        managerAdapter = new ManagerAdapter(this);
        mRvManager.setLayoutManager(new LinearLayoutManager(this));
        managerAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Adapter positions are shifted down by one before indexing: a tap at position 3
                // opens mApplyInfos.get(2) and passes 2 as the index. Taps are ignored while the
                // list is empty.
                if (mApplyInfos!=null&&mApplyInfos.size()>0){
                    ApplyInfo applyInfo=mApplyInfos.get(position-1);
                    EditYYActivity.start(ManagerYYActivity.this,applyInfo,position-1);
                }
            }
        });
        // The adapter receives the content container and the work-status presenter to use on its
        // own.
        managerAdapter.setmContainer(mRlContent);
        mRvManager.setAdapter(managerAdapter);

        managerAdapter.setWorkStatusPresenter(workStatusPresenter);
    }
    /**
     * The progress and error callbacks are empty, so a load in progress or a failed load shows
     * nothing on this screen.
     */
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
    public void setApplyInfos(List<ApplyInfo> applyInfos) {
        // A non-empty result replaces the list and hands it to the adapter. A null or empty result
        // resets to a new empty list and forces a full redraw, so stale rows disappear.
        if (applyInfos!=null&&applyInfos.size()>0){
            mApplyInfos=applyInfos;
            managerAdapter.setApplyInfos(mApplyInfos);
        }else {
            mApplyInfos=new ArrayList<>();
            managerAdapter.setApplyInfos(mApplyInfos);
            managerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delete, add and update results are ignored on this screen.
     */
    @Override
    public void deleteApplyInfos(Response<CodeInfo> codeInfoResponse) {

    }


    @Override
    public void addApplyInfos(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void updateApplyInfos(Response<CodeInfo> codeInfoResponse) {

    }

    @OnClick({R.id.ll_back, R.id.ll_manager_yy})
    void onClick(View v){
        // The back view finishes the screen; the add view runs the profile checks below.
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_manager_yy:
                // Nothing happens when the user is not logged in or has no user object.
                if (UserManager.getInstance().isLogin() && UserManager.getInstance().getUser() != null) {
                    UserManager.getInstance().getUser();
                    // The checks run in order: tags, then affiliations, then educations. The first
                    // one found null or empty sets type to 1, 2 or 3 and shows the dialog. Only a
                    // user with all three non-empty reaches AddYYActivity; for example, a user
                    // with tags but no affiliations gets type 2.
                    if (UserManager.getInstance().getUser().getTags() == null || UserManager.getInstance().getUser().getTags().size() == 0) {
                        type = 1;
                        dialog();
                    } else {
                        if (UserManager.getInstance().getUser().getAffiliations() == null || UserManager.getInstance().getUser().getAffiliations().size() == 0) {
                            type = 2;
                            dialog();
                        } else {
                            if (UserManager.getInstance().getUser().getEducations() == null || UserManager.getInstance().getUser().getEducations().size() == 0) {
                                type = 3;
                                dialog();
                            } else {
                                AddYYActivity.start(ManagerYYActivity.this);
                            }
                        }
                    }
                }
                break;
        }
    }

    MyCustomDialog myCustomDialog;
    /**
     * Written just before dialog() is called and read later inside the confirm listener, so it has
     * to be set before the dialog is shown.
     */
    int type;

    public void dialog() {
        myCustomDialog = new MyCustomDialog(ManagerYYActivity.this, R.style.Custom_dialog);
        myCustomDialog.setDialogContent(getString(R.string.content_my_dialog))
                .setDialogLeft(getString(R.string.left_my_dialog))
                .setDialogRight(getString(R.string.right_my_dialog))
                .setOnRightListener(new MyCustomDialog.OnRightListener() {
                    @Override
                    public void onClick(MyCustomDialog dialog, View view) {
                        // Type picks the screen opened on confirm: 1 opens NewBrandGwActivity, 2
                        // opens RegisterThirdActivity and 3 opens RegisterFourActivity. No
                        // listener is set for the left button here.
                        if (type == 1) {
                            NewBrandGwActivity.start(ManagerYYActivity.this);
                        }
                        if (type == 2) {
                            RegisterThirdActivity.start(ManagerYYActivity.this);
                        }
                        if (type == 3) {
                            RegisterFourActivity.start(ManagerYYActivity.this);
                        }
                    }
                })
                .createDialog();
        if (myCustomDialog != null) {
            myCustomDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntEvent intEvent){
        // An index of -1 means nothing is removed, and an index at or beyond the list size is
        // ignored. Rows after the removed one shift up, so the whole range is re-notified to
        // rebind their positions; for example, with 4 entries and num 1, entry 1 is dropped and
        // the 3 left are rebound.
        if (intEvent.getNum()!=-1){
            int num=intEvent.getNum();
            if (mApplyInfos.size()>num){
                mApplyInfos.remove(num);
                managerAdapter.notifyItemRemoved(num);
                managerAdapter.notifyItemRangeChanged(0, managerAdapter.getItemCount());
            }

        }
    }

    @Override
    public void setStatus(Response<CodeInfo> response) {
        // Only an HTTP 200 is logged; any other code is dropped without notice.
        if (response.code()==200){
            LogUtil.i("hrx","-setStatus-");
        }
    }

    @Override
    public void setWorkStatus(WorkStatusInfo workStatusInfo) {
        // A null status leaves the adapter's head text unchanged.
        if (workStatusInfo!=null){
            managerAdapter.setHeadText(workStatusInfo.getAvailability());
        }
    }
}
