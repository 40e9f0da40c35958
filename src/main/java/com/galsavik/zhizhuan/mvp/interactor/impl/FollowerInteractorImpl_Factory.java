/*
 * Dagger factory as an enum singleton; get() constructs a new FollowerInteractorImpl per call and
 * create() hands out INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FollowerInteractorImpl_Factory implements Factory<FollowerInteractorImpl> {
    INSTANCE;

    @Override
    public FollowerInteractorImpl get() {
        return new FollowerInteractorImpl();
    }

    public static Factory<FollowerInteractorImpl> create() {
        return INSTANCE;
    }
}
