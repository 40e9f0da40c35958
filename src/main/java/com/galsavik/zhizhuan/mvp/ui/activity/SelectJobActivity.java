/*
 * Job filter screen: a RecyclerView shows choices through SelecteJobFilterAdapter. Saving takes
 * the adapter's JobFilterBody, adds the subscription id when there is one, stores it in
 * TagManager, posts it as a JobFilterBodyEvent on EventBus and closes. Reset clears the adapter
 * and raises isCleanJob, and while that flag is up the hardware back key and onDestroy also clear
 * the job selection kept in TagManager.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.entity.body.JobFilterBody;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobFilterPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.JobFilterBodyEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.SelecteJobFilterAdapter;
import com.galsavik.zhizhuan.mvp.view.JobFilterView;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectJobActivity extends BaseActivity implements JobFilterView {
    @BindView(R.id.rv_job)
    RecyclerView rv_job;

    SelecteJobFilterAdapter selecteJobAdapter;
    @Inject
    JobFilterPresenterImpl jobFilterPresenter;

    /**
     * Subscription id from the intent; 0 means none was passed.
     */
    Integer subId;
    /**
     * Raised by reset and lowered by save or the back view; while raised, leaving the screen
     * clears TagManager's selected jobs.
     */
    boolean isCleanJob = false;

    /**
     * The id is read back in initViews with 0 as the default.
     */
    public static void start(Context context, Integer subId) {
        Intent intent = new Intent(context, SelectJobActivity.class);
        intent.putExtra("EXTRA_DATA", subId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_job;
    }

    @Override
    protected void initInjector() {

        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // A missing extra gives 0, which tv_save treats as no subscription.
        subId = getIntent().getIntExtra("EXTRA_DATA", 0);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initAdapter();
    }

    private void initAdapter() {
        selecteJobAdapter = new SelecteJobFilterAdapter(this);
        rv_job.setLayoutManager(new LinearLayoutManager(this));
        rv_job.setAdapter(selecteJobAdapter);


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
    public void setJobFilter(JobInfo jobInfo) {

    }

    @OnClick({R.id.iv_reset, R.id.tv_save, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reset:
                // Only the adapter is cleared here; the stored TagManager selection is cleared
                // later, when the screen is left by the back key or destroyed.
                isCleanJob = true;
                selecteJobAdapter.clear();
                break;
            case R.id.tv_save:
                isCleanJob = false;
                JobFilterBody body = selecteJobAdapter.getBody();
                // For example, subId 5 sets subscription id 5 on the body, while 0 sends the body
                // as the adapter built it.
                if (subId!=null&&subId != 0) {
                    body.setSubscriptionId(subId);
                }
                // Stored before the event is posted, so a subscriber that reads TagManager sees
                // the same body the event carries.
                TagManager.getInstance().setJobFilterBody(body);
                EventBus.getDefault().post(new JobFilterBodyEvent(body));
                finish();
                break;
            case R.id.ll_back:
                // Lowering the flag here means a reset followed by the back view keeps
                // TagManager's selection.
                isCleanJob = false;
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isCleanJob) {
            if (TagManager.getInstance().getSelectJobArray() != null) {

                TagManager.getInstance().clearSelectJob();

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Repeats the clear for any other way the screen is destroyed while the flag is still
        // raised.
        super.onDestroy();
        if (isCleanJob) {
            if (TagManager.getInstance().getSelectJobArray() != null) {

                TagManager.getInstance().clearSelectJob();

            }
        }
    }
}
