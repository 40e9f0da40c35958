/*
 * Loads tag data of kind 2 through the presenter, converts it into a tree array shared through
 * DataManager, and shows the children of the matching "硬实力" node in a three-column grid. Header
 * items take a whole row. The next button opens NewBrandRslActivity only when NewTagManager holds
 * trees in getTrees1, otherwise it shows a toast. The back button asks for confirmation, and
 * leaving clears NewTagManager.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.manager.NewTagManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandAdapter;
import com.galsavik.zhizhuan.mvp.view.TagView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomDialog;

import java.util.List;

import javax.inject.Inject;

public class NewBrandGwActivity extends BaseActivity implements TagView {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @Inject
    TagPresenterImpl tagPresenter;

    /**
     * Replaced by the result of ClassUtil.getTree when tag data arrives.
     */
    Tree[] mTrees = new Tree[4]; // 树数组
    BrandAdapter brandAdapter;

    CustomDialog dialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewBrandGwActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_new_1;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        basePresenter = tagPresenter;
        tagPresenter.attachView(this);
        tagPresenter.loadTagInfo(2);
        initAdapter();
    }

    private void initAdapter() {
        brandAdapter = new BrandAdapter(this, 0);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // Example: a TYPE_HEAD item takes all 3 spans and sits alone on its row, while other items
        // take 1 span, giving three per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (brandAdapter.getItemViewType(position) == BrandAdapter.TYPE_HEAD) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(brandAdapter);
    }

    @OnClick({R.id.ll_back, R.id.ll_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                dialog();
                break;
            case R.id.ll_next:
                // A null or empty list shows string_1 and stays on this screen.
                List<Tree> list = NewTagManager.getInstance().getTrees1();
                if (list != null && list.size() > 0) {
                    NewBrandRslActivity.start(this);
                } else {
                    IToast.show(R.string.string_1);
                }
                break;
        }
    }

    /**
     * Builds a confirmation dialog: the left button clears every selection kept in NewTagManager
     * and then finishes, and the right button only keeps the user here.
     */
    public void dialog() {
        dialog = new CustomDialog(this, R.style.Custom_dialog);
        dialog.setDialogContent("完善基本信息有助于我们为您找到精准的岗位，离开后，您将无法继续订阅岗位，是否确认离开？")
                .setDialogLeft("残忍离开").setDialogRight("继续编辑").setOnLeftClickListener(new CustomDialog.OnLeftClickListener() {
            @Override
            public void onClick(CustomDialog dialog, View view) {
                NewTagManager.getInstance().clearAll();
                finish();
            }
        }).setOnRightListener(new CustomDialog.OnRightListener() {
            @Override
            public void onClick(CustomDialog dialog, View view) {

            }
        })
                .createDialog();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void setTagInfo(List<TagInfo> list, int type) {
        if (list != null && list.size() > 0) {
            mTrees = ClassUtil.getTree(list);

            // The whole tree array is stored in DataManager before any filtering, so it is shared
            // even when no node matches.
            DataManager.getInstance().setTrees(mTrees);
            // Only children of the first root are searched, and names that are null or empty are
            // skipped.
            if (mTrees[0] != null) {
                List<Tree> trees = mTrees[0].getChildrenTrees();
                for (int i = 0; i < trees.size(); i++) {
                    if (!TextUtils.isEmpty(trees.get(i).getTagName())) {
                        // Each child whose name contains the text sets the adapter's data, so when
                        // several match, the last one wins.
                        if (trees.get(i).getTagName().contains("硬实力")) {
                            List<Tree> trees1 = mTrees[0].getChildrenTrees().get(i).getChildrenTrees();
                            brandAdapter.setDataBeans(trees1);
                        }
                    }
                }
            }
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
}
