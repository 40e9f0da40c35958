package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * H5活动页开关状态bean。
 */
public class H5StatusIndfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One activity page: activeId 1 is the achievement page and 2 the invite page; a status of
     * 0 means off.
     */
    public static class DataBean {

        private int activeId;

        private int status;

        public int getActiveId() {
            return activeId;
        }

        public void setActiveId(int activeId) {
            this.activeId = activeId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
