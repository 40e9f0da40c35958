/*
 * Carries one job subscription: its position, levels, city and tags, up to three industries, a
 * salary range, and three-slot preferences for funding stage, company size, degree and experience.
 * The class and its nested beans are plain holders with getters and setters and no checks. A
 * salary range with salaryDown above salaryUp, or the same id in two slots of one group, is stored
 * exactly as given. Each nested bean pairs a numeric id with its display name, so both travel
 * together between screens.
 */
package com.galsavik.zhizhuan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 求职意向（职位订阅）信息bean。
 * Passed between screens in Intents, so it and its nested beans are Serializable. The numbered
 * finance, group, degree and experience slots hold 1-based option ids, and 0 means the slot is
 * unset.
 */
public class ApplyInfo implements Serializable {

    /**
     * Id of the subscription this bean describes; 0 until set.
     */
    private int jobSubscriptionId;

    /**
     * The single wanted position as an id and name pair; null until one is chosen.
     */
    private PositionBean position;

    /**
     * Level names, shown joined with " · ".
     */
    private List<String> levels;

    /**
     * Target city; null until chosen, so readers check it before reading cityName.
     */
    private CityBean city;

    /**
     * Chosen tags; stays null rather than empty when never set.
     */
    private List<TagsBean> tags;

    /**
     * First of three industry slots; all three use the same Industry1Bean type and any of them may
     * be null.
     */
    private Industry1Bean industry1;

    private Industry1Bean industry2;

    private Industry1Bean industry3;

    /**
     * Lower salary bound in 万/年.
     */
    private int salaryDown;

    /**
     * Upper salary bound in 万/年.
     */
    private int salaryUp;

    /**
     * Stored and returned as given; no range is enforced here.
     */
    private int moneyPercent;

    /**
     * Funding-stage slots read Constant.companySacles with a shift of one: financeId1 = 2 shows
     * companySacles[1], 天使轮.
     */
    private int financeId1;

    private int financeId2;

    private int financeId3;

    /**
     * Company-size slots read Constant.groupSacles the same way: groupId1 = 3 shows
     * groupSacles[2], 50-100人.
     */
    private int groupId1;

    private int groupId2;

    private int groupId3;

    /**
     * Degree slots follow the same 1-based, zero-for-empty rule as the funding and size slots.
     */
    private int degreeId1;

    private int degreeId2;

    private int degreeId3;

    /**
     * Experience slots use that same rule; the three slots are independent and may repeat a value.
     */
    private int experience1;

    private int experience2;

    private int experience3;

    public int getJobSubscriptionId() {
        return jobSubscriptionId;
    }

    public void setJobSubscriptionId(int jobSubscriptionId) {
        this.jobSubscriptionId = jobSubscriptionId;
    }

    public PositionBean getPosition() {
        return position;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public List<String> getLevels() {
        return levels;
    }

    public void setLevels(List<String> levels) {
        this.levels = levels;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public Industry1Bean getIndustry1() {
        return industry1;
    }

    public void setIndustry1(Industry1Bean industry1) {
        this.industry1 = industry1;
    }

    public Industry1Bean getIndustry2() {
        return industry2;
    }

    public void setIndustry2(Industry1Bean industry2) {
        this.industry2 = industry2;
    }

    public Industry1Bean getIndustry3() {
        return industry3;
    }

    public void setIndustry3(Industry1Bean industry3) {
        this.industry3 = industry3;
    }

    public int getSalaryDown() {
        return salaryDown;
    }

    public void setSalaryDown(int salaryDown) {
        this.salaryDown = salaryDown;
    }

    public int getSalaryUp() {
        return salaryUp;
    }

    public void setSalaryUp(int salaryUp) {
        this.salaryUp = salaryUp;
    }

    public int getMoneyPercent() {
        return moneyPercent;
    }

    public void setMoneyPercent(int moneyPercent) {
        this.moneyPercent = moneyPercent;
    }

    public int getFinanceId1() {
        return financeId1;
    }

    public void setFinanceId1(int financeId1) {
        this.financeId1 = financeId1;
    }

    public int getFinanceId2() {
        return financeId2;
    }

    public void setFinanceId2(int financeId2) {
        this.financeId2 = financeId2;
    }

    public int getFinanceId3() {
        return financeId3;
    }

    public void setFinanceId3(int financeId3) {
        this.financeId3 = financeId3;
    }

    public int getGroupId1() {
        return groupId1;
    }

    public void setGroupId1(int groupId1) {
        this.groupId1 = groupId1;
    }

    public int getGroupId2() {
        return groupId2;
    }

    public void setGroupId2(int groupId2) {
        this.groupId2 = groupId2;
    }

    public int getGroupId3() {
        return groupId3;
    }

    public void setGroupId3(int groupId3) {
        this.groupId3 = groupId3;
    }

    public int getDegreeId1() {
        return degreeId1;
    }

    public void setDegreeId1(int degreeId1) {
        this.degreeId1 = degreeId1;
    }

    public int getDegreeId2() {
        return degreeId2;
    }

    public void setDegreeId2(int degreeId2) {
        this.degreeId2 = degreeId2;
    }

    public int getDegreeId3() {
        return degreeId3;
    }

    public void setDegreeId3(int degreeId3) {
        this.degreeId3 = degreeId3;
    }

    public int getExperience1() {
        return experience1;
    }

    public void setExperience1(int experience1) {
        this.experience1 = experience1;
    }

    public int getExperience2() {
        return experience2;
    }

    public void setExperience2(int experience2) {
        this.experience2 = experience2;
    }

    public int getExperience3() {
        return experience3;
    }

    public void setExperience3(int experience3) {
        this.experience3 = experience3;
    }

    /**
     * Position reference kept as an id together with the name shown for it.
     */
    public static class PositionBean implements Serializable {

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
     * City reference; has the same fields as CityInfo.CitiesBean but, unlike it, is Serializable,
     * so only this type can travel inside ApplyInfo.
     */
    public static class CityBean implements Serializable {

        private int cityId;

        private String cityName;

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }

    /**
     * One tag as an id and name pair.
     */
    public static class TagsBean implements Serializable {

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
     * One industry slot; the same type serves industry1, industry2 and industry3.
     */
    public static class Industry1Bean implements Serializable {

        /**
         * An industry as an id and name pair, reused for each of the three industry slots.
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
}
