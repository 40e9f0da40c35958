/*
 * Dagger factory that builds an RTagPresenterImpl on request: it keeps a provider for the
 * interactor and, on each get(), asks that provider for an interactor and passes it to a new
 * presenter.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.RTagInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RTagPresenterImpl_Factory implements Factory<RTagPresenterImpl> {
    private final Provider<RTagInteractorImpl> rTagInteractorProvider;

    public RTagPresenterImpl_Factory(Provider<RTagInteractorImpl> rTagInteractorProvider) {  
        this.rTagInteractorProvider = rTagInteractorProvider;
    }

    @Override
    public RTagPresenterImpl get() {
        return new RTagPresenterImpl(rTagInteractorProvider.get());
    }

    /**
     * Static entry point for the injection graph, which wraps the given provider in a new factory.
     */
    public static Factory<RTagPresenterImpl> create(Provider<RTagInteractorImpl> rTagInteractorProvider) {
        return new RTagPresenterImpl_Factory(rTagInteractorProvider);
    }
}
