/*
 * Presenter contract whose single operation updates basic info from a BasicBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.BasicBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface BasicPresenter extends BasePresenter {

    void updateBasic(BasicBody basicBody);

}
