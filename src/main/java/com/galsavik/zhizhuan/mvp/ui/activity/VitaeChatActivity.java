/*
 * Lets the user choose one of their uploaded resumes (vitae) and hand it back through EventBus, or
 * go and upload one when there are none. Each onResume attaches the presenter and reloads the
 * list. setVitaeInfo then fills the adapter and sets the bottom button's text to either send or
 * upload. That text decides what onClick does. The adapter's check callback records the chosen
 * position in mPos. Sending posts a VitaeChatEvent with dataBeans.get(mPos) and finishes. A
 * confirmed delete asks the presenter to remove the resume at mPos, and setVitaeDelete removes
 * that row after a 200 response.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.VitaePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.VitaeChatEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.VitaeChatAdapter;
import com.galsavik.zhizhuan.mvp.view.VitaeView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomDialog;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class VitaeChatActivity extends BaseActivity implements VitaeView {

    @BindView(R.id.rv_vitae)
    RecyclerView rv_vitae;

    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.tv_upload)
    TextView tv_upload;

    VitaeChatAdapter vitaeAdapter;

    @Inject
    VitaePresenterImpl vitaePresenter;
    CustomDialog updateDialog;
    /**
     * Index of the last checked resume in dataBeans; it starts at 0, so with three resumes and no
     * check, send picks the first.
     */
    int mPos;

    /**
     * Starts empty and is replaced by the list from setVitaeInfo, which may be null; callers check
     * both null and size.
     */
    List<VitaeInfo.DataBean> dataBeans=new ArrayList<>();
    boolean isChat = false;

    /**
     * Puts the flag under "EXTRA_DATA"; the other overload starts the activity with no extra.
     */
    public static void start(Context context,boolean isChat) {
        Intent intent = new Intent(context, VitaeChatActivity.class);
        intent.putExtra("EXTRA_DATA", isChat);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VitaeChatActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vitae_manage;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The button starts in send mode; until data arrives dataBeans is empty, so tapping it
        // then does nothing.
        tv_upload.setText(getString(R.string.send));
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching and loading here, not in initViews, means returning from the upload screen
        // reloads the list.
        basePresenter = vitaePresenter;
        vitaePresenter.attachView(this);
        vitaePresenter.loadVitaeInfo();
    }

    private void initAdapter() {
        rv_vitae.setLayoutManager(new LinearLayoutManager(this));
        vitaeAdapter = new VitaeChatAdapter(this);
        vitaeAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Position is read from the adapter's own list; only names ending in lowercase
                // "pdf" open the viewer, so "cv.PDF" shows the toast instead.
                VitaeInfo.DataBean dataBean = vitaeAdapter.getCompanyInfos().get(position);
                String fileName = dataBean.getName();
                if(!TextUtils.isEmpty(fileName) && fileName.endsWith("pdf")) {
                    PDFWebActivity.start(VitaeChatActivity.this, dataBean.getUrl(), dataBean.getName());
                } else {
                    IToast.show(R.string.string_63);
                }
            }
        });

        vitaeAdapter.setOnCheckListener(new VitaeChatAdapter.OnCheckListener() {
            @Override
            public void onCheck(View view, int position, VitaeInfo.DataBean dataBean) {
                // Only the position is kept; the passed dataBean is ignored and re-read from
                // dataBeans at send or delete time.
                mPos =position;
            }
        });

        rv_vitae.setAdapter(vitaeAdapter);

    }

    @Override
    public void setVisible(boolean isShow) {
        if (isShow) {
            rv_vitae.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            rv_vitae.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setVitaeInfo(VitaeInfo vitaeInfo) {
        // Null info, a null list and an empty list all end the same way: error view shown and the
        // button switched to upload mode.
        if(vitaeInfo!=null){
            dataBeans = vitaeInfo.getData();
            if (dataBeans != null && dataBeans.size() > 0) {
                setVisible(true);
                vitaeAdapter.setCompanyInfos(dataBeans);
                tv_upload.setText(getString(R.string.send));
            } else {
                setVisible(false);
                tv_upload.setText(getString(R.string.upload_vitae));
            }
        } else {
            setVisible(false);
            tv_upload.setText(getString(R.string.upload_vitae));
        }


    }

    @Override
    public void setVitaePost(Response<CodeInfo> response) {

    }

    @Override
    public void setVitaeDelete(Response<CodeInfo> response) {
        // Only status 200 removes the row at mPos and shows the toast; any other status leaves the
        // list unchanged with no message.
        if(response.code()==200) {
            vitaeAdapter.remove(mPos);
            IToast.show(R.string.delete_success);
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

    @OnClick({R.id.ll_back, R.id.tv_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_upload:
                // The button's mode is read back from its text, so the strings set in setVitaeInfo
                // must match R.string.send exactly.
                if (tv_upload.getText().equals(getString(R.string.send))) {
                    if (dataBeans != null && dataBeans.size() > 0) {
                        // Posts the resume at mPos to EventBus subscribers, then closes this
                        // screen.
                        EventBus.getDefault().post(new VitaeChatEvent(dataBeans.get(mPos)));
                        finish();
                    }
                } else {
                    UploadVitaeActivity.start(this);
                }

                break;
        }
    }

    public void showDialog() {
        updateDialog = new CustomDialog(this, R.style.Custom_dialog);
        // The dialog asks to confirm deleting the resume; the left button keeps it and its
        // listener does nothing.
        updateDialog.setDialogContent("确定删除该简历吗？")
                .setDialogLeft("保留")
                .setDialogRight("删除")
                .setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                    }
                })
                .setOnRightListener(new CustomDialog.OnRightListener() {
                    @Override
                    public void onClick(CustomDialog dialog, View view) {
                        // Deletes by the resume id at mPos; setVitaeDelete is where this activity
                        // handles the delete response.
                        vitaePresenter.deleteVitae(dataBeans.get(mPos).getResumeId());

                    }
                }).createDialog();
        if (updateDialog != null) {
            updateDialog.show();
        }
    }
}
