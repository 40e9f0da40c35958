/*
 * Dagger factory for RegisterPresenterImpl. It keeps a provider for the register interactor and
 * builds a new presenter on each get() call with the interactor the provider returns.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.RegisterInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenterImpl_Factory implements Factory<RegisterPresenterImpl> {
    private final Provider<RegisterInteractorImpl> registerInteractorProvider;

    public RegisterPresenterImpl_Factory(Provider<RegisterInteractorImpl> registerInteractorProvider) {  
        this.registerInteractorProvider = registerInteractorProvider;
    }

    @Override
    public RegisterPresenterImpl get() {
        return new RegisterPresenterImpl(registerInteractorProvider.get());
    }

    /**
     * Static creator used by the injection graph that wraps the given provider.
     */
    public static Factory<RegisterPresenterImpl> create(Provider<RegisterInteractorImpl> registerInteractorProvider) {
        return new RegisterPresenterImpl_Factory(registerInteractorProvider);
    }
}
