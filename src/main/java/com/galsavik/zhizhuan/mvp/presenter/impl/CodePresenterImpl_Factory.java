package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.CodeInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for CodePresenterImpl; create wraps a Provider of CodeInteractorImpl, and each
 * get call builds a new presenter around an interactor taken from that provider.
 */
public final class CodePresenterImpl_Factory implements Factory<CodePresenterImpl> {
    private final Provider<CodeInteractorImpl> codeInteractorProvider;

    public CodePresenterImpl_Factory(Provider<CodeInteractorImpl> codeInteractorProvider) {
        this.codeInteractorProvider = codeInteractorProvider;
    }

    @Override
    public CodePresenterImpl get() {
        // A fresh presenter is returned on every call; this factory caches nothing.
        return new CodePresenterImpl(codeInteractorProvider.get());
    }

    public static Factory<CodePresenterImpl> create(
            Provider<CodeInteractorImpl> codeInteractorProvider) {
        return new CodePresenterImpl_Factory(codeInteractorProvider);
    }
}
