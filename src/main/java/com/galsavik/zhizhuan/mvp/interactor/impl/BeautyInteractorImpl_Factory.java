/*
 * Supplies BeautyInteractorImpl to Dagger from one enum constant. get() constructs a new object on
 * every call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum BeautyInteractorImpl_Factory implements Factory<BeautyInteractorImpl> {
    INSTANCE;

    @Override
    public BeautyInteractorImpl get() {
        return new BeautyInteractorImpl();
    }

    public static Factory<BeautyInteractorImpl> create() {
        return INSTANCE;
    }
}
