/*
 * Supplies BannerInteractorImpl to Dagger from one enum constant. get() constructs a new object on
 * every call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum BannerInteractorImpl_Factory implements Factory<BannerInteractorImpl> {
    INSTANCE;

    @Override
    public BannerInteractorImpl get() {
        return new BannerInteractorImpl();
    }

    public static Factory<BannerInteractorImpl> create() {
        return INSTANCE;
    }
}
