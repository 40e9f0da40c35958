/*
 * Supplies MemoirWatchPresenterImpl instances for dependency injection, building each one from an
 * interactor obtained through the held Provider.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.MemoirWatchInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoirWatchPresenterImpl_Factory implements Factory<MemoirWatchPresenterImpl> {
  private final Provider<MemoirWatchInteractorImpl> memoirWatchInteractorProvider;

  public MemoirWatchPresenterImpl_Factory(
      Provider<MemoirWatchInteractorImpl> memoirWatchInteractorProvider) {
    this.memoirWatchInteractorProvider = memoirWatchInteractorProvider;
  }

  @Override
  public MemoirWatchPresenterImpl get() {
    // Every call constructs a new presenter, and whether the interactor is shared depends on how
    // the provider is bound.
    return new MemoirWatchPresenterImpl(memoirWatchInteractorProvider.get());
  }

  public static Factory<MemoirWatchPresenterImpl> create(
      Provider<MemoirWatchInteractorImpl> memoirWatchInteractorProvider) {
    // Static entry point that wraps a provider in a new factory.
    return new MemoirWatchPresenterImpl_Factory(memoirWatchInteractorProvider);
  }
}
