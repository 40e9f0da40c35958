/*
 * Carries one followed enterprise for a list row: its id, its name, whether it is a service
 * company and whether the follow runs both ways.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 关注的企业列表项bean。
 */
public class CompanyNoticeInfo {

    private int enterpriseId;

    private String name;

    /**
     * 0 for an ordinary company, any other value for a service company.
     */
    private int service;

    /**
     * Read through isIsMutual and written through setIsMutual; it stays false until set, the same
     * value a one-way follow has.
     */
    private boolean isMutual;

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public boolean isIsMutual() {
        return isMutual;
    }

    public void setIsMutual(boolean isMutual) {
        this.isMutual = isMutual;
    }
}
