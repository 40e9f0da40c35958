/*
 * Fills MyCollectActivity's injected jobPresenter field from a provider. This happens either
 * through injectMembers, which rejects a null instance, or through the static injectJobPresenter
 * helper. Each call asks the provider again, so whether the presenter is shared depends on how
 * that provider is scoped.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectActivity_MembersInjector
    implements MembersInjector<MyCollectActivity> {
  private final Provider<JobPresenterImpl> jobPresenterProvider;

  public MyCollectActivity_MembersInjector(Provider<JobPresenterImpl> jobPresenterProvider) {
    this.jobPresenterProvider = jobPresenterProvider;
  }

  public static MembersInjector<MyCollectActivity> create(
      Provider<JobPresenterImpl> jobPresenterProvider) {
    return new MyCollectActivity_MembersInjector(jobPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectActivity instance) {
    // Fails fast with a clear message instead of a bare dereference error on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobPresenter = jobPresenterProvider.get();
  }

  public static void injectJobPresenter(MyCollectActivity instance,
      Provider<JobPresenterImpl> jobPresenterProvider) {
    instance.jobPresenter = jobPresenterProvider.get();
  }
}
