/*
 * Lets the user pick up to three job tags from a three-column cascade and returns them as a list
 * over EventBus. The columns behave as in JobSelectActivity, except that a third-column click
 * appends the tree to list. A three-column grid above the columns shows list along with a count
 * label. Tapping a grid item removes it, unchecks it in the third-column adapter, and updates the
 * TagManager counter and job array. initHead seeds list and TagManager from the
 * MemiorSubscriptionInfo extra, and save posts a ListEvent holding list.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.TagManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.JobSubAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.JobTagAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.TreeAdapter;
import com.galsavik.zhizhuan.mvp.view.TagView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class JobSubActivity extends BaseActivity implements TagView {

    @BindView(R.id.rl_job)
    RelativeLayout mRlJob;
    @BindView(R.id.rv_first)
    RecyclerView mRvFirst;
    @BindView(R.id.rl_second)
    RelativeLayout mRlSecond;
    @BindView(R.id.rv_second)
    RecyclerView mRvSecond;
    @BindView(R.id.rv_third)
    RecyclerView mRvThird;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private Tree[] mTrees = new Tree[4];
    JobTagAdapter jobFirstAdapter;
    JobTagAdapter tagAdapterSecond;
    JobSubAdapter tagAdapterThree;
    Tree data = null;
    private int firstPos = 0;
    /**
     * Chosen tags, shared by the grid adapter, the third-column click handler, the label and save;
     * the third-column handler caps the list at 3.
     */
    private List<Tree> list = new ArrayList<>();
    @Inject
    TagPresenterImpl tagPresenter;
    TreeAdapter treeAdapter;

    /**
     * The subscription info travels as EXTRA_MemiorSubscriptionInfo and supplies the initial
     * selection in initHead.
     */
    public static void start(Context context, MemiorSubscriptionInfo memiorSubscriptionInfo) {
        Intent starter = new Intent(context, JobSubActivity.class);
        starter.putExtra("EXTRA_MemiorSubscriptionInfo",memiorSubscriptionInfo);
        context.startActivity(starter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, JobSubActivity.class);
        context.startActivity(starter);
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
        tagPresenter.loadTagInfo(3);
        KeyboardUtils.hideKeyboard(mEtSearch);
        // initHead runs before initThird, but its click handler uses tagAdapterThree only at click
        // time, after initThird has created it.
        initHead();
        initFirst();
        initSecond();
        initThird();
    }

    private void initHead() {
        if (list != null) {
            // The label shows list size against the limit of 3, e.g. (0/3) on entry.
            text.setText(String.format("已选岗位 (%d/3)", list.size()));
        }
        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        treeAdapter = new TreeAdapter(this);
        treeAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // The item at the tapped position is removed. Its tag id is then used to uncheck
                // it in the third column if it is checked there, to decrement TagManager.subJob,
                // and to mark it false in the TagManager job array. E.g. with 3 chosen, one tap
                // leaves 2, the label reads (2/3), and the third column accepts one more.
                if (list!=null&&list.size()>0){
                    Tree tree=list.get(position);
                    list.remove(tree);
                    treeAdapter.notifyDataSetChanged();
                    int tagId=tree.getTagId();
                    if (tagAdapterThree.isItemChecked(tagId)){
                        tagAdapterThree.setItemChecked(tagId,false);
                        tagAdapterThree.notifyDataSetChanged();
                    }
                    TagManager.subJob--;
                    TagManager.getInstance().getJobArray().put(tree.getTagId(),false);
                }
                if (list!=null){
                    text.setText(String.format("已选岗位 (%d/3)", list.size()));
                }
            }
        });
        recycleView.setAdapter(treeAdapter);
        MemiorSubscriptionInfo memiorSubscriptionInfo= (MemiorSubscriptionInfo) getIntent().getSerializableExtra("EXTRA_MemiorSubscriptionInfo");
        // A null or empty result leaves list empty and TagManager untouched.
        List<Tree> trees=ClassUtil.getGWTrees(memiorSubscriptionInfo);
        if (trees!=null&&trees.size()>0){
            LogUtil.i("hrx","-MemiorSubscriptionInfoEvent-1-"+trees.size());
            // Seeds list, the grid, the label, and TagManager's counter and id-keyed array with
            // the preselected trees; e.g. two trees give (2/3) and subJob 2.
            list.addAll(trees);
            treeAdapter.setCompanyInfos(list);
            text.setText(String.format("已选岗位 (%d/3)", list.size()));
            TagManager.subJob=trees.size();
            TagManager.getInstance().initJobArray(trees);
        }
    }

    private void initThird() {
        tagAdapterThree = new JobSubAdapter(this);
        tagAdapterThree.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Appends the clicked tree only while fewer than 3 are chosen; at 3 the click
                // changes nothing but the label is still refreshed. No duplicate check is made
                // here.
                if (list != null && list.size() < 3) {
                    list.add(tagAdapterThree.getDataBeans().get(position));
                    treeAdapter.setCompanyInfos(list);
                }
                if (list != null) {
                    text.setText(String.format("已选岗位 (%d/3)", list.size()));
                }

            }
        });
        mRvThird.setLayoutManager(new LinearLayoutManager(this));
        mRvThird.setAdapter(tagAdapterThree);

    }

    private void initSecond() {
        tagAdapterSecond = new JobTagAdapter(this);
        tagAdapterSecond.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                tagAdapterSecond.setPos(position);
                // Requires the clicked entry to have at least one child, since get(0) throws on an
                // empty list.
                data = tagAdapterSecond.getDataBeans().get(position).getChildrenTrees().get(0);
                mRvThird.setVisibility(View.VISIBLE);
                List<Tree> SecondTreeList = tagAdapterSecond.getDataBeans().get(position).getChildrenTrees();
                // Third column now lists the children of the clicked second-level entry.
                tagAdapterThree.setDataBeans(SecondTreeList);
            }
        });
        Animation enterAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        mRlSecond.setAnimation(enterAnimation);
        mRvSecond.setLayoutManager(new LinearLayoutManager(this));
        mRvSecond.setAdapter(tagAdapterSecond);
    }

    private void initFirst() {
        jobFirstAdapter = new JobTagAdapter(this);
        jobFirstAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                if (position != firstPos) {
                    jobFirstAdapter.setPos(position);
                    firstPos = position;
                }
                // Hides the third list, whose rows belong to the previous second-level entry, and
                // shows the second panel with the new children.
                mRvThird.setVisibility(View.GONE);
                jobFirstAdapter.setPos(position);
                mRlSecond.setVisibility(View.VISIBLE);

                List<Tree> SecondTreeList = jobFirstAdapter.getDataBeans().get(position).getChildrenTrees();
                tagAdapterSecond.setDataBeans(SecondTreeList);
            }
        });
        mRvFirst.setLayoutManager(new LinearLayoutManager(this));
        mRvFirst.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mRvFirst.setAdapter(jobFirstAdapter);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_sub;
    }


    @Override
    public void setTagInfo(List<TagInfo> tagInfos, int i) {
        // Null or empty results leave the columns unchanged; otherwise the first column shows the
        // children of root mTrees[0].
        if (tagInfos != null && tagInfos.size() > 0) {
            mTrees = ClassUtil.getTree(tagInfos);
            jobFirstAdapter.setDataBeans(mTrees[0].getChildrenTrees());
        }

    }

    /**
     * No-op: no loading or error feedback is shown.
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

    @OnClick({R.id.ll_back, R.id.view_left, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.view_left:
                // Collapses to the first column with row 0 highlighted; list keeps its entries.
                jobFirstAdapter.setPos(0);
                mRlSecond.setVisibility(View.GONE);
                mRvThird.setVisibility(View.GONE);
                break;
            case R.id.tv_save:
                // Posts the whole list, even when it is empty, with the constant 19, then closes.
                EventBus.getDefault().post(new ListEvent(list,19));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
