/*
 * Describes a job post sent inside a chat message as JSON, and is reused for equity-agreement
 * requests. The no-argument constructor suits a full card filled through setters. The
 * four-argument constructor sets only the job id, position name, position id and level type,
 * leaving the rest at null or 0. Company and position ids are strings while jobId is an int, so
 * callers must convert between them. Salary bounds and stock are plain ints with no range checks.
 */
package com.galsavik.zhizhuan.entity.body;

import java.util.List;

/**
 * 聊天中发送的职位卡片，以 JSON 放在消息里；股权协议请求只带职位和等级类型
 */
public class ChatPostBody {

    private int jobId;
    private String companyId;
    private String companyName;
    private String degree;
    private String experience;
    private String level;
    private String location;
    /**
     * Position id kept as a string, unlike the int jobId.
     */
    private String positionId;
    private String positionName;
    /**
     * Tag list for the card, null until setTags is called; each entry carries its own id and name.
     */
    private List<TagsBean> tags;
    /**
     * 薪资下限（万/年）
     */
    private int salaryDown;
    /**
     * 薪资上限（万/年）
     */
    private int salaryUp;
    /**
     * 1 表示提供股权，0 表示不提供
     */
    private int stock;
    /**
     * "1" 联合创始人，"2" 合伙人，"0" 其他
     */
    private String levelType;

    /**
     * Used when every card field is filled through setters.
     */
    public ChatPostBody() {
    }

    /**
     * Builds the short form used for an equity-agreement request; the other fields keep their
     * defaults, so companyName and tags are null and both salaries are 0.
     */
    public ChatPostBody(int jobId, String positionName, String positionId, String levelType) {
        this.jobId = jobId;
        this.positionName = positionName;
        this.positionId = positionId;
        this.levelType = levelType;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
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

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getLevelType() {
        return levelType;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    /**
     * 职位标签
     */
    public static class TagsBean {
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
