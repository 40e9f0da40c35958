/*
 * Dagger factory for RedPresenterImpl. It stores the interactor provider and builds a new
 * presenter on each get() call with the interactor that the provider supplies.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.RedInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPresenterImpl_Factory implements Factory<RedPresenterImpl> {
    private final Provider<RedInteractorImpl> redInteractorProvider;

    public RedPresenterImpl_Factory(Provider<RedInteractorImpl> redInteractorProvider) {  
        this.redInteractorProvider = redInteractorProvider;
    }

    @Override
    public RedPresenterImpl get() {
        return new RedPresenterImpl(redInteractorProvider.get());
    }

    /**
     * Static creator that wraps the provider in a new factory.
     */
    public static Factory<RedPresenterImpl> create(Provider<RedInteractorImpl> redInteractorProvider) {
        return new RedPresenterImpl_Factory(redInteractorProvider);
    }
}
