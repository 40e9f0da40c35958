/*
 * Fills the four @Inject presenter fields of NewRegisterActivity from Dagger providers. create
 * wraps the providers once; injectMembers then calls get on each provider and assigns the result
 * to the matching field. Each static inject method sets a single field from the provider it is
 * given and leaves the other fields unchanged. Whether get returns a new presenter or a shared one
 * depends on how each provider is bound.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RegisterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRegisterActivity_MembersInjector
    implements MembersInjector<NewRegisterActivity> {
  private final Provider<PushPresenterImpl> pushPresenterProvider;

  private final Provider<RegisterPresenterImpl> registerPresenterProvider;

  private final Provider<UserPresenterImpl> userPresenterProvider;

  private final Provider<CityPresenterImpl> cityPresenterProvider;

  public NewRegisterActivity_MembersInjector(
      Provider<PushPresenterImpl> pushPresenterProvider,
      Provider<RegisterPresenterImpl> registerPresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<CityPresenterImpl> cityPresenterProvider) {
    this.pushPresenterProvider = pushPresenterProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.cityPresenterProvider = cityPresenterProvider;
  }

  public static MembersInjector<NewRegisterActivity> create(
      Provider<PushPresenterImpl> pushPresenterProvider,
      Provider<RegisterPresenterImpl> registerPresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider,
      Provider<CityPresenterImpl> cityPresenterProvider) {
    return new NewRegisterActivity_MembersInjector(
        pushPresenterProvider,
        registerPresenterProvider,
        userPresenterProvider,
        cityPresenterProvider);
  }

  @Override
  public void injectMembers(NewRegisterActivity instance) {
    // A null instance fails at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call asks its provider again, so every injection obtains presenters afresh from the
    // binding.
    instance.pushPresenter = pushPresenterProvider.get();
    instance.registerPresenter = registerPresenterProvider.get();
    instance.userPresenter = userPresenterProvider.get();
    instance.cityPresenter = cityPresenterProvider.get();
  }

  /**
   * Sets only pushPresenter; the other presenter fields keep their current values.
   */
  public static void injectPushPresenter(
      NewRegisterActivity instance, Provider<PushPresenterImpl> pushPresenterProvider) {
    instance.pushPresenter = pushPresenterProvider.get();
  }

  public static void injectRegisterPresenter(
      NewRegisterActivity instance, Provider<RegisterPresenterImpl> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static void injectUserPresenter(
      NewRegisterActivity instance, Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }

  public static void injectCityPresenter(
      NewRegisterActivity instance, Provider<CityPresenterImpl> cityPresenterProvider) {
    instance.cityPresenter = cityPresenterProvider.get();
  }
}
