/*
 * Holds the settings tied to one jobSubscriptionId. These are a tag id list, a city id, up to
 * three ids each for finance, group, degree, experience and industry, a position id, upper and
 * lower salary values and a money percent. The numbered slots are nullable Integer fields so an
 * unused slot can stay null. City, position, subscription, salary and percent are primitive int
 * and default to 0. With no explicit constructor, callers build an empty instance and fill it
 * through setters.
 */
package com.galsavik.zhizhuan.entity.body;

import java.util.List;

/**
 * 规模包
 */
public class ScaleBody {

    /**
     * Package-private like every field here, so classes in this package may skip the accessors.
     * tags starts null, not as an empty list.
     */
    List<Integer> tags;

        int cityId;

        /**
         * Each category has three numbered Integer slots. A slot never set or set to null stays
         * null, and its getter returns it without unboxing, so null never turns into 0.
         */
        Integer financeId1;

        Integer financeId2;

        Integer financeId3;
        Integer groupId1;

        Integer groupId2;

        Integer groupId3;
        Integer degreeId1;

        Integer degreeId2;

        Integer degreeId3;

        Integer experience1;

        Integer experience2;

        Integer experience3;
        /**
         * Primitive int, so an unset position reads as 0 and can never be null.
         */
        int positionId;
        Integer industryId1;

        Integer industryId2;

         Integer industryId3;

        int jobSubscriptionId;

        /**
         * salaryUp and salaryDown are two independent ints; each setter stores its value as given.
         */
        int salaryUp;

        int salaryDown;

        int moneyPercent;

    /**
     * Both accessors use primitive int, so the subscription id of a fresh instance reads as 0.
     */
    public int getJobSubscriptionId() {
        return jobSubscriptionId;
    }

    public void setJobSubscriptionId(int jobSubscriptionId) {
        this.jobSubscriptionId = jobSubscriptionId;
    }

    /**
     * Returns the stored list reference, so edits made through it change this object's tags.
     */
    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * Passing null empties the slot; the getter then returns null rather than 0.
     */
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

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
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

    public int getMoneyPercent() {
        return moneyPercent;
    }

    /**
     * The parameter is named money but it writes moneyPercent, the value getMoneyPercent returns.
     */
    public void setMoneyPercent(int money) {
        this.moneyPercent = money;
    }
}
