/*
 * Shows a three-column grid of topic entries loaded by the injected presenter and returns the
 * tapped entry to subscribers on the default EventBus. initViews reads the type extra, builds the
 * adapter, attaches this view to the presenter and then asks it to load. The presenter answers
 * through setTopicInfo, which turns the data into a tree array and picks one branch of it
 * according to type. Tapping an item posts a TreeEvent and closes the screen, and the add button
 * opens a dialog whose entered text is kept in content.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.TopicInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.TopicPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.TreeEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.TopicAdapter;
import com.galsavik.zhizhuan.mvp.view.TopicView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.CustomTopicDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyTopicActivity extends BaseActivity implements TopicView {

    @BindView(R.id.rv_topic)
    RecyclerView rv_topic;
    @BindView(R.id.tv_time)
    TextView tv_time;

    TopicAdapter topicAdapter;
    @Inject
    TopicPresenterImpl topicPresenter;
    /**
     * Replaced as a whole by ClassUtil.getTreeTopic in setTopicInfo; the four slots allocated here
     * hold no trees until then.
     */
    Tree[] trees = new Tree[4];
    /**
     * List the adapter currently shows; item positions index into it, so it is always set together
     * with topicAdapter.setTopicInfo.
     */
    List<Tree> mTrees = new ArrayList<>();

    String content;
    int type;

    CustomTopicDialog customTopicDialog;

    /**
     * The type travels in the "EXTRA_TYPE" extra; initViews reads it with default 0, so any value
     * other than 3 selects the second branch in setTopicInfo.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MyTopicActivity.class);
        intent.putExtra("EXTRA_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        type = getIntent().getIntExtra("EXTRA_TYPE", 0);
        // The adapter is built before loadTopic so it exists when setTopicInfo hands it data.
        initAdapter();
        basePresenter = topicPresenter;
        // attachView comes before loadTopic because results are delivered back through this
        // TopicView.
        topicPresenter.attachView(this);
        topicPresenter.loadTopic();
    }

    private void initAdapter() {
        rv_topic.setLayoutManager(new GridLayoutManager(this, 3));
        topicAdapter = new TopicAdapter(this);
        rv_topic.setAdapter(topicAdapter);
        topicAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mTrees, which mirrors the list last passed to the adapter; the
                // chosen tree is posted with code 1003 and the screen then closes.
                EventBus.getDefault().post(new TreeEvent(mTrees.get(position), 1003));
                finish();
            }
        });
        topicAdapter.setOnAddListener(new TopicAdapter.OnAddListener() {
            @Override
            public void onAdd(View view) {
                show();
            }
        });
    }

    /**
     * Builds a new dialog on every call; the text returned through OnStringListener is stored in
     * content.
     */
    public void show() {
        customTopicDialog = new CustomTopicDialog(this, R.style.Custom_dialog);
        customTopicDialog.setOnStringListener(new CustomTopicDialog.OnStringListener() {
            @Override
            public void onString(String string) {
                content = string;
            }
        });

        customTopicDialog.createDialog();
        customTopicDialog.show();
    }

    @OnClick(R.id.ll_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_topic;
    }

    @Override
    public void setTopicInfo(TopicInfo topicInfo) {

        // Null or empty data leaves the grid, mTrees and tv_time unchanged.
        if (topicInfo != null && topicInfo.getData() != null && topicInfo.getData().size() > 0) {
            trees = ClassUtil.getTreeTopic(topicInfo.getData());
            // Example: type 3 walks trees[0] → child 0 → child 0 and shows that node's children;
            // any other type walks trees[0] → child 1 → child 0 instead. Both paths need those
            // children to exist.
            if (type == 3) {
                mTrees = trees[0].getChildrenTrees().get(0).getChildrenTrees().get(0).getChildrenTrees();
                // The node's tag name replaces tv_time only when non-empty; otherwise the previous
                // text stays.
                if (!TextUtils.isEmpty(trees[0].getChildrenTrees().get(0).getChildrenTrees().get(0).getTagName())) {
                    tv_time.setText(trees[0].getChildrenTrees().get(0).getChildrenTrees().get(0).getTagName());
                }
                topicAdapter.setTopicInfo(mTrees);
            } else {
                mTrees = trees[0].getChildrenTrees().get(1).getChildrenTrees().get(0).getChildrenTrees();
                if (!TextUtils.isEmpty(trees[0].getChildrenTrees().get(1).getChildrenTrees().get(0).getTagName())) {
                    tv_time.setText(trees[0].getChildrenTrees().get(1).getChildrenTrees().get(0).getTagName());
                }
                topicAdapter.setTopicInfo(mTrees);
            }

            LogUtil.i("hrx", "--" + mTrees.toString());
        }
    }

    /**
     * These TopicView callbacks do nothing on this screen.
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
}
