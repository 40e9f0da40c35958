/*
 * Holds a province or city name with an id. The constructor takes only the name, so id stays 0
 * until setId is called.
 */
package com.galsavik.zhizhuan.entity.bean;

/**
 * 省/市选项：名称与id，选择器中显示名称
 */
public class LocationBean {
    private int id;
    private String name;

    public LocationBean(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 选择器显示的文字
     */
    @Override
    public String toString() {
        // Returns name as is, so a null name is returned as null.
        return name;
    }
}
