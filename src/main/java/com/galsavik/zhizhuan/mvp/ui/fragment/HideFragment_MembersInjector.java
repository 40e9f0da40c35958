/*
 * Supplies HideFragment's hidePresenter field from a Dagger Provider: create wraps the provider,
 * and injectMembers or the static injectHidePresenter assign provider.get() to the fragment.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HideFragment_MembersInjector implements MembersInjector<HideFragment> {
  private final Provider<HidePresenterImpl> hidePresenterProvider;

  public HideFragment_MembersInjector(Provider<HidePresenterImpl> hidePresenterProvider) {
    this.hidePresenterProvider = hidePresenterProvider;
  }

  public static MembersInjector<HideFragment> create(Provider<HidePresenterImpl> hidePresenterProvider) {
    return new HideFragment_MembersInjector(hidePresenterProvider);
  }

  @Override
  public void injectMembers(HideFragment instance) {
    // A null fragment fails here with a clear message instead of at the field write; the static
    // injectHidePresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.hidePresenter = hidePresenterProvider.get();
  }

  public static void injectHidePresenter(HideFragment instance, Provider<HidePresenterImpl> hidePresenterProvider) {
    instance.hidePresenter = hidePresenterProvider.get();
  }
}
