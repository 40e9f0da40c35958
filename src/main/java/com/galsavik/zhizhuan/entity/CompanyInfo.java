/*
 * Holds one company found by a name search, as a numeric id and a display name, read and written
 * only through the plain getters and setters below.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 按名称搜索公司的结果项bean。
 */
public class CompanyInfo {

    private int companyId;

    private String companyName;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
