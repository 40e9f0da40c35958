/*
 * Dagger factory for SamePresenterImpl. It holds the interactor provider and builds a new
 * presenter per get() call, handing it the interactor the provider returns.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.SameInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SamePresenterImpl_Factory implements Factory<SamePresenterImpl> {
    private final Provider<SameInteractorImpl> sameInteractorProvider;

    public SamePresenterImpl_Factory(Provider<SameInteractorImpl> sameInteractorProvider) {  
        this.sameInteractorProvider = sameInteractorProvider;
    }

    @Override
    public SamePresenterImpl get() {
        return new SamePresenterImpl(sameInteractorProvider.get());
    }

    /**
     * Static creator that wraps the given provider in a new factory.
     */
    public static Factory<SamePresenterImpl> create(Provider<SameInteractorImpl> sameInteractorProvider) {
        return new SamePresenterImpl_Factory(sameInteractorProvider);
    }
}
