/*
 * Implements Dagger's Factory for CommentPresenterImpl. create wraps a Provider of
 * CommentInteractorImpl, and get builds a new presenter from whatever that provider returns at the
 * time.
 */
package com.galsavik.zhizhuan.mvp.presenter.impl;

import com.galsavik.zhizhuan.mvp.interactor.impl.CommentInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenterImpl_Factory implements Factory<CommentPresenterImpl> {
  private final Provider<CommentInteractorImpl> commentInteractorProvider;

  public CommentPresenterImpl_Factory(
      Provider<CommentInteractorImpl> commentInteractorProvider) {
    this.commentInteractorProvider = commentInteractorProvider;
  }

  @Override
  public CommentPresenterImpl get() {
    // Nothing is cached here, so every get call constructs a separate presenter instance.
    return new CommentPresenterImpl(commentInteractorProvider.get());
  }

  public static Factory<CommentPresenterImpl> create(
      Provider<CommentInteractorImpl> commentInteractorProvider) {
    return new CommentPresenterImpl_Factory(commentInteractorProvider);
  }
}
