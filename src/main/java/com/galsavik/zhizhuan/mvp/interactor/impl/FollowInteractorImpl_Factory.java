/*
 * Single-value enum acting as the Dagger factory for FollowInteractorImpl; get() returns a new
 * object each time, create() returns INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FollowInteractorImpl_Factory implements Factory<FollowInteractorImpl> {
    INSTANCE;

    @Override
    public FollowInteractorImpl get() {
        return new FollowInteractorImpl();
    }

    public static Factory<FollowInteractorImpl> create() {
        return INSTANCE;
    }
}
