/*
 * Sets the six presenter fields of UserMemoirActivity from Dagger providers. injectMembers calls
 * get() on each provider in a fixed order and writes the result straight into the activity field,
 * so those fields must be visible to this package. The static inject methods do the same for one
 * field at a time. Each call asks its provider again; whether that gives a new or shared presenter
 * depends on how the provider is bound.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserMemoirPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMemoirActivity_MembersInjector implements MembersInjector<UserMemoirActivity> {
  /**
   * The six providers are fixed at construction and are read on every injection, never cached as
   * values here.
   */
  private final Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider;

  private final Provider<CommentPresenterImpl> commentPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  private final Provider<FavoritePresenterImpl> favoritePresenterProvider;

  private final Provider<BlockPresenterImpl> blockPresenterProvider;

  private final Provider<BeautyPresenterImpl> beautyPresenterProvider;

  public UserMemoirActivity_MembersInjector(
      Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<BeautyPresenterImpl> beautyPresenterProvider) {
    this.userMemoirPresenterProvider = userMemoirPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
    this.favoritePresenterProvider = favoritePresenterProvider;
    this.blockPresenterProvider = blockPresenterProvider;
    this.beautyPresenterProvider = beautyPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<UserMemoirActivity> create(
      Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<BeautyPresenterImpl> beautyPresenterProvider) {
    return new UserMemoirActivity_MembersInjector(userMemoirPresenterProvider, commentPresenterProvider, followPresenterProvider, favoritePresenterProvider, blockPresenterProvider, beautyPresenterProvider);
  }

  @Override
  public void injectMembers(UserMemoirActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before any provider is
    // touched, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these get() calls is the order in which any side effects of building the
    // presenters happen.
    instance.userMemoirPresenter = userMemoirPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
    instance.favoritePresenter = favoritePresenterProvider.get();
    instance.blockPresenter = blockPresenterProvider.get();
    instance.beautyPresenter = beautyPresenterProvider.get();
  }

  /**
   * Sets only the user-memoir presenter, calling get() once; injectMembers does not use these
   * helpers and assigns the fields itself.
   */
  public static void injectUserMemoirPresenter(UserMemoirActivity instance,
      Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider) {
    instance.userMemoirPresenter = userMemoirPresenterProvider.get();
  }

  public static void injectCommentPresenter(UserMemoirActivity instance,
      Provider<CommentPresenterImpl> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }

  public static void injectFollowPresenter(UserMemoirActivity instance,
      Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectFavoritePresenter(UserMemoirActivity instance,
      Provider<FavoritePresenterImpl> favoritePresenterProvider) {
    instance.favoritePresenter = favoritePresenterProvider.get();
  }

  public static void injectBlockPresenter(UserMemoirActivity instance,
      Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }

  public static void injectBeautyPresenter(UserMemoirActivity instance,
      Provider<BeautyPresenterImpl> beautyPresenterProvider) {
    // Same pattern as the other single-field helpers; nothing is checked for null here, unlike
    // injectMembers.
    instance.beautyPresenter = beautyPresenterProvider.get();
  }
}
