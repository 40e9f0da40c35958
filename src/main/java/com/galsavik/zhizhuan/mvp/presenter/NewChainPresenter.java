/*
 * Presenter contract for three chain loads, user, alumni and colleague, all taking the same
 * NewChainBody.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.NewChainBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface NewChainPresenter extends BasePresenter {

    void loadUserChain(NewChainBody newChainBody);

    void loadAlumniChain(NewChainBody newChainBody);

    void loadColleagueChain(NewChainBody newChainBody);

}
