/*
 * Carries a memoir's visibility settings as two integer flags plus lists of companies and schools,
 * each entry marked selected or not. The flags are plain ints, so values other than the documented
 * 1 pass through unchecked. Both lists start null and are filled only by their setters. Entries
 * are mutable, so toggling select on an element changes the list held here directly.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 回忆录可见范围设置。
 */
public class WatchInfo {

    /**
     * 1 when the first option of the watch screen is set.
     */
    private int open;

    /**
     * 1 when the follower option of the watch screen is set.
     */
    private int followView;

    /**
     * Company choices; each element's select flag records whether that company's colleagues are
     * included.
     */
    private List<CompaniesBean> companies;

    /**
     * School choices, handled the same way as companies, each with its own select flag.
     */
    private List<InstitutesBean> institutes;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getFollowView() {
        return followView;
    }

    public void setFollowView(int followView) {
        this.followView = followView;
    }

    public List<CompaniesBean> getCompanies() {
        return companies;
    }

    public void setCompanies(List<CompaniesBean> companies) {
        this.companies = companies;
    }

    public List<InstitutesBean> getInstitutes() {
        return institutes;
    }

    public void setInstitutes(List<InstitutesBean> institutes) {
        this.institutes = institutes;
    }

    /**
     * One company whose colleagues may see the memoir.
     */
    public static class CompaniesBean {

        private int id;

        private String name;

        /**
         * True when this company is included in the visibility range.
         */
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * One school whose alumni may see the memoir.
     */
    public static class InstitutesBean {

        private int id;

        private String name;

        /**
         * True when this school is included in the visibility range.
         */
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
