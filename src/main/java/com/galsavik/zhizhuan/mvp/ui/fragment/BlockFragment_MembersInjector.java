/*
 * Fills BlockFragment's injected presenter field from a Provider. injectMembers rejects a null
 * fragment and then assigns one presenter taken from the provider. The static injectBlockPresenter
 * makes the same assignment without the null check. Each call invokes get() again, so whether two
 * fragments share a presenter depends on the provider.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockFragment_MembersInjector implements MembersInjector<BlockFragment> {
  private final Provider<BlockPresenterImpl> blockPresenterProvider;

  public BlockFragment_MembersInjector(Provider<BlockPresenterImpl> blockPresenterProvider) {
    this.blockPresenterProvider = blockPresenterProvider;
  }

  public static MembersInjector<BlockFragment> create(
      Provider<BlockPresenterImpl> blockPresenterProvider) {
    return new BlockFragment_MembersInjector(blockPresenterProvider);
  }

  @Override
  public void injectMembers(BlockFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.blockPresenter = blockPresenterProvider.get();
  }

  public static void injectBlockPresenter(BlockFragment instance,
      Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }
}
