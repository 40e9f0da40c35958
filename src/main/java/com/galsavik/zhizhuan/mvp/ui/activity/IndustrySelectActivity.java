/*
 * Implements a two-level single-choice industry picker. Tag data requested through
 * TagPresenterImpl arrives in setTagInfo, and the children of element 0 of the resulting tree
 * array fill the left list. Tapping a left row shows the right panel with that row's children and
 * preselects the first child; tapping a right row replaces that pending choice, held in data. Save
 * writes the chosen tag id into the shared registration body and posts a MassageEvent on the
 * default EventBus before closing, while back closes without either.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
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
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.RegisterManager;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class IndustrySelectActivity extends BaseActivity implements TagView {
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
    JobTagAdapter tagAdapterSecond;
    /**
     * Replaced wholesale by setTagInfo. Only element 0 is read, and its children form the first
     * level.
     */
    private Tree[] mTrees = new Tree[4];
    /**
     * The pending selection read by save. It stays null until a left row is tapped, and while it
     * is null save just closes.
     */
    Tree data = null;
    /**
     * Index of the last tapped left row.
     */
    private int firstPos = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, IndustrySelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_industry;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // Shares the presenter with the base class and attaches this view before loading, so the
        // loaded tags can be delivered back through setTagInfo.
        basePresenter = tagPresenter;
        tagPresenter.attachView(this);
        tagPresenter.loadTagInfo(1);

        KeyboardUtils.hideKeyboard(mEtSearch);

        // initFirst runs before initSecond. Its click listener touches tagAdapterSecond only when
        // a row is tapped, and by then initSecond has created it.
        initFirst();

        initSecond();

    }

    private void initSecond() {

        tagAdapterSecond = new JobTagAdapter(this);
        tagAdapterSecond.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {

                // A right-row tap overwrites the preselected child, so save records whichever
                // sub-industry was tapped last.
                tagAdapterSecond.setPos(position);
                data = tagAdapterSecond.getDataBeans().get(position);

            }
        });
        // The right panel gets a slide-in animation. Its visibility is switched on by left-row
        // taps and off by the left view.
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
                // firstPos only remembers the row, and setPos is applied again below either way,
                // so tapping the same row again still highlights it.
                if (position != firstPos) {
                    jobFirstAdapter.setPos(position);
                    firstPos = position;
                }
                jobFirstAdapter.setPos(position);
                mRlSecond.setVisibility(View.VISIBLE);
                // Opening a category lists its children on the right. This relies on the row
                // having at least one child, because get(0) below reads the first one.
                List<Tree> trees = jobFirstAdapter.getDataBeans().get(position).getChildrenTrees();
                // preselect the first sub-industry
                data = trees.get(0);
                tagAdapterSecond.setDataBeans(trees);

            }
        });
        mRvFirst.setLayoutManager(new LinearLayoutManager(this));
        mRvFirst.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mRvFirst.setAdapter(jobFirstAdapter);

    }


    /**
     * Dispatches the three bound views by id. view_left only hides the right panel and keeps data,
     * so a later save still uses that pending choice.
     */
    @OnClick({R.id.ll_back, R.id.tv_save, R.id.view_left})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.view_left:
                mRlSecond.setVisibility(View.GONE);
                break;

            case R.id.tv_save:
                if (data != null) {
                    LogUtil.i("hrx","--" + data);
                    // The tag id goes into the shared registration body, and the tag name and id
                    // go into the posted event for its subscribers. Saving with nothing chosen
                    // skips both but still closes.
                    RegisterManager.getInstance().getRegisterBody().setIndustryId(data.getTagId());
                    EventBus.getDefault().post(new MassageEvent(data.getTagName(), 1,data.getTagId()));
                }
                finish();
                break;
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
    }


    @Override
    public void setTagInfo(List<TagInfo> tagInfos, int type) {
        // A null or empty result is ignored, leaving the left list as it was.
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
