/*
 * Dagger members injector for NewBrandGwActivity: it assigns the activity's tagPresenter field
 * from a Provider, calling get() on every injection.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBrandGwActivity_MembersInjector implements MembersInjector<NewBrandGwActivity> {
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  public NewBrandGwActivity_MembersInjector(Provider<TagPresenterImpl> tagPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
  }

  public static MembersInjector<NewBrandGwActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider) {
    return new NewBrandGwActivity_MembersInjector(tagPresenterProvider);
  }

  @Override
  public void injectMembers(NewBrandGwActivity instance) {
    // A null activity is rejected before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tagPresenter = tagPresenterProvider.get();
  }

  /**
   * Static helper making the same assignment without the null check.
   */
  public static void injectTagPresenter(
      NewBrandGwActivity instance, Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }
}
