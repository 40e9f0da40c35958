/*
 * Screen for picking up to three industries from a two-level tag tree. On start it asks the
 * injected presenter for tag type 1, and setTagInfo builds the tree and fills the left list with
 * the first root's children. Tapping a left item loads that item's children into the right list
 * inside a slide-in panel. Tapping a right item appends it to the shared selection list, and
 * tapping a chip in the grid removes it. Save posts the selection in a ListEvent with code 18 over
 * EventBus and closes the screen.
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
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.IndustrySubAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.JobTagAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.TreeAdapter;
import com.galsavik.zhizhuan.mvp.view.TagView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class IndustryYYActivity extends BaseActivity implements TagView{
    @BindView(R.id.rl_second)
    RelativeLayout mRlSecond;
    @BindView(R.id.rv_first)
    RecyclerView mRvFirst;
    @BindView(R.id.rv_second)
    RecyclerView mRvSecond;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rl_job)
    RelativeLayout mRlJob;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @Inject
    TagPresenterImpl tagPresenter;


    /**
     * setTagInfo replaces this with ClassUtil.getTree's result; only index 0 is read, as the
     * source of the left list.
     */
    private Tree[] mTrees = new Tree[4];

    JobTagAdapter jobFirstAdapter;
    IndustrySubAdapter tagAdapterSecond;

    private int firstPos = 0;
    TreeAdapter treeAdapter;
    /**
     * The current selection, shown as chips by treeAdapter and posted on save; the add handler in
     * initSecond stops at three, but a list passed in through the intent is used as given.
     */
    private List<Tree> list = new ArrayList<>();


    public static void start(Context context) {
        Intent intent = new Intent(context, IndustryYYActivity.class);
        context.startActivity(intent);
    }

    /**
     * The preselected list travels under EXTRA_APPLY; a List that does not implement Serializable
     * fails the cast with ClassCastException.
     */
    public static void start(Context context, List<Tree> list) {
        Intent intent = new Intent(context, IndustryYYActivity.class);
        intent.putExtra("EXTRA_APPLY", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub_industry;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }


    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // basePresenter is the field BaseActivity holds; the view is attached before
        // loadTagInfo(1) so the presenter has a view when the request is made.
        basePresenter = tagPresenter;
        tagPresenter.attachView(this);
        tagPresenter.loadTagInfo(1);

        KeyboardUtils.hideKeyboard(mEtSearch);

        // initSecond must run before initHead, because initHead's EXTRA_APPLY branch calls
        // tagAdapterSecond.notifyDataSetChanged and its chip handler reads tagAdapterSecond.
        initFirst();
        initSecond();

        initHead();

    }

    private void initHead() {
        text.setText(String.format("已选行业 (%d/3)", 0));


        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        treeAdapter = new TreeAdapter(this);
        treeAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Removing a chip also unchecks that tag in the right list if it was checked
                // there, so both views agree; with three chips, tapping one leaves two and the
                // label reads (2/3).
                if (list != null && list.size() > 0) {
                    Tree tree = list.get(position);
                    list.remove(tree);
                    treeAdapter.notifyDataSetChanged();
                    int tagId = tree.getTagId();
                    if (tagAdapterSecond.isItemChecked(tagId)) {
                        tagAdapterSecond.setItemChecked(tagId, false);
                        tagAdapterSecond.notifyDataSetChanged();
                    }


                }

                if (list != null)
                    text.setText(String.format("已选行业 (%d/3)", list.size()));
            }
        });

        recycleView.setAdapter(treeAdapter);


        // A list passed through start(Context, List) replaces the empty list, so later adds and
        // removes act on the list taken from the intent.
        if (getIntent().getSerializableExtra("EXTRA_APPLY") != null) {
            list = (List<Tree>) getIntent().getSerializableExtra("EXTRA_APPLY");
            if (list != null)
                text.setText(String.format("已选行业 (%d/3)", list.size()));
            treeAdapter.setCompanyInfos(list);
            tagAdapterSecond.notifyDataSetChanged();

        }


    }

    private void initSecond() {
        tagAdapterSecond = new IndustrySubAdapter(this);
        tagAdapterSecond.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, final int position) {
                // at most 3 industries can be selected
                Tree picked = tagAdapterSecond.getDataBeans().get(position);
                // Adds only while fewer than three are picked and the tag id is not yet present;
                // with two picked, a new id makes three, and after that every tap is ignored, as
                // is any repeat of an id already picked.
                if (list != null && list.size() < 3 && !containsTag(picked.getTagId())) {
                    list.add(picked);
                    treeAdapter.setCompanyInfos(list);
                }

                if (list != null)
                    text.setText(String.format("已选行业 (%d/3)", list.size()));


            }
        });
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        mRlSecond.setAnimation(animation);
        mRvSecond.setLayoutManager(new LinearLayoutManager(this));

        mRvSecond.setAdapter(tagAdapterSecond);
    }

    /**
     * Linear scan by tag id, so two Tree objects that share an id count as the same pick.
     */
    private boolean containsTag(int tagId) {
        for (Tree t : list) {
            if (t.getTagId() == tagId) {
                return true;
            }
        }
        return false;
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

                jobFirstAdapter.setPos(position);
                // Shows the right panel and replaces its contents with the tapped item's children.
                mRlSecond.setVisibility(View.VISIBLE);

                List<Tree> trees = jobFirstAdapter.getDataBeans().get(position).getChildrenTrees();
                tagAdapterSecond.setDataBeans(trees);

            }
        });

        mRvFirst.setLayoutManager(new LinearLayoutManager(this));
        mRvFirst.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL));
        mRvFirst.setAdapter(jobFirstAdapter);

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
    public void setTagInfo(List<TagInfo> infos,int type) {
        // Null or empty results leave both lists as they were; otherwise the tree is rebuilt and
        // the first root's children replace the left list.
        if ((infos != null && infos.size() > 0)) {
            mTrees = ClassUtil.getTree(infos);
            jobFirstAdapter.setDataBeans(mTrees[0].getChildrenTrees());

        }
    }

    @OnClick({R.id.ll_back, R.id.view_left, R.id.tv_save})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Closes the right panel and moves the left highlight back to item 0; the selection
            // list is kept.
            case R.id.view_left:
                jobFirstAdapter.setPos(0);
                mRlSecond.setVisibility(View.GONE);

                break;

            case R.id.tv_save:
                // The selection is sent with code 18 before the screen closes; leaving through
                // ll_back posts nothing.
                EventBus.getDefault().post(new ListEvent(list, 18));
                finish();
                break;
        }

    }


}
