/*
 * Single callback that receives a list of CompanyInfo entries for company names.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CompanyInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface CompanyView extends BaseView{
    void setCompanyName(List<CompanyInfo> companyInfos);
}
