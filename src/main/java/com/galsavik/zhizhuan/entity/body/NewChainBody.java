/*
 * Request body naming a user and a company for the connection-chain queries; its only constructor
 * needs both ids, so there is no no-argument constructor.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 人脉链：同事、校友、关注入职
 */
public class NewChainBody {

    private int userId;
    private int companyId;

    public NewChainBody(int userId, int companyId) {
        this.userId = userId;
        this.companyId = companyId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
