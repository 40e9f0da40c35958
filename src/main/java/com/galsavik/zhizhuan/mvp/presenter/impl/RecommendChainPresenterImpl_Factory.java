/*
 * Dagger factory for RecommendChainPresenterImpl. It keeps a provider for the chain interactor and
 * builds one presenter per get() call, injecting whatever interactor the provider returns at that
 * moment.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.RecommendChainInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendChainPresenterImpl_Factory implements Factory<RecommendChainPresenterImpl> {
    private final Provider<RecommendChainInteractorImpl> recommendChainInteractorProvider;

    public RecommendChainPresenterImpl_Factory(Provider<RecommendChainInteractorImpl> recommendChainInteractorProvider) {  
        this.recommendChainInteractorProvider = recommendChainInteractorProvider;
    }

    @Override
    public RecommendChainPresenterImpl get() {
        // A new presenter is built on every call; the provider decides whether the interactor is
        // shared or new.
        return new RecommendChainPresenterImpl(recommendChainInteractorProvider.get());
    }

    public static Factory<RecommendChainPresenterImpl> create(Provider<RecommendChainInteractorImpl> recommendChainInteractorProvider) {
        return new RecommendChainPresenterImpl_Factory(recommendChainInteractorProvider);
    }
}
