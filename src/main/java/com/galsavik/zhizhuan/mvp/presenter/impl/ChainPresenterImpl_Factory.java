package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.ChainInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for ChainPresenterImpl; create wraps a Provider of ChainInteractorImpl, and each
 * get call builds a new presenter around an interactor taken from that provider.
 */
public final class ChainPresenterImpl_Factory implements Factory<ChainPresenterImpl> {
    private final Provider<ChainInteractorImpl> chainInteractorProvider;

    public ChainPresenterImpl_Factory(Provider<ChainInteractorImpl> chainInteractorProvider) {
        this.chainInteractorProvider = chainInteractorProvider;
    }

    @Override
    public ChainPresenterImpl get() {
        // A fresh presenter is returned on every call; this factory caches nothing.
        return new ChainPresenterImpl(chainInteractorProvider.get());
    }

    public static Factory<ChainPresenterImpl> create(
            Provider<ChainInteractorImpl> chainInteractorProvider) {
        return new ChainPresenterImpl_Factory(chainInteractorProvider);
    }
}
