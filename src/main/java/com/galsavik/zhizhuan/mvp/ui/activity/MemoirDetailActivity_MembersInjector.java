/*
 * Fills the six presenter fields of MemoirDetailActivity from Dagger providers. injectMembers sets
 * all six in one call, while the static inject methods each set one field from a provider passed
 * in. Both paths call get() once per field at injection time, so each field holds whatever
 * instance its provider supplies at that moment.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Immutable after construction; the same six providers serve every activity injected through one
 * injector object.
 */
public final class MemoirDetailActivity_MembersInjector implements MembersInjector<MemoirDetailActivity> {
  private final Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider;

  private final Provider<CommentPresenterImpl> commentPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  private final Provider<FavoritePresenterImpl> favoritePresenterProvider;

  private final Provider<BlockPresenterImpl> blockPresenterProvider;

  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  /**
   * Only stores the providers without calling them, so no presenter is built until injection runs.
   */
  public MemoirDetailActivity_MembersInjector(
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {  this.similarMemoirPresenterProvider = similarMemoirPresenterProvider;  this.commentPresenterProvider = commentPresenterProvider;  this.followPresenterProvider = followPresenterProvider;  this.favoritePresenterProvider = favoritePresenterProvider;  this.blockPresenterProvider = blockPresenterProvider;  this.tagClickPresenterProvider = tagClickPresenterProvider;}

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order and
   * returning the injector through the MembersInjector interface.
   */
  public static MembersInjector<MemoirDetailActivity> create(
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    return new MemoirDetailActivity_MembersInjector(
        similarMemoirPresenterProvider,
        commentPresenterProvider,
        followPresenterProvider,
        favoritePresenterProvider,
        blockPresenterProvider,
        tagClickPresenterProvider);
  }

  @Override
  public void injectMembers(MemoirDetailActivity instance) {
    // Rejects null with an explicit message before any provider is called. The static inject
    // methods below have no such check, so a null instance there fails with a plain
    // NullPointerException at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order, one get() per provider per call. Injecting the same
    // activity twice calls every provider again and overwrites all six fields.
    instance.similarMemoirPresenter = similarMemoirPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
    instance.favoritePresenter = favoritePresenterProvider.get();
    instance.blockPresenter = blockPresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  /**
   * Sets only similarMemoirPresenter and leaves the other five fields untouched; the remaining
   * static methods follow the same pattern for their own field.
   */
  public static void injectSimilarMemoirPresenter(MemoirDetailActivity instance,
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider) {
    instance.similarMemoirPresenter = similarMemoirPresenterProvider.get();
  }

  public static void injectCommentPresenter(MemoirDetailActivity instance,
      Provider<CommentPresenterImpl> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }

  public static void injectFollowPresenter(MemoirDetailActivity instance,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectFavoritePresenter(MemoirDetailActivity instance,
      Provider<FavoritePresenterImpl> favoritePresenterProvider) {
    instance.favoritePresenter = favoritePresenterProvider.get();
  }

  public static void injectBlockPresenter(MemoirDetailActivity instance,
      Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }

  public static void injectTagClickPresenter(MemoirDetailActivity instance,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }
}
