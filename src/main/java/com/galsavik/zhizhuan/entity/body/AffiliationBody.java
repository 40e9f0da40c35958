/*
 * Serializable payload for changing a user's company and position. It holds old and new ids,
 * company and position names, and start and end dates as strings. Four non-default constructors
 * each fill a different subset; any Integer or String field they skip stays null, while userId, a
 * primitive int, defaults to 0. The empty constructor leaves everything unset so callers can fill
 * it through setters.
 */
package com.galsavik.zhizhuan.entity.body;

import java.io.Serializable;

/**
 * 单位信息修改
 */
public class AffiliationBody implements Serializable {

    /**
     * No-argument form for setter-based filling: every Integer and String field starts null and
     * userId starts at 0.
     */
    public AffiliationBody() {

    }

    /**
     * Returns null unless newCompanyId was set by the three-int constructor or by the setter,
     * since no other constructor assigns it.
     */
    public Integer getNewCompanyId() {
        return newCompanyId;
    }

    public void setNewCompanyId(Integer companyId) {
        this.newCompanyId = companyId;
    }

    /**
     * Id-only form: sets the new position, new company and user, and leaves names, dates and old
     * ids null.
     */
    public AffiliationBody(int newPositionId, int newCompanyId, int userId) {
        this.newPositionId = newPositionId;
        this.newCompanyId = newCompanyId;
        this.userId = userId;
    }

    public Integer getOldPositionId() {
        return oldPositionId;
    }

    public void setOldPositionId(Integer oldPositionId) {
        this.oldPositionId = oldPositionId;
    }

    public Integer getOldCompanyId() {
        return oldCompanyId;
    }

    public void setOldCompanyId(Integer oldCompanyId) {
        this.oldCompanyId = oldCompanyId;
    }

    /**
     * Boxes the primitive userId, so it never returns null; an unset id reads as 0.
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * Unboxes its argument into the int field, so passing null throws NullPointerException.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Change form carrying the old company id, the old and new position ids, names and dates;
     * newCompanyId stays null.
     */
    public AffiliationBody(int userId, Integer oldCompanyId, String companyName, Integer newPositionId, Integer oldPositionId, String startDate, String endDate, String positionName) {
        this.companyName = companyName;
        this.newPositionId = newPositionId;
        this.oldCompanyId = oldCompanyId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.oldPositionId = oldPositionId;
        this.userId = userId;
        this.positionName = positionName;
    }

    /**
     * Add form with no old ids: only the new position id, the names, the dates and the user are
     * set.
     */
    public AffiliationBody(int userId, String companyName, Integer newPositionId, String positionName, String startDate, String endDate) {
        this.companyName = companyName;
        this.newPositionId = newPositionId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.positionName = positionName;
        this.userId = userId;
    }

    /**
     * Same fields as the eight-argument form minus newPositionId, with userId moved last. The old
     * ids are kept and both new ids stay null.
     */
    public AffiliationBody(String companyName, Integer oldPositionId, Integer oldCompanyId, String startDate, String endDate, String positionName, int userId) {
        this.companyName = companyName;
        this.oldPositionId = oldPositionId;
        this.oldCompanyId = oldCompanyId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.positionName = positionName;
        this.userId = userId;
    }




    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    private Integer newPositionId;

    public Integer getNewPositionId() {
        return newPositionId;
    }

    public void setNewPositionId(Integer newPositionId) {
        this.newPositionId = newPositionId;
    }

    private String positionName;

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * 入职时间
     */
    private String startDate;
    /**
     * 离职时间
     */
    private String endDate;
    /**
     * 原公司ID
     */
    private Integer oldCompanyId;
    /**
     * 原职位ID
     */
    private Integer oldPositionId;
    /**
     * 账号ID
     */
    private int userId;
    /**
     * 新公司ID
     */
    private Integer newCompanyId;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
