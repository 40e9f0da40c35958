/*
 * Describes one job from a company's job list: id, salary range, duty and requirement texts, a
 * favourite flag, and nested city, degree, experience, position, publishing user and tags. It
 * implements Serializable, but Java serialization needs every referenced object to be serializable
 * too, including the TermInfo.JobBean types and the tags list, or writing it fails with
 * NotSerializableException.
 */
package com.galsavik.zhizhuan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 公司职位列表中的一个职位，经 Intent 传给 RecruitmentDetailActivity。
 * Nested values reuse the beans of TermInfo.JobBean.
 */
public class ListJobInfo implements Serializable {

    /**
     * Job id; it is 0, the int default, when none was set.
     */
    private int jobId;

    /**
     * Lower salary bound, in 10,000 yuan per year.
     */
    private int salaryDown;

    /**
     * Upper salary bound, in 10,000 yuan per year.
     */
    private int salaryUp;

    /**
     * Free text kept as one string, with any line breaks it contains left as they are.
     */
    private String responsibility;

    private String requirement;

    /**
     * Favourite state as it was when the bean was filled; setFavorite changes only this object.
     */
    private boolean favorite;

    private TermInfo.JobBean.CityBean city;

    private TermInfo.JobBean.Degree1Bean degree1;

    private TermInfo.JobBean.Experience1Bean experience1;

    private TermInfo.JobBean.PositionBean position;

    private TermInfo.JobBean.EnterpriseUserBean enterpriseUser;

    /**
     * Tags reuse TermInfo.JobBean.TagsBean, so any change to that type changes this bean's tags as
     * well.
     */
    private List<TermInfo.JobBean.TagsBean> tags;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    /**
     * Returns the raw number in 10,000-yuan units: salaryDown 20 with salaryUp 30 reads as 200,000
     * to 300,000 yuan a year.
     */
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

    public String getResponsibility() {
        return responsibility;
    }

    public void setResponsibility(String responsibility) {
        this.responsibility = responsibility;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public TermInfo.JobBean.CityBean getCity() {
        return city;
    }

    public void setCity(TermInfo.JobBean.CityBean city) {
        this.city = city;
    }

    public TermInfo.JobBean.Degree1Bean getDegree1() {
        return degree1;
    }

    public void setDegree1(TermInfo.JobBean.Degree1Bean degree1) {
        this.degree1 = degree1;
    }

    public TermInfo.JobBean.Experience1Bean getExperience1() {
        return experience1;
    }

    public void setExperience1(TermInfo.JobBean.Experience1Bean experience1) {
        this.experience1 = experience1;
    }

    public TermInfo.JobBean.PositionBean getPosition() {
        return position;
    }

    public void setPosition(TermInfo.JobBean.PositionBean position) {
        this.position = position;
    }

    public TermInfo.JobBean.EnterpriseUserBean getEnterpriseUser() {
        return enterpriseUser;
    }

    public void setEnterpriseUser(TermInfo.JobBean.EnterpriseUserBean enterpriseUser) {
        this.enterpriseUser = enterpriseUser;
    }

    public List<TermInfo.JobBean.TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TermInfo.JobBean.TagsBean> tags) {
        this.tags = tags;
    }
}
