/*
 * Collects the fields sent when a user edits basic profile information: names, gender, marital
 * status, location ids with their names, and industry. Every field is a plain value with no
 * checks, so unset int ids go out as 0 and unset strings as null. toString prints every field,
 * which helps when logging the request.
 */
package com.galsavik.zhizhuan.entity.body;

/**
 * 基本信息修改
 */
public class BasicBody {

    /**
     * Id of the user whose profile is being changed.
     */
    private int userId;
    /**
     * 名
     */
    private String firstName;
    /**
     * 姓
     */
    private String lastName;
    /**
     * 性别 M/F
     */
    private String gender;
    /**
     * 婚姻状况
     */
    private int maritalStatus;
    private int countryId;
    /**
     * Province id, sent alongside proviceName; nothing here keeps the two in step.
     */
    private int provinceId;
    /**
     * 省份名称
     */
    private String proviceName;
    /**
     * City id, paired with cityName in the same way as the province fields.
     */
    private int cityId;
    private String cityName;
    /**
     * Industry id, which defaults to 0 until set.
     */
    private int industryId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProviceName() {
        return proviceName;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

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

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    @Override
    public String toString() {
        // Quotes string fields and prints ints bare, so a null lastName appears as
        // lastName='null'.
        return "BasicBody{userId=" + userId
                + ", firstName='" + firstName + '\''
                + ", lastName='" + lastName + '\''
                + ", gender='" + gender + '\''
                + ", maritalStatus=" + maritalStatus
                + ", countryId=" + countryId
                + ", provinceId=" + provinceId
                + ", proviceName='" + proviceName + '\''
                + ", cityId=" + cityId
                + ", cityName='" + cityName + '\''
                + ", industryId=" + industryId
                + '}';
    }
}
