/*
 * Bundles a recommendation page: the viewer's job subscriptions and a list of recommended
 * postings, each with its city, required degree and experience, position, hiring company,
 * candidate tags, company tags and platforms. The outer class and BriefSubscriptionsBean are not
 * Serializable, while JobBean and all of its nested beans are, so a single posting can be handed
 * on without the rest of the page. No serialVersionUID is declared, so changing JobBean's fields
 * changes its derived serial version and postings serialized earlier no longer read back.
 */
package com.galsavik.zhizhuan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 职位推荐信息bean：订阅的职位标签和推荐的职位列表。
 */
public class TermInfo {

    /**
     * Null until set; the list keeps whatever order it was given, since nothing here sorts it.
     */
    private List<BriefSubscriptionsBean> briefSubscriptions;

    /**
     * Holds postings in the order given to setJob; getJob returns this same list, so removing an
     * entry through it changes this object.
     */
    private List<JobBean> job;

    public List<BriefSubscriptionsBean> getBriefSubscriptions() {
        return briefSubscriptions;
    }

    public void setBriefSubscriptions(List<BriefSubscriptionsBean> briefSubscriptions) {
        this.briefSubscriptions = briefSubscriptions;
    }

    public List<JobBean> getJob() {
        return job;
    }

    public void setJob(List<JobBean> job) {
        this.job = job;
    }

    /**
     * One job subscription shown as a tab.
     */
    public static class BriefSubscriptionsBean {

        /**
         * BriefSubscriptionsBean is not Serializable, unlike JobBean, so a subscription cannot be
         * put in an Intent or Bundle as a Serializable value.
         */
        private int subscriptionId;

        private String positionName;

        public int getSubscriptionId() {
            return subscriptionId;
        }

        public void setSubscriptionId(int subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }

    /**
     * One job posting. Travels in Intents and Bundles, so it and its beans are Serializable.
     */
    public static class JobBean implements Serializable {

        /**
         * Reads 0 until set; the other int fields of a posting share that default.
         */
        private int jobId;

        /**
         * Seniority name shown after the position name.
         */
        private String level;

        /**
         * Free text as stored; no set of allowed values is defined here.
         */
        private String type;

        /**
         * Lower salary bound, in 10,000 yuan per year.
         */
        private int salaryDown;

        /**
         * Upper salary bound, in 10,000 yuan per year.
         */
        private int salaryUp;

        /**
         * responsibility, skill, soft, value and stock are independent free-text fields, each null
         * until set; nothing here parses or splits them.
         */
        private String responsibility;

        private String skill;

        private String soft;

        private String value;

        private String stock;

        /**
         * false until set; changing it on one JobBean does not reach any other JobBean with the
         * same jobId.
         */
        private boolean favorite;

        /**
         * city, degree1, experience1, position and enterpriseUser are each null when the posting
         * lacks them, so a chained call such as getCity().getCityName() needs a null check on the
         * outer bean first.
         */
        private CityBean city;

        private Degree1Bean degree1;

        private Experience1Bean experience1;

        private PositionBean position;

        private EnterpriseUserBean enterpriseUser;

        /**
         * tags, companyTags and platforms are written out with the posting, so each list set here
         * must be a Serializable implementation such as ArrayList, or serializing the JobBean
         * throws NotSerializableException.
         */
        private List<TagsBean> tags;

        private List<CompanyTagsBeanX> companyTags;

        private List<RecruitmentPlatform> platforms;

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * In the stated unit, salaryDown 20 and salaryUp 35 mean 200,000 to 350,000 yuan a year;
         * the setters do not compare the two bounds, so keeping salaryDown at or below salaryUp is
         * up to the caller.
         */
        public int getSalaryDown() {
            return salaryDown;
        }

        public void setSalaryDown(int salaryDown) {
            this.salaryDown = salaryDown;
        }

        public int getSalaryUp() {
            return salaryUp;
        }

        public void setSalaryUp(int salaryUp) {
            this.salaryUp = salaryUp;
        }

        public String getResponsibility() {
            return responsibility;
        }

        public void setResponsibility(String responsibility) {
            this.responsibility = responsibility;
        }

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public String getSoft() {
            return soft;
        }

        public void setSoft(String soft) {
            this.soft = soft;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public CityBean getCity() {
            return city;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public Degree1Bean getDegree1() {
            return degree1;
        }

        public void setDegree1(Degree1Bean degree1) {
            this.degree1 = degree1;
        }

        public Experience1Bean getExperience1() {
            return experience1;
        }

        public void setExperience1(Experience1Bean experience1) {
            this.experience1 = experience1;
        }

        public PositionBean getPosition() {
            return position;
        }

        public void setPosition(PositionBean position) {
            this.position = position;
        }

        public EnterpriseUserBean getEnterpriseUser() {
            return enterpriseUser;
        }

        public void setEnterpriseUser(EnterpriseUserBean enterpriseUser) {
            this.enterpriseUser = enterpriseUser;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public List<CompanyTagsBeanX> getCompanyTags() {
            return companyTags;
        }

        public void setCompanyTags(List<CompanyTagsBeanX> companyTags) {
            this.companyTags = companyTags;
        }

        public List<RecruitmentPlatform> getPlatforms() {
            return platforms;
        }

        public void setPlatforms(List<RecruitmentPlatform> platforms) {
            this.platforms = platforms;
        }

        /**
         * Work city.
         */
        public static class CityBean implements Serializable {

            /**
             * Holds only a name, unlike UserInfo.CityBean, which also has an id; the two are
             * distinct types despite the shared simple name, so imports must pick the right one.
             */
            private String cityName;

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }

        /**
         * Required degree.
         */
        public static class Degree1Bean implements Serializable {

            /**
             * Degree1Bean and Experience1Bean have the same single field but are separate types,
             * so one cannot stand in for the other.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Required experience.
         */
        public static class Experience1Bean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Position of the job.
         */
        public static class PositionBean implements Serializable {

            /**
             * Reads 0 when no id was given, while positionName stays null until set.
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

        /**
         * Hiring company.
         */
        public static class EnterpriseUserBean implements Serializable {

            /**
             * Kept apart from companyId below; the bean stores both ids and no rule here links
             * them.
             */
            private int enterpriseUserId;

            private String name;

            /**
             * address, telephone and url are stored as given; the bean checks no format, so
             * telephone may hold any text.
             */
            private String address;

            private String telephone;

            private String url;

            private int companyId;

            /**
             * 1-based index into Constant.companySacles, or 0 when unknown.
             */
            private int financeId;

            /**
             * 1-based index into Constant.groupSacles, or 0 when unknown.
             */
            private int groupId;

            private String type;

            /**
             * Industry names.
             */
            private List<String> industries;

            public int getEnterpriseUserId() {
                return enterpriseUserId;
            }

            public void setEnterpriseUserId(int enterpriseUserId) {
                this.enterpriseUserId = enterpriseUserId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            /**
             * Under the 1-based rule, financeId n reads position n - 1, so 3 reads position 2; 0
             * must be handled before the lookup, since 0 - 1 gives -1, which is out of range.
             */
            public int getFinanceId() {
                return financeId;
            }

            public void setFinanceId(int financeId) {
                this.financeId = financeId;
            }

            /**
             * Follows the same 1-based rule against a different table, so a groupId of 1 reads the
             * first entry there and must not be looked up in the finance table.
             */
            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns the stored list itself; it holds names only, with no ids, unlike
             * RIndustryInfo.DataBean, which carries industryId.
             */
            public List<String> getIndustries() {
                return industries;
            }

            public void setIndustries(List<String> industries) {
                this.industries = industries;
            }
        }

        /**
         * Tag asked of the candidate.
         */
        public static class TagsBean implements Serializable {

            /**
             * Carries only an id and a name; CompanyTagsBeanX adds num for an upvote count.
             */
            private int tagId;

            private String tagName;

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
        }

        /**
         * Company tag with its upvote count.
         */
        public static class CompanyTagsBeanX implements Serializable {

            private int tagId;

            private String tagName;

            /**
             * A stored count; nothing here stops it going negative or changes it in response to
             * any viewer action.
             */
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
         * Recruitment platform the job is offered on.
         */
        public static class RecruitmentPlatform implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
