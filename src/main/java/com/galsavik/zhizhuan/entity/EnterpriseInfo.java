/*
 * Holds a company's home page data: identity, contact details, profile texts, its city, its
 * industries, and brand tags with vote counts. The top type and its three nested bean types all
 * implement Serializable, but Java serialization also needs the List objects placed in industries
 * and companyTags to be serializable, or writing fails. Every field is reached through a matching
 * getter and setter, with no checks and no defaults beyond Java's own. Because no serialVersionUID
 * is declared, the JVM derives one from the class shape, so adding or renaming a field changes it.
 */
package com.galsavik.zhizhuan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 企业主页信息bean。
 * Passed to fragments in a Bundle, so it and its nested beans are Serializable.
 */
public class EnterpriseInfo implements Serializable {

    /**
     * Id of the company record itself, kept in a separate field from enterpriseUserId, which holds
     * the user id of the company account.
     */
    private int companyId;

    /**
     * User id of the company account, used for its portrait, memoirs and projects.
     */
    private int enterpriseUserId;

    private String name;

    private String type;

    /**
     * 1-based team size option id.
     */
    private int groupId;

    /**
     * 1-based finance stage option id.
     */
    private int financeId;

    /**
     * Follower count as delivered; nothing in this class updates it when the user follows or
     * unfollows.
     */
    private int followNum;

    private String address;

    /**
     * Kept as text, so leading zeros and separators in the number are preserved.
     */
    private String telephone;

    /**
     * Company website address as given; it is not checked or normalised here.
     */
    private String url;

    /**
     * profile, mission, vision and value are free-text blocks for the home page, each null until
     * its setter runs.
     */
    private String profile;

    private String mission;

    private String vision;

    private String value;

    /**
     * A nested object although only the city name is kept.
     */
    private CityBean city;

    /**
     * Each entry holds only an industry name; the list is null until set, so code iterating it has
     * to check for null first.
     */
    private List<IndustriesBean> industries;

    /**
     * Entries keep the order of the list that was set; nothing here sorts them by num.
     */
    private List<CompanyTagsBean> companyTags;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getEnterpriseUserId() {
        return enterpriseUserId;
    }

    public void setEnterpriseUserId(int enterpriseUserId) {
        this.enterpriseUserId = enterpriseUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the raw 1-based id: a caller turning it into a list position uses groupId - 1, so 3
     * maps to index 2, while the unset default 0 falls outside the 1-based range.
     */
    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Same 1-based scheme as getGroupId: financeId 2 names the second option, which is list index
     * 1.
     */
    public int getFinanceId() {
        return financeId;
    }

    public void setFinanceId(int financeId) {
        this.financeId = financeId;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getMission() {
        return mission;
    }

    public void setMission(String mission) {
        this.mission = mission;
    }

    public String getVision() {
        return vision;
    }

    public void setVision(String vision) {
        this.vision = vision;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public List<IndustriesBean> getIndustries() {
        return industries;
    }

    public void setIndustries(List<IndustriesBean> industries) {
        this.industries = industries;
    }

    public List<CompanyTagsBean> getCompanyTags() {
        return companyTags;
    }

    public void setCompanyTags(List<CompanyTagsBean> companyTags) {
        this.companyTags = companyTags;
    }

    /**
     * Serializable so that it can be written out as part of the enclosing EnterpriseInfo.
     */
    public static class CityBean implements Serializable {

        private String cityName;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }

    /**
     * Serializable for the same reason as CityBean; it holds one industry's name only.
     */
    public static class IndustriesBean implements Serializable {

        private String industryName;

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }
    }

    /**
     * A brand tag of the company with the number of votes it got.
     */
    public static class CompanyTagsBean implements Serializable {

        private int tagId;

        private String tagName;

        /**
         * Vote count for the tag; it is 0 until set.
         */
        private int num;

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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
