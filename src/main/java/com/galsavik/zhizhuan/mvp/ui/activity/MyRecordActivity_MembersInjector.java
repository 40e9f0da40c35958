/*
 * Dagger member injector that fills MyRecordActivity's five presenter fields (city, push, basic,
 * vitae and user) from Providers given at construction. injectMembers sets all five in one call,
 * while each static inject method sets one field from a caller-supplied provider. The create
 * factory and the constructor take the providers in the same order, so a change in that order must
 * be made in both signatures and at every call.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.BasicPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.VitaePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecordActivity_MembersInjector implements MembersInjector<MyRecordActivity> {
  private final Provider<CityPresenterImpl> cityPresenterProvider;

  private final Provider<PushPresenterImpl> pushPresenterProvider;

  private final Provider<BasicPresenterImpl> basicPresenterProvider;

  private final Provider<VitaePresenterImpl> vitaePresenterProvider;

  private final Provider<UserPresenterImpl> userPresenterProvider;

  public MyRecordActivity_MembersInjector(Provider<CityPresenterImpl> cityPresenterProvider,
      Provider<PushPresenterImpl> pushPresenterProvider,
      Provider<BasicPresenterImpl> basicPresenterProvider,
      Provider<VitaePresenterImpl> vitaePresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider) {
    this.cityPresenterProvider = cityPresenterProvider;
    this.pushPresenterProvider = pushPresenterProvider;
    this.basicPresenterProvider = basicPresenterProvider;
    this.vitaePresenterProvider = vitaePresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<MyRecordActivity> create(
      Provider<CityPresenterImpl> cityPresenterProvider,
      Provider<PushPresenterImpl> pushPresenterProvider,
      Provider<BasicPresenterImpl> basicPresenterProvider,
      Provider<VitaePresenterImpl> vitaePresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider) {
    return new MyRecordActivity_MembersInjector(cityPresenterProvider, pushPresenterProvider, basicPresenterProvider, vitaePresenterProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(MyRecordActivity instance) {
    // Rejects a null target before any field is written, so an injection either fails at once or
    // sets every field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order and each comes from its own get call, so sharing or
    // reuse of a presenter depends only on that provider's binding.
    instance.cityPresenter = cityPresenterProvider.get();
    instance.pushPresenter = pushPresenterProvider.get();
    instance.basicPresenter = basicPresenterProvider.get();
    instance.vitaePresenter = vitaePresenterProvider.get();
    instance.userPresenter = userPresenterProvider.get();
  }

  /**
   * The static single-field injectors skip the null check and touch no other field.
   */
  public static void injectCityPresenter(MyRecordActivity instance,
      Provider<CityPresenterImpl> cityPresenterProvider) {
    instance.cityPresenter = cityPresenterProvider.get();
  }

  public static void injectPushPresenter(MyRecordActivity instance,
      Provider<PushPresenterImpl> pushPresenterProvider) {
    instance.pushPresenter = pushPresenterProvider.get();
  }

  public static void injectBasicPresenter(MyRecordActivity instance,
      Provider<BasicPresenterImpl> basicPresenterProvider) {
    instance.basicPresenter = basicPresenterProvider.get();
  }

  public static void injectVitaePresenter(MyRecordActivity instance,
      Provider<VitaePresenterImpl> vitaePresenterProvider) {
    instance.vitaePresenter = vitaePresenterProvider.get();
  }

  public static void injectUserPresenter(MyRecordActivity instance,
      Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }
}
