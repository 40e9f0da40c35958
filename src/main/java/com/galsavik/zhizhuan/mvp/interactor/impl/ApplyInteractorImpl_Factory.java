/*
 * Supplies ApplyInteractorImpl to Dagger from one enum constant. get() constructs a new object on
 * every call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ApplyInteractorImpl_Factory implements Factory<ApplyInteractorImpl> {
    INSTANCE;

    @Override
    public ApplyInteractorImpl get() {
        return new ApplyInteractorImpl();
    }

    public static Factory<ApplyInteractorImpl> create() {
        return INSTANCE;
    }
}
