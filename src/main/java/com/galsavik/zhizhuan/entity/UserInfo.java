/*
 * Represents one user's account and profile: identity, contact, follow counts, residence,
 * industries, personal tags, work history and education. getFullName is the only member that
 * computes anything; every other method stores or returns a field as is. The class and all nested
 * beans are static and Serializable, and with no serialVersionUID declared, any field change
 * alters the derived version, so bytes written with the old shape fail to read back.
 */
package com.galsavik.zhizhuan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息bean（登录、注册和个人资料接口返回）。
 * Passed in a Bundle as a Serializable, and nested beans travel in Intents, so all are Serializable.
 */
public class UserInfo implements Serializable {

    /**
     * Reads 0 until set; AffiliationsBean and EducationsBean carry their own userId, which nothing
     * here keeps equal to this one.
     */
    private int userId;

    /**
     * firstName and lastName feed getFullName; either may be null, and getFullName allows for
     * that.
     */
    private String firstName;

    private String lastName;

    /**
     * Gender code, such as "M".
     */
    private String gender;

    /**
     * Marital status code, "1" or "0".
     */
    private String maritalStatus;

    /**
     * Kept as text, so leading zeros and a plus sign survive; the bean does not check its format.
     */
    private String phone;

    private int badge;

    /**
     * Number of users this user follows.
     */
    private int followeeNum;

    /**
     * Number of users following this user.
     */
    private int followerNum;

    /**
     * Whether the viewer follows this user.
     */
    private boolean follow;

    /**
     * city and province are separate beans with no link between them, so the city need not lie in
     * the stored province; each is null when absent.
     */
    private CityBean city;

    private ProvinceBean province;

    /**
     * Each list here is serialized with the user, so any list set must be a Serializable
     * implementation such as ArrayList; the getters return these same lists, not copies.
     */
    private List<IndustriesBean> industries;

    private List<TagsBean> tags;

    private List<AffiliationsBean> affiliations;

    private List<EducationsBean> educations;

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

    /** Family name first, with no separator; a missing part is left out. */
    public String getFullName() {
        // lastName "A" and firstName "B" give "AB"; with firstName null the result is "A". The
        // result is never null, because each part is replaced by a string before concatenation.
        return (lastName != null ? lastName : "") + (firstName != null ? firstName : "");
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    /**
     * Counts are plain stored ints; setFollow does not update followerNum, so a caller changing
     * follow must adjust the count itself, e.g. from 9 to 10 when follow turns true.
     */
    public int getFolloweeNum() {
        return followeeNum;
    }

    public void setFolloweeNum(int followeeNum) {
        this.followeeNum = followeeNum;
    }

    public int getFollowerNum() {
        return followerNum;
    }

    public void setFollowerNum(int followerNum) {
        this.followerNum = followerNum;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public ProvinceBean getProvince() {
        return province;
    }

    public void setProvince(ProvinceBean province) {
        this.province = province;
    }

    public List<IndustriesBean> getIndustries() {
        return industries;
    }

    public void setIndustries(List<IndustriesBean> industries) {
        this.industries = industries;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public List<AffiliationsBean> getAffiliations() {
        return affiliations;
    }

    public void setAffiliations(List<AffiliationsBean> affiliations) {
        this.affiliations = affiliations;
    }

    public List<EducationsBean> getEducations() {
        return educations;
    }

    public void setEducations(List<EducationsBean> educations) {
        this.educations = educations;
    }

    /**
     * City of residence.
     */
    public static class CityBean implements Serializable {

        /**
         * Unlike TermInfo.JobBean.CityBean, this CityBean also keeps an id; the two share a simple
         * name but are different types.
         */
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

    /**
     * Province of residence.
     */
    public static class ProvinceBean implements Serializable {

        private int provinceId;

        private String provinceName;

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
    }

    /**
     * Industry the user works in.
     */
    public static class IndustriesBean implements Serializable {

        /**
         * Its name field is industryName, while RIndustryInfo.DataBean calls its field name, so
         * the two types do not line up field for field.
         */
        private int industryId;

        private String industryName;

        public int getIndustryId() {
            return industryId;
        }

        public void setIndustryId(int industryId) {
            this.industryId = industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }
    }

    /**
     * One personal brand tag with the number of upvotes it received.
     */
    public static class TagsBean implements Serializable {

        /**
         * Unlike TagCommitInfo, which has only an id and a name, this tag carries num; it is also
         * a different type from TermInfo.JobBean.TagsBean, which shares its simple name.
         */
        private int tagId;

        private String tagName;

        private int num;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * One work experience entry.
     */
    public static class AffiliationsBean implements Serializable {

        private int userId;

        private int companyId;

        /**
         * Company name.
         */
        private String name;

        private int positionId;

        private String positionName;

        /**
         * Dates are stored as text with no format fixed here, so both must be parsed before
         * comparing them or computing a duration.
         */
        private String startDate;

        /**
         * Empty or null while the user still works there.
         */
        private String endDate;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        /**
         * Testing for a current job needs both checks, endDate == null || endDate.isEmpty(),
         * because calling isEmpty alone throws NullPointerException on null.
         */
        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }

    /**
     * One education entry.
     */
    public static class EducationsBean implements Serializable {

        private int userId;

        /**
         * instituteId and instituteName are stored apart, so setting one does not update the
         * other.
         */
        private int instituteId;

        private String instituteName;

        private String major;

        /**
         * The degree is free text here, unlike the posting's Degree1Bean, which wraps its name in
         * a bean.
         */
        private String degree;

        private String startDate;

        /**
         * Unlike AffiliationsBean, this endDate has no empty-or-null meaning stated; it is plain
         * text with no special value defined here.
         */
        private String endDate;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getInstituteId() {
            return instituteId;
        }

        public void setInstituteId(int instituteId) {
            this.instituteId = instituteId;
        }

        public String getInstituteName() {
            return instituteName;
        }

        public void setInstituteName(String instituteName) {
            this.instituteName = instituteName;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
