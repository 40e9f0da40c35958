/*
 * Dagger members injector for MyTopicActivity: it fills the activity's topicPresenter field from a
 * Provider, calling get() each time an activity is injected.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import com.galsavik.zhizhuan.mvp.presenter.impl.TopicPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTopicActivity_MembersInjector implements MembersInjector<MyTopicActivity> {
  private final Provider<TopicPresenterImpl> topicPresenterProvider;

  public MyTopicActivity_MembersInjector(Provider<TopicPresenterImpl> topicPresenterProvider) {
    this.topicPresenterProvider = topicPresenterProvider;
  }

  public static MembersInjector<MyTopicActivity> create(
      Provider<TopicPresenterImpl> topicPresenterProvider) {
    return new MyTopicActivity_MembersInjector(topicPresenterProvider);
  }

  @Override
  public void injectMembers(MyTopicActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.topicPresenter = topicPresenterProvider.get();
  }

  /**
   * Static variant doing the same assignment without the null check.
   */
  public static void injectTopicPresenter(
      MyTopicActivity instance, Provider<TopicPresenterImpl> topicPresenterProvider) {
    instance.topicPresenter = topicPresenterProvider.get();
  }
}
