/*
 * Shows a number at the top and a vertical list of tags, either a user's or a company's, that
 * arrive through the launching Intent. startUser and startCompany store the list under different
 * extra keys and both set EXTRA_DATA and EXTRA_NUM. initData reads EXTRA_DATA to choose both the
 * extra key and the adapter, so the flag passed must match the starter used.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.CupAdapter;
import com.galsavik.zhizhuan.mvp.ui.adapter.CupCompanyAdapter;
import com.galsavik.zhizhuan.util.StatusBarUtil;

import java.io.Serializable;
import java.util.List;

public class CupActivity extends BaseActivity{

    @BindView(R.id.tv_top)
    TextView tv_top;

    @BindView(R.id.rv_cup)
    RecyclerView rv_cup;

    /**
     * The list must be a Serializable implementation such as ArrayList, or the cast throws
     * ClassCastException; pass data as true so initData reads EXTRA_USER.
     */
    public static void startUser(Context mContext, List<UserInfo.TagsBean> list, boolean data, int num) {
        Intent intent = new Intent(mContext, CupActivity.class);
        intent.putExtra("EXTRA_USER", (Serializable) list);
        intent.putExtra("EXTRA_DATA", data);
        intent.putExtra("EXTRA_NUM", num);
        mContext.startActivity(intent);
    }

    /**
     * Same as startUser but stores the list under EXTRA_COMPANY; pass data as false, because
     * initData reads that key only when EXTRA_DATA is false.
     */
    public static void startCompany(Context mContext, List<EnterpriseInfo.CompanyTagsBean> list, boolean data, int num) {
        Intent intent = new Intent(mContext, CupActivity.class);
        intent.putExtra("EXTRA_COMPANY", (Serializable) list);
        intent.putExtra("EXTRA_DATA", data);
        intent.putExtra("EXTRA_NUM", num);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.ll_back})
    void onClick(View v) {
        // Only ll_back is bound to this method, so the switch has a single case.
        switch (v.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_num_cup;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initData();
    }

    private void initData(){
        // When the extras are absent, false selects the company branch and 0 is shown at the top.
        boolean user = getIntent().getBooleanExtra("EXTRA_DATA", false);
        int num = getIntent().getIntExtra("EXTRA_NUM",0);
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id.
        tv_top.setText(String.valueOf(num));
        if (user){
            CupAdapter adapter = new CupAdapter(this);
            rv_cup.setLayoutManager(new LinearLayoutManager(this));
            rv_cup.setAdapter(adapter);
            // Unchecked cast; a list of another element type would fail only when the adapter
            // reads an item.
            List<UserInfo.TagsBean> companyInfos = (List<UserInfo.TagsBean>) getIntent().getSerializableExtra("EXTRA_USER");
            // A null or empty list leaves the adapter without data instead of passing it null.
            if (companyInfos != null && companyInfos.size() > 0) {
                adapter.setCompanyInfos(companyInfos);
            }
        }else {
            CupCompanyAdapter adapter = new CupCompanyAdapter(this);
            rv_cup.setLayoutManager(new LinearLayoutManager(this));
            rv_cup.setAdapter(adapter);
            List<EnterpriseInfo.CompanyTagsBean> companyInfos = (List<EnterpriseInfo.CompanyTagsBean>) getIntent().getSerializableExtra("EXTRA_COMPANY");
            if (companyInfos != null && companyInfos.size() > 0) {
                adapter.setCompanyInfos(companyInfos);
            }
        }

    }


}
