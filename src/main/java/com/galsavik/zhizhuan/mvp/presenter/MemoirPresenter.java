package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

/**
 * loadMemoir takes a bare int type, not a body object.
 */
public interface MemoirPresenter extends BasePresenter {
    void loadMemoir(int type);
}
