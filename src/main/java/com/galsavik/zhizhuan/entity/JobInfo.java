/*
 * Holds every job filter group in one DataBean, with each group as a list of options. The degree,
 * experience, finance and group options share an id-plus-name shape. Level options use levelId,
 * industry options use industryId, and platform options use tagId plus a tree depth. The nested
 * types carry no logic, and each getter returns the same list object that was set, so any edit
 * made to that list shows up in this bean.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 职位筛选条件：学历、经验、融资、规模、职级、平台和行业的可选项。
 */
public class JobInfo {

    /**
     * Null until set, and it has to be present before any filter list can be reached.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All filter groups.
     */
    public static class DataBean {

        /**
         * Degree options in the given order; an entry with id 0 can't be told apart from one whose
         * id was never set.
         */
        private List<DegreeBean> degree;

        private List<ExperienceBean> experience;

        private List<FinanceBean> finance;

        /**
         * Company size options; they have the same id-plus-name shape as FinanceBean but are a
         * separate type.
         */
        private List<GroupBean> group;

        /**
         * Seniority options; these have the same levelId-and-name pair as LevelInfo's DataBean,
         * but they are nested here as their own type.
         */
        private List<LevelBean> level;

        /**
         * A flat list of tags whose level field gives their depth, so parents at level 0 and
         * children at levels 1 and 2 sit side by side in the same list.
         */
        private List<PlatformBean> platform;

        /**
         * Industry options keyed by industryId rather than id.
         */
        private List<RecruitmentIndustryBean> recruitmentIndustry;

        public List<DegreeBean> getDegree() {
            return degree;
        }

        public void setDegree(List<DegreeBean> degree) {
            this.degree = degree;
        }

        public List<ExperienceBean> getExperience() {
            return experience;
        }

        public void setExperience(List<ExperienceBean> experience) {
            this.experience = experience;
        }

        public List<FinanceBean> getFinance() {
            return finance;
        }

        public void setFinance(List<FinanceBean> finance) {
            this.finance = finance;
        }

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public List<LevelBean> getLevel() {
            return level;
        }

        public void setLevel(List<LevelBean> level) {
            this.level = level;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public List<RecruitmentIndustryBean> getRecruitmentIndustry() {
            return recruitmentIndustry;
        }

        public void setRecruitmentIndustry(List<RecruitmentIndustryBean> recruitmentIndustry) {
            this.recruitmentIndustry = recruitmentIndustry;
        }

        /**
         * One degree option.
         */
        public static class DegreeBean {

            /**
             * Numeric key of the option; name is its label.
             */
            private int id;

            private String name;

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
        }

        /**
         * One experience option.
         */
        public static class ExperienceBean {

            private int id;

            private String name;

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
        }

        /**
         * One financing stage option.
         */
        public static class FinanceBean {

            private int id;

            private String name;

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
        }

        /**
         * One company size option.
         */
        public static class GroupBean {

            private int id;

            private String name;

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
        }

        /**
         * One seniority option; the app adds an entry with id -1 for "all".
         */
        public static class LevelBean {

            /**
             * Because the added "all" entry uses -1, a test for "all" has to compare against -1
             * and not 0, since 0 is the int default of an unset levelId.
             */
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

        /**
         * One platform tag in a flat list; level (0 to 2) gives its depth in the tag tree.
         */
        public static class PlatformBean {

            private int tagId;

            private String tagName;

            /**
             * Only the depth is stored, with no parent id, so the tree shape can only come from
             * the order of the flat list.
             */
            private int level;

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

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }

        /**
         * One industry option.
         */
        public static class RecruitmentIndustryBean {

            /**
             * Named industryId rather than id, so code that reads the other option beans through
             * getId can't read industries the same way.
             */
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
}
