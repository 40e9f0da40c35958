/*
 * Dagger injector that sets LevelSelectActivity.levelPresenter from a Provider. The constructor
 * and create both just keep the provider. injectMembers rejects a null activity. The static
 * injectLevelPresenter does the same assignment without that null check. get is called on every
 * injection, so whether activities share a presenter depends on the provider's scope.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.LevelPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelSelectActivity_MembersInjector
    implements MembersInjector<LevelSelectActivity> {
  private final Provider<LevelPresenterImpl> levelPresenterProvider;

  public LevelSelectActivity_MembersInjector(Provider<LevelPresenterImpl> levelPresenterProvider) {
    this.levelPresenterProvider = levelPresenterProvider;
  }

  public static MembersInjector<LevelSelectActivity> create(
      Provider<LevelPresenterImpl> levelPresenterProvider) {
    return new LevelSelectActivity_MembersInjector(levelPresenterProvider);
  }

  @Override
  public void injectMembers(LevelSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.levelPresenter = levelPresenterProvider.get();
  }

  public static void injectLevelPresenter(
      LevelSelectActivity instance, Provider<LevelPresenterImpl> levelPresenterProvider) {
    // With a null instance this throws a plain NullPointerException, not the descriptive one from
    // injectMembers.
    instance.levelPresenter = levelPresenterProvider.get();
  }
}
