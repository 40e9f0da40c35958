/*
 * Wraps the id of a company whose open positions are requested; the constructor sets it and the
 * setter can change it.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 公司的在招职位列表
 */
public class CompanyBody {

    private int companyId;

    public CompanyBody(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
