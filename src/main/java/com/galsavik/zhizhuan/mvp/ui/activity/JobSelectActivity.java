/*
 * Presents a three-column cascading picker for a single job tag and reports the chosen tag over
 * EventBus. The attached TagPresenterImpl loads tag info for type 3 and calls back setTagInfo.
 * That callback turns the flat list into trees with ClassUtil.getTree and fills the first column
 * with the children of mTrees[0]. A first-column click fills and shows the second panel, and a
 * second-column click fills and shows the third list. The field data holds the current pick across
 * these clicks, and saving posts a MassageEvent built from it, then closes the screen.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.MassageEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.JobTagAdapter;
import com.galsavik.zhizhuan.mvp.view.TagView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.KeyboardUtils;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class JobSelectActivity extends BaseActivity implements TagView{

    @BindView(R.id.rl_second)
    RelativeLayout mRlSecond;
    @BindView(R.id.rv_first)
    RecyclerView mRvFirst;
    @BindView(R.id.rv_second)
    RecyclerView mRvSecond;
    @BindView(R.id.rv_third)
    RecyclerView mRvThird;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    /**
     * Replaced wholesale in setTagInfo; only index 0 is read here, as the root whose children form
     * the first column.
     */
    private Tree[] mTrees = new Tree[4];

    JobTagAdapter jobFirstAdapter;
    JobTagAdapter tagAdapterSecond;
    JobTagAdapter tagAdapterThree;
    /**
     * Pick sent on save. It stays null until a second- or third-column click or an EXTRA_APPLY
     * extra sets it, and while it is null save posts nothing.
     */
    Tree data = null;
    /**
     * Last first-column row clicked; starts at 0.
     */
    private int firstPos = 0;
    @Inject
    TagPresenterImpl tagPresenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, JobSelectActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, boolean isFromSubscription) {
        Intent starter = new Intent(context, JobSelectActivity.class);
        starter.putExtra("isFromSubscription", isFromSubscription);
        context.startActivity(starter);
    }

    /**
     * Passes a Tree as EXTRA_APPLY; initThird reads it back as the starting value of data, so
     * saving without any click reports that tree.
     */
    public static void start(Context context, Tree manageInfo) {
        Intent starter = new Intent(context, JobSelectActivity.class);
        starter.putExtra("EXTRA_APPLY", manageInfo);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        basePresenter=tagPresenter;
        tagPresenter.attachView(this);
        // Results arrive through setTagInfo, which fills jobFirstAdapter.
        tagPresenter.loadTagInfo(3);
        KeyboardUtils.hideKeyboard(mEtSearch);
        initFirst();
        initSecond();
        initThird();
    }

    private void initThird() {
        tagAdapterThree = new JobTagAdapter(this);
        tagAdapterThree.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Highlights the clicked row and makes it the pick that save reports.
                tagAdapterThree.setPos(position);
                data = tagAdapterThree.getDataBeans().get(position);
            }
        });
        mRvThird.setLayoutManager(new LinearLayoutManager(this));
        mRvThird.setAdapter(tagAdapterThree);
        // A tree passed by start(Context, Tree) becomes the initial pick, so pressing save right
        // away reports it unchanged.
        if (getIntent().getSerializableExtra("EXTRA_APPLY")!=null){
            data=(Tree)getIntent().getSerializableExtra("EXTRA_APPLY");
            tagAdapterThree.notifyDataSetChanged();
        }
    }

    private void initSecond() {
        tagAdapterSecond = new JobTagAdapter(this);
        tagAdapterSecond.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                tagAdapterSecond.setPos(position);
                // Preselects the first child of the clicked entry so save has a value before any
                // third-column click. This requires every second-level entry to have at least one
                // child, since get(0) throws on an empty list.
                data=tagAdapterSecond.getDataBeans().get(position).getChildrenTrees().get(0);
                mRvThird.setVisibility(View.VISIBLE);
                List<Tree> SecondTreeList = tagAdapterSecond.getDataBeans().get(position).getChildrenTrees();
                // Swaps the third list's rows for the clicked entry's children.
                tagAdapterThree.setDataBeans(SecondTreeList);
            }
        });
        // Slide-in animation is attached to the second panel's view.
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
                // Hides the third list because its rows belong to the previous second-level
                // choice; the second panel is shown with the new children.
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
        return R.layout.activity_job_select;
    }




    @Override
    public void setTagInfo(List<TagInfo> tagInfos, int i) {
        // Null or empty results leave the columns as they were; otherwise the first column shows
        // the children of root mTrees[0].
        if (tagInfos != null && tagInfos.size() > 0) {
            mTrees = ClassUtil.getTree(tagInfos);
            jobFirstAdapter.setDataBeans(mTrees[0].getChildrenTrees());
        }

    }

    /**
     * No-op: this screen shows no loading or error feedback.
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

    @OnClick({R.id.ll_back, R.id.view_left,R.id.tv_save})
    void onClick(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.view_left:
                // Collapses back to the first column with row 0 highlighted. data is not cleared,
                // so a later save still reports the last pick.
                jobFirstAdapter.setPos(0);
                mRlSecond.setVisibility(View.GONE);
                mRvThird.setVisibility(View.GONE);
                break;
            case R.id.tv_save:
                // With no pick the screen just closes without posting. Otherwise the event carries
                // the tag name, the constant 3 matching loadTagInfo(3), and the tag id.
                if (data!=null){
                    EventBus.getDefault().post(new MassageEvent(data.getTagName(),3,data.getTagId()));
                }
                finish();
                break;


        }
    }
}
