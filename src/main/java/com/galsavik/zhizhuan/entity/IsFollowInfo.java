/*
 * Answers whether the current user follows a given user or company; follow is false until set.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 是否关注的查询结果（用户或公司）。
 */
public class IsFollowInfo {

    private boolean follow;

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
