/*
 * Dagger factory that builds a VersionPresenterImpl from a provider of its interactor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.VersionInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionPresenterImpl_Factory implements Factory<VersionPresenterImpl> {
  private final Provider<VersionInteractorImpl> versionInteractorProvider;

  public VersionPresenterImpl_Factory(Provider<VersionInteractorImpl> versionInteractorProvider) {
    this.versionInteractorProvider = versionInteractorProvider;
  }

  /**
   * Each call constructs a separate presenter, and the interactor is requested from the provider
   * every time.
   */
  @Override
  public VersionPresenterImpl get() {
    return new VersionPresenterImpl(versionInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory; this is the same as calling the constructor.
   */
  public static Factory<VersionPresenterImpl> create(
      Provider<VersionInteractorImpl> versionInteractorProvider) {
    return new VersionPresenterImpl_Factory(versionInteractorProvider);
  }
}
