/*
 * Shows a fixed list of five audience choices for the user's content, from public to colleagues
 * only. initViews creates the adapter and attaches it to the list with a divider, then initData
 * builds the entries and hands them to the adapter. Both the cancel and save buttons only close
 * the screen, so no selection is kept by this code.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.bean.ItemWatchBean;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.WatchAdapter;
import com.galsavik.zhizhuan.util.RecycleViewDivider;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class WatchActivity extends BaseActivity {

    @BindView(R.id.rv_watch)
    RecyclerView mRvWatch;
    WatchAdapter watchAdapter;
    /**
     * Grows by five items on each initData call. initViews calls initData once.
     */
    List<ItemWatchBean> datas = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, WatchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        watchAdapter = new WatchAdapter(this);
        mRvWatch.setLayoutManager(new LinearLayoutManager(this));
        mRvWatch.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mRvWatch.setAdapter(watchAdapter);
        // This has to come after the adapter is created, because initData passes datas to
        // watchAdapter.
        initData();
    }

    private void initData() {
        // Each item pairs a title with the audience it allows, for example "公开" (public) with
        // "所有人可见" (everyone can see). The order added is the order shown.
        ItemWatchBean itemWatchBean1 = new ItemWatchBean("公开", "所有人可见");
        ItemWatchBean itemWatchBean2 = new ItemWatchBean("不公开", "仅自己可见");
        ItemWatchBean itemWatchBean3 = new ItemWatchBean("部分可见", "我关注的人可见");
        ItemWatchBean itemWatchBean4 = new ItemWatchBean("校友", "选中的学校可见");
        ItemWatchBean itemWatchBean5 = new ItemWatchBean("同事", "选中的公司可见");
        datas.add(itemWatchBean1);
        datas.add(itemWatchBean2);
        datas.add(itemWatchBean3);
        datas.add(itemWatchBean4);
        datas.add(itemWatchBean5);
        // The adapter is given the filled list only once, after all five entries are added.
        watchAdapter.setDatas(datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            // Save finishes exactly like cancel. No chosen option is read or passed on.
            case R.id.tv_save:
                finish();
                break;
        }
    }
}
