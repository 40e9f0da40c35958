/*
 * Dagger factory as a single-value enum; get() builds a fresh InstituteInteractorImpl each call
 * and create() returns INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum InstituteInteractorImpl_Factory implements Factory<InstituteInteractorImpl> {
    INSTANCE;

    @Override
    public InstituteInteractorImpl get() {
        return new InstituteInteractorImpl();
    }

    public static Factory<InstituteInteractorImpl> create() {
        return INSTANCE;
    }
}
