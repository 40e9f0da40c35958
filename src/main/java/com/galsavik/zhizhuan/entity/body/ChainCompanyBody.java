/*
 * Pairs a company id with the current user's id. The only constructor takes both values, so
 * neither can be left out when building the request.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 查找当前用户与公司之间的人脉（同事、校友、关注）
 */
public class ChainCompanyBody {

    private int companyId;
    private int userId;

    public ChainCompanyBody(int companyId, int userId) {
        this.companyId = companyId;
        this.userId = userId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
