/*
 * Supplies the activity's three presenter fields from Dagger Providers. injectMembers takes one
 * instance from each provider per call and assigns it straight to the activity's package-visible
 * fields. The static inject methods do the same for a single field, and create only wraps the
 * constructor. The presenters must be injected before initViews attaches any of them.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendChainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedObjectActivity_MembersInjector
    implements MembersInjector<SelectedObjectActivity> {
  private final Provider<FollowerPresenterImpl> followerPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  private final Provider<RecommendChainPresenterImpl> recommendChainPresenterProvider;

  /**
   * Only stores the providers; no presenter is obtained until injection runs.
   */
  public SelectedObjectActivity_MembersInjector(
      Provider<FollowerPresenterImpl> followerPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<RecommendChainPresenterImpl> recommendChainPresenterProvider) {
    this.followerPresenterProvider = followerPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
    this.recommendChainPresenterProvider = recommendChainPresenterProvider;
  }

  public static MembersInjector<SelectedObjectActivity> create(
      Provider<FollowerPresenterImpl> followerPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<RecommendChainPresenterImpl> recommendChainPresenterProvider) {
    return new SelectedObjectActivity_MembersInjector(
        followerPresenterProvider, followPresenterProvider, recommendChainPresenterProvider);
  }

  @Override
  public void injectMembers(SelectedObjectActivity instance) {
    // Fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether the presenters are shared or new depends on
    // the providers' scope.
    instance.followerPresenter = followerPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
    instance.recommendChainPresenter = recommendChainPresenterProvider.get();
  }

  /**
   * Sets just this one field from the given provider and leaves the other two unchanged.
   */
  public static void injectFollowerPresenter(
      SelectedObjectActivity instance,
      Provider<FollowerPresenterImpl> followerPresenterProvider) {
    instance.followerPresenter = followerPresenterProvider.get();
  }

  public static void injectFollowPresenter(
      SelectedObjectActivity instance, Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectRecommendChainPresenter(
      SelectedObjectActivity instance,
      Provider<RecommendChainPresenterImpl> recommendChainPresenterProvider) {
    instance.recommendChainPresenter = recommendChainPresenterProvider.get();
  }
}
