/*
 * Implements an industry picker that allows up to three choices. The same two-level lists as the
 * single picker feed a header grid of chosen industries, held in list. The header is seeded from a
 * MemiorSubscriptionInfo passed in the intent, which also primes TagManager's counter and per-id
 * flags. Tapping a header cell removes that industry and clears its flags, and tapping a
 * right-hand row appends it while fewer than three are held. Save reports the last tapped row
 * through a MassageEvent and the registration body, and it always posts the whole list as a
 * ListEvent before closing.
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
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.IndustrySubAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.JobTagAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.TreeAdapter;
import com.galsavik.zhizhuan.mvp.view.TagView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class IndustrySubActivity extends BaseActivity implements TagView {
    @Inject
    TagPresenterImpl tagPresenter;
    @BindView(R.id.rl_second)
    RelativeLayout mRlSecond;
    @BindView(R.id.rv_first)
    RecyclerView mRvFirst;
    @BindView(R.id.rv_second)
    RecyclerView mRvSecond;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    JobTagAdapter jobFirstAdapter;
    /**
     * The right-hand adapter. Its checked state, keyed by tag id, is cleared when the matching
     * header cell is removed.
     */
    IndustrySubAdapter tagAdapterSecond;
    private Tree[] mTrees = new Tree[4];
    /**
     * The last right-hand row tapped. It is updated even when the list is already full and the row
     * is not added.
     */
    Tree data = null;
    private int firstPos = 0;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_job)
    RelativeLayout mRlJob;
    /**
     * Chosen industries shown in the header grid and sent in the ListEvent on save. The right-hand
     * click handler caps it at three.
     */
    private List<Tree> list = new ArrayList<>();
    /**
     * The header grid adapter. Its positions index into list.
     */
    TreeAdapter treeAdapter;

    /**
     * The subscription info travels as a Serializable extra under the key that initHead reads
     * back. If the extra is absent, the header starts empty.
     */
    public static void start(Context context, MemiorSubscriptionInfo memiorSubscriptionInfo) {
        Intent intent = new Intent(context, IndustrySubActivity.class);
        intent.putExtra("EXTRA_MemiorSubscriptionInfo", memiorSubscriptionInfo);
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

        // Shares the presenter with the base class and attaches this view before loading, so the
        // loaded tags come back through setTagInfo.
        basePresenter = tagPresenter;
        tagPresenter.attachView(this);
        tagPresenter.loadTagInfo(1);

        KeyboardUtils.hideKeyboard(mEtSearch);

        // initHead runs first and creates treeAdapter. Its listener also uses tagAdapterSecond,
        // which initSecond creates before any tap can arrive.
        initHead();
        initFirst();

        initSecond();

    }

    private void initHead() {
        // The header label starts at zero of three and is rewritten after every add or removal.
        text.setText(String.format("已选行业 (%d/3)", 0));
        // Chosen industries are laid out three per row, which matches the cap.
        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        treeAdapter = new TreeAdapter(this);
        treeAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // clicking a selected industry removes it from the selection
                if (list != null && list.size() > 0) {
                    // position is used as an index into list, the list handed to treeAdapter. For
                    // example, with three held, tapping position 1 removes the middle one and the
                    // label becomes 2/3.
                    Tree tree = list.get(position);
                    list.remove(tree);
                    treeAdapter.notifyDataSetChanged();
                    int id = tree.getTagId();
                    // The right-hand checkmark is cleared only if that id is currently checked.
                    // TagManager's per-id flag and counter are then lowered to stay in step with
                    // list.
                    if (tagAdapterSecond.isItemChecked(id)) {
                        tagAdapterSecond.setItemChecked(id, false);
                        tagAdapterSecond.notifyDataSetChanged();
                    }

                    TagManager.getInstance().getIndustryArray().put(tree.getTagId(), false);
                    TagManager.industryIndustry--;

                }
                if (list != null) {
                    text.setText(String.format("已选行业 (%d/3)", list.size()));
                }
            }
        });


        recycleView.setAdapter(treeAdapter);
        MemiorSubscriptionInfo entity = (MemiorSubscriptionInfo) getIntent()
                .getSerializableExtra("EXTRA_MemiorSubscriptionInfo");
        // Without the extra, list stays empty and TagManager is not touched here.
        if (entity != null) {

            List<Tree> treeList = ClassUtil.getHYTrees(entity);
            if (treeList != null && treeList.size() > 0) {
                LogUtil.i("hrx", "-MemiorSubscriptionInfoEvent-1-" + treeList.size());
                list.addAll(treeList);
                treeAdapter.setCompanyInfos(list);
                text.setText(String.format("已选行业 (%d/3)", list.size()));
                // The counter and per-id flags are seeded from the incoming trees so that they
                // start out matching list.
                TagManager.industryIndustry = treeList.size();
                TagManager.getInstance().initIndustryArray(treeList);
            }

        }


    }

    private void initSecond() {

        tagAdapterSecond = new IndustrySubAdapter(this);
        tagAdapterSecond.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // data changes on every tap. For example, with three already held, tapping another
                // row sets data, but list and the 3/3 label stay unchanged.
                data = tagAdapterSecond.getDataBeans().get(position);

                // at most three industries can be selected
                if (list != null && list.size() < 3) {
                    list.add(tagAdapterSecond.getDataBeans().get(position));
                    treeAdapter.setCompanyInfos(list);
                }
                if (list != null) {
                    text.setText(String.format("已选行业 (%d/3)", list.size()));
                }
            }
        });
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        mRlSecond.setAnimation(animation);
        mRvSecond.setLayoutManager(new LinearLayoutManager(this));
        mRvSecond.setAdapter(tagAdapterSecond);

    }

    private void initFirst() {
        jobFirstAdapter = new JobTagAdapter(this);
        jobFirstAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // firstPos only remembers the tapped row, and setPos runs again below either way,
                // so re-tapping the same row keeps it highlighted.
                if (position != firstPos) {
                    jobFirstAdapter.setPos(position);
                    firstPos = position;
                }
                jobFirstAdapter.setPos(position);
                mRlSecond.setVisibility(View.VISIBLE);
                // Unlike the single picker, nothing is preselected here, so data changes only on a
                // right-hand tap.
                List<Tree> trees = jobFirstAdapter.getDataBeans().get(position).getChildrenTrees();
                tagAdapterSecond.setDataBeans(trees);

            }
        });
        mRvFirst.setLayoutManager(new LinearLayoutManager(this));
        mRvFirst.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mRvFirst.setAdapter(jobFirstAdapter);

    }


    @OnClick({R.id.ll_back, R.id.tv_save, R.id.view_left})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Going back to the first level also resets the left list's highlight to row 0 before
            // hiding the right panel.
            case R.id.view_left:
                jobFirstAdapter.setPos(0);
                mRlSecond.setVisibility(View.GONE);
                break;

            case R.id.tv_save:
                if (data != null) {
                    LogUtil.i("hrx", "--" + data);
                    RegisterManager.getInstance().getRegisterBody().setIndustryId(data.getTagId());
                    // This event carries the tag name and the value 1 but no tag id. The id
                    // reaches only the registration body.
                    EventBus.getDefault().post(new MassageEvent(data.getTagName(), 1));
                }

                // The whole selection is posted even when data is null, so a list that is
                // unchanged or emptied is still reported to subscribers.
                EventBus.getDefault().post(new ListEvent(list, 18));
                finish();
                break;
        }
    }


    @Override
    public void setTagInfo(List<TagInfo> tagInfos, int type) {
        // A null or empty result is ignored. Otherwise the children of element 0 of the rebuilt
        // tree array replace the left list.
        if (tagInfos != null && tagInfos.size() > 0) {
            mTrees = ClassUtil.getTree(tagInfos);
            jobFirstAdapter.setDataBeans(mTrees[0].getChildrenTrees());
        }
    }

    /**
     * Presenter errors and progress updates are not shown on this screen.
     */
    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
