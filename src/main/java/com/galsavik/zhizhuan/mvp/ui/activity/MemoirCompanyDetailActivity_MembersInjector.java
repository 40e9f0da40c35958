/*
 * Dagger members injector for MemoirCompanyDetailActivity. It holds a Provider for each of the
 * activity's six presenter fields, supplied once in a fixed order through the constructor or the
 * create factory. injectMembers asks every provider for a value and assigns it to the matching
 * field. The static inject methods do the same for one field at a time.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemoirCompanyDetailActivity_MembersInjector implements MembersInjector<MemoirCompanyDetailActivity> {

  /**
   * One provider per injected field, declared final so the sources can't change after
   * construction; the field order mirrors the constructor parameters.
   */
  private final Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider;
  private final Provider<CommentPresenterImpl> commentPresenterProvider;
  private final Provider<CFollowPresenterImpl> cfollowPresenterProvider;
  private final Provider<FavoritePresenterImpl> favoritePresenterProvider;
  private final Provider<BlockPresenterImpl> blockPresenterProvider;
  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  /**
   * Arguments are positional. Adding a presenter therefore means updating the fields, this
   * constructor, create and injectMembers together so that they stay in step.
   */
  public MemoirCompanyDetailActivity_MembersInjector(Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider, Provider<CommentPresenterImpl> commentPresenterProvider, Provider<CFollowPresenterImpl> cfollowPresenterProvider, Provider<FavoritePresenterImpl> favoritePresenterProvider, Provider<BlockPresenterImpl> blockPresenterProvider, Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    this.similarMemoirPresenterProvider = similarMemoirPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.cfollowPresenterProvider = cfollowPresenterProvider;
    this.favoritePresenterProvider = favoritePresenterProvider;
    this.blockPresenterProvider = blockPresenterProvider;
    this.tagClickPresenterProvider = tagClickPresenterProvider;
  }

  /**
   * Static factory that simply forwards its six providers to the constructor in the same order.
   */
  public static MembersInjector<MemoirCompanyDetailActivity> create(Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider, Provider<CommentPresenterImpl> commentPresenterProvider, Provider<CFollowPresenterImpl> cfollowPresenterProvider, Provider<FavoritePresenterImpl> favoritePresenterProvider, Provider<BlockPresenterImpl> blockPresenterProvider, Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    return new MemoirCompanyDetailActivity_MembersInjector(similarMemoirPresenterProvider, commentPresenterProvider, cfollowPresenterProvider, favoritePresenterProvider, blockPresenterProvider, tagClickPresenterProvider);
  }

  @Override
  public void injectMembers(MemoirCompanyDetailActivity instance) {
    // The null check comes first so that no provider is touched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All six fields are set on every call, so calling injectMembers again replaces each presenter
    // with whatever its provider returns at that time.
    instance.similarMemoirPresenter = similarMemoirPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.cfollowPresenter = cfollowPresenterProvider.get();
    instance.favoritePresenter = favoritePresenterProvider.get();
    instance.blockPresenter = blockPresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  /**
   * The single-field injectors have no null check, so a null instance ends in a
   * NullPointerException from the assignment itself.
   */
  public static void injectSimilarMemoirPresenter(
      MemoirCompanyDetailActivity instance,
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider) {
    instance.similarMemoirPresenter = similarMemoirPresenterProvider.get();
  }

  public static void injectCommentPresenter(
      MemoirCompanyDetailActivity instance,
      Provider<CommentPresenterImpl> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }

  /**
   * The field is named cfollowPresenter, matching the provider name, so the assignment depends on
   * that exact spelling in the activity.
   */
  public static void injectCfollowPresenter(
      MemoirCompanyDetailActivity instance,
      Provider<CFollowPresenterImpl> cfollowPresenterProvider) {
    instance.cfollowPresenter = cfollowPresenterProvider.get();
  }

  public static void injectFavoritePresenter(
      MemoirCompanyDetailActivity instance,
      Provider<FavoritePresenterImpl> favoritePresenterProvider) {
    instance.favoritePresenter = favoritePresenterProvider.get();
  }

  public static void injectBlockPresenter(
      MemoirCompanyDetailActivity instance,
      Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }

  public static void injectTagClickPresenter(
      MemoirCompanyDetailActivity instance,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }
}
