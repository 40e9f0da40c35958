/*
 * Enum-singleton Dagger factory; each get() call makes a new FeedBackInteractorImpl, while
 * create() always returns the same INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FeedBackInteractorImpl_Factory implements Factory<FeedBackInteractorImpl> {
    INSTANCE;

    @Override
    public FeedBackInteractorImpl get() {
        return new FeedBackInteractorImpl();
    }

    public static Factory<FeedBackInteractorImpl> create() {
        return INSTANCE;
    }
}
