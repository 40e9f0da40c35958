/*
 * Holds draft values for two kinds of entry in one object. The work group is company, gw,
 * positionId, dateRz and dateLz; the education group is school, project, education, dateRx and
 * dateBy. Each constructor fills one group, leaving the other group's strings null, and positionId
 * stays 0 in the education form. cleanExp and cleanEdu each reset only their own group, so one
 * instance can be reused for the next entry of either kind.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 工作经历与教育经历
 */

public class ExperienceBody {

   private String company;

   private String gw;

   private int positionId;

   private String dateRz;

   private String dateLz;



   private String school;

   private String project;

   private String education;

   private String dateRx;

   private String dateBy;

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getGw() {
        return gw;
    }

    public void setGw(String gw) {
        this.gw = gw;
    }

    public String getDateRz() {
        return dateRz;
    }

    public void setDateRz(String dateRz) {
        this.dateRz = dateRz;
    }


    public String getDateLz() {
        return dateLz;
    }

    public void setDateLz(String dateLz) {
        this.dateLz = dateLz;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getDateRx() {
        return dateRx;
    }

    public void setDateRx(String dateRx) {
        this.dateRx = dateRx;
    }

    public String getDateBy() {
        return dateBy;
    }

    public void setDateBy(String dateBy) {
        this.dateBy = dateBy;
    }

    /**
     * Work form: the education strings remain null.
     */
    public ExperienceBody(String company, String gw, int positionId, String dateRz, String dateLz) {
        this.company = company;
        this.gw = gw;
        this.positionId = positionId;
        this.dateRz = dateRz;
        this.dateLz = dateLz;
    }

    /**
     * Education form: the work strings stay null and positionId stays 0.
     */
    public ExperienceBody( String school, String project, String education, String dateRx, String dateBy) {
        this.school = school;
        this.project = project;
        this.education = education;
        this.dateRx = dateRx;
        this.dateBy = dateBy;
    }

    @Override
    public String toString() {
        // Prints all ten fields, work group first with positionId after the dates; unset strings
        // print as the text null.
        return "ExperienceBody{" +
                "company='" + company + '\'' +
                ", gw='" + gw + '\'' +
                ", dateRz='" + dateRz + '\'' +
                ", dateLz='" + dateLz + '\'' +
                ", positionId=" + positionId +
                ", school='" + school + '\'' +
                ", project='" + project + '\'' +
                ", education='" + education + '\'' +
                ", dateRx='" + dateRx + '\'' +
                ", dateBy='" + dateBy + '\'' +
                '}';
    }

    /*
    清空数据
     */
    public void cleanExp(){
        // Text fields become empty strings rather than null, so after a reset they read as blank,
        // not absent.
        company = "";
        gw = "";
        // Set to -1, not 0, so a cleared work entry differs from an education-form instance, whose
        // positionId defaults to 0.
        positionId = -1;
        dateRz = "";
        dateLz = "";
    }

    /**
     * Clears only the education group; the work strings and positionId keep their values.
     */
    public void cleanEdu(){
        school = "";
        project = "";
        education = "";
        dateRx = "";
        dateBy = "";
    }
}
