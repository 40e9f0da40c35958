package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

/**
 * Three similar-memoir queries (general, company and special), each taking a request body and an
 * int type.
 */
public interface SimilarMemoirPresenter extends BasePresenter {
    void loadSimilarMemoir(SimilarMemoirBody body, int type);
    void loadCompanySimilarMemoir(SimilarMemoirBody body, int type);
    void loadSpecialSimilarMemoir(SimilarMemoirBody body, int type);
}
