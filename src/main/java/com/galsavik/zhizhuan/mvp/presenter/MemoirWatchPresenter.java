/*
 * Presenter contract with one call that loads memoir watch data for a MemoirWatchBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.MemoirWatchBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface MemoirWatchPresenter extends BasePresenter {
    void loadMemoirWatch(MemoirWatchBody memoirWatchBody);
}
