/*
 * Lets the user pick tags from a four-column grid and pass the chosen ones on. Grid data comes
 * from two places: the commit presenter's reply, turned into Tree nodes in setTagCommitInfo, and
 * ListEvent messages from the event bus, which replace the data and reselect earlier choices. list
 * holds what the grid shows and setList the current selection. Pressing next posts the selection
 * as a sticky type-1 ListEvent, stores it in DataManager and closes the screen, while the add
 * button opens MyBrandActivity.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.MemoirPushInfo;
import com.galsavik.zhizhuan.entity.PhoneInfo;
import com.galsavik.zhizhuan.entity.TagCommitInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.DataManager;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommitPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.BrandCommitAdapter;
import com.galsavik.zhizhuan.mvp.view.CommitView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MyCommitBrandActivity extends BaseActivity implements CommitView {
    @BindView(R.id.rv_tab_inside_rsl)
    RecyclerView mRvTabInsideRsl;
    @Inject
    CommitPresenterImpl commitPresenter;
    BrandCommitAdapter brandTagInsideAdapterRsl;
    /**
     * The tag nodes currently shown in the grid, replaced wholesale by setTagCommitInfo or
     * onEvent.
     */
    List<Tree> list = new ArrayList<>();
    /**
     * The user's current selection, re-read from the adapter after every item click and sent on
     * when next is pressed.
     */
    List<Tree> setList = new ArrayList<>();

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_commit_brand;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyCommitBrandActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        // EventBus throws if an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        basePresenter = commitPresenter;
        commitPresenter.attachView(this);
        // setTagCommitInfo writes into brandTagInsideAdapterRsl, which the next call creates, so
        // the reply must arrive after initViews returns.
        commitPresenter.loadTagCommitInfo();
        initAdapterInsideRsl();
    }

    private void initAdapterInsideRsl() {
        brandTagInsideAdapterRsl = new BrandCommitAdapter(this, false);
        brandTagInsideAdapterRsl.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Takes whatever the adapter holds as selected after each tap, so setList follows
                // the adapter rather than being built here.
                setList = brandTagInsideAdapterRsl.getmSelecteds();
            }
        });
        brandTagInsideAdapterRsl.setOnAddListener(new BrandCommitAdapter.OnAddListener() {
            @Override
            public void onAdd(View view) {
                MyBrandActivity.start(MyCommitBrandActivity.this, true);
            }
        });
        // Four tags per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRvTabInsideRsl.setLayoutManager(layoutManager);
        mRvTabInsideRsl.setAdapter(brandTagInsideAdapterRsl);
    }

    @OnClick({R.id.ll_back, R.id.tv_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_next:
                LogUtil.i("dev", "--" + list.toString());
                // With nothing selected, no event is posted and nothing is stored, but the screen
                // still closes.
                if (setList != null && setList.size() > 0) {
                    // Type 1 marks a selection result; onEvent skips type 1, so this screen
                    // ignores its own post, and the sticky flag keeps it for subscribers that
                    // register later.
                    EventBus.getDefault().postSticky(new ListEvent(setList, 1));
                    DataManager.getInstance().setCommitTags(setList);
                }
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListEvent event) {
        // Only non-selection events update the grid; empty or null tree lists are ignored.
        if (event.getType() != 1) {
            if (event.getmTrees() != null && event.getmTrees().size() > 0) {
                list = event.getmTrees();
                // Selection is rebuilt by matching tag ids against the new data. For example, if
                // setList held ids 3 and 7 and the new list contains 7 and 9, only the new node
                // for 7 ends up selected.
                List<Tree> selectList = new ArrayList<>();
                brandTagInsideAdapterRsl.setDataBeans(list);
                try {
                    // Re-select the previously chosen tags in the new data by tag id
                    if (setList != null) {
                        for (int i = 0; i < setList.size(); i++) {
                            if (list != null)
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getTagId() == (setList.get(i).getTagId()))
                                        selectList.add(list.get(j));
                                }
                        }
                        // Replaces the adapter's selection even when no ids matched, leaving it
                        // empty in that case.
                        brandTagInsideAdapterRsl.setmSelecteds(selectList);
                    }

                } catch (Exception e) {
                }
                // Refreshes once, after both the data and the selection have been set.
                brandTagInsideAdapterRsl.notifyDataSetChanged();
            }
        }

    }


    @Override
    protected void onDestroy() {
        // Unregisters so bus events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Detaching the tag adapter unregisters it from EventBus as well.
        mRvTabInsideRsl.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void setPhone(PhoneInfo phone) {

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
    public void setTagCommitInfo(List<TagCommitInfo> list) {
        // A null or empty reply leaves the grid unchanged.
        if (list != null && list.size() > 0) {
            LogUtil.i("dev", list.toString() + "--");
            // ClassUtil.getTrees converts the reply into the Tree form the adapter takes, and the
            // result also becomes the list that onEvent later replaces.
            this.list = ClassUtil.getTrees(list);
            brandTagInsideAdapterRsl.setDataBeans(this.list);
        }
    }

    @Override
    public void push(Response<List<MemoirPushInfo>> listResponse) {

    }
}
