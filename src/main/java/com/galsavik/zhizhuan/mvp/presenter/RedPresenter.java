package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

import java.util.List;

/**
 * Red, notice and topic requests; patchRed sends a reminder id string, readMassage a list of ids.
 */
public interface RedPresenter extends BasePresenter {
    void getRed();
    void getNotice();
    void getTopic();
    void patchRed(String reminderId);
    void readMassage(List<Integer> ids);
}
