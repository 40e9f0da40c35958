package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

/**
 * Watch info load, plus loadWatched keyed by a string memoir id.
 */
public interface WatchPresenter extends BasePresenter {
    /**
     * load Watch info
     */
    void loadWatchInfo();
    void  loadWatched(String memoirId);
}
