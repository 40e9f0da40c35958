/*
 * Fills the activity's cityPresenter field from a Provider. injectMembers calls the provider on
 * every call, so whether one presenter instance is reused depends on that provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSecondActivity_MembersInjector implements MembersInjector<RegisterSecondActivity> {
  private final Provider<CityPresenterImpl> cityPresenterProvider;

  public RegisterSecondActivity_MembersInjector(Provider<CityPresenterImpl> cityPresenterProvider) {
    this.cityPresenterProvider = cityPresenterProvider;
  }

  public static MembersInjector<RegisterSecondActivity> create(
      Provider<CityPresenterImpl> cityPresenterProvider) {
    return new RegisterSecondActivity_MembersInjector(cityPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterSecondActivity instance) {
    // Rejects a null activity before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cityPresenter = cityPresenterProvider.get();
  }

  /**
   * The static form sets the same field but has no null check on instance.
   */
  public static void injectCityPresenter(
      RegisterSecondActivity instance, Provider<CityPresenterImpl> cityPresenterProvider) {
    instance.cityPresenter = cityPresenterProvider.get();
  }
}
