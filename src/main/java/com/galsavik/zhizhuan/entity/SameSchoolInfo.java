/*
 * Holds one institute name string for same-school matching, read and written through a plain
 * getter and setter.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 同学校友信息bean
 */

public class SameSchoolInfo {

    private String educationInstitute;

    public String getEducationInstitute() {
        return educationInstitute;
    }

    public void setEducationInstitute(String educationInstitute) {
        this.educationInstitute = educationInstitute;
    }
}
