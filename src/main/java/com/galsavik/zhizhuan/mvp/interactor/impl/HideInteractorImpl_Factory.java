/*
 * Enum-singleton Dagger factory for HideInteractorImpl; get() creates a new instance per call and
 * create() returns INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum HideInteractorImpl_Factory implements Factory<HideInteractorImpl>{
    INSTANCE;

    @Override
    public HideInteractorImpl get() {
        return new HideInteractorImpl();
    }

    public static Factory<HideInteractorImpl> create() {
        return INSTANCE;
    }
}
