/*
 * Holds one set of job-filter choices: a subscription id plus lists of chosen ids and display
 * names, each behind a plain getter and setter, with toString listing every field for logging. No
 * method checks or links the lists, so keeping each name list aligned with its id list, and
 * leaving unchosen filters null, is up to the caller.
 */
package com.galsavik.zhizhuan.entity.body;

import java.util.List;

/**
 * 职位筛选条件。未选择的条件为 null；订阅id为 0 表示不按订阅筛选
 */
public class JobFilterBody {

    /**
     * Starts at 0, the no-subscription value, so a body built without setSubscriptionId filters
     * only by the lists; being an Integer, the setter can still make it null.
     */
    private Integer subscriptionId = 0;
    /**
     * Degree ids; like every list here it starts null and stays null unless a caller sets it.
     */
    private List<Integer> degree;
    private List<Integer> experience;
    private List<Integer> finance;
    private List<Integer> group;
    /**
     * 行业名称，与 industryInt 中的id一一对应
     */
    private List<String> industry;
    /**
     * Ids matching industry entry by entry; the setters never compare the two lengths, so set both
     * together.
     */
    private List<Integer> industryInt;
    /**
     * 职级名称，与 levelInt 中的id一一对应
     */
    private List<String> level;
    /**
     * Ids paired with level by position, with the same unchecked pairing as industryInt.
     */
    private List<Integer> levelInt;
    /**
     * Positions are sent as strings only, with no matching id list, unlike industry, level and
     * platform.
     */
    private List<String> position;
    /**
     * 平台名称，与 platformInt 中的id一一对应
     */
    private List<String> platform;
    /**
     * Ids paired with platform by position; a mismatch in length or order goes unnoticed here.
     */
    private List<Integer> platformInt;

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public List<Integer> getDegree() {
        return degree;
    }

    public void setDegree(List<Integer> degree) {
        this.degree = degree;
    }

    public List<Integer> getExperience() {
        return experience;
    }

    public void setExperience(List<Integer> experience) {
        this.experience = experience;
    }

    public List<Integer> getFinance() {
        return finance;
    }

    public void setFinance(List<Integer> finance) {
        this.finance = finance;
    }

    public List<Integer> getGroup() {
        return group;
    }

    public void setGroup(List<Integer> group) {
        this.group = group;
    }

    public List<String> getIndustry() {
        return industry;
    }

    public void setIndustry(List<String> industry) {
        this.industry = industry;
    }

    public List<Integer> getIndustryInt() {
        return industryInt;
    }

    public void setIndustryInt(List<Integer> industryInt) {
        this.industryInt = industryInt;
    }

    public List<String> getLevel() {
        return level;
    }

    public void setLevel(List<String> level) {
        this.level = level;
    }

    public List<Integer> getLevelInt() {
        return levelInt;
    }

    public void setLevelInt(List<Integer> levelInt) {
        this.levelInt = levelInt;
    }

    public List<String> getPosition() {
        return position;
    }

    public void setPosition(List<String> position) {
        this.position = position;
    }

    public List<String> getPlatform() {
        return platform;
    }

    public void setPlatform(List<String> platform) {
        this.platform = platform;
    }

    public List<Integer> getPlatformInt() {
        return platformInt;
    }

    public void setPlatformInt(List<Integer> platformInt) {
        this.platformInt = platformInt;
    }

    @Override
    public String toString() {
        // Null lists print as null and others through List.toString, so an unchosen filter reads
        // as degree=null while a chosen one reads as degree=[1, 2].
        return "JobFilterBody{" +
                "subscriptionId=" + subscriptionId +
                ", degree=" + degree +
                ", experience=" + experience +
                ", finance=" + finance +
                ", group=" + group +
                ", industry=" + industry +
                ", industryInt=" + industryInt +
                ", level=" + level +
                ", levelInt=" + levelInt +
                ", position=" + position +
                ", platform=" + platform +
                ", platformInt=" + platformInt +
                '}';
    }
}
