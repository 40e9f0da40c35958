/*
 * Holds a single company name as a plain string, null until setCompany stores one.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 同公司同事信息bean
 */
public class SameCompanyInfo {

    private String company;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
