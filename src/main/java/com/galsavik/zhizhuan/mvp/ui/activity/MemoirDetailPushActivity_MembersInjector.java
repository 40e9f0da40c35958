/*
 * Fills the six presenter fields of MemoirDetailPushActivity from Dagger providers. create() or
 * the constructor stores one provider per presenter. injectMembers() then calls get() on each
 * provider once, in a fixed order, and assigns the result to the matching field. The static
 * inject* methods each set one field from a provider supplied by the caller. Whether get() returns
 * a new or a shared presenter depends on how each provider is bound.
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

public final class MemoirDetailPushActivity_MembersInjector implements MembersInjector<MemoirDetailPushActivity> {
  /**
   * Providers are stored rather than resolved at construction, so one injector can fill several
   * activity instances, each getting the results of fresh get() calls.
   */
  private final Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider;

  private final Provider<CommentPresenterImpl> commentPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  private final Provider<FavoritePresenterImpl> favoritePresenterProvider;

  private final Provider<BlockPresenterImpl> blockPresenterProvider;

  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  public MemoirDetailPushActivity_MembersInjector(
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    this.similarMemoirPresenterProvider = similarMemoirPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
    this.favoritePresenterProvider = favoritePresenterProvider;
    this.blockPresenterProvider = blockPresenterProvider;
    this.tagClickPresenterProvider = tagClickPresenterProvider;
  }

  /**
   * Does the same as the constructor. Each parameter has a distinct presenter type, so providers
   * passed in the wrong order do not compile.
   */
  public static MembersInjector<MemoirDetailPushActivity> create(
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    return new MemoirDetailPushActivity_MembersInjector(similarMemoirPresenterProvider, commentPresenterProvider, followPresenterProvider, favoritePresenterProvider, blockPresenterProvider, tagClickPresenterProvider);
  }

  @Override
  public void injectMembers(MemoirDetailPushActivity instance) {
    // Rejects a null instance before any provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in order: similar-memoir, comment, follow, favorite, block, tag-click.
    // Calling injectMembers again replaces all six with whatever the providers return the second
    // time.
    instance.similarMemoirPresenter = similarMemoirPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
    instance.favoritePresenter = favoritePresenterProvider.get();
    instance.blockPresenter = blockPresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  /**
   * Sets only similarMemoirPresenter, using the caller's provider instead of the stored one.
   * Unlike injectMembers, it does not check instance for null first; the same holds for the other
   * inject* helpers below.
   */
  public static void injectSimilarMemoirPresenter(MemoirDetailPushActivity instance,
      Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterProvider) {
    instance.similarMemoirPresenter = similarMemoirPresenterProvider.get();
  }

  public static void injectCommentPresenter(MemoirDetailPushActivity instance,
      Provider<CommentPresenterImpl> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }

  public static void injectFollowPresenter(MemoirDetailPushActivity instance,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectFavoritePresenter(MemoirDetailPushActivity instance,
      Provider<FavoritePresenterImpl> favoritePresenterProvider) {
    instance.favoritePresenter = favoritePresenterProvider.get();
  }

  public static void injectBlockPresenter(MemoirDetailPushActivity instance,
      Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }

  /**
   * The last single-field helper; it calls get() once on the given provider and leaves the other
   * five presenter fields untouched.
   */
  public static void injectTagClickPresenter(MemoirDetailPushActivity instance,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }
}
