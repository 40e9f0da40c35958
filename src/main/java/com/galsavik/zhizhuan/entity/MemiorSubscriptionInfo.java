/*
 * Holds a user's memoir subscription as four lists: industries, positions, personal tags and
 * company tags. Each list entry pairs a numeric id with a display name. The four bean types are
 * distinct even where their fields match, so TagsBean and CompanyTagsBean values are not
 * interchangeable. Getters return the stored list objects themselves, so adding to one of them
 * changes the subscription held here.
 */
package com.galsavik.zhizhuan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 回忆录订阅信息：订阅的行业、职位、标签和公司标签。
 * Travels in Intents, so it and its beans are Serializable.
 */
public class MemiorSubscriptionInfo implements Serializable {

    /**
     * Subscribed industries in the given order; the field is null until set, which is not the same
     * as an empty subscription list.
     */
    private List<IndustriesBean> industries;

    private List<PositionsBean> positions;

    /**
     * Personal tags, kept separate from companyTags even though both hold a tagId and a tagName.
     */
    private List<TagsBean> tags;

    private List<CompanyTagsBean> companyTags;

    public List<IndustriesBean> getIndustries() {
        return industries;
    }

    public void setIndustries(List<IndustriesBean> industries) {
        this.industries = industries;
    }

    public List<PositionsBean> getPositions() {
        return positions;
    }

    public void setPositions(List<PositionsBean> positions) {
        this.positions = positions;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public List<CompanyTagsBean> getCompanyTags() {
        return companyTags;
    }

    public void setCompanyTags(List<CompanyTagsBean> companyTags) {
        this.companyTags = companyTags;
    }

    /**
     * One subscribed industry.
     */
    public static class IndustriesBean implements Serializable {

        /**
         * Key of the industry; industryName is its label, and the name is not looked up from the
         * id here.
         */
        private int industryId;

        private String industryName;

        public int getIndustryId() {
            return industryId;
        }

        public void setIndustryId(int industryId) {
            this.industryId = industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }
    }

    /**
     * One subscribed position.
     */
    public static class PositionsBean implements Serializable {

        private int positionId;

        private String positionName;

        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }

    /**
     * One subscribed personal tag.
     */
    public static class TagsBean implements Serializable {

        /**
         * Same tagId-and-tagName layout as CompanyTagsBean; only the type tells which list an
         * entry belongs to.
         */
        private int tagId;

        private String tagName;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * One subscribed company tag.
     */
    public static class CompanyTagsBean implements Serializable {

        /**
         * Serializable like its sibling types, so its entries are written out along with the
         * subscription.
         */
        private int tagId;

        private String tagName;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
