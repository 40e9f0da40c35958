/*
 * Presenter contract with one call that updates the brand from a MyBrandBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.MyBrandBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface MyBrandPresenter extends BasePresenter {


    void updateBrand(MyBrandBody myBrandBody);
}
