/*
 * Carries one display row: an int drawable, a title, and either text content or a list of project
 * members, plus flags for html rendering, expanded state and footer. Four constructors fill
 * different subsets of these fields. Any field a constructor leaves out keeps the Java default:
 * false for the flags and null for content or the member list. The fields are public and also have
 * getters and setters, so callers may read them either way.
 */
package com.galsavik.zhizhuan.entity.bean;

import com.galsavik.zhizhuan.entity.EnterpriseProjectInfo;

import java.util.List;

public class DataBean {


    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public int drawable;
     public boolean isFoot() {
        return isFoot;
    }

    public void setFoot(boolean foot) {
        isFoot = foot;
    }

    /**
     * Text row form: sets the html and expand flags, while isFoot stays false and membersBeans
     * stays null.
     */
    public DataBean(int drawable, String title,String content,  boolean isHtml, boolean isExpand) {
        this.drawable = drawable;
        this.title = title;
        this.content = content;
        this.isHtml = isHtml;
        this.isExpand = isExpand;
    }

    /**
     * Text row form that takes isFoot instead of isHtml. The leading boolean gives it a different
     * parameter order from the first constructor, so isHtml stays false.
     */
    public DataBean(boolean isExpand, int drawable, String title, String content, boolean isFoot) {
        this.drawable = drawable;
        this.title = title;
        this.content = content;
        this.isFoot = isFoot;
        this.isExpand = isExpand;
    }

    /**
     * Footer-capable text row form that leaves both isHtml and isExpand false.
     */
    public DataBean(int drawable, String title, String content, boolean isFoot) {
        this.drawable = drawable;
        this.title = title;
        this.content = content;
        this.isFoot = isFoot;
    }

    public boolean isFoot;
    public String title;
     public String content;
     public boolean isHtml;
     public boolean isExpand;

    /**
     * Member-list row form: content stays null, and membersBeans holds the list reference passed
     * in, not a copy.
     */
    public DataBean(int drawable, String title, List<EnterpriseProjectInfo.DataBean.MembersBean> membersBeans,boolean isFoot) {
        this.drawable = drawable;
        this.title = title;
        this.membersBeans = membersBeans;
        this.isFoot = isFoot;
    }

    public List<EnterpriseProjectInfo.DataBean.MembersBean> membersBeans;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<EnterpriseProjectInfo.DataBean.MembersBean> getMembersBeans() {
        return membersBeans;
    }

    public void setMembersBeans(List<EnterpriseProjectInfo.DataBean.MembersBean> membersBeans) {
        this.membersBeans = membersBeans;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public void setHtml(boolean html) {
        isHtml = html;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }


}
