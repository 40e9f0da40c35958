/*
 * Fills EditYYActivity's three presenter fields from Dagger Provider objects. create only wraps
 * the providers, and injectMembers then calls get on each provider once and assigns the result.
 * Whether the activity receives a new or a shared presenter therefore depends on how each provider
 * is scoped. The static inject methods set a single field from a given provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.ApplyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RTagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditYYActivity_MembersInjector implements MembersInjector<EditYYActivity> {
  private final Provider<CityPresenterImpl> cityPresenterProvider;

  private final Provider<ApplyPresenterImpl> applyPresenterProvider;

  private final Provider<RTagPresenterImpl> rTagPresenterProvider;

  public EditYYActivity_MembersInjector(
      Provider<CityPresenterImpl> cityPresenterProvider,
      Provider<ApplyPresenterImpl> applyPresenterProvider,
      Provider<RTagPresenterImpl> rTagPresenterProvider) {
    this.cityPresenterProvider = cityPresenterProvider;
    this.applyPresenterProvider = applyPresenterProvider;
    this.rTagPresenterProvider = rTagPresenterProvider;
  }

  public static MembersInjector<EditYYActivity> create(
      Provider<CityPresenterImpl> cityPresenterProvider,
      Provider<ApplyPresenterImpl> applyPresenterProvider,
      Provider<RTagPresenterImpl> rTagPresenterProvider) {
    return new EditYYActivity_MembersInjector(
        cityPresenterProvider, applyPresenterProvider, rTagPresenterProvider);
  }

  @Override
  public void injectMembers(EditYYActivity instance) {
    // A null instance fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are package-private, so this direct assignment works only from the
    // same package.
    instance.cityPresenter = cityPresenterProvider.get();
    instance.applyPresenter = applyPresenterProvider.get();
    instance.rTagPresenter = rTagPresenterProvider.get();
  }

  public static void injectCityPresenter(
      EditYYActivity instance, Provider<CityPresenterImpl> cityPresenterProvider) {
    instance.cityPresenter = cityPresenterProvider.get();
  }

  public static void injectApplyPresenter(
      EditYYActivity instance, Provider<ApplyPresenterImpl> applyPresenterProvider) {
    instance.applyPresenter = applyPresenterProvider.get();
  }

  public static void injectRTagPresenter(
      EditYYActivity instance, Provider<RTagPresenterImpl> rTagPresenterProvider) {
    instance.rTagPresenter = rTagPresenterProvider.get();
  }
}
