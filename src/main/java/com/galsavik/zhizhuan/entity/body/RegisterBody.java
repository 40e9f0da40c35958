/*
 * Groups the registration data into flat user fields, location and industry ids, a TagRequestBean
 * wrapping the chosen tag ids, and lists of AffiliationsBean and EducationsBean entries. Every
 * member is a plain getter or setter with no checks, so int ids left unset stay 0 and unset
 * strings and lists stay null. Each toString prints every field and nests the child beans' own
 * toString, giving one readable line for logging the whole body.
 */
package com.galsavik.zhizhuan.entity.body;

import java.util.List;

/**
 * 注册时逐步填写、最后一次提交的全部资料
 */
public class RegisterBody {

    /**
     * Primitive int, so an unset id is 0 rather than null; nothing here checks that it names a
     * real user.
     */
    private int userId;
    /**
     * Phone as entered; nothing ties it to userId or checks its format.
     */
    private String phone;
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
     * 生日 yyyy-MM-dd
     */
    private String birthday;
    /**
     * 婚姻状况
     */
    private int maritalStatus;
    /**
     * Location ids are primitive ints, so an unset country, province or city cannot be told apart
     * from id 0.
     */
    private int countryId;
    private int provinceId;
    private int cityId;
    /**
     * Industry id, likewise 0 when not chosen.
     */
    private int industryId;
    /**
     * A wrapper rather than a bare list, so the tag ids sit one level deeper in the body, under
     * tagRequest.tags.
     */
    private TagRequestBean tagRequest;
    /**
     * Work entries in the order added; null rather than empty if never set.
     */
    private List<AffiliationsBean> affiliations;
    /**
     * Education entries in the order added; null rather than empty if never set.
     */
    private List<EducationsBean> educations;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public TagRequestBean getTagRequest() {
        return tagRequest;
    }

    public void setTagRequest(TagRequestBean tagRequest) {
        this.tagRequest = tagRequest;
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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes but numbers and nested beans are not, so a
        // null string prints as 'null' while a null list prints as null.
        return "RegisterBody{" +
                "userId=" + userId +
                ", phone='" + phone + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", maritalStatus=" + maritalStatus +
                ", countryId=" + countryId +
                ", provinceId=" + provinceId +
                ", cityId=" + cityId +
                ", industryId=" + industryId +
                ", tagRequest=" + tagRequest +
                ", affiliations=" + affiliations +
                ", educations=" + educations +
                '}';
    }

    /**
     * 选中的品牌标签id
     */
    public static class TagRequestBean {
        /**
         * Brand tag ids; null if setTags was never called.
         */
        private List<Integer> tags;

        public List<Integer> getTags() {
            return tags;
        }

        public void setTags(List<Integer> tags) {
            this.tags = tags;
        }

        @Override
        public String toString() {
            // Prints the list through List.toString, for example TagRequestBean{tags=[3, 7]}.
            return "TagRequestBean{tags=" + tags + '}';
        }
    }

    /**
     * 工作经历，结束日期为 null 表示至今
     */
    public static class AffiliationsBean {
        /**
         * Company as free text, not an id.
         */
        private String companyName;
        /**
         * Position id for this job; 0 if unset, since it is a primitive int.
         */
        private int newPositionId;
        /**
         * Start date kept as a string; this class neither parses it nor checks it against endDate.
         */
        private String startDate;
        private String endDate;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getNewPositionId() {
            return newPositionId;
        }

        public void setNewPositionId(int newPositionId) {
            this.newPositionId = newPositionId;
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

        @Override
        public String toString() {
            // Each string is wrapped in single quotes, so a job still in progress prints
            // endDate='null'.
            return "AffiliationsBean{" +
                    "companyName='" + companyName + '\'' +
                    ", newPositionId=" + newPositionId +
                    ", startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    '}';
        }
    }

    /**
     * 教育经历，结束日期为 null 表示至今
     */
    public static class EducationsBean {
        /**
         * School as free text, not an id.
         */
        private String instituteName;
        private String major;
        /**
         * Degree is a string here, whereas JobFilterBody holds degree filters as integer ids.
         */
        private String degree;
        /**
         * Start date of this study; the field and its accessors use newStartDate, unlike startDate
         * in AffiliationsBean, so code copying between the two beans must map it by hand.
         */
        private String newStartDate;
        private String endDate;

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

        public String getNewStartDate() {
            return newStartDate;
        }

        public void setNewStartDate(String newStartDate) {
            this.newStartDate = newStartDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        @Override
        public String toString() {
            // Same single-quote pattern as AffiliationsBean, so a missing endDate shows as
            // endDate='null'.
            return "EducationsBean{" +
                    "instituteName='" + instituteName + '\'' +
                    ", major='" + major + '\'' +
                    ", degree='" + degree + '\'' +
                    ", newStartDate='" + newStartDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    '}';
        }
    }
}
