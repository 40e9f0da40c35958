/*
 * Presenter contract with one call that submits a FeedBackBody as feedback.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.FeedBackBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface FeedBackPresenter extends BasePresenter {

    void feedBack(FeedBackBody feedBackBody);
}
