/*
 * A single-instance enum Factory; get() returns a new CommentInteractorImpl each time, and
 * create() returns INSTANCE.
 */
package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum CommentInteractorImpl_Factory implements Factory<CommentInteractorImpl>{
  INSTANCE;

  @Override
  public CommentInteractorImpl get() {
    return new CommentInteractorImpl();
  }

  public static Factory<CommentInteractorImpl> create() {
    return INSTANCE;
  }
}
