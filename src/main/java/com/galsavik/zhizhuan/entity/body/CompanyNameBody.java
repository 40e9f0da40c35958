/*
 * Wraps the partial or full company name used for a fuzzy company search; the constructor requires
 * it and nothing trims or checks it.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 按名称模糊查找公司
 */
public class CompanyNameBody {

    private String companyName;

    public CompanyNameBody(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
