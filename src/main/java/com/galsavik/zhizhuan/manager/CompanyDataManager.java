/*
 * Process-wide holder of one EnterpriseInfo. The instance is built when the nested holder class
 * loads on the first getInstance call. getEnterpriseInfo returns null before any set and after
 * clear.
 */
package com.galsavik.zhizhuan.manager;

import com.galsavik.zhizhuan.entity.EnterpriseInfo;

public class CompanyDataManager {
    private EnterpriseInfo enterpriseInfo;

    public EnterpriseInfo getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public void setEnterpriseInfo(EnterpriseInfo enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    public static CompanyDataManager getInstance() {
        return CompanyDataManagerHolder.dataManager;
    }

    private static class CompanyDataManagerHolder {
        private static final CompanyDataManager dataManager = new CompanyDataManager();
    }

    public void clear() {
        enterpriseInfo = null;
    }
}
