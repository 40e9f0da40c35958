/*
 * Presenter contract with an argument-free notification load and a deletion of messages by a list
 * of Integer ids.
 */
package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import java.util.List;

public interface NotifyPresenter extends BasePresenter {

    void loadNotify();

    void deleteMessage(List<Integer> messageIdBody);
}
