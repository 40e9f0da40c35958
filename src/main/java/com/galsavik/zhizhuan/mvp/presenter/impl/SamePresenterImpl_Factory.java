package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.SameInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SamePresenterImpl. Each get() returns a new presenter with an interactor from
 * the provider.
 */
public final class SamePresenterImpl_Factory implements Factory<SamePresenterImpl> {
    private final Provider<SameInteractorImpl> statusInteractorProvider;

    public SamePresenterImpl_Factory(Provider<SameInteractorImpl> statusInteractorProvider) {  
        this.statusInteractorProvider = statusInteractorProvider;
    }

    @Override
    public SamePresenterImpl get() {
        return new SamePresenterImpl(statusInteractorProvider.get());
    }

    public static Factory<SamePresenterImpl> create(Provider<SameInteractorImpl> statusInteractorProvider) {
        return new SamePresenterImpl_Factory(statusInteractorProvider);
    }
}
