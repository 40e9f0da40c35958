package com.galsavik.zhizhuan.entity.body;

import java.util.List;

/**
 * 修改职位订阅（求职意向），比 ApplyBody 多一个订阅id
 */
public class ApplyUpdateBody {

    private int jobSubscriptionId;
    private int positionId;
    private List<String> levels;
    private int cityId;
    private List<Integer> tags;
    private Integer industryId1;
    private Integer industryId2;
    private Integer industryId3;
    private Integer financeId1;
    private Integer financeId2;
    private Integer financeId3;
    private Integer groupId1;
    private Integer groupId2;
    private Integer groupId3;
    private Integer degreeId1;
    private Integer degreeId2;
    private Integer degreeId3;
    private Integer experience1;
    private Integer experience2;
    private Integer experience3;
    /**
     * 期权比例
     */
    private int moneyPercent;
    /**
     * 薪资上限（万）
     */
    private int salaryUp;
    /**
     * 薪资下限（万）
     */
    private int salaryDown;

    public int getJobSubscriptionId() {
        return jobSubscriptionId;
    }

    public void setJobSubscriptionId(int jobSubscriptionId) {
        this.jobSubscriptionId = jobSubscriptionId;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public List<String> getLevels() {
        return levels;
    }

    public void setLevels(List<String> levels) {
        this.levels = levels;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public Integer getIndustryId1() {
        return industryId1;
    }

    public void setIndustryId1(Integer industryId1) {
        this.industryId1 = industryId1;
    }

    public Integer getIndustryId2() {
        return industryId2;
    }

    public void setIndustryId2(Integer industryId2) {
        this.industryId2 = industryId2;
    }

    public Integer getIndustryId3() {
        return industryId3;
    }

    public void setIndustryId3(Integer industryId3) {
        this.industryId3 = industryId3;
    }

    public Integer getFinanceId1() {
        return financeId1;
    }

    public void setFinanceId1(Integer financeId1) {
        this.financeId1 = financeId1;
    }

    public Integer getFinanceId2() {
        return financeId2;
    }

    public void setFinanceId2(Integer financeId2) {
        this.financeId2 = financeId2;
    }

    public Integer getFinanceId3() {
        return financeId3;
    }

    public void setFinanceId3(Integer financeId3) {
        this.financeId3 = financeId3;
    }

    public Integer getGroupId1() {
        return groupId1;
    }

    public void setGroupId1(Integer groupId1) {
        this.groupId1 = groupId1;
    }

    public Integer getGroupId2() {
        return groupId2;
    }

    public void setGroupId2(Integer groupId2) {
        this.groupId2 = groupId2;
    }

    public Integer getGroupId3() {
        return groupId3;
    }

    public void setGroupId3(Integer groupId3) {
        this.groupId3 = groupId3;
    }

    public Integer getDegreeId1() {
        return degreeId1;
    }

    public void setDegreeId1(Integer degreeId1) {
        this.degreeId1 = degreeId1;
    }

    public Integer getDegreeId2() {
        return degreeId2;
    }

    public void setDegreeId2(Integer degreeId2) {
        this.degreeId2 = degreeId2;
    }

    public Integer getDegreeId3() {
        return degreeId3;
    }

    public void setDegreeId3(Integer degreeId3) {
        this.degreeId3 = degreeId3;
    }

    public Integer getExperience1() {
        return experience1;
    }

    public void setExperience1(Integer experience1) {
        this.experience1 = experience1;
    }

    public Integer getExperience2() {
        return experience2;
    }

    public void setExperience2(Integer experience2) {
        this.experience2 = experience2;
    }

    public Integer getExperience3() {
        return experience3;
    }

    public void setExperience3(Integer experience3) {
        this.experience3 = experience3;
    }

    public int getMoneyPercent() {
        return moneyPercent;
    }

    public void setMoneyPercent(int moneyPercent) {
        this.moneyPercent = moneyPercent;
    }

    public int getSalaryUp() {
        return salaryUp;
    }

    public void setSalaryUp(int salaryUp) {
        this.salaryUp = salaryUp;
    }

    public int getSalaryDown() {
        return salaryDown;
    }

    public void setSalaryDown(int salaryDown) {
        this.salaryDown = salaryDown;
    }
}
