/*
 * Creates LevelPresenterImpl instances for Dagger. It holds a Provider of LevelInteractorImpl, and
 * each get call passes the provider's result into a new presenter. The static create method
 * returns a factory built around a given provider.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.LevelInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelPresenterImpl_Factory implements Factory<LevelPresenterImpl> {
  private final Provider<LevelInteractorImpl> levelInteractorProvider;

  public LevelPresenterImpl_Factory(Provider<LevelInteractorImpl> levelInteractorProvider) {
    this.levelInteractorProvider = levelInteractorProvider;
  }

  @Override
  public LevelPresenterImpl get() {
    // Each call returns a distinct presenter, even when the provider hands back the same
    // interactor.
    return new LevelPresenterImpl(levelInteractorProvider.get());
  }

  public static Factory<LevelPresenterImpl> create(
      Provider<LevelInteractorImpl> levelInteractorProvider) {
    return new LevelPresenterImpl_Factory(levelInteractorProvider);
  }
}
