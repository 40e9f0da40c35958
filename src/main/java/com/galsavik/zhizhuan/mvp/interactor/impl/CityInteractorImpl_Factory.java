package com.galsavik.zhizhuan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * A single-instance enum Factory whose get() builds a new CityInteractorImpl each time; create()
 * returns that INSTANCE.
 */
public enum CityInteractorImpl_Factory implements Factory<CityInteractorImpl>{
  INSTANCE;

  @Override
  public CityInteractorImpl get() {
    return new CityInteractorImpl();
  }

  public static Factory<CityInteractorImpl> create() {
    return INSTANCE;
  }
}
