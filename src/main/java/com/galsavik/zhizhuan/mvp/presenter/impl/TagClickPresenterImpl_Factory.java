/*
 * Dagger factory that builds a TagClickPresenterImpl from a provider of its interactor.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.TagClickInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagClickPresenterImpl_Factory implements Factory<TagClickPresenterImpl> {
  private final Provider<TagClickInteractorImpl> tagInteractorProvider;

  public TagClickPresenterImpl_Factory(Provider<TagClickInteractorImpl> tagInteractorProvider) {
    this.tagInteractorProvider = tagInteractorProvider;
  }

  /**
   * A new presenter is created on every call, and the interactor is pulled from the provider each
   * time.
   */
  @Override
  public TagClickPresenterImpl get() {
    return new TagClickPresenterImpl(tagInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory; this is the same as calling the constructor.
   */
  public static Factory<TagClickPresenterImpl> create(
      Provider<TagClickInteractorImpl> tagInteractorProvider) {
    return new TagClickPresenterImpl_Factory(tagInteractorProvider);
  }
}
