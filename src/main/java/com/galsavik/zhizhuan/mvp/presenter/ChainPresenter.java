/*
 * Presenter contract for chain loads from four sources, each also taking an int requestCode. The
 * user source takes a DestIdBody, and the other three take a ChainCompanyBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.ChainCompanyBody;
import com.galsavik.zhizhuan.entity.body.DestIdBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface ChainPresenter extends BasePresenter {

    void loadFromUser(DestIdBody destIdBody, int requestCode);

    void loadFromAlumni(ChainCompanyBody userChainBody, int requestCode);

    void loadFromColleagues(ChainCompanyBody userChainBody, int requestCode);

    void loadFromFllowers(ChainCompanyBody userChainBody, int requestCode);
}
