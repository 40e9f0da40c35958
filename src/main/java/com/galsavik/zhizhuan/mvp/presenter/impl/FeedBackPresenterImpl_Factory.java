/*
 * Creates FeedBackPresenterImpl objects for Dagger, asking the stored provider for a
 * FeedBackInteractorImpl each time get runs and building a new presenter around it; create is a
 * static equivalent of the constructor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.FeedBackInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenterImpl_Factory implements Factory<FeedBackPresenterImpl> {
  private final Provider<FeedBackInteractorImpl> feedBackInteractorProvider;

  public FeedBackPresenterImpl_Factory(Provider<FeedBackInteractorImpl> feedBackInteractorProvider) {
    this.feedBackInteractorProvider = feedBackInteractorProvider;
  }

  @Override
  public FeedBackPresenterImpl get() {
    return new FeedBackPresenterImpl(feedBackInteractorProvider.get());
  }

  public static Factory<FeedBackPresenterImpl> create(
      Provider<FeedBackInteractorImpl> feedBackInteractorProvider) {
    return new FeedBackPresenterImpl_Factory(feedBackInteractorProvider);
  }
}
