/*
 * Dagger factory held in a one-value enum; get() returns a new FuwuInteractorImpl each call,
 * create() returns INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FuwuInteractorImpl_Factory implements Factory<FuwuInteractorImpl> {
    INSTANCE;

    @Override
    public FuwuInteractorImpl get() {
        return new FuwuInteractorImpl();
    }

    public static Factory<FuwuInteractorImpl> create() {
        return INSTANCE;
    }
}
