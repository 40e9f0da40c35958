package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.CityInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for CityPresenterImpl; create wraps a Provider of CityInteractorImpl, and each
 * get call builds a new presenter around an interactor taken from that provider.
 */
public final class CityPresenterImpl_Factory implements Factory<CityPresenterImpl> {
    private final Provider<CityInteractorImpl> cityInteractorProvider;

    public CityPresenterImpl_Factory(Provider<CityInteractorImpl> cityInteractorProvider) {
        this.cityInteractorProvider = cityInteractorProvider;
    }

    @Override
    public CityPresenterImpl get() {
        // A fresh presenter is returned on every call; this factory caches nothing.
        return new CityPresenterImpl(cityInteractorProvider.get());
    }

    public static Factory<CityPresenterImpl> create(
            Provider<CityInteractorImpl> cityInteractorProvider) {
        return new CityPresenterImpl_Factory(cityInteractorProvider);
    }
}
