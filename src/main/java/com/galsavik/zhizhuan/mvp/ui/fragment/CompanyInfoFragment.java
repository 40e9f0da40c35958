/*
 * Shows a company's details as a vertical list. newInstance stores the company info and page
 * position in the arguments, and initView reads the position and hands the inflated view to the
 * pager. initAdapter then reads the info back and fills an EnterpriseAdapter. addDatas turns the
 * info into up to five rows (introduction, culture, address, phone, website, in that order),
 * skipping any whose text is missing. The rows live in the field list, which addDatas rebuilds
 * from scratch on each call.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.bean.DataBean;
import com.galsavik.zhizhuan.mvp.ui.adapter.EnterpriseAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoFragment extends BaseFragment {
    @BindView(R.id.rv_info)
    RecyclerView mRvInfo;
    EnterpriseAdapter enterpriseAdapter;
    EnterpriseInfo enterpriseInfo;
    /**
     * Titles and icons are paired by index, so titles[i] goes with drawables[i]; both arrays must
     * keep the same length and the same order as the rows built in addDatas.
     */
    String[] titles = new String[]{"公司介绍", "公司文化", "公司地址", "公司电话", "公司网站"};
    int[] drawables = new int[]{R.drawable.icon_gongsijieshou, R.drawable.icon_gongsiwenhua,
            R.drawable.icon_dizi, R.drawable.icon_gongsidianhua, R.drawable.icon_gongsiwangzhi};
    /**
     * Backing list passed to the adapter; addDatas empties and refills it.
     */
    List<DataBean> list = new ArrayList<>();
    /**
     * Page position read from the arguments in initView and handed to the pager.
     */
    int pos;
    /**
     * The pager passed to newInstance for this instance; null for an instance the system restores
     * itself.
     */
    CustomViewPager mCustomViewPager;


    /**
     * The info and the position go into the arguments Bundle; the pager is not put in the Bundle
     * and is kept in the instance field instead.
     */
    public static CompanyInfoFragment newInstance(CustomViewPager customViewPager, EnterpriseInfo info, int pos) {
        CompanyInfoFragment companyInfoFragment = new CompanyInfoFragment();
        companyInfoFragment.mCustomViewPager = customViewPager;
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_COMPANY", info);
        bundle.putInt("extra_pos",pos);
        companyInfoFragment.setArguments(bundle);
        return companyInfoFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_info;
    }

    @Override
    protected void initView(View view) {
        LogUtil.i("hrx","-CompanyInfoFragment-");
        // The position comes from the arguments, which an instance built without newInstance still
        // carries, while the pager is registered only when newInstance supplied one.
        pos = getArguments().getInt("extra_pos");
        if(mCustomViewPager != null){
            mCustomViewPager.setObjectForPosition(view, pos);
        }
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is attached even when no info was passed; the list then simply stays empty,
        // and rows are only built and pushed when info exists.
        enterpriseInfo = (EnterpriseInfo) getArguments().getSerializable("EXTRA_COMPANY");
        mRvInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        enterpriseAdapter = new EnterpriseAdapter(getActivity());
        mRvInfo.setAdapter(enterpriseAdapter);
        if (enterpriseInfo != null) {
            addDatas();
            enterpriseAdapter.setList(list);
        }
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void addDatas() {
        // Clearing first keeps a repeated call from duplicating rows.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        if (enterpriseInfo != null) {
            String profile = enterpriseInfo.getProfile();
            // TextUtils.isEmpty treats both null and an empty string as missing, so either skips
            // the introduction row.
            if (!TextUtils.isEmpty(profile)) {
                DataBean dataBean = new DataBean(drawables[0], titles[0], profile, false, true);
                list.add(dataBean);
            }
            // The culture row joins mission, vision and value into one HTML string, each a label
            // in a font tag followed by its text. These three are checked only for null, so an
            // empty string still adds its label. For example, mission "A", vision null and value
            // "B" give the mission label, A and a br, then the value label and B, with no vision
            // part.
            StringBuilder sb = new StringBuilder();
            String mission = enterpriseInfo.getMission();
            String vision = enterpriseInfo.getVision();
            String value = enterpriseInfo.getValue();
            if (mission != null) {
                sb.append("<font color='#656565' size='15px'>使命：</font>");
                sb.append("<font color='#656565' size='15px'>").append(mission).append("<br></font>");
            }
            if (vision != null) {
                sb.append("<font color='#656565' size='15px'>愿景：</font>");
                sb.append("<font color='#656565' size='15px'>").append(vision).append("<br></font>");
            }
            if (value != null) {
                sb.append("<font color='#656565' size='15px'>价值观：</font>");
                // The value part is always last, so it is the only one without a trailing br.
                sb.append("<font color='#656565' size='15px'>").append(value).append("</font>");
            }
            // The builder is empty only when all three parts were null, and then no culture row is
            // added; this is the only row built with true as its first flag, the one whose text
            // holds markup.
            if (!TextUtils.isEmpty(sb.toString())) {
                DataBean dataBean = new DataBean(drawables[1], titles[1], sb.toString(), true, true);
                list.add(dataBean);
            }
            // Address, telephone and url follow the same isEmpty rule as the introduction, each
            // adding one row with both flags false.
            String address = enterpriseInfo.getAddress();
            if (!TextUtils.isEmpty(address)) {
                DataBean dataBean = new DataBean(drawables[2], titles[2], address, false, false);
                list.add(dataBean);
            }
            String telephone = enterpriseInfo.getTelephone();
            if (!TextUtils.isEmpty(telephone)) {
                DataBean dataBean = new DataBean(drawables[3], titles[3], telephone, false, false);
                list.add(dataBean);
            }
            String url = enterpriseInfo.getUrl();
            if (!TextUtils.isEmpty(url)) {
                DataBean dataBean = new DataBean(drawables[4], titles[4], url, false, false);
                list.add(dataBean);
            }

        }

    }


}
