/*
 * Carries an enterprise id, plus a tag id for tag-based queries.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 企业id，按标签查询时另带标签id
 */
public class EnterpriseIdBody {

    private int enterpriseId;
    private int tagId;

    /**
     * Leaves tagId at 0, the value sent for plain enterprise lookups.
     */
    public EnterpriseIdBody(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Tag-filtered form; for example, enterprise 12 with tag 5 sends both ids.
     */
    public EnterpriseIdBody(int enterpriseId, int tagId) {
        this.enterpriseId = enterpriseId;
        this.tagId = tagId;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
