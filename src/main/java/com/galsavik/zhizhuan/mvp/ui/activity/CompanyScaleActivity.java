/*
 * Lets the user pick company-scale options from a four-column grid and sends the choice back
 * through EventBus. start either passes two previously chosen integer lists as Serializable extras
 * or passes no extras. initViews builds the adapter before reading those extras, because
 * initIntent hands them to the adapter's refreshUI. Confirming posts a ListScaleEvent with the
 * adapter's current lists and closes the screen. No result intent is set, so only subscribers on
 * the default EventBus receive the choice.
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
import com.galsavik.zhizhuan.common.Constant;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.ListScaleEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.ScaleAdapter;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyScaleActivity extends BaseActivity {


    @BindView(R.id.rv_scale)
    RecyclerView mRvScale;

    ScaleAdapter scaleAdapter;

    /**
     * Each list is cast to Serializable, so a List implementation that is not Serializable throws
     * ClassCastException here; a null list passes the cast.
     */
    public static void start(Context context, List<Integer> firsts, List<Integer> second) {
        Intent intent = new Intent(context, CompanyScaleActivity.class);
        intent.putExtra("extra_finances", (Serializable) firsts);
        intent.putExtra("extra_groups", (Serializable) second);
        context.startActivity(intent);
    }

    /**
     * No extras are added, so initIntent reads null for both lists and passes null to refreshUI.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyScaleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_scale;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initAdapter();
        initIntent();
    }

    private void initIntent() {
        // These are unchecked casts: element types are not verified here, so a non-Integer element
        // would only fail later, when it is used as an Integer.
        List<Integer> firsts = (List<Integer>) getIntent().getSerializableExtra("extra_finances");
        List<Integer> second = (List<Integer>) getIntent().getSerializableExtra("extra_groups");
        scaleAdapter.refreshUI(firsts, second);
    }

    private void initAdapter() {
        scaleAdapter = new ScaleAdapter(this);
        // With four spans per row, an item of span 1 takes a quarter of the width.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 0 is a title row spanning the whole grid
                return scaleAdapter.getItemViewType(position) == ScaleAdapter.TYPE_TITLE ? 4 : 1;
            }
        });
        mRvScale.setLayoutManager(manager);
        // The adapter gets its option sets and title before setAdapter, and initIntent runs after
        // this method, so refreshUI is applied to an adapter that is already filled.
        List firstList = ClassUtil.getList(Constant.companySacles);
        List groupList = ClassUtil.getList(Constant.groupSacles);
        scaleAdapter.setScaleFirst(firstList, groupList, Constant.companyTitle);
        mRvScale.setAdapter(scaleAdapter);
    }

    @OnClick({R.id.ll_back, R.id.ll_add_scale})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_add_scale:
                // The lists are read from the adapter at the moment of confirming, and the event
                // is posted before finish closes the screen.
                List<Integer> finances = scaleAdapter.getFirsts();
                List<Integer> groups = scaleAdapter.getSecond();
                LogUtil.i("dev", "--" + finances.toString() + groups.toString());
                EventBus.getDefault().post(new ListScaleEvent(finances, groups, 0));
                finish();
                break;
            default:
                break;

        }
    }

}
