/*
 * Fills the three presenter fields of a NewChainFragment from providers. The constructor, or
 * create, stores one provider per presenter. injectMembers calls get() on each provider and
 * assigns the matching field. The static inject methods set one field at a time with the same
 * result.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.NewChainPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendChainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewChainFragment_MembersInjector implements MembersInjector<NewChainFragment> {
  /**
   * Each provider is asked for a value at every injection; whether that is a new or a shared
   * presenter depends on its binding.
   */
  private final Provider<NewChainPresenterImpl> newChainPresenterProvider;

  private final Provider<RecommendChainPresenterImpl> recommendChainPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  public NewChainFragment_MembersInjector(
      Provider<NewChainPresenterImpl> newChainPresenterProvider,
      Provider<RecommendChainPresenterImpl> recommendChainPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    this.newChainPresenterProvider = newChainPresenterProvider;
    this.recommendChainPresenterProvider = recommendChainPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<NewChainFragment> create(
      Provider<NewChainPresenterImpl> newChainPresenterProvider,
      Provider<RecommendChainPresenterImpl> recommendChainPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    return new NewChainFragment_MembersInjector(
        newChainPresenterProvider, recommendChainPresenterProvider, followPresenterProvider);
  }

  @Override
  public void injectMembers(NewChainFragment instance) {
    // Rejects a null fragment with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order does not matter, since each field depends only on its own provider.
    instance.newChainPresenter = newChainPresenterProvider.get();
    instance.recommendChainPresenter = recommendChainPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
  }

  /**
   * Sets a single field for callers that inject presenters one by one, matching the corresponding
   * line of injectMembers.
   */
  public static void injectNewChainPresenter(
      NewChainFragment instance, Provider<NewChainPresenterImpl> newChainPresenterProvider) {
    instance.newChainPresenter = newChainPresenterProvider.get();
  }

  public static void injectRecommendChainPresenter(
      NewChainFragment instance,
      Provider<RecommendChainPresenterImpl> recommendChainPresenterProvider) {
    instance.recommendChainPresenter = recommendChainPresenterProvider.get();
  }

  public static void injectFollowPresenter(
      NewChainFragment instance, Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }
}
