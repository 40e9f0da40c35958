/*
 * Dagger members injector that sets ChatActivity's samePresenter and chatFilePresenter, each from
 * its own Provider. injectMembers checks the activity for null, then sets both fields in that
 * order. The two static helpers each set one field with no null check, for callers that set the
 * fields one at a time.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.ChatFilePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SamePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<SamePresenterImpl> samePresenterProvider;

  private final Provider<ChatFilePresenterImpl> chatFilePresenterProvider;

  public ChatActivity_MembersInjector(
      Provider<SamePresenterImpl> samePresenterProvider,
      Provider<ChatFilePresenterImpl> chatFilePresenterProvider) {
    this.samePresenterProvider = samePresenterProvider;
    this.chatFilePresenterProvider = chatFilePresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<SamePresenterImpl> samePresenterProvider,
      Provider<ChatFilePresenterImpl> chatFilePresenterProvider) {
    return new ChatActivity_MembersInjector(samePresenterProvider, chatFilePresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // A null activity fails here, before either provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a fresh or a shared presenter, depending on the provider's binding.
    // The field is overwritten and never merged.
    instance.samePresenter = samePresenterProvider.get();
    instance.chatFilePresenter = chatFilePresenterProvider.get();
  }

  public static void injectSamePresenter(
      ChatActivity instance, Provider<SamePresenterImpl> samePresenterProvider) {
    instance.samePresenter = samePresenterProvider.get();
  }

  public static void injectChatFilePresenter(
      ChatActivity instance, Provider<ChatFilePresenterImpl> chatFilePresenterProvider) {
    instance.chatFilePresenter = chatFilePresenterProvider.get();
  }
}
