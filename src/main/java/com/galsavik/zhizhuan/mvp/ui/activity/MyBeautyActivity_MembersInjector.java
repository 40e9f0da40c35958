/*
 * Fills the activity's presenter field from a provider, either through injectMembers or through
 * the static injectBeautyPresenter.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBeautyActivity_MembersInjector implements MembersInjector<MyBeautyActivity> {
  private final Provider<BeautyPresenterImpl> beautyPresenterProvider;

  public MyBeautyActivity_MembersInjector(Provider<BeautyPresenterImpl> beautyPresenterProvider) {
    this.beautyPresenterProvider = beautyPresenterProvider;
  }

  public static MembersInjector<MyBeautyActivity> create(
      Provider<BeautyPresenterImpl> beautyPresenterProvider) {
    return new MyBeautyActivity_MembersInjector(beautyPresenterProvider);
  }

  @Override
  public void injectMembers(MyBeautyActivity instance) {
    // Fails fast with a clear message, instead of a bare null dereference on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a shared instance depends on the
    // provider's scope.
    instance.beautyPresenter = beautyPresenterProvider.get();
  }

  /**
   * Does the same assignment without the null check, so a null instance fails on the field write.
   */
  public static void injectBeautyPresenter(
      MyBeautyActivity instance, Provider<BeautyPresenterImpl> beautyPresenterProvider) {
    instance.beautyPresenter = beautyPresenterProvider.get();
  }
}
