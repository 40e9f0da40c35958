/*
 * Wraps the school name text for a fuzzy school search; the constructor sets it and passes it
 * through without trimming or checks.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 按名称模糊查找学校
 */
public class InstituteBody {

    private String instituteName;

    public InstituteBody(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }
}
