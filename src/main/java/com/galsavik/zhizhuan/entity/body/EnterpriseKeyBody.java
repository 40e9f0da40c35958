/*
 * Wraps one int enterprise key. There is no empty constructor, so every instance starts with an
 * explicit key, which the setter may later replace.
 */
package com.galsavik.zhizhuan.entity.body;

public class EnterpriseKeyBody {

    private int enterpriseKey;

    public int getEnterpriseKey() {
        return enterpriseKey;
    }

    public void setEnterpriseKey(int enterpriseKey) {
        this.enterpriseKey = enterpriseKey;
    }

    public EnterpriseKeyBody(int enterpriseKey) {
        this.enterpriseKey = enterpriseKey;
    }
}
