/*
 * Presenter contract for affiliation records. Add, delete and update each take an AffiliationBody,
 * while refresh takes a UserBody instead.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface AffiliationPresenter extends BasePresenter {

    void addAffiliation(AffiliationBody affiliationBody);

    void deleteAffiliation(AffiliationBody affiliationBody);

    void updateAffiliation(AffiliationBody affiliationBody);

    void refreshAffiliation(UserBody userBody);
}
