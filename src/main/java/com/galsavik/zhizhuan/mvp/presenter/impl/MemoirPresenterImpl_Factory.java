/*
 * Gives Dagger new MemoirPresenterImpl instances. Each get call takes a MemoirInteractorImpl from
 * the stored Provider and constructs a presenter with it, and the static create method wraps a
 * provider in this factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.MemoirInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoirPresenterImpl_Factory implements Factory<MemoirPresenterImpl> {
  private final Provider<MemoirInteractorImpl> memoirInteractorProvider;

  public MemoirPresenterImpl_Factory(Provider<MemoirInteractorImpl> memoirInteractorProvider) {
    this.memoirInteractorProvider = memoirInteractorProvider;
  }

  @Override
  public MemoirPresenterImpl get() {
    // A separate presenter is built per call, so the type state it keeps is never shared between
    // callers.
    return new MemoirPresenterImpl(memoirInteractorProvider.get());
  }

  public static Factory<MemoirPresenterImpl> create(
      Provider<MemoirInteractorImpl> memoirInteractorProvider) {
    return new MemoirPresenterImpl_Factory(memoirInteractorProvider);
  }
}
