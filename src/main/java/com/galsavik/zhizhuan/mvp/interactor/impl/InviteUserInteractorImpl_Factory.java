/*
 * Enum-singleton Dagger factory; get() returns a new InviteUserInteractorImpl on each call and
 * create() returns INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum InviteUserInteractorImpl_Factory implements Factory<InviteUserInteractorImpl> {
    INSTANCE;

    @Override
    public InviteUserInteractorImpl get() {
        return new InviteUserInteractorImpl();
    }

    public static Factory<InviteUserInteractorImpl> create() {
        return INSTANCE;
    }
}
