package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.ChatFileInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for ChatFilePresenterImpl; create wraps a Provider of ChatFileInteractorImpl, and
 * each get call builds a new presenter around an interactor taken from that provider.
 */
public final class ChatFilePresenterImpl_Factory implements Factory<ChatFilePresenterImpl> {
    private final Provider<ChatFileInteractorImpl> chatFileInteractorProvider;

    public ChatFilePresenterImpl_Factory(Provider<ChatFileInteractorImpl> chatFileInteractorProvider) {
        this.chatFileInteractorProvider = chatFileInteractorProvider;
    }

    @Override
    public ChatFilePresenterImpl get() {
        // A fresh presenter is returned on every call; this factory caches nothing.
        return new ChatFilePresenterImpl(chatFileInteractorProvider.get());
    }

    public static Factory<ChatFilePresenterImpl> create(
            Provider<ChatFileInteractorImpl> chatFileInteractorProvider) {
        return new ChatFilePresenterImpl_Factory(chatFileInteractorProvider);
    }
}
