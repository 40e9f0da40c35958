/*
 * Supplies MyBrandActivity with its two presenters. The constructor keeps one Provider per field,
 * and injectMembers takes a value from each and writes them into the activity's package-visible
 * fields. A null activity raises NullPointerException before either provider is used. The static
 * inject methods each set a single field.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.MyBrandPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBrandActivity_MembersInjector implements MembersInjector<MyBrandActivity> {
  private final Provider<TagPresenterImpl> tagPresenterProvider;

  private final Provider<MyBrandPresenterImpl> myBrandPresenterProvider;

  public MyBrandActivity_MembersInjector(
      Provider<TagPresenterImpl> tagPresenterProvider,
      Provider<MyBrandPresenterImpl> myBrandPresenterProvider) {
    this.tagPresenterProvider = tagPresenterProvider;
    this.myBrandPresenterProvider = myBrandPresenterProvider;
  }

  public static MembersInjector<MyBrandActivity> create(
      Provider<TagPresenterImpl> tagPresenterProvider,
      Provider<MyBrandPresenterImpl> myBrandPresenterProvider) {
    return new MyBrandActivity_MembersInjector(tagPresenterProvider, myBrandPresenterProvider);
  }

  @Override
  public void injectMembers(MyBrandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() result is stored directly; whether it is a new or shared instance depends on that
    // provider's binding.
    instance.tagPresenter = tagPresenterProvider.get();
    instance.myBrandPresenter = myBrandPresenterProvider.get();
  }

  public static void injectTagPresenter(
      MyBrandActivity instance, Provider<TagPresenterImpl> tagPresenterProvider) {
    instance.tagPresenter = tagPresenterProvider.get();
  }

  public static void injectMyBrandPresenter(
      MyBrandActivity instance, Provider<MyBrandPresenterImpl> myBrandPresenterProvider) {
    instance.myBrandPresenter = myBrandPresenterProvider.get();
  }
}
