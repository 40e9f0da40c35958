/*
 * Describes one blocked or hidden user as an id, a display name, and an affiliation holding a
 * company name and a position name.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 拉黑/隐藏用户列表项bean。
 */
public class BlockInfo {

    /**
     * Numeric id of the listed user; 0 until set.
     */
    private int userId;

    private String userName;

    /**
     * Null when never set, so readers check it before reading name or positionName.
     */
    private AffiliationBean affiliation;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public AffiliationBean getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(AffiliationBean affiliation) {
        this.affiliation = affiliation;
    }

    /**
     * The user's company and position.
     */
    public static class AffiliationBean {

        /**
         * Company name, shown together with positionName to say where the user works.
         */
        private String name;

        private String positionName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }
}
