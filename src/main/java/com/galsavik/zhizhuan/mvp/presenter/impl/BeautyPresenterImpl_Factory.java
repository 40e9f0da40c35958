/*
 * Dagger Factory that builds a BeautyPresenterImpl from a Provider of BeautyInteractorImpl; create
 * wraps the provider, and each get call constructs a new presenter around an interactor taken from
 * it.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.BeautyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeautyPresenterImpl_Factory implements Factory<BeautyPresenterImpl> {
    private final Provider<BeautyInteractorImpl> beautyInteractorProvider;

    public BeautyPresenterImpl_Factory(Provider<BeautyInteractorImpl> beautyInteractorProvider) {
        this.beautyInteractorProvider = beautyInteractorProvider;
    }

    @Override
    public BeautyPresenterImpl get() {
        // The provider is queried once per presenter, so whether presenters share an interactor
        // depends on that provider.
        return new BeautyPresenterImpl(beautyInteractorProvider.get());
    }

    public static Factory<BeautyPresenterImpl> create(
            Provider<BeautyInteractorImpl> beautyInteractorProvider) {
        return new BeautyPresenterImpl_Factory(beautyInteractorProvider);
    }
}
