/*
 * Carries a list of recruitment industries, each an id and a name. The wrapper holds only the list
 * and is not Serializable, while the static nested DataBean serializes on its own without pulling
 * in any enclosing object.
 */
package com.galsavik.zhizhuan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 招聘行业列表。
 */
public class RIndustryInfo {

    /**
     * Null until set; getData hands back this same list, not a copy, so edits through it change
     * this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One industry. Lists of them travel in Intents, so it is Serializable.
     */
    public static class DataBean implements Serializable {

        private int industryId;

        private String name;

        public int getIndustryId() {
            return industryId;
        }

        public void setIndustryId(int industryId) {
            this.industryId = industryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
