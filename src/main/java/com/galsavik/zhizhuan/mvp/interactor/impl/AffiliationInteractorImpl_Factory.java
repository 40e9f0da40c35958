/*
 * Supplies AffiliationInteractorImpl to Dagger from a single enum constant. get() builds a fresh
 * instance on every call.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AffiliationInteractorImpl_Factory implements Factory<AffiliationInteractorImpl> {
    INSTANCE;

    @Override
    public AffiliationInteractorImpl get() {
        return new AffiliationInteractorImpl();
    }

    public static Factory<AffiliationInteractorImpl> create() {
        return INSTANCE;
    }
}
