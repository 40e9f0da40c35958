package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.BlockInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for BlockPresenterImpl; create wraps a Provider of BlockInteractorImpl, and each
 * get call builds a new presenter around an interactor taken from that provider.
 */
public final class BlockPresenterImpl_Factory implements Factory<BlockPresenterImpl> {
    private final Provider<BlockInteractorImpl> blockInteractorProvider;

    public BlockPresenterImpl_Factory(Provider<BlockInteractorImpl> blockInteractorProvider) {
        this.blockInteractorProvider = blockInteractorProvider;
    }

    @Override
    public BlockPresenterImpl get() {
        // A fresh presenter is returned on every call; this factory caches nothing.
        return new BlockPresenterImpl(blockInteractorProvider.get());
    }

    public static Factory<BlockPresenterImpl> create(
            Provider<BlockInteractorImpl> blockInteractorProvider) {
        return new BlockPresenterImpl_Factory(blockInteractorProvider);
    }
}
