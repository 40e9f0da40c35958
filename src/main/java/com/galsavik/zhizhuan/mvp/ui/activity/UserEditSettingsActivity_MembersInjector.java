/*
 * Dagger members injector that fills the three @Inject presenter fields of
 * UserEditSettingsActivity. The constructor and create keep one Provider per field; injectMembers
 * asks each of them for an instance in turn, and each static inject method sets a single field.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.BasicPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditSettingsActivity_MembersInjector implements MembersInjector<UserEditSettingsActivity> {
    private final Provider<CityPresenterImpl> cityPresenterProvider;
    private final Provider<PushPresenterImpl> pushPresenterProvider;
    private final Provider<BasicPresenterImpl> basicPresenterProvider;
  public UserEditSettingsActivity_MembersInjector(Provider<CityPresenterImpl> cityPresenterProvider, Provider<PushPresenterImpl> pushPresenterProvider, Provider<BasicPresenterImpl> basicPresenterProvider) {  
    this.cityPresenterProvider = cityPresenterProvider;
    this.pushPresenterProvider = pushPresenterProvider;
    this.basicPresenterProvider = basicPresenterProvider;
  }

  public static MembersInjector<UserEditSettingsActivity> create(Provider<CityPresenterImpl> cityPresenterProvider, Provider<PushPresenterImpl> pushPresenterProvider, Provider<BasicPresenterImpl> basicPresenterProvider) {  
      return new UserEditSettingsActivity_MembersInjector(cityPresenterProvider, pushPresenterProvider, basicPresenterProvider);
  }

  @Override
  public void injectMembers(UserEditSettingsActivity instance) {
    // Refuses a null target before any provider is called, so no instance is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call may return a new or a shared instance, depending on the provider's scope.
    instance.cityPresenter = cityPresenterProvider.get();
    instance.pushPresenter = pushPresenterProvider.get();
    instance.basicPresenter = basicPresenterProvider.get();
  }

  /**
   * Sets only this field and leaves the other two as they are.
   */
  public static void injectCityPresenter(UserEditSettingsActivity instance, Provider<CityPresenterImpl> cityPresenterProvider) {
    instance.cityPresenter = cityPresenterProvider.get();
  }

  public static void injectPushPresenter(UserEditSettingsActivity instance, Provider<PushPresenterImpl> pushPresenterProvider) {
    instance.pushPresenter = pushPresenterProvider.get();
  }

  public static void injectBasicPresenter(UserEditSettingsActivity instance, Provider<BasicPresenterImpl> basicPresenterProvider) {
    instance.basicPresenter = basicPresenterProvider.get();
  }
}
