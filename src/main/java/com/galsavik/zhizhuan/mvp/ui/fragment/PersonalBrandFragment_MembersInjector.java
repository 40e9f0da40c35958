/*
 * Fills the five presenter fields of a PersonalBrandFragment from Dagger Provider objects. The
 * providers are captured once, by the constructor or the create factory. injectMembers then takes
 * one object from each provider per call and writes it straight into the fragment's
 * package-private fields; whether those objects are new or shared is up to the providers. The
 * static inject methods set a single field the same way. Injection must finish before initView,
 * which attaches these presenters.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.BannerPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.MemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalBrandFragment_MembersInjector implements MembersInjector<PersonalBrandFragment> {
  private final Provider<MemoirPresenterImpl> memoirPresenterProvider;

  private final Provider<BlockPresenterImpl> blockPresenterProvider;

  private final Provider<HidePresenterImpl> hidePresenterProvider;

  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  private final Provider<BannerPresenterImpl> bannerPresenterProvider;

  public PersonalBrandFragment_MembersInjector(
      Provider<MemoirPresenterImpl> memoirPresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<HidePresenterImpl> hidePresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider,
      Provider<BannerPresenterImpl> bannerPresenterProvider) {
    this.memoirPresenterProvider = memoirPresenterProvider;
    this.blockPresenterProvider = blockPresenterProvider;
    this.hidePresenterProvider = hidePresenterProvider;
    this.tagClickPresenterProvider = tagClickPresenterProvider;
    this.bannerPresenterProvider = bannerPresenterProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as MembersInjector.
   */
  public static MembersInjector<PersonalBrandFragment> create(
      Provider<MemoirPresenterImpl> memoirPresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<HidePresenterImpl> hidePresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider,
      Provider<BannerPresenterImpl> bannerPresenterProvider) {
    return new PersonalBrandFragment_MembersInjector(
        memoirPresenterProvider,
        blockPresenterProvider,
        hidePresenterProvider,
        tagClickPresenterProvider,
        bannerPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalBrandFragment instance) {
    // A null fragment is rejected before any provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order; if a provider throws, the fields after it keep their
    // previous values.
    instance.memoirPresenter = memoirPresenterProvider.get();
    instance.blockPresenter = blockPresenterProvider.get();
    instance.hidePresenter = hidePresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
    instance.bannerPresenter = bannerPresenterProvider.get();
  }

  /**
   * Sets only memoirPresenter; there is no null check, so a null instance fails on the field
   * write.
   */
  public static void injectMemoirPresenter(
      PersonalBrandFragment instance, Provider<MemoirPresenterImpl> memoirPresenterProvider) {
    instance.memoirPresenter = memoirPresenterProvider.get();
  }

  public static void injectBlockPresenter(
      PersonalBrandFragment instance, Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }

  public static void injectHidePresenter(
      PersonalBrandFragment instance, Provider<HidePresenterImpl> hidePresenterProvider) {
    instance.hidePresenter = hidePresenterProvider.get();
  }

  public static void injectTagClickPresenter(
      PersonalBrandFragment instance, Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  public static void injectBannerPresenter(
      PersonalBrandFragment instance, Provider<BannerPresenterImpl> bannerPresenterProvider) {
    instance.bannerPresenter = bannerPresenterProvider.get();
  }
}
