/*
 * Declares one private int userId, with no constructor argument, getter or setter.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 关注人信息bean
 */
public class FollowBody {

    private int userId;
}
