/*
 * Dagger Factory for EducationPresenterImpl. It keeps a Provider of EducationInteractorImpl, and
 * every get call constructs a new presenter using the interactor the provider returns.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.EducationInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationPresenterImpl_Factory implements Factory<EducationPresenterImpl> {
  private final Provider<EducationInteractorImpl> educationInteractorProvider;

  public EducationPresenterImpl_Factory(
      Provider<EducationInteractorImpl> educationInteractorProvider) {
    this.educationInteractorProvider = educationInteractorProvider;
  }

  @Override
  public EducationPresenterImpl get() {
    return new EducationPresenterImpl(educationInteractorProvider.get());
  }

  public static Factory<EducationPresenterImpl> create(
      Provider<EducationInteractorImpl> educationInteractorProvider) {
    // The static create method wraps the provider in a new factory instance without any checks.
    return new EducationPresenterImpl_Factory(educationInteractorProvider);
  }
}
