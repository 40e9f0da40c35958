/*
 * Fills BlockActivity's two injected presenter fields from providers passed to the constructor.
 * injectMembers first rejects a null activity, then asks each provider for an instance. The static
 * inject methods each set one field from an explicitly given provider, without the null check.
 * Whether the activity gets a shared presenter or a fresh one depends on the provider.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockActivity_MembersInjector implements MembersInjector<BlockActivity> {
  private final Provider<BlockPresenterImpl> blockPresenterProvider;
  private final Provider<HidePresenterImpl> hidePresenterProvider;

  public BlockActivity_MembersInjector(
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<HidePresenterImpl> hidePresenterProvider) {
    this.blockPresenterProvider = blockPresenterProvider;
    this.hidePresenterProvider = hidePresenterProvider;
  }

  public static MembersInjector<BlockActivity> create(
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<HidePresenterImpl> hidePresenterProvider) {
    return new BlockActivity_MembersInjector(blockPresenterProvider, hidePresenterProvider);
  }

  @Override
  public void injectMembers(BlockActivity instance) {
    // Checked up front so that a null activity fails with a clear message before either provider
    // is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.blockPresenter = blockPresenterProvider.get();
    instance.hidePresenter = hidePresenterProvider.get();
  }

  /**
   * Has no null check: with a null instance the provider is still called, and the assignment then
   * throws NullPointerException.
   */
  public static void injectBlockPresenter(
      BlockActivity instance, Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }

  public static void injectHidePresenter(
      BlockActivity instance, Provider<HidePresenterImpl> hidePresenterProvider) {
    instance.hidePresenter = hidePresenterProvider.get();
  }
}
