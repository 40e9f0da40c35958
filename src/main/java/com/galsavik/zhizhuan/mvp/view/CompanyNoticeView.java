/*
 * Two callbacks that receive CompanyNoticeInfo lists, one for user notices and one for company
 * notices.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.CompanyNoticeInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

import java.util.List;

public interface CompanyNoticeView extends BaseView{
    void setUserNotice(List<CompanyNoticeInfo> codeInfos);
    void setCompanyNotice(List<CompanyNoticeInfo> codeInfos);
}
