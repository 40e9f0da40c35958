/*
 * Carries two user ids for the shared-company or shared-school lookup; both are primitive ints
 * that stay 0 until set.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 两个用户的共同公司或共同学校
 */
public class SameUserBody {

    private int user1;
    private int user2;

    public int getUser1() {
        return user1;
    }

    public void setUser1(int user1) {
        this.user1 = user1;
    }

    public int getUser2() {
        return user2;
    }

    public void setUser2(int user2) {
        this.user2 = user2;
    }
}
