/*
 * A screen for choosing values from two lists, education scales and experience scales, shown in a
 * four-column grid in which title rows span the full width. Intent extras may carry lists from an
 * earlier choice, and refreshUI hands them to the adapter. Tapping ll_add_yy posts a
 * ListScaleEvent holding both current selections and the number 1 on the default EventBus, then
 * closes the screen.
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
import com.galsavik.zhizhuan.mvp.ui.adapter.ScaleLimitAdapter;
import com.galsavik.zhizhuan.util.ClassUtil;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnterpriseScaleActivity extends BaseActivity {


    @BindView(R.id.rv_scale)
    RecyclerView mRvScale;
    /**
     * Gets the constant lists in initAdapter and the intent lists in initIntent; it supplies the
     * selections read on confirm.
     */
    ScaleLimitAdapter scaleAdapter;

    /**
     * Without extras, refreshUI receives null for both lists.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EnterpriseScaleActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, List<Integer> degrees, List<Integer> experiences) {
        Intent starter = new Intent(context, EnterpriseScaleActivity.class);
        // The cast works only if the list's runtime class is serializable, as ArrayList is;
        // otherwise it throws ClassCastException.
        starter.putExtra("extra_degrees", (Serializable) degrees);
        starter.putExtra("extra_experiences", (Serializable) experiences);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_enterprise;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The adapter must exist before initIntent calls refreshUI on it.
        initAdapter();
        initIntent();
    }

    private void initIntent() {
        // Unchecked casts; each is null when its extra is missing.
        List<Integer> degrees = (List<Integer>) getIntent().getSerializableExtra("extra_degrees");
        List<Integer> experiences = (List<Integer>) getIntent().getSerializableExtra("extra_experiences");
        scaleAdapter.refreshUI(degrees, experiences);
    }

    private void initAdapter() {
        scaleAdapter = new ScaleLimitAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        //类型0的条目占满一整行，其余条目每行4个
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (scaleAdapter.getItemViewType(position) == ScaleAdapter.TYPE_TITLE) {
                    // This must equal the span count of 4 given to the GridLayoutManager for a
                    // title to fill its row.
                    return 4;
                }
                return 1;
            }
        });
        mRvScale.setLayoutManager(gridLayoutManager);
        // Both Constant arrays go to the adapter as lists, together with the title; this happens
        // before the adapter is attached.
        scaleAdapter.setScaleFirst(ClassUtil.getList(Constant.educationSacles), ClassUtil.getList(Constant.experienceSacles), Constant.eduTitle);
        mRvScale.setAdapter(scaleAdapter);
    }

    @OnClick({R.id.ll_back, R.id.ll_add_yy})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_add_yy:
                List<Integer> list1 = scaleAdapter.getFirsts();
                List<Integer> list2 = scaleAdapter.getSecond();
                // The event is posted before finish, carrying both selections and the fixed value
                // 1.
                EventBus.getDefault().post(new ListScaleEvent(list1, list2, 1));
                LogUtil.i("hrx", "--" + list1.toString() + list2.toString());
                finish();
                break;
        }
    }
}
