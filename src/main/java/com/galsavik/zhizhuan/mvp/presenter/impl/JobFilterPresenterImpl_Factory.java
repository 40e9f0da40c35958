/*
 * Builds JobFilterPresenterImpl instances for Dagger. It keeps a Provider of
 * JobFilterInteractorImpl and, each time get is called, constructs a presenter around the
 * interactor the provider returns. The static create method wraps a provider in a new factory.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.JobFilterInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobFilterPresenterImpl_Factory implements Factory<JobFilterPresenterImpl> {
  private final Provider<JobFilterInteractorImpl> jobFilterInteractorProvider;

  public JobFilterPresenterImpl_Factory(Provider<JobFilterInteractorImpl> jobFilterInteractorProvider) {
    this.jobFilterInteractorProvider = jobFilterInteractorProvider;
  }

  @Override
  public JobFilterPresenterImpl get() {
    // No caching happens here; each call yields a separate presenter instance.
    return new JobFilterPresenterImpl(jobFilterInteractorProvider.get());
  }

  public static Factory<JobFilterPresenterImpl> create(
      Provider<JobFilterInteractorImpl> jobFilterInteractorProvider) {
    return new JobFilterPresenterImpl_Factory(jobFilterInteractorProvider);
  }
}
