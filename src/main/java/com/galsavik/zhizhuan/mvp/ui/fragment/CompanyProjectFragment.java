/*
 * Shows one company's project details as a list of titled sections, or an error view when there is
 * nothing to show. newInstance stores the company id and the page position in the arguments.
 * initView attaches the injected presenter, registers the page root with the pager and sets up the
 * adapter. Each time the page becomes visible, a load request for that id goes to the presenter.
 * The presenter answers through listProjects, which rebuilds the shared dataBeans list via
 * addDatas, hands it to the adapter and switches between the list and the error view.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.EnterpriseProjectInfo;
import com.galsavik.zhizhuan.entity.bean.DataBean;
import com.galsavik.zhizhuan.entity.body.EnterpriseKeyBody;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseProjectPresenterImpl;
import com.galsavik.zhizhuan.mvp.ui.adapter.EnterpriseProjectAdapter;
import com.galsavik.zhizhuan.mvp.ui.fragment.base.LazyFragment;
import com.galsavik.zhizhuan.mvp.view.EnterpriseProjectView;
import com.galsavik.zhizhuan.util.LogUtil;
import com.galsavik.zhizhuan.view.CustomViewPager;
import com.galsavik.zhizhuan.view.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyProjectFragment extends LazyFragment implements EnterpriseProjectView {
    @BindView(R.id.rv_info)
    RecyclerView mRvInfo;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @Inject
    EnterpriseProjectPresenterImpl enterprisePresenter;
    EnterpriseProjectAdapter enterpriseAdapter;
    /**
     * Set per instance by newInstance; null for an instance the system restores itself.
     */
    CustomViewPager mCustomViewPager;
    /**
     * Headings and icons are paired by index, so both arrays must keep the same order and a length
     * of six; addDatas reads them at fixed indexes 0 to 5.
     */
    String[] titles = {"项目亮点","产品介绍","市场规模","销售渠道","店铺链接","核心团员"};
    int[] drawables = {R.drawable.icon_xiangmuliangdian,R.drawable.icon_jieshao,R.drawable.icon_guimo,R.drawable.icon_qudao,R.drawable.icon_lianjie,R.drawable.icon_tuanyuan};
    /**
     * This list is reused across loads: addDatas clears and refills the same instance, which is
     * then passed to the adapter.
     */
    List<DataBean> dataBeans = new ArrayList<>();
    /**
     * Page index inside the pager, read from the "extra_pos" argument in initView.
     */
    int pos;
    /**
     * Id and position go into the arguments Bundle so they survive recreation; the pager reference
     * cannot be stored there and is held only in a field.
     */
    public static CompanyProjectFragment newInstance(CustomViewPager mRegionViewPager,int id,int pos) {
        CompanyProjectFragment fragment = new CompanyProjectFragment();
        fragment.mCustomViewPager = mRegionViewPager;
        Bundle args = new Bundle();
        args.putInt("EXTRA_COMPANY",id);
        args.putInt("extra_pos",pos);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_info;
    }

    @Override
    protected void initView(View view) {
        // Requires enterprisePresenter to be injected already, which initInjector does through
        // mFragmentComponent.
        basePresenter = enterprisePresenter;
        enterprisePresenter.attachView(this);
        LogUtil.i("hrx","-CompanyInfoFragment-");
        pos = getArguments().getInt("extra_pos");
        // A restored instance with no pager skips this, so its page is not registered with the
        // pager.
        if (mCustomViewPager != null){
            mCustomViewPager.setObjectForPosition(view,pos);
        }
        initAdapter();
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Every change to visible issues a new load, so returning to the page fetches the data
        // again; hiding does nothing.
        if (isVisible){
            int id = getArguments().getInt("EXTRA_COMPANY");
            EnterpriseKeyBody enterpriseKeyBody = new EnterpriseKeyBody(id);
            enterprisePresenter.loadProject(enterpriseKeyBody);
        }
    }
    private void initAdapter(){
        mRvInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        enterpriseAdapter = new EnterpriseProjectAdapter(getActivity());
        mRvInfo.setAdapter(enterpriseAdapter);
    }
    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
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
    public void listProjects(EnterpriseProjectInfo projectInfo) {
        // A null response, a null data list or an empty one all end in the error view; only a
        // non-empty list rebuilds the sections.
        if (projectInfo != null){
            if (projectInfo.getData() != null && projectInfo.getData().size() > 0){
                addDatas(projectInfo);
                enterpriseAdapter.setList(dataBeans);
                setVisible(true);
            }else {
                setVisible(false);
            }
        }else {
            setVisible(false);
        }

    }
    /**
     * Builds sections from the first element of the response data only; any further elements are
     * ignored. A text section is added only when its string is non-empty, so a project with only
     * market and saleChannel set yields two rows, titled titles[2] and titles[3].
     */
    private void addDatas(EnterpriseProjectInfo projectInfo){
        if (dataBeans != null && dataBeans.size() > 0){
            dataBeans.clear();
        }
        List<EnterpriseProjectInfo.DataBean> projectInfoData = projectInfo.getData();
        if (projectInfoData != null && projectInfoData.size() > 0){
            if (projectInfoData.get(0) != null){
                EnterpriseProjectInfo.DataBean dataBean = projectInfoData.get(0);
                String productAdvantage = dataBean.getProductAdvantage();//项目亮点
                if (!TextUtils.isEmpty(productAdvantage)){
                    DataBean dataBean1 = new DataBean(true,drawables[0],titles[0],productAdvantage,false);
                    dataBeans.add(dataBean1);
                }
                String productContent = dataBean.getProductContent();//产品介绍
                if (!TextUtils.isEmpty(productContent)){
                    DataBean dataBean1 = new DataBean(true,drawables[1],titles[1],productContent,false);
                    dataBeans.add(dataBean1);
                }
                String market = dataBean.getMarket();//市场规模
                if (!TextUtils.isEmpty(market)){
                    DataBean dataBean1 = new DataBean(false,drawables[2],titles[2],market,false);
                    dataBeans.add(dataBean1);
                }
                String saleChannel = dataBean.getSaleChannel();//销售渠道
                if (!TextUtils.isEmpty(saleChannel)){
                    DataBean dataBean1 = new DataBean(false,drawables[3],titles[3],saleChannel,false);
                    dataBeans.add(dataBean1);
                }
                // Shop links are joined into one string with a newline between entries and none at
                // the end, so ["a","b","c"] becomes "a\nb\nc".
                List<String> saleWebs = dataBean.getSaleWebs();//店铺链接
                if (saleWebs != null && saleWebs.size() > 0){
                    StringBuilder stringBuilder = new StringBuilder();
                    if (saleWebs != null && saleWebs.size() > 0){
                        for (int i = 0;i < saleWebs.size();i++){
                            stringBuilder.append(saleWebs.get(i));
                            if (i != (saleWebs.size() - 1)){
                                stringBuilder.append("\n");
                            }
                        }
                    }
                    DataBean dataBean1 = new DataBean(false,drawables[4],titles[4],stringBuilder.toString(),false);
                    dataBeans.add(dataBean1);
                }
                // Members use the other DataBean constructor, which takes the member list instead
                // of text and ends in true where the text sections pass false.
                List<EnterpriseProjectInfo.DataBean.MembersBean> members = dataBean.getMembers();//核心团员
                if (members != null && members.size() > 0){
                    DataBean dataBean1 = new DataBean(drawables[5],titles[5],members,true);
                    dataBeans.add(dataBean1);
                }
            }
        }
    }
    /**
     * Exactly one of the list and the error view is visible at a time; the false branch also calls
     * showError on the error view.
     */
    public void setVisible(boolean visible){
        if (visible){
            mRvInfo.setVisibility(View.VISIBLE);
            error_view.setVisibility(View.GONE);
        }else {
            mRvInfo.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.showError();
        }
    }
}
