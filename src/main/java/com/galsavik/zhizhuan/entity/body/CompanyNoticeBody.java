/*
 * Pairs a company id with a user id for following, unfollowing or checking follow status. One body
 * shape serves all three, so the action is not recorded in the body itself.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 关注、取消关注公司及查询是否已关注
 */
public class CompanyNoticeBody {

    private int companyId;
    private int userId;

    public CompanyNoticeBody(int companyId, int userId) {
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
