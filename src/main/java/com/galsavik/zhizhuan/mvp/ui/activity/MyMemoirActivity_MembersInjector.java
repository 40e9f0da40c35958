/*
 * Supplies a MyMemoirActivity with its seven presenters, each taken from its own Dagger provider.
 * create and the constructor only store the providers, and nothing is requested from them until
 * injectMembers runs. injectMembers rejects a null activity and then fills all seven fields in a
 * fixed order. The static per-field inject methods set a single presenter from a provider passed
 * in. They skip the null check and leave the other six fields untouched.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.MemoirWatchPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserMemoirPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMemoirActivity_MembersInjector implements MembersInjector<MyMemoirActivity> {
  /**
   * Providers are held instead of presenters, so each injection asks for values anew; whether they
   * are new or shared objects depends on how the component binds them.
   */
  private final Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider;

  private final Provider<CommentPresenterImpl> commentPresenterProvider;

  private final Provider<FollowPresenterImpl> followPresenterProvider;

  private final Provider<FavoritePresenterImpl> favoritePresenterProvider;

  private final Provider<BlockPresenterImpl> blockPresenterProvider;

  private final Provider<BeautyPresenterImpl> beautyPresenterProvider;

  private final Provider<MemoirWatchPresenterImpl> memoirWatchPresenterProvider;

  /**
   * The seven providers all have different generic types, so passing two of them in swapped order
   * does not compile rather than silently mixing presenters.
   */
  public MyMemoirActivity_MembersInjector(
      Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<BeautyPresenterImpl> beautyPresenterProvider,
      Provider<MemoirWatchPresenterImpl> memoirWatchPresenterProvider) {
    this.userMemoirPresenterProvider = userMemoirPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
    this.favoritePresenterProvider = favoritePresenterProvider;
    this.blockPresenterProvider = blockPresenterProvider;
    this.beautyPresenterProvider = beautyPresenterProvider;
    this.memoirWatchPresenterProvider = memoirWatchPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<MyMemoirActivity> create(
      Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider,
      Provider<CommentPresenterImpl> commentPresenterProvider,
      Provider<FollowPresenterImpl> followPresenterProvider,
      Provider<FavoritePresenterImpl> favoritePresenterProvider,
      Provider<BlockPresenterImpl> blockPresenterProvider,
      Provider<BeautyPresenterImpl> beautyPresenterProvider,
      Provider<MemoirWatchPresenterImpl> memoirWatchPresenterProvider) {
    return new MyMemoirActivity_MembersInjector(userMemoirPresenterProvider, commentPresenterProvider, followPresenterProvider, favoritePresenterProvider, blockPresenterProvider, beautyPresenterProvider, memoirWatchPresenterProvider);
  }

  @Override
  public void injectMembers(MyMemoirActivity instance) {
    // Null is rejected before any provider is touched, so no get() call runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, the presenters assigned before it
    // stay set and the later fields keep their previous values.
    instance.userMemoirPresenter = userMemoirPresenterProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.followPresenter = followPresenterProvider.get();
    instance.favoritePresenter = favoritePresenterProvider.get();
    instance.blockPresenter = blockPresenterProvider.get();
    instance.beautyPresenter = beautyPresenterProvider.get();
    instance.memoirWatchPresenter = memoirWatchPresenterProvider.get();
  }

  /**
   * Sets only userMemoirPresenter. Because get() is called every time, a repeated call can replace
   * the presenter with another instance, depending on the provider.
   */
  public static void injectUserMemoirPresenter(
      MyMemoirActivity instance, Provider<UserMemoirPresenterImpl> userMemoirPresenterProvider) {
    instance.userMemoirPresenter = userMemoirPresenterProvider.get();
  }

  /**
   * Each static setter reads the provider exactly once and writes exactly one field, so several of
   * them can be combined to inject a chosen subset.
   */
  public static void injectCommentPresenter(
      MyMemoirActivity instance, Provider<CommentPresenterImpl> commentPresenterProvider) {
    instance.commentPresenter = commentPresenterProvider.get();
  }

  public static void injectFollowPresenter(
      MyMemoirActivity instance, Provider<FollowPresenterImpl> followPresenterProvider) {
    instance.followPresenter = followPresenterProvider.get();
  }

  public static void injectFavoritePresenter(
      MyMemoirActivity instance, Provider<FavoritePresenterImpl> favoritePresenterProvider) {
    instance.favoritePresenter = favoritePresenterProvider.get();
  }

  public static void injectBlockPresenter(
      MyMemoirActivity instance, Provider<BlockPresenterImpl> blockPresenterProvider) {
    instance.blockPresenter = blockPresenterProvider.get();
  }

  public static void injectBeautyPresenter(
      MyMemoirActivity instance, Provider<BeautyPresenterImpl> beautyPresenterProvider) {
    instance.beautyPresenter = beautyPresenterProvider.get();
  }

  /**
   * A null instance fails with a NullPointerException at the field write, but only after get() has
   * already run, since Java evaluates the right-hand side before checking the target reference.
   */
  public static void injectMemoirWatchPresenter(
      MyMemoirActivity instance, Provider<MemoirWatchPresenterImpl> memoirWatchPresenterProvider) {
    instance.memoirWatchPresenter = memoirWatchPresenterProvider.get();
  }
}
