/*
 * Dagger factory for SimilarMemoirPresenterImpl. It keeps the memoir interactor provider and
 * builds a new presenter on each get() call with the interactor that provider supplies.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.SimilarMemoirInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarMemoirPresenterImpl_Factory implements Factory<SimilarMemoirPresenterImpl> {
    private final Provider<SimilarMemoirInteractorImpl> memoirInteractorProvider;

    public SimilarMemoirPresenterImpl_Factory(Provider<SimilarMemoirInteractorImpl> memoirInteractorProvider) {  
        this.memoirInteractorProvider = memoirInteractorProvider;
    }

    @Override
    public SimilarMemoirPresenterImpl get() {
        return new SimilarMemoirPresenterImpl(memoirInteractorProvider.get());
    }

    /**
     * Static creator that wraps the provider in a new factory instance.
     */
    public static Factory<SimilarMemoirPresenterImpl> create(Provider<SimilarMemoirInteractorImpl> memoirInteractorProvider) {
        return new SimilarMemoirPresenterImpl_Factory(memoirInteractorProvider);
    }
}
