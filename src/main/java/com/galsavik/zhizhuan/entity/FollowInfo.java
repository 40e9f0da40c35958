/*
 * Represents one user in the follow or fan list: id, name, phone, and company and position, plus
 * whether the follow runs one way or both ways. It extends the pinyin index base type and
 * overrides getTarget to return userName.
 */
package com.galsavik.zhizhuan.entity;

import com.galsavik.zhizhuan.view.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 关注/粉丝列表项bean。
 */
public class FollowInfo extends BaseIndexPinyinBean {

    private int userId;

    private String userName;

    /**
     * Held as a string, so leading zeros and a plus sign are kept.
     */
    private String phone;

    /**
     * Company and position of the user; this is null until set, so reading affiliation.getName()
     * needs a null check first.
     */
    private AffiliationBean affiliation;

    /**
     * True when the current user follows this user.
     */
    private boolean follow;

    /**
     * True when both users follow each other.
     */
    private boolean mutual;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public AffiliationBean getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(AffiliationBean affiliation) {
        this.affiliation = affiliation;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isMutual() {
        return mutual;
    }

    public void setMutual(boolean mutual) {
        this.mutual = mutual;
    }

    /**
     * The user's company and position.
     */
    public static class AffiliationBean {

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

    /**
     * Hands back userName unchanged; a null name is returned as null, and nothing is trimmed or
     * converted here.
     */
    @Override
    public String getTarget() {
        return userName;
    }
}
