/*
 * Shows four subscription sections in a list and keeps each section's selection in sync:
 * industries, positions, workplace tags and employer tags. initViews registers with EventBus, asks
 * the presenter for the current subscription, and builds the list with four zero-count titles.
 * setMemoirSubscription later stores the loaded info and gives it to the adapter. Tapping a row
 * opens the matching picker with that info. Picks come back as ListEvents of type 18 to 21. Each
 * type goes to hy, gw, zc or gz, which update the row's inner adapter, its counter text and the
 * stored info. The selected ids are then passed to the presenter.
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
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.entity.bean.Tree;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.presenter.impl.SubscriptionPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.SubAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SubscriptionCompanyAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SubscriptionIndustriesAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SubscriptionPositionsAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.SubscriptionTagsAdapter;
import com.galsavik.zhizhuan.mvp.view.SubscriptionView;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionActivity extends BaseActivity implements SubscriptionView {

    @Inject
    SubscriptionPresenterImpl subscriptionPresenter;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    SubAdapter subAdapter;
    /**
     * Row titles for positions 0 to 3. This order must match the click cases in initAdapter and
     * the map keys 0 to 3 that hy, gw, zc and gz use.
     */
    List<String> mStrings = new ArrayList<>();

    /**
     * Null until setMemoirSubscription gets a non-null value. A picker opened before then receives
     * null, and hy, gw, zc and gz skip storing into it.
     */
    private MemiorSubscriptionInfo memiorSubscriptionInfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {

        // The isRegistered guard avoids EventBus's exception on registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The presenter is attached before loadMemoirSubscription so that its callback has a view
        // to deliver to.
        basePresenter = subscriptionPresenter;
        subscriptionPresenter.attachView(this);
        subscriptionPresenter.loadMemoirSubscription();

        StatusBarUtil.setImmersiveStatusBar(this, true);

        // initAdapter must run before initDatas, because initDatas hands the titles to subAdapter,
        // which is null until initAdapter creates it.
        initAdapter();
        initDatas();
    }


    /**
     * The event type picks the row: 18 is industries, 19 positions, 20 workplace tags and 21
     * employer tags; any other type is ignored. Each case updates the UI first, then sends the ids
     * from ClassUtil.getIntegers to the presenter along with the same type code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEvent(ListEvent event) {
        if (event != null) {
            switch (event.getType()) {
                case 18:
                    hy(event.getmTrees());
                    subscriptionPresenter.loadSubscribeType(ClassUtil.getIntegers(event.getmTrees()), 18);
                    break;
                case 19:
                    gw(event.getmTrees());
                    subscriptionPresenter.loadSubscribeType(ClassUtil.getIntegers(event.getmTrees()), 19);
                    break;
                case 20:
                    zc(event);
                    subscriptionPresenter.loadSubscribeType(ClassUtil.getIntegers(event.getmTrees()), 20);
                    break;
                case 21:
                    gz(event.getmTrees());
                    subscriptionPresenter.loadSubscribeType(ClassUtil.getIntegers(event.getmTrees()), 21);
                    break;
            }
        }
    }

    private void initDatas() {
        // Each title carries a selected/maximum counter that starts at 0. The update methods
        // rewrite it with the real count; for example, two picked industries give (2/3).
        String s1 = String.format("行业选择 (%d/3)", 0);
        String s2 = String.format("岗位选择 (%d/3)", 0);
        String s3 = String.format("职场品牌标签选择 (%d/12)", 0);
        String s4 = String.format("雇主品牌标签选择 (%d/12)", 0);
        mStrings.add(s1);
        mStrings.add(s2);
        mStrings.add(s3);
        mStrings.add(s4);

        subAdapter.setDatas(mStrings);

    }

    private void initAdapter() {
        subAdapter = new SubAdapter(this);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        subAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {

            @Override
            public void onItemClick(View view, int position) {
                // Positions open pickers in title order: 0 opens the industry picker, 1 the job
                // picker, 2 the workplace tag picker and 3 the company tag picker.
                switch (position) {
                    case 3:
                        CompanyTagActivity.startWithBundle(SubscriptionActivity.this, true, memiorSubscriptionInfo);
                        break;
                    case 2:
                        SubscriptionTagActivity.startWithBundle(SubscriptionActivity.this, memiorSubscriptionInfo);
                        break;
                    case 1:
                        JobSubActivity.start(SubscriptionActivity.this, memiorSubscriptionInfo);
                        break;
                    case 0:
                        IndustrySubActivity.start(SubscriptionActivity.this, memiorSubscriptionInfo);
                        break;
                }
            }
        });
        mRvContent.setAdapter(subAdapter);
        subAdapter.setSubscriptionPresenter(subscriptionPresenter);
    }


    public void gz(List<Tree> mTrees) {
        LogUtil.i("hrx", "-gz-");
        // The adapter's maps hold each row's inner adapter and holder by row index. Row 3 is only
        // updated once its inner adapter exists.
        HashMap<Integer, RecyclerView.Adapter> map = subAdapter.getMap();
        HashMap<Integer, SubAdapter.SubHolder> hashMap = subAdapter.getMapHolder();
        List tagsBeans = ClassUtil.getCompanyTagsBeans(mTrees);

        if (map.get(3) != null) {
            LogUtil.i("hrx", "-tagsBeans-" + tagsBeans.size());
            // An empty selection leaves the inner list and the counter unchanged, but the stored
            // info is still overwritten below.
            if (tagsBeans != null && tagsBeans.size() > 0) {
                LogUtil.i("hrx", "-gz-1-");
                ((SubscriptionCompanyAdapter) map.get(3)).setCompanyTagsBeans(tagsBeans);
                // For example, 5 picked tags give (5/12).
                String s = String.format("雇主品牌标签选择 (%d/12)", tagsBeans.size());
                hashMap.get(3).tv_content.setText(s);
            }
        }

        if (memiorSubscriptionInfo != null) {
            memiorSubscriptionInfo.setCompanyTags(tagsBeans);
        }
        // Refreshes every row after the change.
        subAdapter.notifyDataSetChanged();
    }

    /**
     * Follows the same flow as gz, for row 1 with position beans counted out of 3.
     */
    public void gw(List<Tree> mTrees) {
        List positionBeans = ClassUtil.getPositionBeans(mTrees);
        HashMap<Integer, RecyclerView.Adapter> map = subAdapter.getMap();
        HashMap<Integer, SubAdapter.SubHolder> hashMap = subAdapter.getMapHolder();

        if (map.get(1) != null) {
            LogUtil.i("hrx", "-industriesBeans-" + positionBeans.size());
            if (positionBeans != null && positionBeans.size() > 0) {
                ((SubscriptionPositionsAdapter) map.get(1)).setPositionsBeans(positionBeans);
                String s = String.format("岗位选择 (%d/3)", positionBeans.size());
                hashMap.get(1).tv_content.setText(s);
            }
        }
        if (memiorSubscriptionInfo != null) {
            memiorSubscriptionInfo.setPositions(positionBeans);
        }
        subAdapter.notifyDataSetChanged();
    }

    /**
     * Follows the same flow as gz, for row 0 with industries counted out of 3.
     */
    public void hy(List<Tree> mTrees) {
        List industriesBeans = ClassUtil.getIndustries(mTrees);
        HashMap<Integer, RecyclerView.Adapter> map = subAdapter.getMap();
        HashMap<Integer, SubAdapter.SubHolder> hashMap = subAdapter.getMapHolder();

        if (map.get(0) != null) {
            LogUtil.i("hrx", "-industriesBeans-" + industriesBeans.size());
            if (industriesBeans != null && industriesBeans.size() > 0) {
                ((SubscriptionIndustriesAdapter) map.get(0)).setIndustriesBeans(industriesBeans);
                String s = String.format("行业选择 (%d/3)", industriesBeans.size());
                hashMap.get(0).tv_content.setText(s);
            }
        }
        if (memiorSubscriptionInfo != null) {
            memiorSubscriptionInfo.setIndustries(industriesBeans);
        }
        subAdapter.notifyDataSetChanged();
    }

    /**
     * Reads only the event's trees, and updates row 2 with tag beans counted out of 12.
     */
    public void zc(ListEvent listEvent) {
        List tagsBeans = ClassUtil.getTagBeans(listEvent.getmTrees());
        HashMap<Integer, RecyclerView.Adapter> map = subAdapter.getMap();
        HashMap<Integer, SubAdapter.SubHolder> hashMap = subAdapter.getMapHolder();

        if (map.get(2) != null) {
            LogUtil.i("hrx", "-tagsBeans-" + tagsBeans.size());
            if (tagsBeans != null && tagsBeans.size() > 0) {
                ((SubscriptionTagsAdapter) map.get(2)).setTagsBeans(tagsBeans);
                String s = String.format("职场品牌标签选择 (%d/12)", tagsBeans.size());
                hashMap.get(2).tv_content.setText(s);
            }
        }

        if (memiorSubscriptionInfo != null) {
            memiorSubscriptionInfo.setTags(tagsBeans);
        }
        subAdapter.notifyDataSetChanged();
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


    @OnClick({R.id.ll_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initViews, so the bus keeps no reference to the destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setMemoirSubscription(MemiorSubscriptionInfo memiorSubscription) {
        // A null result is ignored, which keeps any earlier info and the adapter's copy in place.
        if (memiorSubscription != null) {
            this.memiorSubscriptionInfo = memiorSubscription;
            subAdapter.setMemiorSubscriptionInfo(memiorSubscription);
            LogUtil.i("hrx", "--MemiorSubscriptionInfoEvent--");
        }
    }

    @Override
    public void setSubscribeType(CodeInfo codeInfo, int code) {
        // The result is only logged; the screen does not change.
        LogUtil.i("hrx", "-CodeInfo-" + code);
    }
}
