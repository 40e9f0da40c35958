/*
 * Serializable payload for editing a user's education record. It holds institute name and ids,
 * major, degree, and old and new start dates plus an end date, all dates as strings. Three
 * constructors cover three forms: an edit keyed by the old institute id and old start date, a
 * plain add with no old keys, and a short form setting only a new start date, the user and a new
 * institute id. userId and oldInstituteId are Integer fields, but their accessors use int, so a
 * read unboxes and needs a value already set.
 */
package com.galsavik.zhizhuan.entity.body;

import java.io.Serializable;

/**
 * 教育信息修改
 */
public class EducationsBody implements Serializable {

    private String instituteName;
    private String newStartDate;
    private String major;
    private String degree;
    private String endDate;
    private Integer userId;
    private Integer oldInstituteId;
    private String newInstituteId;

    /**
     * Unboxes the Integer, so it throws NullPointerException after the six-argument,
     * three-argument or empty constructor unless setOldInstituteId was called, because none of
     * those assigns it.
     */
    public int getOldInstituteId() {
        return oldInstituteId;
    }

    public void setOldInstituteId(int oldInstituteId) {
        this.oldInstituteId = oldInstituteId;
    }

    public String getNewInstituteId() {
        return newInstituteId;
    }

    public void setNewInstituteId(String newInstituteId) {
        this.newInstituteId = newInstituteId;
    }

    private String oldStartDate;

    public String getOldStartDate() {
        return oldStartDate;
    }

    public void setOldStartDate(String oldStartDate) {
        this.oldStartDate = oldStartDate;
    }

    /**
     * Unboxes userId. Every non-default constructor sets it, but after the empty constructor it is
     * null until setUserId is called.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Leaves every field null, including the Integer userId.
     */
    public EducationsBody() {
    }

    /**
     * Edit form keyed by the old institute id and old start date, with newStartDate carrying the
     * replacement start; newInstituteId stays null.
     */
    public EducationsBody(int userId, String instituteName, int oldInstituteId, String major, String degree, String newStartDate,  String endDate, String oldStartDate) {
        this.userId = userId;
        this.newStartDate = newStartDate;
        this.oldStartDate = oldStartDate;
        this.oldInstituteId = oldInstituteId;
        this.instituteName = instituteName;
        this.major = major;
        this.degree = degree;
        this.endDate = endDate;
    }

    /**
     * Add form: no old keys, so oldInstituteId, oldStartDate and newInstituteId stay null.
     */
    public EducationsBody(int userId, String instituteName, String major, String degree, String newStartDate, String endDate) {
        this.userId = userId;
        this.newStartDate = newStartDate;
        this.major = major;
        this.degree = degree;
        this.endDate = endDate;
        this.instituteName = instituteName;
    }

    /**
     * Short form: only newStartDate, userId and newInstituteId are set; name, major, degree and
     * the other dates stay null.
     */
    public EducationsBody(String newStartDate, int userId,String newInstituteId) {
        this.newStartDate = newStartDate;
        this.userId = userId;
        this.newInstituteId = newInstituteId;
    }

    public String getNewStartDate() {
        return newStartDate;
    }

    public void setNewStartDate(String newStartDate) {
        this.newStartDate = newStartDate;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }
}
