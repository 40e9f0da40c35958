/*
 * Models one province with its id, its name and the cities under it, each city an id and name
 * pair. Nesting CitiesBean inside the province bean keeps every city tied to its province.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 省份及其城市列表bean。
 */
public class CityInfo {

    private int provinceId;

    private String provinceName;

    /**
     * Cities of this province; null until set, not an empty list.
     */
    private List<CitiesBean> cities;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    /**
     * One city; it has the same fields as ApplyInfo.CityBean but is a separate, non-Serializable
     * type.
     */
    public static class CitiesBean {

        private int cityId;

        private String cityName;

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
