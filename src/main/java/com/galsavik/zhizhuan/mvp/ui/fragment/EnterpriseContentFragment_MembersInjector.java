/*
 * Fills the three presenter fields of an EnterpriseContentFragment from Dagger providers. create
 * wraps the three providers in an injector. injectMembers assigns the block, hide and content
 * presenters, in that order, from each provider's get(). The static inject methods each set one
 * field from a provider the caller passes.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseContentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseContentFragment_MembersInjector
    implements MembersInjector<EnterpriseContentFragment> {
  /**
   * The provider fields are final and set once. Every injectMembers call asks each provider again,
   * so whether a fragment gets a shared or a new presenter depends on how that provider is scoped.
   */
  private final Provider<BlockPresenterImpl> blockPresenterProvider;

  private final Provider<HidePresenterImpl> hidePresenterProvider;

  private final Provider<EnterpriseContentPresenterImpl> enterpriseContentPresenterProvider;

  public EnterpriseContentFragment_MembersInjector(
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<HidePresenterImpl> hidePresenterProvider,
      Provider<EnterpriseContentPresenterImpl> enterpriseContentPresenterProvider) {
    this.blockPresenterProvider = blockPresenterProvider;
    this.hidePresenterProvider = hidePresenterProvider;
    this.enterpriseContentPresenterProvider = enterpriseContentPresenterProvider;
  }

  public static MembersInjector<EnterpriseContentFragment> create(
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<HidePresenterImpl> hidePresenterProvider,
      Provider<EnterpriseContentPresenterImpl> enterpriseContentPresenterProvider) {
    return new EnterpriseContentFragment_MembersInjector(
        blockPresenterProvider, hidePresenterProvider, enterpriseContentPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseContentFragment instance) {
    // A null fragment fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's fields are package-private, which is why this class lives in the same package
    // and can assign them directly.
    instance.blockPresenter = blockPresenterProvider.get();
    instance.hidePresenter = hidePresenterProvider.get();
    instance.enterpriseContentPresenter = enterpriseContentPresenterProvider.get();
  }

  /**
   * Calls get() on the provider passed in, not on one stored in an injector instance.
   */
  public static void injectBlockPresenter(
      EnterpriseContentFragment instance, Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }

  public static void injectHidePresenter(
      EnterpriseContentFragment instance, Provider<HidePresenterImpl> hidePresenterProvider) {
    instance.hidePresenter = hidePresenterProvider.get();
  }

  public static void injectEnterpriseContentPresenter(
      EnterpriseContentFragment instance,
      Provider<EnterpriseContentPresenterImpl> enterpriseContentPresenterProvider) {
    instance.enterpriseContentPresenter = enterpriseContentPresenterProvider.get();
  }
}
