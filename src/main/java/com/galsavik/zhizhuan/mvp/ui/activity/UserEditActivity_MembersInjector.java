/*
 * Fills UserEditActivity's two presenter fields from Dagger providers. create wraps the providers
 * in an injector. injectMembers rejects a null target with NullPointerException, then takes one
 * instance from each provider and assigns both fields on every call. The two static methods each
 * set one field from a provider passed in.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditActivity_MembersInjector implements MembersInjector<UserEditActivity> {
  private final Provider<CityPresenterImpl> cityPresenterProvider;

  private final Provider<PushPresenterImpl> pushPresenterProvider;

  public UserEditActivity_MembersInjector(
      Provider<CityPresenterImpl> cityPresenterProvider,
      Provider<PushPresenterImpl> pushPresenterProvider) {
    this.cityPresenterProvider = cityPresenterProvider;
    this.pushPresenterProvider = pushPresenterProvider;
  }

  public static MembersInjector<UserEditActivity> create(
      Provider<CityPresenterImpl> cityPresenterProvider,
      Provider<PushPresenterImpl> pushPresenterProvider) {
    return new UserEditActivity_MembersInjector(cityPresenterProvider, pushPresenterProvider);
  }

  @Override
  public void injectMembers(UserEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a fresh or shared presenter depends on the provider's scope.
    instance.cityPresenter = cityPresenterProvider.get();
    instance.pushPresenter = pushPresenterProvider.get();
  }

  public static void injectCityPresenter(
      UserEditActivity instance, Provider<CityPresenterImpl> cityPresenterProvider) {
    instance.cityPresenter = cityPresenterProvider.get();
  }

  public static void injectPushPresenter(
      UserEditActivity instance, Provider<PushPresenterImpl> pushPresenterProvider) {
    instance.pushPresenter = pushPresenterProvider.get();
  }
}
