/*
 * Holds one school found by a name search, as a numeric id and a display name exposed through
 * plain getters and setters.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 按名称搜索学校的结果项bean。
 */
public class InstituteInfo {

    private int instituteId;

    private String instituteName;

    public int getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(int instituteId) {
        this.instituteId = instituteId;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }
}
