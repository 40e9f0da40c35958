package com.galsavik.zhizhuan.mvp.presenter;

import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.mvp.presenter.base.BasePresenter;

/**
 * Three similar-memoir queries (general, company and special), each taking a request body and an
 * int id.
 */
public interface SimilarMemoirPresenter extends BasePresenter {
    void loadSimilarMemoir(SimilarMemoirBody body, int id);
    void loadCompanySimilarMemoir(SimilarMemoirBody body, int id);
    void loadSpecialSimilarMemoir(SimilarMemoirBody body, int id);
}
