/*
 * Fills MyCommitBrandActivity's injected commitPresenter field from a provider. This happens
 * through injectMembers, which throws on a null instance, or through the static
 * injectCommitPresenter helper. Every call asks the provider for a value again, so sharing of the
 * presenter depends on the provider's scope.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.CommitPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommitBrandActivity_MembersInjector
    implements MembersInjector<MyCommitBrandActivity> {
  private final Provider<CommitPresenterImpl> commitPresenterProvider;

  public MyCommitBrandActivity_MembersInjector(
      Provider<CommitPresenterImpl> commitPresenterProvider) {
    this.commitPresenterProvider = commitPresenterProvider;
  }

  public static MembersInjector<MyCommitBrandActivity> create(
      Provider<CommitPresenterImpl> commitPresenterProvider) {
    return new MyCommitBrandActivity_MembersInjector(commitPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommitBrandActivity instance) {
    // Rejects a null activity with an explicit message before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commitPresenter = commitPresenterProvider.get();
  }

  public static void injectCommitPresenter(MyCommitBrandActivity instance,
      Provider<CommitPresenterImpl> commitPresenterProvider) {
    instance.commitPresenter = commitPresenterProvider.get();
  }
}
