/*
 * Lists the user's resumes. Entries ending in "pdf" open in PDFWebActivity, and any entry can be
 * deleted after a confirm dialog. Each onResume attaches the presenter and asks it to load, and
 * the presenter answers through setVitaeInfo. That call fills the adapter and switches between the
 * list and the error view. A delete records the tapped position in mPos, the dialog's right button
 * asks the presenter to delete that entry, and setVitaeDelete removes the same position from the
 * adapter. The extra passed at launch decides the bottom button's label, and that label decides
 * the button's action.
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
import com.galsavik.zhizhuan.mvp.ui.adapter.VitaeAdapter;
import com.galsavik.zhizhuan.mvp.view.VitaeView;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomDialog;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class VitaeManageActivity extends BaseActivity implements VitaeView {

    @Inject
    VitaePresenterImpl vitaePresenter;
    @BindView(R.id.rv_vitae)
    RecyclerView rv_vitae;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.tv_upload)
    TextView tv_upload;

    VitaeAdapter vitaeAdapter;

    /**
     * Replaced by the presenter's list in setVitaeInfo. The confirm button indexes this list with
     * mPos.
     */
    List<VitaeInfo.DataBean> dataBeans = new ArrayList<>();

    CustomDialog updateDialog;
    /**
     * Written by the delete listener and read later by both the dialog's confirm handler and
     * setVitaeDelete, so it must stay the same between the two.
     */
    int mPos;
    boolean isChat = false;

    /**
     * isChat is stored under EXTRA_DATA. initViews reads it with a default of false, so the
     * one-argument start below gives the upload label.
     */
    public static void start(Context context, boolean isChat) {
        Intent starter = new Intent(context, VitaeManageActivity.class);
        starter.putExtra("EXTRA_DATA", isChat);
        context.startActivity(starter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, VitaeManageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        isChat = getIntent().getBooleanExtra("EXTRA_DATA", false);
        if (isChat) {
            tv_upload.setText(getString(R.string.send));
        } else {
            tv_upload.setText(getString(R.string.upload_vitae));
        }
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is re-attached and reloaded on every resume, so the list is refreshed
        // after returning from another screen such as UploadVitaeActivity.
        basePresenter = vitaePresenter;
        vitaePresenter.attachView(this);
        vitaePresenter.loadVitaeInfo();
    }

    private void initAdapter() {
        rv_vitae.setLayoutManager(new LinearLayoutManager(this));
        vitaeAdapter = new VitaeAdapter(this);
        vitaeAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int positon) {
                // A name opens only if it ends in lowercase "pdf". For example, "cv.pdf" opens,
                // while "cv.doc", "cv.PDF", null or "" show a toast instead.
                VitaeInfo.DataBean dataBean = vitaeAdapter.getCompanyInfos().get(positon);
                String name = dataBean.getName();
                if (TextUtils.isEmpty(name) || !name.endsWith("pdf")) {
                    IToast.show(R.string.string_63);
                } else {
                    PDFWebActivity.start(VitaeManageActivity.this, dataBean.getUrl(), dataBean.getName());
                }
            }
        });

        vitaeAdapter.setOnDeleteListener(new VitaeAdapter.OnDeleteListener() {
            @Override
            public void onDelete(View view, int position) {
                mPos = position;
                showDialog();

                // This runs right after the dialog is shown, not after the delete. So it reacts
                // only to a list that was already empty.
                if (dataBeans != null && dataBeans.size() == 0) {
                    setVisible(false);
                }
            }
        });

        rv_vitae.setAdapter(vitaeAdapter);
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            rv_vitae.setVisibility(View.VISIBLE);
            // errorView is null-checked before use, while rv_vitae is used without a check.
            if (errorView != null)
                errorView.setVisibility(View.GONE);
        } else {
            rv_vitae.setVisibility(View.GONE);
            if (errorView != null)
                errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setVitaeInfo(VitaeInfo vitaeInfo) {
        if (vitaeInfo != null) {
            dataBeans = vitaeInfo.getData();
            // A null response, a null list or an empty list all show the error view. Only a list
            // with at least one entry is handed to the adapter.
            if (dataBeans != null && dataBeans.size() > 0) {
                setVisible(true);
                vitaeAdapter.setCompanyInfos(dataBeans);
            } else {
                setVisible(false);
            }
        } else {
            setVisible(false);
        }
    }

    @Override
    public void setVitaePost(Response<CodeInfo> response) {

    }

    @Override
    public void setVitaeDelete(Response<CodeInfo> codeInfoResponse) {
        // Only HTTP 200 removes the row. Any other status leaves the list unchanged and shows no
        // message.
        if (codeInfoResponse.code() == 200) {
            vitaeAdapter.remove(mPos);
            // When the last row is removed, the error view takes the place of the empty list.
            if (vitaeAdapter.getCompanyInfos().size() == 0) {
                setVisible(false);
            }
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
    public void showErrorMsg(String errorMsg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vitae_manage;
    }

    @OnClick({R.id.ll_back, R.id.tv_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_upload:
                // The action is chosen by comparing the current label to the upload string. When
                // isChat set the "send" label, a click does nothing here.
                if (tv_upload.getText().equals(getString(R.string.upload_vitae))) {
                    UploadVitaeActivity.start(this);
                }
                break;
        }
    }

    public void showDialog() {
        // A new dialog is built on every call. Its text asks "Delete this resume?", with "Keep" on
        // the left and "Delete" on the right.
        updateDialog = new CustomDialog(this, R.style.Custom_dialog);
        updateDialog
                .setDialogContent("确定删除该简历吗？")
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
                        // Uses the resume id of dataBeans at mPos. The result comes back through
                        // setVitaeDelete.
                        vitaePresenter.deleteVitae(dataBeans.get(mPos).getResumeId());
                    }
                })
                .createDialog();
        if (updateDialog != null) {
            updateDialog.show();
        }
    }
}
