/*
 * Fills the seven presenter fields of a BiographyRightFragment from Dagger Providers. The
 * providers are supplied once, through the constructor or create, and each injectMembers call
 * pulls one instance from every provider in field order. The static inject methods set a single
 * field from a given provider. Fields are written directly, which works because the fragment's
 * fields are package-private and both classes share a package.
 */
package com.galsavik.zhizhuan.mvp.ui.fragment;

import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserMemoirPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for the fragment type.
 */
public final class BiographyRightFragment_MembersInjector
    implements MembersInjector<BiographyRightFragment> {
  private final Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider;

  private final Provider<CommentPresenterImpl> commentPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  private final Provider<FavoritePresenterImpl> favoritePresenterProvider;

  private final Provider<BlockPresenterImpl> blockPresenterProvider;

  private final Provider<BeautyPresenterImpl> beautyPresenterProvider;

  private final Provider<TagClickPresenterImpl> tagClickPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injection.
   */
  public BiographyRightFragment_MembersInjector(
      Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<BeautyPresenterImpl> beautyPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    this.userMemoirPresenterProvider = userMemoirPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
    this.favoritePresenterProvider = favoritePresenterProvider;
    this.blockPresenterProvider = blockPresenterProvider;
    this.beautyPresenterProvider = beautyPresenterProvider;
    this.tagClickPresenterProvider = tagClickPresenterProvider;
  }

  /**
   * Static factory equal to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<BiographyRightFragment> create(
      Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<BeautyPresenterImpl> beautyPresenterProvider,
      Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    return new BiographyRightFragment_MembersInjector(
        userMemoirPresenterProvider,
        commentPresenterProvider,
        followPresenterProvider,
        favoritePresenterProvider,
        blockPresenterProvider,
        beautyPresenterProvider,
        tagClickPresenterProvider);
  }

  @Override
  public void injectMembers(BiographyRightFragment instance) {
    // A null target fails at once with a NullPointerException rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so injecting the same fragment again replaces the
    // presenter references it already holds.
    instance.userMemoirPresenter = userMemoirPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
    instance.favoritePresenter = favoritePresenterProvider.get();
    instance.blockPresenter = blockPresenterProvider.get();
    instance.beautyPresenter = beautyPresenterProvider.get();
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }

  /**
   * Sets only userMemoirPresenter and leaves the other fields untouched.
   */
  public static void injectUserMemoirPresenter(
      BiographyRightFragment instance,
      Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider) {
    instance.userMemoirPresenter = userMemoirPresenterProvider.get();
  }

  /**
   * Sets only commentPresenter from the given provider.
   */
  public static void injectCommentPresenter(
      BiographyRightFragment instance, Provider<CommentPresenterImpl> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }

  /**
   * Sets only followPresenter from the given provider.
   */
  public static void injectFollowPresenter(
      BiographyRightFragment instance, Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  /**
   * Sets only favoritePresenter from the given provider.
   */
  public static void injectFavoritePresenter(
      BiographyRightFragment instance, Provider<FavoritePresenterImpl> favoritePresenterProvider) {
    instance.favoritePresenter = favoritePresenterProvider.get();
  }

  /**
   * Sets only blockPresenter from the given provider.
   */
  public static void injectBlockPresenter(
      BiographyRightFragment instance, Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }

  /**
   * Sets only beautyPresenter from the given provider.
   */
  public static void injectBeautyPresenter(
      BiographyRightFragment instance, Provider<BeautyPresenterImpl> beautyPresenterProvider) {
    instance.beautyPresenter = beautyPresenterProvider.get();
  }

  /**
   * Sets only tagClickPresenter from the given provider.
   */
  public static void injectTagClickPresenter(
      BiographyRightFragment instance, Provider<TagClickPresenterImpl> tagClickPresenterProvider) {
    instance.tagClickPresenter = tagClickPresenterProvider.get();
  }
}
