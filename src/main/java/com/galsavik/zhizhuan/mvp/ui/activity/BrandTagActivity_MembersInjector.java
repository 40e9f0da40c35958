/*
 * Fills BrandTagActivity's three presenter fields from Dagger providers. injectMembers rejects a
 * null activity and takes one instance from each provider, while each static inject method sets a
 * single field. Whether get returns a new or a shared instance depends on how each provider is
 * scoped.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.RegisterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandTagActivity_MembersInjector implements MembersInjector<BrandTagActivity> {
  /**
   * The providers are kept and queried on every injection, so injecting again calls get again.
   */
  private final Provider<TagPresenterImpl> tagPresenterProvider;
  private final Provider<RegisterPresenterImpl> registerPresenterProvider;
  private final Provider<UserPresenterImpl> userPresenterProvider;

  public BrandTagActivity_MembersInjector(
      Provider<TagPresenterImpl> tagPresenterProvider,
      Provider<RegisterPresenterImpl> registerPresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  /**
   * A plain factory that wraps the constructor.
   */
  public static MembersInjector<BrandTagActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider,
      Provider<RegisterPresenterImpl> registerPresenterProvider,
      Provider<UserPresenterImpl> userPresenterProvider) {
    return new BrandTagActivity_MembersInjector(
        tagPresenterProvider, registerPresenterProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(BrandTagActivity instance) {
    // A null activity fails at once with a message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes straight to the activity's package-private fields, which requires this class to be in
    // the same package.
    instance.tagPresenter = tagPresenterProvider.get();
    instance.registerPresenter = registerPresenterProvider.get();
    instance.userPresenter = userPresenterProvider.get();
  }

  /**
   * Each static method sets one field and leaves the other two as they are.
   */
  public static void injectTagPresenter(
      BrandTagActivity instance, Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectRegisterPresenter(
      BrandTagActivity instance, Provider<RegisterPresenterImpl> registerPresenterProvider) {
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static void injectUserPresenter(
      BrandTagActivity instance, Provider<UserPresenterImpl> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }
}
