/*
 * Dagger factory for RecommendPresenterImpl. It holds the interactor provider and builds one new
 * presenter per get() call, passing in the interactor that the provider returns.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.RecommendInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendPresenterImpl_Factory implements Factory<RecommendPresenterImpl> {
    private final Provider<RecommendInteractorImpl> recommendInteractorProvider;

    public RecommendPresenterImpl_Factory(Provider<RecommendInteractorImpl> recommendInteractorProvider) {  
        this.recommendInteractorProvider = recommendInteractorProvider;
    }

    @Override
    public RecommendPresenterImpl get() {
        return new RecommendPresenterImpl(recommendInteractorProvider.get());
    }

    /**
     * Static creator that wraps the given provider in a new factory instance.
     */
    public static Factory<RecommendPresenterImpl> create(Provider<RecommendInteractorImpl> recommendInteractorProvider) {
        return new RecommendPresenterImpl_Factory(recommendInteractorProvider);
    }
}
