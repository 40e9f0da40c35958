package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.CFollowInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for CFollowPresenterImpl; create wraps a Provider of CFollowInteractorImpl, and
 * each get call builds a new presenter around an interactor taken from that provider.
 */
public final class CFollowPresenterImpl_Factory implements Factory<CFollowPresenterImpl> {
    private final Provider<CFollowInteractorImpl> followInteractorProvider;

    public CFollowPresenterImpl_Factory(Provider<CFollowInteractorImpl> followInteractorProvider) {
        this.followInteractorProvider = followInteractorProvider;
    }

    @Override
    public CFollowPresenterImpl get() {
        // A fresh presenter is returned on every call; this factory caches nothing.
        return new CFollowPresenterImpl(followInteractorProvider.get());
    }

    public static Factory<CFollowPresenterImpl> create(
            Provider<CFollowInteractorImpl> followInteractorProvider) {
        return new CFollowPresenterImpl_Factory(followInteractorProvider);
    }
}
