/*
 * Dagger Factory for CommitPresenterImpl. The provider for CommitInteractorImpl is held in a final
 * field, and each get call constructs a fresh presenter around the interactor that the provider
 * supplies.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.CommitInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitPresenterImpl_Factory implements Factory<CommitPresenterImpl> {
  private final Provider<CommitInteractorImpl> commitInteractorProvider;

  public CommitPresenterImpl_Factory(Provider<CommitInteractorImpl> commitInteractorProvider) {
    this.commitInteractorProvider = commitInteractorProvider;
  }

  @Override
  public CommitPresenterImpl get() {
    return new CommitPresenterImpl(commitInteractorProvider.get());
  }

  public static Factory<CommitPresenterImpl> create(
      Provider<CommitInteractorImpl> commitInteractorProvider) {
    // create is a static entry point that simply wraps the given provider in a new factory.
    return new CommitPresenterImpl_Factory(commitInteractorProvider);
  }
}
