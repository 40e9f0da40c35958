/*
 * Presenter contract adding one parameterless topic load to BasePresenter.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface TopicPresenter extends BasePresenter {
    void loadTopic();
}
