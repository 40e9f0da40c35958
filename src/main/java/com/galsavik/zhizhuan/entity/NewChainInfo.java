/*
 * Wraps the users recommended for following, each with an id, a name and an optional
 * company-and-position affiliation. Nothing here records whether a recommended user is already
 * followed; the bean only carries what it was given.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 人脉链推荐结果：推荐关注的用户列表。
 */
public class NewChainInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One recommended user.
     */
    public static class DataBean {

        /**
         * Id of the recommended user; it is 0 when never set.
         */
        private int userId;

        private String userName;

        /**
         * Null when never set, and then its name and positionName can't be reached, so readers
         * need to check it first.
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
         * The user's current company and position.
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
    }
}
