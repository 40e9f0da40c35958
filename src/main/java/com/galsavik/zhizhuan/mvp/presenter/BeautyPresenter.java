/*
 * Presenter contract for beauty memoirs. Loading takes no argument, the registration pair takes a
 * MemoirIdBody, and the unregistration pair takes a BeautyBody instead.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.BeautyBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface BeautyPresenter extends BasePresenter {
    void loadBeautyMemoirs();

    void activateRegistration(MemoirIdBody memoirIdBody);

    void deleteRegistration(MemoirIdBody memoirIdBody);

    void activateUnregistration(BeautyBody beautyBody);

    void deleteUnregistration(BeautyBody beautyBody);
}
