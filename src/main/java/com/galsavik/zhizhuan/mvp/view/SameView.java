/*
 * Delivers two parsed results through separate methods: a SameSchoolInfo to setSameSchool and a
 * SameCompanyInfo to setSameCompany.
 */
package com.galsavik.zhizhuan.mvp.view;

import com.galsavik.zhizhuan.entity.SameCompanyInfo;
import com.galsavik.zhizhuan.entity.SameSchoolInfo;
import com.galsavik.zhizhuan.mvp.view.base.BaseView;

public interface SameView extends BaseView {
    void setSameSchool(SameSchoolInfo sameSchoolInfo);

    void setSameCompany(SameCompanyInfo sameCompanyInfo);
}
