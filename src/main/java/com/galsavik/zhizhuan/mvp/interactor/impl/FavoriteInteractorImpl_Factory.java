/*
 * Dagger factory for FavoriteInteractorImpl, held as a single-value enum; get() builds a fresh
 * instance on every call and create() returns INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FavoriteInteractorImpl_Factory implements Factory<FavoriteInteractorImpl> {
    INSTANCE;

    @Override
    public FavoriteInteractorImpl get() {
        return new FavoriteInteractorImpl();
    }

    public static Factory<FavoriteInteractorImpl> create() {
        return INSTANCE;
    }
}
