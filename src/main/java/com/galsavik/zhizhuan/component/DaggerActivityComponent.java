/*
 * Connects presenters to the app's Android activities through Dagger. Each presenter provider is
 * made once per component by passing an interactor factory's provider into the matching presenter
 * factory. Each activity's members injector is then built from the presenter providers that screen
 * needs. Builder.build refuses to create the component until an ApplicationComponent has been
 * supplied. The private constructor then runs initialize and initialize2 in that order, so every
 * provider and injector field is set before any inject call can reach it. Each inject overload
 * hands its activity to the stored injector, or to Dagger's no-op injector for screens that
 * receive nothing.
 */
package com.galsavik.zhizhuan.component;

import com.galsavik.zhizhuan.module.ActivityModule;
import com.galsavik.zhizhuan.mvp.interactor.impl.AffiliationInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.ApplyInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.BasicInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.BeautyInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.BlockInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.CFollowInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.ChainInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.ChatFileInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.CityInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.CodeInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.CommentInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.CommitInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.CompanyInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.CompanyMemoirInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.CompanyNoticeInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.EducationInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseContentInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.FavoriteInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.FeedBackInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.FollowInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.FollowerInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.ForgetInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.FuwuInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.HideInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.InstituteInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.InviteUserInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.JobFilterInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.JobInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.LevelInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.MemoirWatchInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.MyBrandInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.NotifyInfoInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.OtherTagsInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.PhoneInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.PushInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.RTagInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.RecommendChainInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.RedInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.RegisterInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.SameInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.SimilarMemoirInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.StatusInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.SubscriptionInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.TagClickInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.TagInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.TopicInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.UserInfoInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.UserInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.UserMemoirInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.VersionInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.VitaeInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.WatchInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.WorkStatusInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.AffiliationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.AffiliationPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.ApplyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.ApplyPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.BasicPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BasicPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CFollowPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.ChainPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.ChainPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.ChatFilePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.ChatFilePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CityPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.CodePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CodePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommitPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommitPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyNoticePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyNoticePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.EducationPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EducationPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseContentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseContentPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.FeedBackPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FeedBackPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.ForgetPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.ForgetPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.FuwuPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FuwuPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.InstitutePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.InstitutePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.InviteUserPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.InviteUserPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobFilterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobFilterPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.LevelPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.LevelPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.MemoirWatchPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.MemoirWatchPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.MyBrandPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.MyBrandPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.NotifyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.NotifyPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.OtherTagPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.OtherTagPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.PhonePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PhonePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.PushPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.RTagPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RTagPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendChainPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendChainPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.RegisterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RegisterPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.SamePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SamePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SimilarMemoirPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.StatusPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.StatusPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.SubscriptionPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.SubscriptionPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.TopicPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TopicPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserInfoPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserInfoPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserMemoirPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.VersionPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.VersionPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.VitaePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.VitaePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.WatchPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.WatchPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.WorkStatusPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.WorkStatusPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.ui.activity.AboutActivtiy;
import com.galsavik.zhizhuan.mvp.ui.activity.AddYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.AddYYActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.BlockActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.BlockActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.BrandCommitActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.BrandCommitActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.BrandTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.BrandTagActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CameraActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ChainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ChainActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.ChatActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ChatActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CommentActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommentActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitBeautyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitBeautyMemoirActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitMemoirActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyBiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyBiographyActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyMemoirActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyMemoirWithTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyMemoirWithTagActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyNoticeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyNoticeActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyScaleActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyServiceActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyServiceActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanySimilarMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanySimilarMemoirActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyTagActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyYYTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyYYTagActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.CupActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EditYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EditYYActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.EducationAddSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EducationAddSettingActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.EducationSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EducationSettingActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.EnterpriseScaleActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EnterpriseWebActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EnterpriseWebActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.ExperienceActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ExperienceActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.ExperienceAddSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ExperienceAddSettingActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.ExperienceSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ExperienceSettingActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.FavoriteMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.FavoriteMemoirActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.FeedBackActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.FeedBackActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.ForgetPswActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ForgetPswActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.GuideActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchHeadActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustryRYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustryRYYActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustrySelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustrySelectActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustrySubActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustrySubActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustryYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustryYYActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.InformationActivtiy;
import com.galsavik.zhizhuan.mvp.ui.activity.InformationActivtiy_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.InviteActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.JobSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.JobSelectActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.JobSubActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.JobSubActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.LevelSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.LevelSelectActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.LoginActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.LoginActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MainActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.ManagerYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ManagerYYActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirCompanyDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirCompanyDetailActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailPushActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailPushActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MoneyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MyBeautyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyBeautyActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MyBrandActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyBrandActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCollectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCollectActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCommitBrandActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCommitBrandActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCompanyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCompanyActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MyFavoriteActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyGalleryActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyGalleryAddActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyInfoActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyInfoActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyMemoirActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MyNoticeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyNotifyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyNotifyActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MyRecordActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyRecordActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.MySystemActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyTopicActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyTopicActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.NewBlockActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewBrandGwActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewBrandGwActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.NewBrandRslActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewBrandXgActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewBrandXgActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.NewChainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewRegisterActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewRegisterActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeMeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeMeActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeOtherActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeOtherActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.OtherBrandActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.OtherBrandActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.OtherNoticeMeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.OtherNoticeMeActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.PDFLocalActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PDFLocalActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.PDFWebActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PasswordActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PasswordActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.PermissionActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PhoneActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PhotoActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PhotoGalleryActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PhotoTimeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RJobSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RJobSelectActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.RecommendDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RecommendDetailActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.RecruitmentDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RecruitmentDetailActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterFirstActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterFirstActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterFourActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterFourActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterSecondActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterSecondActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterThirdActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterThirdActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.ResetPasswordActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ResetPasswordActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.ResetPhoneAcitivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ResetPhoneAcitivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.SelectJobActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SelectJobActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.SelectedObjectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SelectedObjectActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.SendChatFileActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SendCodeAcitivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ShotBeautyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ShotEnterpriseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ShotMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ShotMemoirActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.SimilarMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SimilarMemoirActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.SimplePlayerActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SingleVideoActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SplashActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SplashActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.SubscriptionActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SubscriptionActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.SubscriptionTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SubscriptionTagActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.UploadVitaeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.UserChainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.UserChainActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.UserEditActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.UserEditActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.UserEditSettingsActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.UserEditSettingsActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.UserMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.UserMemoirActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.VitaeChatActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.VitaeChatActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.VitaeManageActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.VitaeManageActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.WatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.WatchCommitActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.WatchCommitActivity_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.activity.WebViewActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements every inject overload of ActivityComponent. All state is in the provider and injector
 * fields below, and the two initialize methods fill them during construction. Many injectors hold
 * the same provider objects, so a presenter provider set up once here serves many screens. Nothing
 * in this class caches the presenter instances those providers return.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read by the main screen's injector in initialize and again by the select-job screen's injector
   * in initialize2. The second use only works because initialize has already assigned this field.
   */
  private Provider<JobFilterPresenterImpl> jobFilterPresenterImplProvider;

  /**
   * The most widely shared provider. The injectors for the main, password, login, brand tag,
   * experience, record, settings, education settings, my-login, forget-password and new-register
   * screens all hold this same object, across both initializers.
   */
  private Provider<UserPresenterImpl> userPresenterImplProvider;

  /**
   * Shared by the main screen and the splash screen, so both obtain version presenters through
   * this one provider object.
   */
  private Provider<VersionPresenterImpl> versionPresenterImplProvider;

  /**
   * Holds the three presenter providers for MainActivity, in the positional order its create
   * method expects: job filter, user, version.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Held by the register, reset-phone, my-login and forget-password injectors. It is assigned
   * early in initialize so that the initialize2 injectors can also read it.
   */
  private Provider<CodePresenterImpl> codePresenterImplProvider;

  private Provider<InviteUserPresenterImpl> inviteUserPresenterImplProvider;

  private MembersInjector<PasswordActivity> passwordActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<CityPresenterImpl> cityPresenterImplProvider;

  private Provider<PushPresenterImpl> pushPresenterImplProvider;

  /**
   * Backs twelve injectors: job select, industry select, brand tag, industry sub, job sub, company
   * tag, industry YY, company YY tag, my brand, subscription tag, new brand Gw and other brand.
   * Changing how it is built affects all of those screens at once.
   */
  private Provider<TagPresenterImpl> tagPresenterImplProvider;

  /**
   * Created just before the brand tag injector, which is the first injector to need it. The
   * experience and new-register injectors read it later.
   */
  private Provider<RegisterPresenterImpl> registerPresenterImplProvider;

  /**
   * Held by the experience, experience-setting, experience-add-setting and register-third
   * injectors. In each it sits alongside the user or affiliation providers.
   */
  private Provider<CompanyPresenterImpl> companyPresenterImplProvider;

  private Provider<SubscriptionPresenterImpl> subscriptionPresenterImplProvider;

  private Provider<SimilarMemoirPresenterImpl> similarMemoirPresenterImplProvider;

  /**
   * Part of the memoir detail group of injectors. It is also held alone by the comment screen, and
   * paired with other providers by the enterprise web, company memoir with tag, favorite memoir
   * and my memoir screens.
   */
  private Provider<CommentPresenterImpl> commentPresenterImplProvider;

  /**
   * Held by the memoir list and detail injectors and by the info, biography and notice screens.
   * The company detail screens use cFollowPresenterImplProvider in its place.
   */
  private Provider<FollowPresenterImpl> followPresenterImplProvider;

  private Provider<FavoritePresenterImpl> favoritePresenterImplProvider;

  /**
   * Held by the memoir list and detail injectors. The block screen's injector pairs it with the
   * hide presenter provider.
   */
  private Provider<BlockPresenterImpl> blockPresenterImplProvider;

  /**
   * Held by the similar memoir, company similar memoir, memoir detail, memoir company detail,
   * memoir detail push and company memoir with tag screens. The shot memoir injector holds it on
   * its own.
   */
  private Provider<TagClickPresenterImpl> tagClickPresenterImplProvider;

  private Provider<CommitPresenterImpl> commitPresenterImplProvider;

  /**
   * Shared by the two memoir commit screens and the information screen.
   */
  private Provider<RedPresenterImpl> redPresenterImplProvider;

  /**
   * Built on OtherTagsInteractorImpl_Factory, whose name ends in Tags, unlike the presenter's
   * OtherTag. It is held by the beauty memoir commit and brand commit injectors.
   */
  private Provider<OtherTagPresenterImpl> otherTagPresenterImplProvider;

  private Provider<WatchPresenterImpl> watchPresenterImplProvider;

  private Provider<SamePresenterImpl> samePresenterImplProvider;

  private Provider<ChatFilePresenterImpl> chatFilePresenterImplProvider;

  /**
   * Shared by the manager, add and edit YY screens. Those three screens see applications through
   * one provider object.
   */
  private Provider<ApplyPresenterImpl> applyPresenterImplProvider;

  private Provider<WorkStatusPresenterImpl> workStatusPresenterImplProvider;

  /**
   * Held by the add and edit YY screens and by the industry RYY and R job select screens.
   */
  private Provider<RTagPresenterImpl> rTagPresenterImplProvider;

  /**
   * Shared by the recommend detail, recruitment detail and collect screens.
   */
  private Provider<JobPresenterImpl> jobPresenterImplProvider;

  private Provider<FeedBackPresenterImpl> feedBackPresenterImplProvider;

  private Provider<BasicPresenterImpl> basicPresenterImplProvider;

  /**
   * Held by the record screen's injector and by the vitae manage, PDF local and vitae chat
   * injectors. The last three receive only this provider.
   */
  private Provider<VitaePresenterImpl> vitaePresenterImplProvider;

  private Provider<UserMemoirPresenterImpl> userMemoirPresenterImplProvider;

  /**
   * Held by the user memoir and my memoir injectors, which list it after the block provider. The
   * my beauty injector holds it alone.
   */
  private Provider<BeautyPresenterImpl> beautyPresenterImplProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<UserEditActivity> userEditActivityMembersInjector;

  private MembersInjector<JobSelectActivity> jobSelectActivityMembersInjector;

  private MembersInjector<IndustrySelectActivity> industrySelectActivityMembersInjector;

  private MembersInjector<BrandTagActivity> brandTagActivityMembersInjector;

  private MembersInjector<ExperienceActivity> experienceActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<SubscriptionActivity> subscriptionActivityMembersInjector;

  private MembersInjector<SimilarMemoirActivity> similarMemoirActivityMembersInjector;

  private MembersInjector<IndustrySubActivity> industrySubActivityMembersInjector;

  private MembersInjector<JobSubActivity> jobSubActivityMembersInjector;

  private MembersInjector<CompanyTagActivity> companyTagActivityMembersInjector;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private MembersInjector<CommitMemoirActivity> commitMemoirActivityMembersInjector;

  private MembersInjector<CommitBeautyMemoirActivity> commitBeautyMemoirActivityMembersInjector;

  private MembersInjector<BrandCommitActivity> brandCommitActivityMembersInjector;

  private MembersInjector<WatchCommitActivity> watchCommitActivityMembersInjector;

  private MembersInjector<ChatActivity> chatActivityMembersInjector;

  private MembersInjector<ManagerYYActivity> managerYYActivityMembersInjector;

  private MembersInjector<AddYYActivity> addYYActivityMembersInjector;

  private MembersInjector<IndustryYYActivity> industryYYActivityMembersInjector;

  private MembersInjector<CompanyYYTagActivity> companyYYTagActivityMembersInjector;

  private MembersInjector<RecommendDetailActivity> recommendDetailActivityMembersInjector;

  private MembersInjector<EditYYActivity> editYYActivityMembersInjector;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private MembersInjector<MyRecordActivity> myRecordActivityMembersInjector;

  private MembersInjector<UserMemoirActivity> userMemoirActivityMembersInjector;

  private MembersInjector<UserEditSettingsActivity> userEditSettingsActivityMembersInjector;

  /**
   * Declared among the injector fields but assigned in initialize before the two experience
   * setting injectors that read it. The register-third injector in initialize2 reuses it.
   */
  private Provider<AffiliationPresenterImpl> affiliationPresenterImplProvider;

  private MembersInjector<ExperienceSettingActivity> experienceSettingActivityMembersInjector;

  private MembersInjector<ExperienceAddSettingActivity> experienceAddSettingActivityMembersInjector;

  /**
   * Created together with the institute provider just below. Both education setting injectors and
   * the register-four injector need the pair.
   */
  private Provider<EducationPresenterImpl> educationPresenterImplProvider;

  private Provider<InstitutePresenterImpl> institutePresenterImplProvider;

  private MembersInjector<EducationSettingActivity> educationSettingActivityMembersInjector;

  private MembersInjector<EducationAddSettingActivity> educationAddSettingActivityMembersInjector;

  /**
   * Held by the my company, company biography and company service injectors.
   */
  private Provider<EnterprisePresenterImpl> enterprisePresenterImplProvider;

  private MembersInjector<MyCompanyActivity> myCompanyActivityMembersInjector;

  private Provider<ChainPresenterImpl> chainPresenterImplProvider;

  private MembersInjector<ChainActivity> chainActivityMembersInjector;

  /**
   * Shared by the my info and biography screens, each paired with the follow provider.
   */
  private Provider<UserInfoPresenterImpl> userInfoPresenterImplProvider;

  private MembersInjector<MyInfoActivity> myInfoActivityMembersInjector;

  private MembersInjector<RecruitmentDetailActivity> recruitmentDetailActivityMembersInjector;

  private MembersInjector<UserChainActivity> userChainActivityMembersInjector;

  /**
   * Held by the company memoir screen alone, and jointly by the company biography and company
   * memoir with tag screens.
   */
  private Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterImplProvider;

  private MembersInjector<CompanyMemoirActivity> companyMemoirActivityMembersInjector;

  private MembersInjector<CompanySimilarMemoirActivity> companySimilarMemoirActivityMembersInjector;

  private MembersInjector<FavoriteMemoirActivity> favoriteMemoirActivityMembersInjector;

  private Provider<HidePresenterImpl> hidePresenterImplProvider;

  private MembersInjector<BlockActivity> blockActivityMembersInjector;

  /**
   * Held by the notice, notice me, my, other notice me, notice other and selected object
   * injectors.
   */
  private Provider<FollowerPresenterImpl> followerPresenterImplProvider;

  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;

  private MembersInjector<MyBeautyActivity> myBeautyActivityMembersInjector;

  /**
   * Built on NotifyInfoInteractorImpl_Factory. Only the my notify screen's injector reads it.
   */
  private Provider<NotifyPresenterImpl> notifyPresenterImplProvider;

  private MembersInjector<MyNotifyActivity> myNotifyActivityMembersInjector;

  private MembersInjector<MyCollectActivity> myCollectActivityMembersInjector;

  private MembersInjector<NoticeMeActivity> noticeMeActivityMembersInjector;

  /**
   * Shared by the reset password and reset phone screens. The reset phone injector also holds the
   * code provider.
   */
  private Provider<PhonePresenterImpl> phonePresenterImplProvider;

  private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

  private MembersInjector<ResetPhoneAcitivity> resetPhoneAcitivityMembersInjector;

  private MembersInjector<MemoirDetailActivity> memoirDetailActivityMembersInjector;

  private Provider<StatusPresenterImpl> statusPresenterImplProvider;

  private MembersInjector<MyActivity> myActivityMembersInjector;

  /**
   * Used in place of the follow provider by the company-side screens: memoir company detail,
   * company biography, enterprise web, company service and company notice.
   */
  private Provider<CFollowPresenterImpl> cFollowPresenterImplProvider;

  private MembersInjector<MemoirCompanyDetailActivity> memoirCompanyDetailActivityMembersInjector;

  private MembersInjector<InformationActivtiy> informationActivtiyMembersInjector;

  private MembersInjector<MyLoginActivity> myLoginActivityMembersInjector;

  private MembersInjector<ShotMemoirActivity> shotMemoirActivityMembersInjector;

  private Provider<ForgetPresenterImpl> forgetPresenterImplProvider;

  private MembersInjector<ForgetPswActivity> forgetPswActivityMembersInjector;

  private MembersInjector<OtherNoticeMeActivity> otherNoticeMeActivityMembersInjector;

  /**
   * Assigned in initialize2 right before the notice other injector, then reused by the company
   * notice injector at the end of that method.
   */
  private Provider<CompanyNoticePresenterImpl> companyNoticePresenterImplProvider;

  private MembersInjector<NoticeOtherActivity> noticeOtherActivityMembersInjector;

  /**
   * Shared by the my brand and new brand Xg screens.
   */
  private Provider<MyBrandPresenterImpl> myBrandPresenterImplProvider;

  private MembersInjector<MyBrandActivity> myBrandActivityMembersInjector;

  private MembersInjector<BiographyActivity> biographyActivityMembersInjector;

  private MembersInjector<CompanyBiographyActivity> companyBiographyActivityMembersInjector;

  private MembersInjector<RegisterFirstActivity> registerFirstActivityMembersInjector;

  private MembersInjector<RegisterSecondActivity> registerSecondActivityMembersInjector;

  private MembersInjector<RegisterThirdActivity> registerThirdActivityMembersInjector;

  private MembersInjector<RegisterFourActivity> registerFourActivityMembersInjector;

  private Provider<TopicPresenterImpl> topicPresenterImplProvider;

  private MembersInjector<MyTopicActivity> myTopicActivityMembersInjector;

  private MembersInjector<CompanyMemoirWithTagActivity> companyMemoirWithTagActivityMembersInjector;

  private MembersInjector<SubscriptionTagActivity> subscriptionTagActivityMembersInjector;

  private MembersInjector<EnterpriseWebActivity> enterpriseWebActivityMembersInjector;

  private MembersInjector<MemoirDetailPushActivity> memoirDetailPushActivityMembersInjector;

  private MembersInjector<MyCommitBrandActivity> myCommitBrandActivityMembersInjector;

  private MembersInjector<VitaeManageActivity> vitaeManageActivityMembersInjector;

  private MembersInjector<PDFLocalActivity> pDFLocalActivityMembersInjector;

  /**
   * Read only by the my memoir injector, which is the largest one here with seven providers.
   */
  private Provider<MemoirWatchPresenterImpl> memoirWatchPresenterImplProvider;

  private MembersInjector<MyMemoirActivity> myMemoirActivityMembersInjector;

  private MembersInjector<VitaeChatActivity> vitaeChatActivityMembersInjector;

  private MembersInjector<IndustryRYYActivity> industryRYYActivityMembersInjector;

  private MembersInjector<RJobSelectActivity> rJobSelectActivityMembersInjector;

  private MembersInjector<SelectJobActivity> selectJobActivityMembersInjector;

  private Provider<LevelPresenterImpl> levelPresenterImplProvider;

  private MembersInjector<LevelSelectActivity> levelSelectActivityMembersInjector;

  private MembersInjector<NewRegisterActivity> newRegisterActivityMembersInjector;

  private MembersInjector<NewBrandGwActivity> newBrandGwActivityMembersInjector;

  private MembersInjector<NewBrandXgActivity> newBrandXgActivityMembersInjector;

  private MembersInjector<OtherBrandActivity> otherBrandActivityMembersInjector;

  /**
   * Together with the fuwu provider below, read only by the company service injector.
   */
  private Provider<EnterpriseContentPresenterImpl> enterpriseContentPresenterImplProvider;

  private Provider<FuwuPresenterImpl> fuwuPresenterImplProvider;

  private MembersInjector<CompanyServiceActivity> companyServiceActivityMembersInjector;

  /**
   * Read only by the selected object injector, after the follower and follow providers.
   */
  private Provider<RecommendChainPresenterImpl> recommendChainPresenterImplProvider;

  private MembersInjector<SelectedObjectActivity> selectedObjectActivityMembersInjector;

  private MembersInjector<CompanyNoticeActivity> companyNoticeActivityMembersInjector;

  /**
   * Private, so a component can only come from Builder.build, after its applicationComponent check
   * has passed.
   */
  private DaggerActivityComponent(Builder builder) {  
    // Must run first: it assigns the shared providers, such as user, code, tag, comment and
    // follow, that initialize2 passes into its injectors.
    initialize(builder);
	// If this call came first, the injectors it creates would receive the still-null provider
	// fields that initialize has not yet assigned.
	initialize2(builder);
  }

  /**
   * Returns a new, empty Builder on each call, so separate components never share builder state.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Within this method, every provider field is assigned before the first injector that reads it.
   * Moving an injector line above its provider's assignment would hand that injector a null field.
   */
  private void initialize(final Builder builder) {  
  
    // The presenter factory receives the interactor factory's provider, so presenters from this
    // provider get interactors through that nested provider. Neither is wrapped in a caching
    // provider here.
    this.jobFilterPresenterImplProvider = JobFilterPresenterImpl_Factory.create(JobFilterInteractorImpl_Factory.create());
  
    this.userPresenterImplProvider = UserPresenterImpl_Factory.create(UserInteractorImpl_Factory.create());
  
    this.versionPresenterImplProvider = VersionPresenterImpl_Factory.create(VersionInteractorImpl_Factory.create());
  
    // All three providers were assigned on the lines just above. This is the smallest valid
    // ordering for the main screen's injector.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(jobFilterPresenterImplProvider, userPresenterImplProvider, versionPresenterImplProvider);
  
    this.codePresenterImplProvider = CodePresenterImpl_Factory.create(CodeInteractorImpl_Factory.create());
  
    // Follows the code provider's assignment directly, because the register injector needs nothing
    // else.
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(codePresenterImplProvider);
  
    this.inviteUserPresenterImplProvider = InviteUserPresenterImpl_Factory.create(InviteUserInteractorImpl_Factory.create());
  
    // Reuses the user provider assigned earlier instead of building another, so the password and
    // login screens share that provider object.
    this.passwordActivityMembersInjector = PasswordActivity_MembersInjector.create(userPresenterImplProvider, inviteUserPresenterImplProvider);
  
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(userPresenterImplProvider);
  
    this.cityPresenterImplProvider = CityPresenterImpl_Factory.create(CityInteractorImpl_Factory.create());
  
    this.pushPresenterImplProvider = PushPresenterImpl_Factory.create(PushInteractorImpl_Factory.create());
  
    // The city and push providers created just above are both reused later by the record, settings
    // and new-register injectors.
    this.userEditActivityMembersInjector = UserEditActivity_MembersInjector.create(cityPresenterImplProvider, pushPresenterImplProvider);
  
    this.tagPresenterImplProvider = TagPresenterImpl_Factory.create(TagInteractorImpl_Factory.create());
  
    this.jobSelectActivityMembersInjector = JobSelectActivity_MembersInjector.create(tagPresenterImplProvider);
  
    this.industrySelectActivityMembersInjector = IndustrySelectActivity_MembersInjector.create(tagPresenterImplProvider);
  
    this.registerPresenterImplProvider = RegisterPresenterImpl_Factory.create(RegisterInteractorImpl_Factory.create());
  
    // Needs the register provider from the line above and the tag and user providers from earlier,
    // in the order tag, register, user.
    this.brandTagActivityMembersInjector = BrandTagActivity_MembersInjector.create(tagPresenterImplProvider, registerPresenterImplProvider, userPresenterImplProvider);
  
    this.companyPresenterImplProvider = CompanyPresenterImpl_Factory.create(CompanyInteractorImpl_Factory.create());
  
    // The company provider is created just before this line. The same register and user providers
    // that the brand tag screen holds follow it.
    this.experienceActivityMembersInjector = ExperienceActivity_MembersInjector.create(companyPresenterImplProvider, registerPresenterImplProvider, userPresenterImplProvider);
  
    // Holds only the version provider that the main screen's injector also holds.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(versionPresenterImplProvider);
  
    this.subscriptionPresenterImplProvider = SubscriptionPresenterImpl_Factory.create(SubscriptionInteractorImpl_Factory.create());
  
    this.subscriptionActivityMembersInjector = SubscriptionActivity_MembersInjector.create(subscriptionPresenterImplProvider);
  
    this.similarMemoirPresenterImplProvider = SimilarMemoirPresenterImpl_Factory.create(SimilarMemoirInteractorImpl_Factory.create());
  
    this.commentPresenterImplProvider = CommentPresenterImpl_Factory.create(CommentInteractorImpl_Factory.create());
  
    this.followPresenterImplProvider = FollowPresenterImpl_Factory.create(FollowInteractorImpl_Factory.create());
  
    this.favoritePresenterImplProvider = FavoritePresenterImpl_Factory.create(FavoriteInteractorImpl_Factory.create());
  
    this.blockPresenterImplProvider = BlockPresenterImpl_Factory.create(BlockInteractorImpl_Factory.create());
  
    this.tagClickPresenterImplProvider = TagClickPresenterImpl_Factory.create(TagClickInteractorImpl_Factory.create());
  
    // Six providers, in the order similar memoir, comment, follow, favorite, block, tag click. All
    // of them were assigned in the block just above.
    this.similarMemoirActivityMembersInjector = SimilarMemoirActivity_MembersInjector.create(similarMemoirPresenterImplProvider, commentPresenterImplProvider, followPresenterImplProvider, favoritePresenterImplProvider, blockPresenterImplProvider, tagClickPresenterImplProvider);
  
    this.industrySubActivityMembersInjector = IndustrySubActivity_MembersInjector.create(tagPresenterImplProvider);
  
    this.jobSubActivityMembersInjector = JobSubActivity_MembersInjector.create(tagPresenterImplProvider);
  
    this.companyTagActivityMembersInjector = CompanyTagActivity_MembersInjector.create(tagPresenterImplProvider);
  
    this.commentActivityMembersInjector = CommentActivity_MembersInjector.create(commentPresenterImplProvider);
  
    this.commitPresenterImplProvider = CommitPresenterImpl_Factory.create(CommitInteractorImpl_Factory.create());
  
    this.redPresenterImplProvider = RedPresenterImpl_Factory.create(RedInteractorImpl_Factory.create());
  
    // The commit and red providers are created immediately before this line. The beauty commit
    // injector reuses both.
    this.commitMemoirActivityMembersInjector = CommitMemoirActivity_MembersInjector.create(commitPresenterImplProvider, redPresenterImplProvider);
  
    this.otherTagPresenterImplProvider = OtherTagPresenterImpl_Factory.create(OtherTagsInteractorImpl_Factory.create());
  
    // Adds the other tag provider to the commit and red pair, so the two memoir commit screens
    // share their first two providers.
    this.commitBeautyMemoirActivityMembersInjector = CommitBeautyMemoirActivity_MembersInjector.create(commitPresenterImplProvider, redPresenterImplProvider, otherTagPresenterImplProvider);
  
    this.brandCommitActivityMembersInjector = BrandCommitActivity_MembersInjector.create(otherTagPresenterImplProvider);
  
    this.watchPresenterImplProvider = WatchPresenterImpl_Factory.create(WatchInteractorImpl_Factory.create());
  
    this.watchCommitActivityMembersInjector = WatchCommitActivity_MembersInjector.create(watchPresenterImplProvider);
  
    this.samePresenterImplProvider = SamePresenterImpl_Factory.create(SameInteractorImpl_Factory.create());
  
    this.chatFilePresenterImplProvider = ChatFilePresenterImpl_Factory.create(ChatFileInteractorImpl_Factory.create());
  
    // The same and chat file providers are both created just for this injector. No other injector
    // here reads them.
    this.chatActivityMembersInjector = ChatActivity_MembersInjector.create(samePresenterImplProvider, chatFilePresenterImplProvider);
  
    this.applyPresenterImplProvider = ApplyPresenterImpl_Factory.create(ApplyInteractorImpl_Factory.create());
  
    this.workStatusPresenterImplProvider = WorkStatusPresenterImpl_Factory.create(WorkStatusInteractorImpl_Factory.create());
  
    // Apply and work status are built immediately above. Work status is read by nothing else.
    this.managerYYActivityMembersInjector = ManagerYYActivity_MembersInjector.create(applyPresenterImplProvider, workStatusPresenterImplProvider);
  
    this.rTagPresenterImplProvider = RTagPresenterImpl_Factory.create(RTagInteractorImpl_Factory.create());
  
    // Order is city, apply, R tag. The edit YY injector below repeats exactly the same list.
    this.addYYActivityMembersInjector = AddYYActivity_MembersInjector.create(cityPresenterImplProvider, applyPresenterImplProvider, rTagPresenterImplProvider);
  
    this.industryYYActivityMembersInjector = IndustryYYActivity_MembersInjector.create(tagPresenterImplProvider);
  
    this.companyYYTagActivityMembersInjector = CompanyYYTagActivity_MembersInjector.create(tagPresenterImplProvider);
  
    this.jobPresenterImplProvider = JobPresenterImpl_Factory.create(JobInteractorImpl_Factory.create());
  
    this.recommendDetailActivityMembersInjector = RecommendDetailActivity_MembersInjector.create(jobPresenterImplProvider);
  
    this.editYYActivityMembersInjector = EditYYActivity_MembersInjector.create(cityPresenterImplProvider, applyPresenterImplProvider, rTagPresenterImplProvider);
  
    this.feedBackPresenterImplProvider = FeedBackPresenterImpl_Factory.create(FeedBackInteractorImpl_Factory.create());
  
    this.feedBackActivityMembersInjector = FeedBackActivity_MembersInjector.create(feedBackPresenterImplProvider);
  
    this.basicPresenterImplProvider = BasicPresenterImpl_Factory.create(BasicInteractorImpl_Factory.create());
  
    this.vitaePresenterImplProvider = VitaePresenterImpl_Factory.create(VitaeInteractorImpl_Factory.create());
  
    // Five providers for the record screen: city and push from the user edit block, then basic and
    // vitae, which are made just above, then user.
    this.myRecordActivityMembersInjector = MyRecordActivity_MembersInjector.create(cityPresenterImplProvider, pushPresenterImplProvider, basicPresenterImplProvider, vitaePresenterImplProvider, userPresenterImplProvider);
  
    this.userMemoirPresenterImplProvider = UserMemoirPresenterImpl_Factory.create(UserMemoirInteractorImpl_Factory.create());
  
    this.beautyPresenterImplProvider = BeautyPresenterImpl_Factory.create(BeautyInteractorImpl_Factory.create());
  
    // Same leading shape as the memoir detail group, except that it starts with the user memoir
    // provider and ends with beauty instead of tag click.
    this.userMemoirActivityMembersInjector = UserMemoirActivity_MembersInjector.create(userMemoirPresenterImplProvider, commentPresenterImplProvider, followPresenterImplProvider, favoritePresenterImplProvider, blockPresenterImplProvider, beautyPresenterImplProvider);
  
    this.userEditSettingsActivityMembersInjector = UserEditSettingsActivity_MembersInjector.create(cityPresenterImplProvider, pushPresenterImplProvider, basicPresenterImplProvider);
  
    this.affiliationPresenterImplProvider = AffiliationPresenterImpl_Factory.create(AffiliationInteractorImpl_Factory.create());
  
    // The affiliation provider is created on the line just above. Both experience setting
    // injectors read it.
    this.experienceSettingActivityMembersInjector = ExperienceSettingActivity_MembersInjector.create(companyPresenterImplProvider, userPresenterImplProvider, affiliationPresenterImplProvider);
  
    this.experienceAddSettingActivityMembersInjector = ExperienceAddSettingActivity_MembersInjector.create(companyPresenterImplProvider, affiliationPresenterImplProvider);
  
    this.educationPresenterImplProvider = EducationPresenterImpl_Factory.create(EducationInteractorImpl_Factory.create());
  
    this.institutePresenterImplProvider = InstitutePresenterImpl_Factory.create(InstituteInteractorImpl_Factory.create());
  
    // The order is user, education, institute. The add-setting injector below uses institute,
    // user, education, so each line follows its own create signature.
    this.educationSettingActivityMembersInjector = EducationSettingActivity_MembersInjector.create(userPresenterImplProvider, educationPresenterImplProvider, institutePresenterImplProvider);
  
    this.educationAddSettingActivityMembersInjector = EducationAddSettingActivity_MembersInjector.create(institutePresenterImplProvider, userPresenterImplProvider, educationPresenterImplProvider);
  
    this.enterprisePresenterImplProvider = EnterprisePresenterImpl_Factory.create(EnterpriseInteractorImpl_Factory.create());
  
    this.myCompanyActivityMembersInjector = MyCompanyActivity_MembersInjector.create(enterprisePresenterImplProvider);
  
    this.chainPresenterImplProvider = ChainPresenterImpl_Factory.create(ChainInteractorImpl_Factory.create());
  
    this.chainActivityMembersInjector = ChainActivity_MembersInjector.create(chainPresenterImplProvider);
  
    this.userInfoPresenterImplProvider = UserInfoPresenterImpl_Factory.create(UserInfoInteractorImpl_Factory.create());
  
    this.myInfoActivityMembersInjector = MyInfoActivity_MembersInjector.create(userInfoPresenterImplProvider, followPresenterImplProvider);
  
    this.recruitmentDetailActivityMembersInjector = RecruitmentDetailActivity_MembersInjector.create(jobPresenterImplProvider);
  
    this.userChainActivityMembersInjector = UserChainActivity_MembersInjector.create(chainPresenterImplProvider);
  
    this.companyMemoirPresenterImplProvider = CompanyMemoirPresenterImpl_Factory.create(CompanyMemoirInteractorImpl_Factory.create());
  
    this.companyMemoirActivityMembersInjector = CompanyMemoirActivity_MembersInjector.create(companyMemoirPresenterImplProvider);
  
    // Takes only two of the memoir providers, similar memoir and tag click, and none of the
    // comment, follow, favorite or block ones.
    this.companySimilarMemoirActivityMembersInjector = CompanySimilarMemoirActivity_MembersInjector.create(similarMemoirPresenterImplProvider, tagClickPresenterImplProvider);
  
    // Lists favorite before follow, which is the reverse of the similar memoir and memoir detail
    // injectors. Positions follow this injector's own create method.
    this.favoriteMemoirActivityMembersInjector = FavoriteMemoirActivity_MembersInjector.create(similarMemoirPresenterImplProvider, commentPresenterImplProvider, favoritePresenterImplProvider, followPresenterImplProvider, blockPresenterImplProvider);
  
    this.hidePresenterImplProvider = HidePresenterImpl_Factory.create(HideInteractorImpl_Factory.create());
  
    // The hide provider is created just for this injector and paired with the shared block
    // provider.
    this.blockActivityMembersInjector = BlockActivity_MembersInjector.create(blockPresenterImplProvider, hidePresenterImplProvider);
  
    this.followerPresenterImplProvider = FollowerPresenterImpl_Factory.create(FollowerInteractorImpl_Factory.create());
  
    this.noticeActivityMembersInjector = NoticeActivity_MembersInjector.create(followerPresenterImplProvider);
  
    this.myBeautyActivityMembersInjector = MyBeautyActivity_MembersInjector.create(beautyPresenterImplProvider);
  
    this.notifyPresenterImplProvider = NotifyPresenterImpl_Factory.create(NotifyInfoInteractorImpl_Factory.create());
  
    this.myNotifyActivityMembersInjector = MyNotifyActivity_MembersInjector.create(notifyPresenterImplProvider);
  
    this.myCollectActivityMembersInjector = MyCollectActivity_MembersInjector.create(jobPresenterImplProvider);
  
    this.noticeMeActivityMembersInjector = NoticeMeActivity_MembersInjector.create(followerPresenterImplProvider);
  
    this.phonePresenterImplProvider = PhonePresenterImpl_Factory.create(PhoneInteractorImpl_Factory.create());
  
    this.resetPasswordActivityMembersInjector = ResetPasswordActivity_MembersInjector.create(phonePresenterImplProvider);
  
    // Phone first, then the code provider from early in initialize.
    this.resetPhoneAcitivityMembersInjector = ResetPhoneAcitivity_MembersInjector.create(phonePresenterImplProvider, codePresenterImplProvider);
  
    // Receives exactly the six providers of the similar memoir injector, in the same order.
    this.memoirDetailActivityMembersInjector = MemoirDetailActivity_MembersInjector.create(similarMemoirPresenterImplProvider, commentPresenterImplProvider, followPresenterImplProvider, favoritePresenterImplProvider, blockPresenterImplProvider, tagClickPresenterImplProvider);
  
    this.statusPresenterImplProvider = StatusPresenterImpl_Factory.create(StatusInteractorImpl_Factory.create());
  
    this.myActivityMembersInjector = MyActivity_MembersInjector.create(followerPresenterImplProvider, statusPresenterImplProvider);
  
    this.cFollowPresenterImplProvider = CFollowPresenterImpl_Factory.create(CFollowInteractorImpl_Factory.create());
  
    // Same six-provider shape as the memoir detail injector, with cFollowPresenterImplProvider in
    // the third slot instead of the follow provider.
    this.memoirCompanyDetailActivityMembersInjector = MemoirCompanyDetailActivity_MembersInjector.create(similarMemoirPresenterImplProvider, commentPresenterImplProvider, cFollowPresenterImplProvider, favoritePresenterImplProvider, blockPresenterImplProvider, tagClickPresenterImplProvider);
  
    // The last assignment in initialize. It reuses the red provider from the memoir commit block.
    this.informationActivtiyMembersInjector = InformationActivtiy_MembersInjector.create(redPresenterImplProvider);
  }

  /**
   * Runs only after initialize, and reads many fields that method assigned, such as user, code,
   * tag click, follower and follow. The builder argument is passed in alongside.
   */
  private void initialize2(final Builder builder) {
	  
	    // Both providers come from initialize. Nothing new is built for the my-login screen.
	    this.myLoginActivityMembersInjector = MyLoginActivity_MembersInjector.create(userPresenterImplProvider, codePresenterImplProvider);
    
	    this.shotMemoirActivityMembersInjector = ShotMemoirActivity_MembersInjector.create(tagClickPresenterImplProvider);
    
	    this.forgetPresenterImplProvider = ForgetPresenterImpl_Factory.create(ForgetInteractorImpl_Factory.create());
    
	    // The forget provider is made on the line above, then paired with the code and user
	    // providers from initialize.
	    this.forgetPswActivityMembersInjector = ForgetPswActivity_MembersInjector.create(forgetPresenterImplProvider, codePresenterImplProvider, userPresenterImplProvider);
    
	    this.otherNoticeMeActivityMembersInjector = OtherNoticeMeActivity_MembersInjector.create(followerPresenterImplProvider, followPresenterImplProvider);
    
	    this.companyNoticePresenterImplProvider = CompanyNoticePresenterImpl_Factory.create(CompanyNoticeInteractorImpl_Factory.create());
    
	    // Needs the company notice provider from the line above as its third argument.
	    this.noticeOtherActivityMembersInjector = NoticeOtherActivity_MembersInjector.create(followerPresenterImplProvider, followPresenterImplProvider, companyNoticePresenterImplProvider);
    
	    this.myBrandPresenterImplProvider = MyBrandPresenterImpl_Factory.create(MyBrandInteractorImpl_Factory.create());
    
	    this.myBrandActivityMembersInjector = MyBrandActivity_MembersInjector.create(tagPresenterImplProvider, myBrandPresenterImplProvider);
    
	    this.biographyActivityMembersInjector = BiographyActivity_MembersInjector.create(userInfoPresenterImplProvider, followPresenterImplProvider);
    
	    // Mixes three providers from initialize: enterprise, company follow and company memoir.
	    this.companyBiographyActivityMembersInjector = CompanyBiographyActivity_MembersInjector.create(enterprisePresenterImplProvider, cFollowPresenterImplProvider, companyMemoirPresenterImplProvider);
    
	    this.registerFirstActivityMembersInjector = RegisterFirstActivity_MembersInjector.create(pushPresenterImplProvider);
    
	    this.registerSecondActivityMembersInjector = RegisterSecondActivity_MembersInjector.create(cityPresenterImplProvider);
    
	    // Third registration step: the same company and affiliation pair that the experience
	    // add-setting injector holds.
	    this.registerThirdActivityMembersInjector = RegisterThirdActivity_MembersInjector.create(companyPresenterImplProvider, affiliationPresenterImplProvider);
    
	    // Fourth registration step: the education and institute pair built in initialize.
	    this.registerFourActivityMembersInjector = RegisterFourActivity_MembersInjector.create(educationPresenterImplProvider, institutePresenterImplProvider);
    
	    this.topicPresenterImplProvider = TopicPresenterImpl_Factory.create(TopicInteractorImpl_Factory.create());
    
	    this.myTopicActivityMembersInjector = MyTopicActivity_MembersInjector.create(topicPresenterImplProvider);
    
	    // Company memoir, comment, tag click: a smaller subset of the memoir detail providers.
	    this.companyMemoirWithTagActivityMembersInjector = CompanyMemoirWithTagActivity_MembersInjector.create(companyMemoirPresenterImplProvider, commentPresenterImplProvider, tagClickPresenterImplProvider);
    
	    this.subscriptionTagActivityMembersInjector = SubscriptionTagActivity_MembersInjector.create(tagPresenterImplProvider);
    
	    this.enterpriseWebActivityMembersInjector = EnterpriseWebActivity_MembersInjector.create(commentPresenterImplProvider, cFollowPresenterImplProvider);
    
	    // Same six providers, in the same order, as the memoir detail and similar memoir
	    // injectors.
	    this.memoirDetailPushActivityMembersInjector = MemoirDetailPushActivity_MembersInjector.create(similarMemoirPresenterImplProvider, commentPresenterImplProvider, followPresenterImplProvider, favoritePresenterImplProvider, blockPresenterImplProvider, tagClickPresenterImplProvider);
    
	    this.myCommitBrandActivityMembersInjector = MyCommitBrandActivity_MembersInjector.create(commitPresenterImplProvider);
    
	    this.vitaeManageActivityMembersInjector = VitaeManageActivity_MembersInjector.create(vitaePresenterImplProvider);
    
	    this.pDFLocalActivityMembersInjector = PDFLocalActivity_MembersInjector.create(vitaePresenterImplProvider);
    
	    this.memoirWatchPresenterImplProvider = MemoirWatchPresenterImpl_Factory.create(MemoirWatchInteractorImpl_Factory.create());
    
	    // Seven providers: the user memoir list of six, plus the memoir watch provider created on
	    // the line above.
	    this.myMemoirActivityMembersInjector = MyMemoirActivity_MembersInjector.create(userMemoirPresenterImplProvider, commentPresenterImplProvider, followPresenterImplProvider, favoritePresenterImplProvider, blockPresenterImplProvider, beautyPresenterImplProvider, memoirWatchPresenterImplProvider);
    
	    this.vitaeChatActivityMembersInjector = VitaeChatActivity_MembersInjector.create(vitaePresenterImplProvider);
    
	    this.industryRYYActivityMembersInjector = IndustryRYYActivity_MembersInjector.create(rTagPresenterImplProvider);
    
	    this.rJobSelectActivityMembersInjector = RJobSelectActivity_MembersInjector.create(rTagPresenterImplProvider);
    
	    // Reuses the job filter provider that the main screen's injector also holds.
	    this.selectJobActivityMembersInjector = SelectJobActivity_MembersInjector.create(jobFilterPresenterImplProvider);
    
	    this.levelPresenterImplProvider = LevelPresenterImpl_Factory.create(LevelInteractorImpl_Factory.create());
    
	    this.levelSelectActivityMembersInjector = LevelSelectActivity_MembersInjector.create(levelPresenterImplProvider);
    
	    // Four providers from initialize, in the order push, register, user, city.
	    this.newRegisterActivityMembersInjector = NewRegisterActivity_MembersInjector.create(pushPresenterImplProvider, registerPresenterImplProvider, userPresenterImplProvider, cityPresenterImplProvider);
    
	    this.newBrandGwActivityMembersInjector = NewBrandGwActivity_MembersInjector.create(tagPresenterImplProvider);
    
	    this.newBrandXgActivityMembersInjector = NewBrandXgActivity_MembersInjector.create(myBrandPresenterImplProvider);
    
	    this.otherBrandActivityMembersInjector = OtherBrandActivity_MembersInjector.create(tagPresenterImplProvider);
    
	    this.enterpriseContentPresenterImplProvider = EnterpriseContentPresenterImpl_Factory.create(EnterpriseContentInteractorImpl_Factory.create());
    
	    this.fuwuPresenterImplProvider = FuwuPresenterImpl_Factory.create(FuwuInteractorImpl_Factory.create());
    
	    // Four providers. The last two, enterprise content and fuwu, are made just above and read
	    // nowhere else.
	    this.companyServiceActivityMembersInjector = CompanyServiceActivity_MembersInjector.create(enterprisePresenterImplProvider, cFollowPresenterImplProvider, enterpriseContentPresenterImplProvider, fuwuPresenterImplProvider);
    
	    this.recommendChainPresenterImplProvider = RecommendChainPresenterImpl_Factory.create(RecommendChainInteractorImpl_Factory.create());
    
	    // Follower and follow come from initialize. Recommend chain is built on the line above.
	    this.selectedObjectActivityMembersInjector = SelectedObjectActivity_MembersInjector.create(followerPresenterImplProvider, followPresenterImplProvider, recommendChainPresenterImplProvider);
    
	    // The final assignment. After it, every injector field declared above has a value.
	    this.companyNoticeActivityMembersInjector = CompanyNoticeActivity_MembersInjector.create(cFollowPresenterImplProvider, companyNoticePresenterImplProvider);
  }

  /**
   * Delegates to the injector built in initialize, which fills the activity's injected presenter
   * fields from the three stored providers.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(PasswordActivity passwordActivity) {
    passwordActivityMembersInjector.injectMembers(passwordActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(UserEditActivity userEditActivity) {
    userEditActivityMembersInjector.injectMembers(userEditActivity);
  }

  @Override
  public void inject(JobSelectActivity jobSelectActivity) {
    jobSelectActivityMembersInjector.injectMembers(jobSelectActivity);
  }

  @Override
  public void inject(IndustrySelectActivity industrySelectActivity) {
    industrySelectActivityMembersInjector.injectMembers(industrySelectActivity);
  }

  /**
   * This screen has no stored injector. Dagger's no-op injector leaves the activity's fields
   * untouched, so the screen gets no presenters from this component.
   */
  @Override
  public void inject(WatchActivity watchActivity) {
    MembersInjectors.<WatchActivity>noOp().injectMembers(watchActivity);
  }

  /**
   * Fills the brand tag screen with the tag, register and user presenters through its stored
   * injector.
   */
  @Override
  public void inject(BrandTagActivity brandTagActivity) {
    brandTagActivityMembersInjector.injectMembers(brandTagActivity);
  }

  @Override
  public void inject(ExperienceActivity experienceActivity) {
    experienceActivityMembersInjector.injectMembers(experienceActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(SubscriptionActivity subscriptionActivity) {
    subscriptionActivityMembersInjector.injectMembers(subscriptionActivity);
  }

  /**
   * The similar memoir screen receives presenters from all six providers stored in its injector.
   */
  @Override
  public void inject(SimilarMemoirActivity similarMemoirActivity) {
    similarMemoirActivityMembersInjector.injectMembers(similarMemoirActivity);
  }

  @Override
  public void inject(ImageWatchActivity imageWatchActivity) {
    MembersInjectors.<ImageWatchActivity>noOp().injectMembers(imageWatchActivity);
  }

  @Override
  public void inject(IndustrySubActivity industrySubActivity) {
    industrySubActivityMembersInjector.injectMembers(industrySubActivity);
  }

  @Override
  public void inject(JobSubActivity jobSubActivity) {
    jobSubActivityMembersInjector.injectMembers(jobSubActivity);
  }

  @Override
  public void inject(CompanyTagActivity companyTagActivity) {
    companyTagActivityMembersInjector.injectMembers(companyTagActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  /**
   * Another screen with nothing to inject. The call exists so the activity can still call inject
   * uniformly.
   */
  @Override
  public void inject(PhotoActivity photoActivity) {
    MembersInjectors.<PhotoActivity>noOp().injectMembers(photoActivity);
  }

  @Override
  public void inject(PhotoGalleryActivity photoGalleryActivity) {
    MembersInjectors.<PhotoGalleryActivity>noOp().injectMembers(photoGalleryActivity);
  }

  @Override
  public void inject(CommitMemoirActivity commitMemoirActivity) {
    commitMemoirActivityMembersInjector.injectMembers(commitMemoirActivity);
  }

  @Override
  public void inject(CommitBeautyMemoirActivity commitBeautyMemoirActivity) {
    commitBeautyMemoirActivityMembersInjector.injectMembers(commitBeautyMemoirActivity);
  }

  @Override
  public void inject(BrandCommitActivity brandCommitActivity) {
    brandCommitActivityMembersInjector.injectMembers(brandCommitActivity);
  }

  @Override
  public void inject(WatchCommitActivity watchCommitActivity) {
    watchCommitActivityMembersInjector.injectMembers(watchCommitActivity);
  }

  @Override
  public void inject(ChatActivity chatActivity) {
    chatActivityMembersInjector.injectMembers(chatActivity);
  }

  @Override
  public void inject(ManagerYYActivity managerYYActivity) {
    managerYYActivityMembersInjector.injectMembers(managerYYActivity);
  }

  @Override
  public void inject(AddYYActivity addYYActivity) {
    addYYActivityMembersInjector.injectMembers(addYYActivity);
  }

  @Override
  public void inject(IndustryYYActivity industryYYActivity) {
    industryYYActivityMembersInjector.injectMembers(industryYYActivity);
  }

  /**
   * No-op, like the enterprise scale screen below: neither of the two scale pickers gets
   * presenters.
   */
  @Override
  public void inject(CompanyScaleActivity companyScaleActivity) {
    MembersInjectors.<CompanyScaleActivity>noOp().injectMembers(companyScaleActivity);
  }

  @Override
  public void inject(EnterpriseScaleActivity enterpriseScaleActivity) {
    MembersInjectors.<EnterpriseScaleActivity>noOp().injectMembers(enterpriseScaleActivity);
  }

  @Override
  public void inject(CompanyYYTagActivity companyYYTagActivity) {
    companyYYTagActivityMembersInjector.injectMembers(companyYYTagActivity);
  }

  @Override
  public void inject(MoneyActivity moneyActivity) {
    MembersInjectors.<MoneyActivity>noOp().injectMembers(moneyActivity);
  }

  @Override
  public void inject(RecommendDetailActivity recommendDetailActivity) {
    recommendDetailActivityMembersInjector.injectMembers(recommendDetailActivity);
  }

  @Override
  public void inject(EditYYActivity editYYActivity) {
    editYYActivityMembersInjector.injectMembers(editYYActivity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    MembersInjectors.<SettingActivity>noOp().injectMembers(settingActivity);
  }

  @Override
  public void inject(AboutActivtiy aboutActivtiy) {
    MembersInjectors.<AboutActivtiy>noOp().injectMembers(aboutActivtiy);
  }

  /**
   * The record screen's injector supplies presenters from its five stored providers.
   */
  @Override
  public void inject(MyRecordActivity myRecordActivity) {
    myRecordActivityMembersInjector.injectMembers(myRecordActivity);
  }

  @Override
  public void inject(UserMemoirActivity userMemoirActivity) {
    userMemoirActivityMembersInjector.injectMembers(userMemoirActivity);
  }

  @Override
  public void inject(UserEditSettingsActivity userEditSettingsActivity) {
    userEditSettingsActivityMembersInjector.injectMembers(userEditSettingsActivity);
  }

  @Override
  public void inject(ExperienceSettingActivity experienceSettingActivity) {
    experienceSettingActivityMembersInjector.injectMembers(experienceSettingActivity);
  }

  @Override
  public void inject(ExperienceAddSettingActivity experienceAddSettingActivity) {
    experienceAddSettingActivityMembersInjector.injectMembers(experienceAddSettingActivity);
  }

  @Override
  public void inject(EducationSettingActivity educationSettingActivity) {
    educationSettingActivityMembersInjector.injectMembers(educationSettingActivity);
  }

  @Override
  public void inject(EducationAddSettingActivity educationAddSettingActivity) {
    educationAddSettingActivityMembersInjector.injectMembers(educationAddSettingActivity);
  }

  @Override
  public void inject(MyCompanyActivity myCompanyActivity) {
    myCompanyActivityMembersInjector.injectMembers(myCompanyActivity);
  }

  @Override
  public void inject(ChainActivity chainActivity) {
    chainActivityMembersInjector.injectMembers(chainActivity);
  }

  @Override
  public void inject(MyInfoActivity myInfoActivity) {
    myInfoActivityMembersInjector.injectMembers(myInfoActivity);
  }

  @Override
  public void inject(RecruitmentDetailActivity recruitmentDetailActivity) {
    recruitmentDetailActivityMembersInjector.injectMembers(recruitmentDetailActivity);
  }

  @Override
  public void inject(UserChainActivity userChainActivity) {
    userChainActivityMembersInjector.injectMembers(userChainActivity);
  }

  @Override
  public void inject(CompanyMemoirActivity companyMemoirActivity) {
    companyMemoirActivityMembersInjector.injectMembers(companyMemoirActivity);
  }

  @Override
  public void inject(CompanySimilarMemoirActivity companySimilarMemoirActivity) {
    companySimilarMemoirActivityMembersInjector.injectMembers(companySimilarMemoirActivity);
  }

  @Override
  public void inject(FavoriteMemoirActivity favoriteMemoirActivity) {
    favoriteMemoirActivityMembersInjector.injectMembers(favoriteMemoirActivity);
  }

  @Override
  public void inject(BlockActivity blockActivity) {
    blockActivityMembersInjector.injectMembers(blockActivity);
  }

  /**
   * The my notice screen is handled by the no-op injector. The notice screen just below has a real
   * injector built on the follower provider.
   */
  @Override
  public void inject(MyNoticeActivity myNoticeActivity) {
    MembersInjectors.<MyNoticeActivity>noOp().injectMembers(myNoticeActivity);
  }

  @Override
  public void inject(NoticeActivity noticeActivity) {
    noticeActivityMembersInjector.injectMembers(noticeActivity);
  }

  @Override
  public void inject(MyBeautyActivity myBeautyActivity) {
    myBeautyActivityMembersInjector.injectMembers(myBeautyActivity);
  }

  @Override
  public void inject(MyNotifyActivity myNotifyActivity) {
    myNotifyActivityMembersInjector.injectMembers(myNotifyActivity);
  }

  @Override
  public void inject(MyCollectActivity myCollectActivity) {
    myCollectActivityMembersInjector.injectMembers(myCollectActivity);
  }

  @Override
  public void inject(MySystemActivity mySystemActivity) {
    MembersInjectors.<MySystemActivity>noOp().injectMembers(mySystemActivity);
  }

  @Override
  public void inject(NoticeMeActivity noticeMeActivity) {
    noticeMeActivityMembersInjector.injectMembers(noticeMeActivity);
  }

  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    resetPasswordActivityMembersInjector.injectMembers(resetPasswordActivity);
  }

  @Override
  public void inject(ResetPhoneAcitivity resetPhoneAcitivity) {
    resetPhoneAcitivityMembersInjector.injectMembers(resetPhoneAcitivity);
  }

  @Override
  public void inject(SendCodeAcitivity sendCodeAcitivity) {
    MembersInjectors.<SendCodeAcitivity>noOp().injectMembers(sendCodeAcitivity);
  }

  @Override
  public void inject(PermissionActivity permissionActivity) {
    MembersInjectors.<PermissionActivity>noOp().injectMembers(permissionActivity);
  }

  /**
   * Supplies the six memoir detail presenters. The push variant further down uses an injector with
   * the same provider list.
   */
  @Override
  public void inject(MemoirDetailActivity memoirDetailActivity) {
    memoirDetailActivityMembersInjector.injectMembers(memoirDetailActivity);
  }

  @Override
  public void inject(MyActivity myActivity) {
    myActivityMembersInjector.injectMembers(myActivity);
  }

  @Override
  public void inject(SingleVideoActivity singleVideoActivity) {
    MembersInjectors.<SingleVideoActivity>noOp().injectMembers(singleVideoActivity);
  }

  @Override
  public void inject(CameraActivity cameraActivity) {
    MembersInjectors.<CameraActivity>noOp().injectMembers(cameraActivity);
  }

  @Override
  public void inject(MyGalleryActivity myGalleryActivity) {
    MembersInjectors.<MyGalleryActivity>noOp().injectMembers(myGalleryActivity);
  }

  @Override
  public void inject(MyGalleryAddActivity myGalleryAddActivity) {
    MembersInjectors.<MyGalleryAddActivity>noOp().injectMembers(myGalleryAddActivity);
  }

  /**
   * Uses the company-side injector, so this screen's third presenter comes from the cFollow
   * provider rather than the follow provider.
   */
  @Override
  public void inject(MemoirCompanyDetailActivity memoirCompanyDetailActivity) {
    memoirCompanyDetailActivityMembersInjector.injectMembers(memoirCompanyDetailActivity);
  }

  @Override
  public void inject(InformationActivtiy informationActivtiy) {
    informationActivtiyMembersInjector.injectMembers(informationActivtiy);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    MembersInjectors.<WebViewActivity>noOp().injectMembers(webViewActivity);
  }

  @Override
  public void inject(SimplePlayerActivity simplePlayerActivity) {
    MembersInjectors.<SimplePlayerActivity>noOp().injectMembers(simplePlayerActivity);
  }

  /**
   * Delegates to the injector created first in initialize2. Calling it before construction
   * finishes is impossible, because the constructor runs both initializers.
   */
  @Override
  public void inject(MyLoginActivity myLoginActivity) {
    myLoginActivityMembersInjector.injectMembers(myLoginActivity);
  }

  @Override
  public void inject(ShotMemoirActivity shotMemoirActivity) {
    shotMemoirActivityMembersInjector.injectMembers(shotMemoirActivity);
  }

  @Override
  public void inject(ShotBeautyActivity shotBeautyActivity) {
    MembersInjectors.<ShotBeautyActivity>noOp().injectMembers(shotBeautyActivity);
  }

  @Override
  public void inject(ForgetPswActivity forgetPswActivity) {
    forgetPswActivityMembersInjector.injectMembers(forgetPswActivity);
  }

  @Override
  public void inject(OtherNoticeMeActivity otherNoticeMeActivity) {
    otherNoticeMeActivityMembersInjector.injectMembers(otherNoticeMeActivity);
  }

  @Override
  public void inject(NoticeOtherActivity noticeOtherActivity) {
    noticeOtherActivityMembersInjector.injectMembers(noticeOtherActivity);
  }

  @Override
  public void inject(MyBrandActivity myBrandActivity) {
    myBrandActivityMembersInjector.injectMembers(myBrandActivity);
  }

  @Override
  public void inject(ImageWatchHeadActivity imageWatchHeadActivity) {
    MembersInjectors.<ImageWatchHeadActivity>noOp().injectMembers(imageWatchHeadActivity);
  }

  @Override
  public void inject(PhoneActivity phoneActivity) {
    MembersInjectors.<PhoneActivity>noOp().injectMembers(phoneActivity);
  }

  @Override
  public void inject(BiographyActivity biographyActivity) {
    biographyActivityMembersInjector.injectMembers(biographyActivity);
  }

  @Override
  public void inject(CompanyBiographyActivity companyBiographyActivity) {
    companyBiographyActivityMembersInjector.injectMembers(companyBiographyActivity);
  }

  @Override
  public void inject(RegisterFirstActivity registerFirstActivity) {
    registerFirstActivityMembersInjector.injectMembers(registerFirstActivity);
  }

  @Override
  public void inject(RegisterSecondActivity registerSecondActivity) {
    registerSecondActivityMembersInjector.injectMembers(registerSecondActivity);
  }

  @Override
  public void inject(RegisterThirdActivity registerThirdActivity) {
    registerThirdActivityMembersInjector.injectMembers(registerThirdActivity);
  }

  @Override
  public void inject(RegisterFourActivity registerFourActivity) {
    registerFourActivityMembersInjector.injectMembers(registerFourActivity);
  }

  @Override
  public void inject(MyTopicActivity myTopicActivity) {
    myTopicActivityMembersInjector.injectMembers(myTopicActivity);
  }

  @Override
  public void inject(CompanyMemoirWithTagActivity companyMemoirWithTagActivity) {
    companyMemoirWithTagActivityMembersInjector.injectMembers(companyMemoirWithTagActivity);
  }

  @Override
  public void inject(SubscriptionTagActivity subscriptionTagActivity) {
    subscriptionTagActivityMembersInjector.injectMembers(subscriptionTagActivity);
  }

  /**
   * The cup, photo time, guide and my favorite screens below all go through the no-op injector.
   */
  @Override
  public void inject(CupActivity cupActivity) {
    MembersInjectors.<CupActivity>noOp().injectMembers(cupActivity);
  }

  @Override
  public void inject(PhotoTimeActivity photoTimeActivity) {
    MembersInjectors.<PhotoTimeActivity>noOp().injectMembers(photoTimeActivity);
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    MembersInjectors.<GuideActivity>noOp().injectMembers(guideActivity);
  }

  @Override
  public void inject(MyFavoriteActivity myFavoriteActivity) {
    MembersInjectors.<MyFavoriteActivity>noOp().injectMembers(myFavoriteActivity);
  }

  @Override
  public void inject(EnterpriseWebActivity enterpriseWebActivity) {
    enterpriseWebActivityMembersInjector.injectMembers(enterpriseWebActivity);
  }

  @Override
  public void inject(MemoirDetailPushActivity memoirDetailPushActivity) {
    memoirDetailPushActivityMembersInjector.injectMembers(memoirDetailPushActivity);
  }

  @Override
  public void inject(MyCommitBrandActivity myCommitBrandActivity) {
    myCommitBrandActivityMembersInjector.injectMembers(myCommitBrandActivity);
  }

  @Override
  public void inject(NewChainActivity newChainActivity) {
    MembersInjectors.<NewChainActivity>noOp().injectMembers(newChainActivity);
  }

  @Override
  public void inject(VitaeManageActivity vitaeManageActivity) {
    vitaeManageActivityMembersInjector.injectMembers(vitaeManageActivity);
  }

  @Override
  public void inject(UploadVitaeActivity uploadVitaeActivity) {
    MembersInjectors.<UploadVitaeActivity>noOp().injectMembers(uploadVitaeActivity);
  }

  /**
   * The PDF web screen gets nothing, while the PDF local screen further down is filled from the
   * vitae provider.
   */
  @Override
  public void inject(PDFWebActivity pdfWebActivity) {
    MembersInjectors.<PDFWebActivity>noOp().injectMembers(pdfWebActivity);
  }

  @Override
  public void inject(InviteActivity inviteActivity) {
    MembersInjectors.<InviteActivity>noOp().injectMembers(inviteActivity);
  }

  @Override
  public void inject(PDFLocalActivity pdfLocalActivity) {
    pDFLocalActivityMembersInjector.injectMembers(pdfLocalActivity);
  }

  /**
   * The seven-provider injector, including the memoir watch presenter that only this screen
   * receives.
   */
  @Override
  public void inject(MyMemoirActivity myMemoirActivity) {
    myMemoirActivityMembersInjector.injectMembers(myMemoirActivity);
  }

  @Override
  public void inject(VitaeChatActivity vitaeChatActivity) {
    vitaeChatActivityMembersInjector.injectMembers(vitaeChatActivity);
  }

  @Override
  public void inject(SendChatFileActivity sendChatFileActivity) {
    MembersInjectors.<SendChatFileActivity>noOp().injectMembers(sendChatFileActivity);
  }

  @Override
  public void inject(IndustryRYYActivity industryRYYActivity) {
    industryRYYActivityMembersInjector.injectMembers(industryRYYActivity);
  }

  @Override
  public void inject(RJobSelectActivity rJobSelectActivity) {
    rJobSelectActivityMembersInjector.injectMembers(rJobSelectActivity);
  }

  @Override
  public void inject(SelectJobActivity selectJobActivity) {
    selectJobActivityMembersInjector.injectMembers(selectJobActivity);
  }

  @Override
  public void inject(LevelSelectActivity levelSelectActivity) {
    levelSelectActivityMembersInjector.injectMembers(levelSelectActivity);
  }

  @Override
  public void inject(NewRegisterActivity newRegisterActivity) {
    newRegisterActivityMembersInjector.injectMembers(newRegisterActivity);
  }

  @Override
  public void inject(ShotEnterpriseActivity shotEnterpriseActivity) {
    MembersInjectors.<ShotEnterpriseActivity>noOp().injectMembers(shotEnterpriseActivity);
  }

  @Override
  public void inject(NewBrandGwActivity newBrandGwActivity) {
    newBrandGwActivityMembersInjector.injectMembers(newBrandGwActivity);
  }

  /**
   * The new brand Rsl screen is no-op, unlike its neighbors Gw and Xg, which each have a stored
   * injector.
   */
  @Override
  public void inject(NewBrandRslActivity newBrandRslActivity) {
    MembersInjectors.<NewBrandRslActivity>noOp().injectMembers(newBrandRslActivity);
  }

  @Override
  public void inject(NewBrandXgActivity newBrandXgActivity) {
    newBrandXgActivityMembersInjector.injectMembers(newBrandXgActivity);
  }

  @Override
  public void inject(NewBlockActivity newBlockActivity) {
    MembersInjectors.<NewBlockActivity>noOp().injectMembers(newBlockActivity);
  }

  @Override
  public void inject(OtherBrandActivity otherBrandActivity) {
    otherBrandActivityMembersInjector.injectMembers(otherBrandActivity);
  }

  @Override
  public void inject(CompanyServiceActivity companyServiceActivity) {
    companyServiceActivityMembersInjector.injectMembers(companyServiceActivity);
  }

  @Override
  public void inject(SelectedObjectActivity selectedObjectActivity) {
    selectedObjectActivityMembersInjector.injectMembers(selectedObjectActivity);
  }

  /**
   * The last overload. Together with the others it covers every activity type that
   * ActivityComponent declares.
   */
  @Override
  public void inject(CompanyNoticeActivity companyNoticeActivity) {
    companyNoticeActivityMembersInjector.injectMembers(companyNoticeActivity);
  }

  /**
   * Collects inputs for a component. Instances come only from DaggerActivityComponent.builder,
   * because the constructor is private.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent is called. build checks this field.
     */
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * May be called more than once. Each call makes a separate component with its own providers
     * and injectors.
     */
    public ActivityComponent build() {  
      // Fails fast with IllegalStateException, naming ApplicationComponent's canonical class name,
      // when the setter was never called.
      if (applicationComponent == null) { throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");}
      // Both initializers run inside this constructor, so the returned component is fully wired.
      return new DaggerActivityComponent(this);
    }
  
    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    @SuppressWarnings("unused")
    public Builder activityModule(ActivityModule activityModule) {  
      // Only rejects a null argument. The module itself is not stored, so nothing from it reaches
      // any provider.
      Preconditions.checkNotNull(activityModule);
      // Returns the same builder so that calls can be chained.
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      // Preconditions.checkNotNull throws on null and returns its argument otherwise. A non-null
      // value is therefore stored, and a null one never reaches the field.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      // Returns this builder so that build can be chained right after.
      return this;
    }
  }
}
