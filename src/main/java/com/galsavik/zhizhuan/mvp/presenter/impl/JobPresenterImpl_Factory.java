/*
 * Supplies JobPresenterImpl objects to Dagger. get builds a new presenter with the
 * JobInteractorImpl returned by the stored Provider, and create is a static way to wrap that
 * provider in this factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.JobInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobPresenterImpl_Factory implements Factory<JobPresenterImpl> {
  private final Provider<JobInteractorImpl> jobInteractorProvider;

  public JobPresenterImpl_Factory(Provider<JobInteractorImpl> jobInteractorProvider) {
    this.jobInteractorProvider = jobInteractorProvider;
  }

  @Override
  public JobPresenterImpl get() {
    // The interactor is requested on every call, so the provider's scope decides whether it is
    // shared.
    return new JobPresenterImpl(jobInteractorProvider.get());
  }

  public static Factory<JobPresenterImpl> create(
      Provider<JobInteractorImpl> jobInteractorProvider) {
    return new JobPresenterImpl_Factory(jobInteractorProvider);
  }
}
