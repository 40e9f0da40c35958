/*
 * Wraps the list of a company's projects; each project gives its product content and advantage,
 * market, sales channel, sales sites and a list of core team members. Unlike EnterpriseInfo, none
 * of these types implement Serializable, so an instance can't be handed to a Bundle or Intent as a
 * Serializable extra.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 企业项目信息bean。
 */
public class EnterpriseProjectInfo {

    /**
     * Projects in the order given; data stays null until setData runs, so a missing result can be
     * told apart from an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One project.
     */
    public static class DataBean {

        private String productAdvantage;

        private String productContent;

        private String market;

        /**
         * A single free-text description of how the product is sold; the sites themselves are
         * listed separately in saleWebs.
         */
        private String saleChannel;

        /**
         * Plain strings, one per sales site, stored as given with no parsing here.
         */
        private List<String> saleWebs;

        /**
         * Core team of this project, with one MembersBean per person.
         */
        private List<MembersBean> members;

        public String getProductAdvantage() {
            return productAdvantage;
        }

        public void setProductAdvantage(String productAdvantage) {
            this.productAdvantage = productAdvantage;
        }

        public String getProductContent() {
            return productContent;
        }

        public void setProductContent(String productContent) {
            this.productContent = productContent;
        }

        public String getMarket() {
            return market;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public String getSaleChannel() {
            return saleChannel;
        }

        public void setSaleChannel(String saleChannel) {
            this.saleChannel = saleChannel;
        }

        public List<String> getSaleWebs() {
            return saleWebs;
        }

        public void setSaleWebs(List<String> saleWebs) {
            this.saleWebs = saleWebs;
        }

        public List<MembersBean> getMembers() {
            return members;
        }

        public void setMembers(List<MembersBean> members) {
            this.members = members;
        }

        /**
         * A core team member.
         */
        public static class MembersBean {

            private String name;

            private String job;

            /**
             * Longer description of the member's background, held as a single string.
             */
            private String detail;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }
    }
}
