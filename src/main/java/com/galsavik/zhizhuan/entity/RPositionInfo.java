/*
 * Carries a list of recruitment positions, each an id and a name, in the same wrapper-and-bean
 * shape as the industry list; only the nested bean can be serialized.
 */
package com.galsavik.zhizhuan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 招聘职位列表。
 */
public class RPositionInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One position. Travels in Intents, so it is Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * Reads 0, and positionName reads null, until the setters run, since they are the only
         * writers; neither setter checks its value.
         */
        private int positionId;

        private String positionName;

        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }
}
