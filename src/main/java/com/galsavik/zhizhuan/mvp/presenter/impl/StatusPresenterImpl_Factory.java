/*
 * Dagger factory for StatusPresenterImpl. It stores the status interactor provider and builds a
 * new presenter on every get() call, passing in the interactor the provider returns at that
 * moment.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.StatusInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusPresenterImpl_Factory implements Factory<StatusPresenterImpl> {
    private final Provider<StatusInteractorImpl> statusInteractorProvider;

    public StatusPresenterImpl_Factory(Provider<StatusInteractorImpl> statusInteractorProvider) {  
        this.statusInteractorProvider = statusInteractorProvider;
    }

    @Override
    public StatusPresenterImpl get() {
        return new StatusPresenterImpl(statusInteractorProvider.get());
    }

    /**
     * Static creator that wraps the given provider in a new factory.
     */
    public static Factory<StatusPresenterImpl> create(Provider<StatusInteractorImpl> statusInteractorProvider) {
        return new StatusPresenterImpl_Factory(statusInteractorProvider);
    }
}
