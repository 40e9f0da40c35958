/*
 * Wraps the seniority level list in data. Each DataBean has the same levelId-and-name shape as
 * JobInfo's LevelBean but is a separate type, so values have to be copied field by field between
 * the two.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 职级列表。
 */
public class LevelInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One seniority level; the app adds an entry with id -1 for "all".
     */
    public static class DataBean {

        private int levelId;

        private String name;

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
