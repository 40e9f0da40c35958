/*
 * Shows one branch of the shared tag tree in a three-column grid and moves on to
 * NewBrandXgActivity only after the user has chosen something. The tree comes from DataManager
 * when the views are set up, and the selection state lives in the NewTagManager singleton, where
 * the next button checks its second list. Leaving backwards, by the on-screen button or the
 * hardware back key, clears the second and third lists so that a later visit starts empty.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.manager.NewTagManager;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandAdapter;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.List;

public class NewBrandRslActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    BrandAdapter brandAdapter;

    Tree[] mTrees;

    public static void start(Context context) {

        Intent intent = new Intent(context, NewBrandRslActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.ll_next})
    public void onClick(View v) {

        // ll_next only goes forward when getTrees2 holds at least one tag; a null or empty list
        // shows a toast and keeps the user here.
        switch (v.getId()) {
            case R.id.ll_back:
                // Clearing lists 2 and 3 drops the choices made on this screen and on the
                // following one, the same as onKeyDown does for the back key.
                NewTagManager.getInstance().clear2();
                NewTagManager.getInstance().clear3();
                finish();
                break;

            case R.id.ll_next:
                List<Tree> trees = NewTagManager.getInstance().getTrees2();
                if (trees != null && trees.size() > 0) {
                    NewBrandXgActivity.start(NewBrandRslActivity.this);
                } else {
                    IToast.show(R.string.string_1);
                }
                break;
        }


    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // mTrees has to be loaded before initAdapter, which reads it to choose the adapter's data.
        mTrees = DataManager.getInstance().getTrees();
        initAdapter();
    }

    private void initAdapter() {

        brandAdapter = new BrandAdapter(this, 1);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        // Header rows take all 3 columns and other items take 1. For example, a header followed by
        // five items gives one full header row, then a row of three and a row of two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {

                int type = brandAdapter.getItemViewType(i);

                if (type == BrandAdapter.TYPE_HEAD) {

                    return 3;
                } else {

                    return 1;
                }
            }
        });

        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(brandAdapter);

        // Looks through the first root's children for one whose tag name contains the fixed text
        // and gives that child's children to the adapter. If several match, the last one wins; if
        // none match, the adapter is never given data.
        if (mTrees != null && mTrees[0] != null) {
            List<Tree> childrenTrees = mTrees[0].getChildrenTrees();
            for (int i = 0; i < childrenTrees.size(); i++) {
                if (!TextUtils.isEmpty(childrenTrees.get(i).getTagName()) && childrenTrees.get(i).getTagName().contains("软实力")) {
                    List<Tree> trees = mTrees[0].getChildrenTrees().get(i).getChildrenTrees();
                    brandAdapter.setDataBeans(trees);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_new_1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Does the same clearing as the back button, then passes the key to the base class for its
        // normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NewTagManager.getInstance().clear2();
            NewTagManager.getInstance().clear3();
        }
        return super.onKeyDown(keyCode, event);
    }
}
