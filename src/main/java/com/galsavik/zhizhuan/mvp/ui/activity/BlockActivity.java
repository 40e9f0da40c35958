/*
 * Shows two lists of users, one blocked and one hidden, each in its own BlockLayout, and lets the
 * user remove entries from either list. initViews attaches the activity to both injected
 * presenters and asks each one to load its list. The presenters answer through blockList and
 * hideList, which fill the matching layout. Deleting an entry removes it from its layout at once
 * and then sends the matching unblock or unhide request; the callbacks for those requests do
 * nothing here.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.view.BlockView;
import com.galsavik.zhizhuan.mvp.view.HideView;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.BlockLayout;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class BlockActivity extends BaseActivity implements BlockView, HideView {
    @Inject
    BlockPresenterImpl blockPresenter;
    @Inject
    HidePresenterImpl hidePresenter;
    @BindView(R.id.hide_layout)
    BlockLayout hideLayout;
    @BindView(R.id.block_layout)
    BlockLayout blockLayout;

    /**
     * Needs no extras, because both lists come from the presenters rather than the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BlockActivity.class);
        context.startActivity(intent);
    }

    @Override protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_block;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // basePresenter is assigned twice, so once this method finishes it refers to
        // hidePresenter. Whatever BaseActivity does through that field applies only to the hide
        // presenter.
        basePresenter = blockPresenter;
        blockPresenter.attachView(this);
        blockPresenter.loadBlockList();
        basePresenter = hidePresenter;
        hidePresenter.attachView(this);
        hidePresenter.loadHideList();
        initLayout();
    }

    private void initLayout() {
        blockLayout.setOnBlockDelete(new BlockLayout.OnBlockDelete() {
            @Override
            public void onDelete(BlockInfo info, View view, int pos) {
                // The row is removed by user id before the request is sent, so the list changes
                // even if the request fails; the unBlock callback does not restore the row.
                blockLayout.remove(info.getUserId());
                // 取消拉黑
                blockPresenter.loadUnBlock(new UserBody(info.getUserId()));
            }
        });
        hideLayout.setOnBlockDelete(new BlockLayout.OnBlockDelete() {
            @Override
            public void onDelete(BlockInfo info, View view, int pos) {
                // Same as the block case, applied to the hidden list and the unhide request.
                hideLayout.remove(info.getUserId());
                // 取消隐藏
                hidePresenter.loadUnHide(new UserBody(info.getUserId()));
            }
        });
    }

    /**
     * Only the back button is bound here, so the switch has a single case.
     */
    @OnClick(value = {R.id.ll_back})
    void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.ll_back://返回
                finish();
                break;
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
    public void blockList(List<BlockInfo> blockInfoList) {
        // A null result leaves the layout as it was.
        if (blockInfoList != null) {
            blockLayout.create(blockInfoList, BlockLayout.BLOCK_TYPE);
        }
    }

    @Override
    public void block(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void unBlock(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void hideList(List<BlockInfo> blockInfoList) {
        // Mirrors blockList, but fills hideLayout and passes HIDE_TYPE, so the two lists never
        // share a layout.
        if (blockInfoList != null) {
            hideLayout.create(blockInfoList, BlockLayout.HIDE_TYPE);
        }
    }

    @Override
    public void hide(Response<CodeInfo> codeInfoResponse) {

    }

    @Override
    public void unHide(Response<CodeInfo> codeInfoResponse) {

    }
}
