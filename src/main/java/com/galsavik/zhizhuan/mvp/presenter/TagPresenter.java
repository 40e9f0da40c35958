/*
 * Presenter contract with one tag load selected by an int type.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface TagPresenter extends BasePresenter{
    void loadTagInfo(int type);
}
