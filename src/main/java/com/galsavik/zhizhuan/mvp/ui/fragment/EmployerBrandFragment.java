/*
 * Shows a company's tags as a two-column grid. initView fills the adapter from the enterprise data
 * held by the CompanyDataManager singleton, then registers for CompanyBooleanEvent. When that
 * event's flag is set, the tags are refreshed from the same singleton; onDestroy unregisters. The
 * page root is registered with the pager at the fixed position 1.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.manager.CompanyDataManager;
import com.galsavik.zhizhuan.mvp.ui.activity.event.CompanyBooleanEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.EnterpriseBrandAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.BaseFragment;
import com.galsavik.zhizhuan.util.SpaceItemDecoration;
import com.galsavik.zhizhuan.view.CustomViewPager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmployerBrandFragment extends BaseFragment {
    @BindView(R.id.rv_brand)
    RecyclerView mRvBrand;
    EnterpriseBrandAdapter enterpriseBrandAdapter;
    EnterpriseInfo enterpriseInfo;
    /**
     * This field is static, so each newInstance call replaces the pager for every instance of this
     * fragment.
     */
    static CustomViewPager mCustomViewPager;
    public static EmployerBrandFragment newInstance(CustomViewPager mRegionViewPager) {
        EmployerBrandFragment fragment = new EmployerBrandFragment();
        mCustomViewPager = mRegionViewPager;
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_employer_brand;
    }

    @Override
    protected void initView(View view) {
        // The adapter exists before registering, since a sticky event is delivered inside
        // register().
        initAdapter();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The position is fixed at 1, unlike CompanyProjectFragment, which takes its position as
        // an argument.
        mCustomViewPager.setObjectForPosition(view, 1);
    }
    private void initAdapter(){
        enterpriseInfo = CompanyDataManager.getInstance().getEnterpriseInfo();
        enterpriseBrandAdapter = new EnterpriseBrandAdapter(getActivity());
        mRvBrand.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mRvBrand.addItemDecoration(new SpaceItemDecoration(2,36,false));
        enterpriseBrandAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mRvBrand.setAdapter(enterpriseBrandAdapter);
        // Missing enterprise data or an empty tag list leaves the adapter without tags.
        if (enterpriseInfo != null){
            List<EnterpriseInfo.CompanyTagsBean> tagsBeans = enterpriseInfo.getCompanyTags();
            if (tagsBeans != null && tagsBeans.size() > 0){
                enterpriseBrandAdapter.setTagsBeans(tagsBeans);
            }
        }
    }
    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initView; the isRegistered checks keep either call
        // from running twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Because the subscription is sticky, the last posted event is delivered at registration as
     * well as any later ones, on the main thread since the handler touches the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CompanyBooleanEvent event) {
        // A false flag is ignored; when the tags come back null or empty, the adapter keeps what
        // it had.
        if (event.isFlag()){
            enterpriseInfo = CompanyDataManager.getInstance().getEnterpriseInfo();
            if (enterpriseInfo != null){
                List<EnterpriseInfo.CompanyTagsBean> tagsBeans = enterpriseInfo.getCompanyTags();
                if (tagsBeans != null && tagsBeans.size() > 0){
                    enterpriseBrandAdapter.setTagsBeans(tagsBeans);
                }
            }
        }
    }
}
