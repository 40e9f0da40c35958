/*
 * Carries the enterprise linked to a service account as a single id wrapped in a data object; a
 * null data and an id of 0 both mean no enterprise is given.
 */
package com.galsavik.zhizhuan.entity;

/**
 * 服务号对应企业信息bean。
 */
public class FuwuInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The enterprise behind the service, or 0 when none.
         */
        private int enterpriseId;

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }
    }
}
