/*
 * Wraps one target user id; its only constructor requires the id, so no empty instance can be
 * built.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 用户id（关注、拉黑、隐藏、查询用户信息等）
 */
public class UserBody {

    private int userId;

    public UserBody(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
