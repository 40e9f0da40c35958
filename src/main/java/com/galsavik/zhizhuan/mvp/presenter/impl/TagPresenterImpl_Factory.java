/*
 * Dagger factory that builds a TagPresenterImpl from a provider of its interactor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.TagInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagPresenterImpl_Factory implements Factory<TagPresenterImpl> {
  private final Provider<TagInteractorImpl> tagInteractorProvider;

  public TagPresenterImpl_Factory(Provider<TagInteractorImpl> tagInteractorProvider) {
    this.tagInteractorProvider = tagInteractorProvider;
  }

  /**
   * Each call returns a new presenter built around whatever interactor the provider supplies at
   * that moment.
   */
  @Override
  public TagPresenterImpl get() {
    return new TagPresenterImpl(tagInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory; this is the same as calling the constructor.
   */
  public static Factory<TagPresenterImpl> create(
      Provider<TagInteractorImpl> tagInteractorProvider) {
    return new TagPresenterImpl_Factory(tagInteractorProvider);
  }
}
