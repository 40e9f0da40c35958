/*
 * Dagger factory that builds a TopicPresenterImpl from a provider of its interactor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.TopicInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicPresenterImpl_Factory implements Factory<TopicPresenterImpl> {
  private final Provider<TopicInteractorImpl> topicInteractorProvider;

  public TopicPresenterImpl_Factory(Provider<TopicInteractorImpl> topicInteractorProvider) {
    this.topicInteractorProvider = topicInteractorProvider;
  }

  /**
   * A new presenter is constructed on every call, and the interactor is fetched from the provider
   * each time.
   */
  @Override
  public TopicPresenterImpl get() {
    return new TopicPresenterImpl(topicInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory; this is the same as calling the constructor.
   */
  public static Factory<TopicPresenterImpl> create(
      Provider<TopicInteractorImpl> topicInteractorProvider) {
    return new TopicPresenterImpl_Factory(topicInteractorProvider);
  }
}
