/*
 * Fills ProfessionalFragment's injected redPresenter field from a Provider, either through
 * injectMembers on an instance or through the static injectRedPresenter.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionalFragment_MembersInjector implements MembersInjector<ProfessionalFragment> {
  private final Provider<RedPresenterImpl> redPresenterProvider;

  public ProfessionalFragment_MembersInjector(
      Provider<RedPresenterImpl> redPresenterProvider) {
    this.redPresenterProvider = redPresenterProvider;
  }

  public static MembersInjector<ProfessionalFragment> create(
      Provider<RedPresenterImpl> redPresenterProvider) {
    return new ProfessionalFragment_MembersInjector(redPresenterProvider);
  }

  @Override
  public void injectMembers(ProfessionalFragment instance) {
    // A null fragment fails at once with a named message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.redPresenter = redPresenterProvider.get();
  }

  public static void injectRedPresenter(
      ProfessionalFragment instance, Provider<RedPresenterImpl> redPresenterProvider) {
    instance.redPresenter = redPresenterProvider.get();
  }
}
