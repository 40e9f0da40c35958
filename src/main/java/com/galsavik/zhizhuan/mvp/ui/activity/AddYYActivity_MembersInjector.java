/*
 * Fills AddYYActivity's three @Inject presenter fields from Dagger providers. create and the
 * constructor only store the providers. injectMembers, called with the activity, asks each
 * provider once and assigns the result, so the fields are set only after that call. The static
 * inject methods each set one field from a given provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.ApplyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RTagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddYYActivity_MembersInjector implements MembersInjector<AddYYActivity> {
  private final Provider<CityPresenterImpl> cityPresenterProvider;

  private final Provider<ApplyPresenterImpl> applyPresenterProvider;

  private final Provider<RTagPresenterImpl> rTagPresenterProvider;

  public AddYYActivity_MembersInjector(
      Provider<CityPresenterImpl> cityPresenterProvider,
      Provider<ApplyPresenterImpl> applyPresenterProvider,
      Provider<RTagPresenterImpl> rTagPresenterProvider) {
    this.cityPresenterProvider = cityPresenterProvider;
    this.applyPresenterProvider = applyPresenterProvider;
    this.rTagPresenterProvider = rTagPresenterProvider;
  }

  public static MembersInjector<AddYYActivity> create(
      Provider<CityPresenterImpl> cityPresenterProvider,
      Provider<ApplyPresenterImpl> applyPresenterProvider,
      Provider<RTagPresenterImpl> rTagPresenterProvider) {
    return new AddYYActivity_MembersInjector(
        cityPresenterProvider, applyPresenterProvider, rTagPresenterProvider);
  }

  @Override
  public void injectMembers(AddYYActivity instance) {
    // A null activity is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cityPresenter = cityPresenterProvider.get();
    instance.applyPresenter = applyPresenterProvider.get();
    instance.rTagPresenter = rTagPresenterProvider.get();
  }

  /**
   * Each static helper calls its provider's get on every use, so repeated calls can assign a
   * different instance depending on that provider.
   */
  public static void injectCityPresenter(
      AddYYActivity instance, Provider<CityPresenterImpl> cityPresenterProvider) {
    instance.cityPresenter = cityPresenterProvider.get();
  }

  public static void injectApplyPresenter(
      AddYYActivity instance, Provider<ApplyPresenterImpl> applyPresenterProvider) {
    instance.applyPresenter = applyPresenterProvider.get();
  }

  public static void injectRTagPresenter(
      AddYYActivity instance, Provider<RTagPresenterImpl> rTagPresenterProvider) {
    instance.rTagPresenter = rTagPresenterProvider.get();
  }
}
