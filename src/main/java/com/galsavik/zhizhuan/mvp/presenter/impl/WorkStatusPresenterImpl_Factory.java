/*
 * Supplies WorkStatusPresenterImpl instances to Dagger: each get call creates a fresh presenter
 * around the WorkStatusInteractorImpl returned by the stored provider. The static create method
 * wraps a provider in a new factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.WorkStatusInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkStatusPresenterImpl_Factory implements Factory<WorkStatusPresenterImpl> {
  private final Provider<WorkStatusInteractorImpl> workStatusInteractorProvider;

  public WorkStatusPresenterImpl_Factory(
      Provider<WorkStatusInteractorImpl> workStatusInteractorProvider) {
    this.workStatusInteractorProvider = workStatusInteractorProvider;
  }

  @Override
  public WorkStatusPresenterImpl get() {
    return new WorkStatusPresenterImpl(workStatusInteractorProvider.get());
  }

  public static Factory<WorkStatusPresenterImpl> create(
      Provider<WorkStatusInteractorImpl> workStatusInteractorProvider) {
    return new WorkStatusPresenterImpl_Factory(workStatusInteractorProvider);
  }
}
