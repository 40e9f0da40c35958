/*
 * Supplies BasicInteractorImpl to Dagger from one enum constant. get() constructs a new object on
 * every call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum BasicInteractorImpl_Factory implements Factory<BasicInteractorImpl> {
    INSTANCE;

    @Override
    public BasicInteractorImpl get() {
        return new BasicInteractorImpl();
    }

    public static Factory<BasicInteractorImpl> create() {
        return INSTANCE;
    }
}
