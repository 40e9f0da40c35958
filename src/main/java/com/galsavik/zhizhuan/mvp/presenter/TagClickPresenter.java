/*
 * Presenter contract with two TagBody requests, a general one and a company one, extending
 * BasePresenter's attach and destroy.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

public interface TagClickPresenter extends BasePresenter {
    void loadTagClick(TagBody body);
    void loadTagClickCompany(TagBody body);
}
