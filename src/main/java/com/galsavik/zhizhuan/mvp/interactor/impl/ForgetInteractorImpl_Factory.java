/*
 * Enum-singleton Dagger factory; get() makes a new ForgetInteractorImpl on each call and create()
 * returns INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ForgetInteractorImpl_Factory implements Factory<ForgetInteractorImpl> {
    INSTANCE;

    @Override
    public ForgetInteractorImpl get() {
        return new ForgetInteractorImpl();
    }

    public static Factory<ForgetInteractorImpl> create() {
        return INSTANCE;
    }
}
