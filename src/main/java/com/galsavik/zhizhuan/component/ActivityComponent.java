/*
 * Dagger component that performs field injection into each listed activity, drawing bindings from
 * ActivityModule and from the Context that ApplicationComponent exposes. Dagger generates its
 * implementation at compile time; callers build it with the ApplicationComponent instance, plus
 * the module if the builder needs one, then call the inject overload matching the activity before
 * any injected field is read. The overloads share no state with each other, and each call only
 * assigns members on the instance passed in.
 */
package com.galsavik.zhizhuan.component;

import com.galsavik.zhizhuan.module.ActivityModule;
import com.galsavik.zhizhuan.mvp.ui.activity.AboutActivtiy;
import com.galsavik.zhizhuan.mvp.ui.activity.AddYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.BiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.BlockActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.BrandCommitActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.BrandTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CameraActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ChainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ChatActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommentActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitBeautyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CommitMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyBiographyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyMemoirWithTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyNoticeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyScaleActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyServiceActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanySimilarMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CompanyYYTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.CupActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EditYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EducationAddSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EducationSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EnterpriseScaleActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.EnterpriseWebActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ExperienceActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ExperienceAddSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ExperienceSettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.FavoriteMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.FeedBackActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ForgetPswActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.GuideActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ImageWatchHeadActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustryRYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustrySelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustrySubActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.IndustryYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.InformationActivtiy;
import com.galsavik.zhizhuan.mvp.ui.activity.InviteActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.JobSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.JobSubActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.LevelSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.LoginActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ManagerYYActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirCompanyDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MemoirDetailPushActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MoneyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyBeautyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyBrandActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCollectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCommitBrandActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyCompanyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyFavoriteActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyGalleryActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyGalleryAddActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyInfoActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyNoticeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyNotifyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyRecordActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MySystemActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.MyTopicActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewBlockActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewBrandGwActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewBrandRslActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewBrandXgActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewChainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NewRegisterActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeMeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.NoticeOtherActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.OtherBrandActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.OtherNoticeMeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PDFLocalActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PDFWebActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PasswordActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PermissionActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PhoneActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PhotoActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PhotoGalleryActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.PhotoTimeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RJobSelectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RecommendDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RecruitmentDetailActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterFirstActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterFourActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterSecondActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.RegisterThirdActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ResetPasswordActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ResetPhoneAcitivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SelectJobActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SelectedObjectActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SendChatFileActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SendCodeAcitivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SettingActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ShotBeautyActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ShotEnterpriseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.ShotMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SimilarMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SimplePlayerActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SingleVideoActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SplashActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SubscriptionActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.SubscriptionTagActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.UploadVitaeActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.UserChainActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.UserEditActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.UserEditSettingsActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.UserMemoirActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.VitaeChatActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.VitaeManageActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.WatchActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.WatchCommitActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.WebViewActivity;

import dagger.Component;

/**
 * Through this dependency only ApplicationComponent's provision methods are visible, here just the
 * Context from getApplication; other bindings inside ApplicationModule cannot reach activities
 * unless ActivityModule supplies them too. The generated builder requires the ApplicationComponent
 * instance, and build() fails without it.
 */
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(ShotMemoirActivity shotMemoirActivity);

    void inject(FavoriteMemoirActivity favoriteMemoirActivity);

    /**
     * The overload is chosen from the argument's compile-time type: a subclass of MainActivity
     * resolves to this method and gets only MainActivity's members and its supertypes' injected,
     * and a type matching no overload does not compile.
     */
    void inject(MainActivity mainActivity);

    /**
     * Calling inject a second time on the same instance reassigns every injected field.
     */
    void inject(GuideActivity guideActivity);

    void inject(LoginActivity loginActivity);

    /**
     * Each parameter type may appear only once; a second inject with the same type is a duplicate
     * method in Java.
     */
    void inject(ForgetPswActivity forgetPswActivity);

    /**
     * Declaration order is irrelevant: Dagger generates one injector per parameter type wherever
     * the method sits.
     */
    void inject(CommitMemoirActivity commitMemoirActivity);

    void inject(PasswordActivity passwordActivity);

    void inject(MyCollectActivity myCollectActivity);

    /**
     * Returning void leaves the caller with its own reference; Dagger also accepts an overload
     * that returns the injected instance.
     */
    void inject(SettingActivity settingActivity);

    void inject(MyInfoActivity myInfoActivity);

    void inject(MyLoginActivity myLoginActivity);

    void inject(MyCompanyActivity myCompanyActivity);

    void inject(PhoneActivity phoneActivity);

    void inject(SendChatFileActivity sendChatFileActivity);

    void inject(ImageWatchActivity imageWatchActivity);

    void inject(ChatActivity chatActivity);

    void inject(EnterpriseWebActivity enterpriseWebActivity);

    void inject(WebViewActivity webViewActivity);

    /**
     * Qualifier annotations on injected fields must match those on ActivityModule's provides
     * methods exactly, or Dagger reports a missing binding.
     */
    void inject(WatchActivity watchActivity);

    void inject(CommentActivity commentActivity);

    void inject(SelectedObjectActivity selectedObjectActivity);

    /**
     * Parameter names carry no meaning for Dagger; only the parameter type selects which generated
     * injector runs.
     */
    void inject(UserMemoirActivity userMemoirActivity);

    void inject(MemoirDetailPushActivity memoirDetailPushActivity);

    /**
     * Dagger cannot build an interface from a constructor, so every interface-typed field in the
     * activity needs an explicit binding in ActivityModule.
     */
    void inject(MemoirDetailActivity memoirDetailActivity);

    void inject(UserChainActivity userChainActivity);

    void inject(SubscriptionActivity subscriptionActivity);

    /**
     * The parameter here is named activity, unlike most overloads; this changes nothing, because
     * Dagger and overload resolution look only at IndustrySelectActivity.
     */
    void inject(IndustrySelectActivity activity);

    void inject(SubscriptionTagActivity subscriptionTagActivity);

    void inject(CompanyTagActivity activity);

    /**
     * The injector asks the component for each binding at call time, so an exception thrown by a
     * provides method in ActivityModule propagates out of this call to the activity.
     */
    void inject(JobSelectActivity jobSelectActivity);

    void inject(ExperienceActivity experienceActivity);

    void inject(EducationSettingActivity educationSettingActivity);

    /**
     * With no scope on the component, an unscoped binding yields a new object on every inject
     * call, even for two fields of the same type in one activity.
     */
    void inject(RegisterActivity registerActivity);

    void inject(ExperienceAddSettingActivity experienceAddSettingActivity);

    void inject(EducationAddSettingActivity educationAddSettingActivity);

    void inject(BiographyActivity biographyActivity);

    void inject(CompanyBiographyActivity companyBiographyActivity);

    void inject(ExperienceSettingActivity experienceSettingActivity);

    /**
     * A field declared as Lazy or Provider of a type defers creating that object until its get()
     * is first called, rather than during inject.
     */
    void inject(BrandTagActivity activity);

    void inject(MoneyActivity moneyActivity);

    void inject(RecruitmentDetailActivity recruitmentDetailActivity);

    /**
     * Injecting a Context here receives the parent's application Context; a second unqualified
     * Context binding in ActivityModule would be rejected as a duplicate binding.
     */
    void inject(WatchCommitActivity watchCommitActivity);

    void inject(SelectJobActivity selectJobActivity);

    void inject(CompanyServiceActivity companyServiceActivity);

    void inject(CompanyScaleActivity companyScaleActivity);

    /**
     * The parent's getApplication is invoked each time a Context field is injected, since this
     * component does not cache values from its dependency.
     */
    void inject(CompanyMemoirActivity companyMemoirActivity);

    void inject(CompanySimilarMemoirActivity companySimilarMemoirActivity);

    void inject(CompanyNoticeActivity companyNoticeActivity);

    void inject(MyMemoirActivity myMemoirActivity);

    void inject(JobSubActivity jobSubActivity);

    void inject(RJobSelectActivity rJobSelectActivity);

    /**
     * Adding an activity means declaring its overload here and calling it from that activity;
     * Dagger generates the matching injector on the next build.
     */
    void inject(NoticeActivity noticeActivity);

    void inject(CompanyYYTagActivity companyYYTagActivity);

    void inject(CompanyMemoirWithTagActivity companyMemoirWithTagActivity);

    void inject(SimilarMemoirActivity similarMemoirActivity);

    void inject(MyFavoriteActivity myFavoriteActivity);

    void inject(SendCodeAcitivity sendCodeAcitivity);

    /**
     * Removing an overload breaks compilation wherever that activity still calls inject with its
     * own type.
     */
    void inject(CupActivity cupActivity);

    void inject(MemoirCompanyDetailActivity memoirCompanyDetailActivity);

    void inject(FeedBackActivity feedBackActivity);

    void inject(ChainActivity chainActivity);

    void inject(CommitBeautyMemoirActivity commitBeautyMemoirActivity);

    void inject(ShotBeautyActivity shotBeautyActivity);

    void inject(MyBeautyActivity myBeautyActivity);

    /**
     * Separate component instances share none of their own objects; the only common source is the
     * ApplicationComponent they were built with.
     */
    void inject(RegisterFirstActivity registerFirstActivity);

    void inject(RegisterSecondActivity registerSecondActivity);

    void inject(InviteActivity inviteActivity);

    void inject(RegisterThirdActivity registerThirdActivity);

    void inject(NewRegisterActivity newRegisterActivity);

    void inject(ShotEnterpriseActivity shotEnterpriseActivity);

    void inject(EnterpriseScaleActivity enterpriseScaleActivity);

    void inject(RegisterFourActivity registerFourActivity);

    /**
     * Members injection never calls the activity's constructor, so the instance must exist first,
     * which is why injection happens in lifecycle code.
     */
    void inject(SimplePlayerActivity simplePlayerActivity);

    void inject(UserEditSettingsActivity userEditSettingsActivity);

    void inject(UserEditActivity userEditActivity);

    void inject(InformationActivtiy informationActivtiy);

    void inject(MyRecordActivity myRecordActivity);

    void inject(MyGalleryActivity myGalleryActivity);

    void inject(MyGalleryAddActivity myGalleryAddActivity);

    void inject(SingleVideoActivity singleVideoActivity);

    void inject(PhotoGalleryActivity photoGalleryActivity);

    /**
     * Injected fields are plain assignments that Dagger never clears, so the activity keeps those
     * references for as long as it lives.
     */
    void inject(CameraActivity cameraActivity);

    void inject(PhotoActivity photoActivity);

    void inject(PhotoTimeActivity photoTimeActivity);

    void inject(MyBrandActivity myBrandActivity);

    void inject(OtherBrandActivity otherBrandActivity);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(AboutActivtiy aboutActivtiy);

    void inject(VitaeManageActivity vitaeManageActivity);

    void inject(UploadVitaeActivity uploadVitaeActivity);

    void inject(VitaeChatActivity vitaeChatActivity);

    void inject(LevelSelectActivity levelSelectActivity);

    /**
     * Members of a nested or helper object held by the activity are not injected by this call;
     * only the activity and its superclasses are walked.
     */
    void inject(PDFWebActivity pdfWebActivity);

    void inject(PDFLocalActivity pdfLocalActivity);

    void inject(MyTopicActivity myTopicActivity);

    void inject(BrandCommitActivity brandCommitActivity);

    void inject(NewBrandGwActivity newBrandGwActivity);

    void inject(NewBrandXgActivity newBrandXgActivity);

    void inject(NewBrandRslActivity newBrandRslActivity);

    void inject(MyCommitBrandActivity myCommitBrandActivity);

    void inject(NoticeOtherActivity noticeOtherActivity);

    void inject(MyNoticeActivity myNoticeActivity);

    void inject(OtherNoticeMeActivity otherNoticeMeActivity);

    void inject(NoticeMeActivity noticeMeActivity);

    /**
     * Generic type arguments play no part here; every parameter is a plain activity class, so no
     * two overloads share an erasure.
     */
    void inject(MySystemActivity mySystemActivity);

    void inject(MyNotifyActivity myNotifyActivity);

    void inject(ManagerYYActivity managerYYActivity);

    void inject(IndustryYYActivity industryYYActivity);

    void inject(IndustryRYYActivity industryRYYActivity);

    void inject(EditYYActivity editYYActivity);

    void inject(AddYYActivity addYYActivity);

    void inject(ImageWatchHeadActivity imageWatchHeadActivity);

    void inject(IndustrySubActivity industrySubActivity);

    /**
     * Injection here runs synchronously on the calling thread; provides methods in ActivityModule
     * execute on that thread too.
     */
    void inject(PermissionActivity permissionActivity);

    void inject(NewChainActivity newChainActivity);

    void inject(ResetPhoneAcitivity resetPhoneAcitivity);

    void inject(NewBlockActivity newBlockActivity);

    void inject(BlockActivity blockActivity);

    void inject(MyActivity myActivity);

    void inject(RecommendDetailActivity recommendDetailActivity);

    /**
     * An activity recreated by Android, for example after rotation, is a new instance and must
     * call inject again; nothing carries over from the old one.
     */
    void inject(SplashActivity splashActivity);
}
