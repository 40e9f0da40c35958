/*
 * Implements Dagger's MembersInjector for MyInformationFragment by filling its @Inject field
 * redPresenter from a Provider. Each injection calls get() once, so whether fragments share a
 * presenter depends on how the provider is scoped.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInformationFragment_MembersInjector implements MembersInjector<MyInformationFragment> {
  private final Provider<RedPresenterImpl> redPresenterProvider;

  public MyInformationFragment_MembersInjector(Provider<RedPresenterImpl> redPresenterProvider) {
    this.redPresenterProvider = redPresenterProvider;
  }

  public static MembersInjector<MyInformationFragment> create(Provider<RedPresenterImpl> redPresenterProvider) {
      return new MyInformationFragment_MembersInjector(redPresenterProvider);
  }

  @Override
  public void injectMembers(MyInformationFragment instance) {
    // A null target is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.redPresenter = redPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, offered as a static call and without the null check.
   */
  public static void injectRedPresenter(MyInformationFragment instance, Provider<RedPresenterImpl> redPresenterProvider) {
    instance.redPresenter = redPresenterProvider.get();
  }
}
