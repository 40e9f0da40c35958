/*
 * Lets the user choose up to three of another user's tags and review or drop them before
 * confirming. initViews loads the candidate tags through the presenter when a user id is passed,
 * and fills the selection grid from tags previously saved in DataManager. Tapping a candidate
 * calls setList, which enforces the limit of three and posts a BooleanEvent saying whether the
 * limit was hit. Tapping a selected tag removes it and posts a TreeEvent, which this activity also
 * receives and uses to uncheck the candidate. tv_next saves a non-empty selection to DataManager
 * and posts it as a sticky ListEvent.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.TagCommitInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.OtherTagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.BooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TreeEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagDeleteAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandTagInsideAdapter;
import com.galsavik.zhizhuan.mvp.view.OtherTagView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交品牌语界面
 */
public class BrandCommitActivity extends BaseActivity implements OtherTagView {
    @Inject
    OtherTagPresenterImpl otherTagPresenter;
    /**
     * Zero means no user id was passed; in that case no candidate tags are loaded.
     */
    int userId;
    @BindView(R.id.rv_tab_inside_rsl)
    RecyclerView mRvTabInsideRsl;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rv_delete)
    RecyclerView mRvDelete;
    /**
     * The current selection. This same list object is handed to the delete adapter, so edits made
     * here appear after notifyDataSetChanged. initAdapterDelete may replace it with the list
     * returned by DataManager.
     */
    List<Tree> list = new ArrayList<Tree>();
    BrandTagDeleteAdapter brandTagDeleteAdapter;
    BrandTagInsideAdapter brandTagInsideAdapterRsl;

    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, BrandCommitActivity.class);
        intent.putExtra("EXTRA_DATA", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_tag;
    }

    @Override
    protected void initViews() {
        // Registration is skipped when already present, since EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅广播
        }
        userId = getIntent().getIntExtra("EXTRA_DATA", 0);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        basePresenter = otherTagPresenter;
        otherTagPresenter.attachView(this);
        if (userId != 0) {
            otherTagPresenter.loadOtherTags(new UserBody(userId));
        }
        // The candidate adapter must exist before initAdapterDelete runs, because its loop
        // pre-checks saved tags in that adapter. If the order were reversed, the null test in the
        // loop would skip every tag.
        initAdapterInsideRsl();
        initAdapterDelete();
    }

    private void initAdapterDelete() {
        // Shows a count of 0 first, then overwrites it with the saved count if DataManager holds a
        // selection.
        mTvNum.setText(String.format(getString(R.string.tag_commit_num), 0));
        if (DataManager.getInstance().getCommitTags() != null) {
            list = DataManager.getInstance().getCommitTags();
            mTvNum.setText(String.format(getString(R.string.tag_commit_num), list.size()));
        }
        brandTagDeleteAdapter = new BrandTagDeleteAdapter(this);
        brandTagDeleteAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if (null != list && list.size() > 0) {
                    // position indexes the shared list directly, so the adapter's rows must stay
                    // in step with list.
                    Tree tree = list.get(position);
                    list.remove(tree);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                    // The posted TreeEvent reaches onEvent below, which unchecks the tag in the
                    // candidate grid when its type is 5.
                    EventBus.getDefault().post(new TreeEvent(tree));
                }
                if (list != null) {
                    mTvNum.setText(String.format(getString(R.string.tag_commit_num), list.size()));
                }
            }
        });
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        mRvDelete.setLayoutManager(gm);
        mRvDelete.setAdapter(brandTagDeleteAdapter);
        brandTagDeleteAdapter.setDataBeans(list);
        for (int i = 0; i < list.size(); i++) {
            if (brandTagInsideAdapterRsl != null) {
                // Marks each saved tag as checked by its tag id. For example, saved ids 12 and 40
                // put true under keys 12 and 40 in the candidate adapter.
                brandTagInsideAdapterRsl.getmSelectedPositions().put(list.get(i).getTagId(), true);
            }
        }
    }

    private void initAdapterInsideRsl() {
        brandTagInsideAdapterRsl = new BrandTagInsideAdapter(this, false);
        brandTagInsideAdapterRsl.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                List<Tree> items = brandTagInsideAdapterRsl.getDataBeans();
                if (items != null) {
                    LogUtil.i("hrx", "--1--");
                    // Passes type 5 so that a tag chosen from this grid is later recognised in
                    // onEvent.
                    setList(items, position, 5);
                    brandTagDeleteAdapter.notifyDataSetChanged();
                }
            }
        });
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        mRvTabInsideRsl.setLayoutManager(gm);
        mRvTabInsideRsl.setAdapter(brandTagInsideAdapterRsl);
    }

    @OnClick(value = {R.id.ll_back, R.id.tv_next})
    void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.tv_next:
                LogUtil.i("hrx", "--" + list.toString());
                // A null or empty selection is neither saved nor posted, so DataManager keeps its
                // earlier tags; the screen closes either way. Posting sticky lets a subscriber
                // that registers after this screen closes still receive the list.
                if (list != null && list.size() > 0) {
                    EventBus.getDefault().postSticky(new ListEvent(list));
                    DataManager.getInstance().setCommitTags(list);
                }
                finish();
                break;
        }
    }

    // 只做加的动作
    public void setList(List<Tree> items, int position, int type) {
        boolean isFull = true;
        if (list != null) {
            if (list.size() < 3) {
                // The type is set on the candidate object itself, which is the same object stored
                // in list.
                items.get(position).setType(type);
                list.add(items.get(position));
                isFull = false;
                EventBus.getDefault().post(new BooleanEvent(isFull));
            } else {
                isFull = true;
                EventBus.getDefault().post(new BooleanEvent(isFull));
                IToast.show(R.string.tag_commit_tag);
            }
            mTvNum.setText(String.format(getString(R.string.tag_commit_num), list.size()));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TreeEvent event) {
        Tree tree = event.getTree();
        // Tags of any other type leave the candidate grid unchanged.
        if (tree.getType() == 5) {
            brandTagInsideAdapterRsl.resetItemCheck(tree.getTagId());
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no further event is delivered to the
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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
    public void setOtherTags(List<TagCommitInfo> tagCommitInfos) {
        // A null or empty result leaves the candidate grid as it was.
        if (tagCommitInfos != null && tagCommitInfos.size() > 0) {
            LogUtil.i("hrx", tagCommitInfos.toString() + "--");
            brandTagInsideAdapterRsl.setDataBeans(ClassUtil.getTrees(tagCommitInfos));
        }
    }

}
