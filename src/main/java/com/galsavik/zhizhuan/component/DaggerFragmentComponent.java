/*
 * Wires presenter objects into Android fragments for the fragment-level dependency graph. The
 * nested Builder must be given an ApplicationComponent before build(). build() then runs the
 * private constructor, which calls initialize() once. initialize() creates one Provider per
 * presenter type, each fed by its own interactor factory, and then creates a MembersInjector per
 * injectable fragment type that holds the providers that fragment needs. Each inject overload
 * hands the fragment to its stored injector, or to the library's no-op injector for fragment types
 * that get nothing from this graph. Several providers are shared by more than one fragment
 * injector.
 */
package com.galsavik.zhizhuan.component;

import com.galsavik.zhizhuan.mvp.interactor.impl.BannerInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.BeautyInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.BlockInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.CommentInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.CompanyMemoirInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseContentInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.EnterpriseProjectInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.FavoriteInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.FollowInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.FollowerInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.HideInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.JobFilterInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.JobInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.LevelInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.MemoirInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.NewChainInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.RecommendChainInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.RecommendInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.RedInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.StatusInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.TagClickInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.interactor.impl.UserMemoirInteractorImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.BannerPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BannerPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BeautyPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.BlockPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CommentPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.CompanyMemoirPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseContentPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseContentPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterprisePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseProjectPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.EnterpriseProjectPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FavoritePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.FollowerPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.HidePresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobFilterPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobFilterPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.JobPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.LevelPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.LevelPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.MemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.MemoirPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.NewChainPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.NewChainPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendChainPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendChainPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RecommendPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.RedPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.StatusPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.StatusPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.TagClickPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserMemoirPresenterImpl;
import com.galsavik.zhizhuan.mvp.presenter.impl.UserMemoirPresenterImpl_Factory;
import com.galsavik.zhizhuan.mvp.ui.fragment.BiographyLeftFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.BiographyRightFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.BiographyRightFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.BlockFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.BlockFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyBrandFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyBrandFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyInfoFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyMemoirFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyMemoirFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyProjectFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.CompanyProjectFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.EachNoticeFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.EachNoticeFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.EmployerBrandFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.EnterpriseContentFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.EnterpriseContentFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.FavoriteJobFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.FavoriteJobFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.FavoriteMemoirFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.FavoriteMemoirFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.FravoriteMemoirFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.FravoriteMemoirFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.HideFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.HideFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.ImageGalleryAddFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.ImageGalleryFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.InformationFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyInformationFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyInformationFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyNoticeFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.MyNoticeFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewChainFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewChainFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewMyFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.NewMyFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.PersonalBrandFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.PersonalBrandFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.ProductDescFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.ProfessionalFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.ProfessionalFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.PublishFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.RecruitmentFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.RecruitmentFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.TermFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.TermFragment_MembersInjector;
import com.galsavik.zhizhuan.mvp.ui.fragment.VideoGalleryAddFragment;
import com.galsavik.zhizhuan.mvp.ui.fragment.VideoGalleryFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned only inside initialize(), which runs from the constructor, so all
 * of them are set before any inject call can be made on a built instance. The instance is never
 * handed out half-built, because the constructor is private and only Builder.build() calls it.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Shared by the ProfessionalFragment and MyInformationFragment injectors, so both fragment types
   * draw their red presenter from the same provider object.
   */
  private Provider<RedPresenterImpl> redPresenterImplProvider;

  private MembersInjector<ProfessionalFragment> professionalFragmentMembersInjector;

  private Provider<RecommendPresenterImpl> recommendPresenterImplProvider;

  private Provider<CompanyMemoirPresenterImpl> companyMemoirPresenterImplProvider;

  private Provider<JobFilterPresenterImpl> jobFilterPresenterImplProvider;

  private Provider<LevelPresenterImpl> levelPresenterImplProvider;

  /**
   * Holds four presenter providers, more than most fragments here: recommend, company memoir, job
   * filter and level.
   */
  private MembersInjector<TermFragment> termFragmentMembersInjector;

  private Provider<MemoirPresenterImpl> memoirPresenterImplProvider;

  /**
   * The most widely shared provider in this component. It feeds the CompanyBrand, PersonalBrand,
   * FravoriteMemoir, BiographyRight, CompanyMemoir and FavoriteMemoir fragment injectors.
   */
  private Provider<TagClickPresenterImpl> tagClickPresenterImplProvider;

  private MembersInjector<CompanyBrandFragment> companyBrandFragmentMembersInjector;

  /**
   * Shared by the PersonalBrand, FravoriteMemoir, BiographyRight, EnterpriseContent and Block
   * fragment injectors.
   */
  private Provider<BlockPresenterImpl> blockPresenterImplProvider;

  /**
   * Shared by the PersonalBrand, FravoriteMemoir, EnterpriseContent and Hide fragment injectors.
   */
  private Provider<HidePresenterImpl> hidePresenterImplProvider;

  private Provider<BannerPresenterImpl> bannerPresenterImplProvider;

  private MembersInjector<PersonalBrandFragment> personalBrandFragmentMembersInjector;

  private Provider<EnterprisePresenterImpl> enterprisePresenterImplProvider;

  private MembersInjector<RecruitmentFragment> recruitmentFragmentMembersInjector;

  private MembersInjector<MyInformationFragment> myInformationFragmentMembersInjector;

  /**
   * Shared by the MyNotice, EachNotice and NewMy fragment injectors.
   */
  private Provider<FollowerPresenterImpl> followerPresenterImplProvider;

  private MembersInjector<MyNoticeFragment> myNoticeFragmentMembersInjector;

  private MembersInjector<EachNoticeFragment> eachNoticeFragmentMembersInjector;

  private Provider<FavoritePresenterImpl> favoritePresenterImplProvider;

  /**
   * FravoriteMemoirFragment and FavoriteMemoirFragment are separate types with separate injectors
   * and different provider sets, so a change to one does not carry over to the other.
   */
  private MembersInjector<FravoriteMemoirFragment> fravoriteMemoirFragmentMembersInjector;

  private Provider<UserMemoirPresenterImpl> userMemoirPresenterImplProvider;

  private Provider<CommentPresenterImpl> commentPresenterImplProvider;

  private Provider<FollowPresenterImpl> followPresenterImplProvider;

  private Provider<BeautyPresenterImpl> beautyPresenterImplProvider;

  private MembersInjector<BiographyRightFragment> biographyRightFragmentMembersInjector;

  private MembersInjector<CompanyMemoirFragment> companyMemoirFragmentMembersInjector;

  private Provider<JobPresenterImpl> jobPresenterImplProvider;

  private MembersInjector<FavoriteJobFragment> favoriteJobFragmentMembersInjector;

  private MembersInjector<FavoriteMemoirFragment> favoriteMemoirFragmentMembersInjector;

  private Provider<EnterpriseContentPresenterImpl> enterpriseContentPresenterImplProvider;

  private MembersInjector<EnterpriseContentFragment> enterpriseContentFragmentMembersInjector;

  private Provider<NewChainPresenterImpl> newChainPresenterImplProvider;

  private Provider<RecommendChainPresenterImpl> recommendChainPresenterImplProvider;

  private MembersInjector<NewChainFragment> newChainFragmentMembersInjector;

  private Provider<StatusPresenterImpl> statusPresenterImplProvider;

  private MembersInjector<NewMyFragment> newMyFragmentMembersInjector;

  private MembersInjector<BlockFragment> blockFragmentMembersInjector;

  private MembersInjector<HideFragment> hideFragmentMembersInjector;

  private Provider<EnterpriseProjectPresenterImpl> enterpriseProjectPresenterImplProvider;

  private MembersInjector<CompanyProjectFragment> companyProjectFragmentMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked that the
   * application component was set.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: obtain a Builder, set the application component, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the whole graph in one pass. Order matters: each MembersInjector.create call receives
   * the current value of the provider fields. A provider that has not yet been assigned is still
   * null under Java field defaults, so moving an injector above a provider it uses would hand it
   * null. For example, termFragmentMembersInjector is created only after the recommend, company
   * memoir, job filter and level providers have been assigned. The builder argument is not read in
   * the body shown.
   */
  private void initialize(final Builder builder) {

    // Pattern used for every presenter: the interactor factory's create() takes no arguments, and
    // its result is passed straight into the presenter factory. The interactor factory is not kept
    // in a field, so each presenter provider has its own interactor source. Nothing in this class
    // wraps a provider in a cache, so how many presenter instances get() yields is decided by the
    // factory classes.
    this.redPresenterImplProvider =
        RedPresenterImpl_Factory.create(RedInteractorImpl_Factory.create());
    // Must follow the red presenter assignment just above. The same provider is reused later for
    // MyInformationFragment.
    this.professionalFragmentMembersInjector =
        ProfessionalFragment_MembersInjector.create(redPresenterImplProvider);
    this.recommendPresenterImplProvider =
        RecommendPresenterImpl_Factory.create(RecommendInteractorImpl_Factory.create());
    this.companyMemoirPresenterImplProvider =
        CompanyMemoirPresenterImpl_Factory.create(CompanyMemoirInteractorImpl_Factory.create());
    this.jobFilterPresenterImplProvider =
        JobFilterPresenterImpl_Factory.create(JobFilterInteractorImpl_Factory.create());
    this.levelPresenterImplProvider =
        LevelPresenterImpl_Factory.create(LevelInteractorImpl_Factory.create());
    // The argument order must match the parameter order of TermFragment_MembersInjector.create.
    // All four providers were assigned in the statements just above this one.
    this.termFragmentMembersInjector =
        TermFragment_MembersInjector.create(
            recommendPresenterImplProvider,
            companyMemoirPresenterImplProvider,
            jobFilterPresenterImplProvider,
            levelPresenterImplProvider);
    this.memoirPresenterImplProvider =
        MemoirPresenterImpl_Factory.create(MemoirInteractorImpl_Factory.create());
    this.tagClickPresenterImplProvider =
        TagClickPresenterImpl_Factory.create(TagClickInteractorImpl_Factory.create());
    // Reuses the tag click provider, which is also handed to five other fragment injectors below,
    // so it has to be assigned before the first of them, here.
    this.companyBrandFragmentMembersInjector =
        CompanyBrandFragment_MembersInjector.create(
            memoirPresenterImplProvider, tagClickPresenterImplProvider);
    this.blockPresenterImplProvider =
        BlockPresenterImpl_Factory.create(BlockInteractorImpl_Factory.create());
    this.hidePresenterImplProvider =
        HidePresenterImpl_Factory.create(HideInteractorImpl_Factory.create());
    this.bannerPresenterImplProvider =
        BannerPresenterImpl_Factory.create(BannerInteractorImpl_Factory.create());
    // Needs five providers. The memoir and tag click providers were assigned further up, and
    // block, hide and banner immediately before this call.
    this.personalBrandFragmentMembersInjector =
        PersonalBrandFragment_MembersInjector.create(
            memoirPresenterImplProvider,
            blockPresenterImplProvider,
            hidePresenterImplProvider,
            tagClickPresenterImplProvider,
            bannerPresenterImplProvider);
    this.enterprisePresenterImplProvider =
        EnterprisePresenterImpl_Factory.create(EnterpriseInteractorImpl_Factory.create());
    // The enterprise presenter provider serves only this fragment, so it is created right before
    // its single use.
    this.recruitmentFragmentMembersInjector =
        RecruitmentFragment_MembersInjector.create(enterprisePresenterImplProvider);
    // Reuses the red presenter provider from the start of initialize() rather than creating a
    // second one.
    this.myInformationFragmentMembersInjector =
        MyInformationFragment_MembersInjector.create(redPresenterImplProvider);
    this.followerPresenterImplProvider =
        FollowerPresenterImpl_Factory.create(FollowerInteractorImpl_Factory.create());
    // The follower provider is shared with the EachNotice and NewMy fragment injectors created
    // later.
    this.myNoticeFragmentMembersInjector =
        MyNoticeFragment_MembersInjector.create(followerPresenterImplProvider);
    this.eachNoticeFragmentMembersInjector =
        EachNoticeFragment_MembersInjector.create(followerPresenterImplProvider);
    this.favoritePresenterImplProvider =
        FavoritePresenterImpl_Factory.create(FavoriteInteractorImpl_Factory.create());
    // Uses favorite, block, hide and tag click. All four are already assigned, including block and
    // hide, which were first created for PersonalBrandFragment.
    this.fravoriteMemoirFragmentMembersInjector =
        FravoriteMemoirFragment_MembersInjector.create(
            favoritePresenterImplProvider,
            blockPresenterImplProvider,
            hidePresenterImplProvider,
            tagClickPresenterImplProvider);
    this.userMemoirPresenterImplProvider =
        UserMemoirPresenterImpl_Factory.create(UserMemoirInteractorImpl_Factory.create());
    this.commentPresenterImplProvider =
        CommentPresenterImpl_Factory.create(CommentInteractorImpl_Factory.create());
    this.followPresenterImplProvider =
        FollowPresenterImpl_Factory.create(FollowInteractorImpl_Factory.create());
    this.beautyPresenterImplProvider =
        BeautyPresenterImpl_Factory.create(BeautyInteractorImpl_Factory.create());
    // The largest injector here, with seven providers. Four are created just above it (user
    // memoir, comment, follow, beauty), and three are reused (favorite, block, tag click). Comment
    // and follow must stay above this statement because later injectors reuse them too.
    this.biographyRightFragmentMembersInjector =
        BiographyRightFragment_MembersInjector.create(
            userMemoirPresenterImplProvider,
            commentPresenterImplProvider,
            followPresenterImplProvider,
            favoritePresenterImplProvider,
            blockPresenterImplProvider,
            beautyPresenterImplProvider,
            tagClickPresenterImplProvider);
    // The company memoir provider here is the same one handed to TermFragment, and comment is the
    // one created for BiographyRightFragment.
    this.companyMemoirFragmentMembersInjector =
        CompanyMemoirFragment_MembersInjector.create(
            companyMemoirPresenterImplProvider,
            commentPresenterImplProvider,
            tagClickPresenterImplProvider);
    this.jobPresenterImplProvider =
        JobPresenterImpl_Factory.create(JobInteractorImpl_Factory.create());
    // The job presenter provider is used only by this fragment.
    this.favoriteJobFragmentMembersInjector =
        FavoriteJobFragment_MembersInjector.create(jobPresenterImplProvider);
    // Takes only favorite and tag click, a subset of what FravoriteMemoirFragment receives.
    this.favoriteMemoirFragmentMembersInjector =
        FavoriteMemoirFragment_MembersInjector.create(
            favoritePresenterImplProvider, tagClickPresenterImplProvider);
    this.enterpriseContentPresenterImplProvider =
        EnterpriseContentPresenterImpl_Factory.create(
            EnterpriseContentInteractorImpl_Factory.create());
    // Mixes two reused providers (block, hide) with the enterprise content provider created in the
    // statement above.
    this.enterpriseContentFragmentMembersInjector =
        EnterpriseContentFragment_MembersInjector.create(
            blockPresenterImplProvider,
            hidePresenterImplProvider,
            enterpriseContentPresenterImplProvider);
    this.newChainPresenterImplProvider =
        NewChainPresenterImpl_Factory.create(NewChainInteractorImpl_Factory.create());
    this.recommendChainPresenterImplProvider =
        RecommendChainPresenterImpl_Factory.create(RecommendChainInteractorImpl_Factory.create());
    // Reuses the follow provider first created for BiographyRightFragment, and adds the new chain
    // and recommend chain providers assigned just above.
    this.newChainFragmentMembersInjector =
        NewChainFragment_MembersInjector.create(
            newChainPresenterImplProvider,
            recommendChainPresenterImplProvider,
            followPresenterImplProvider);
    this.statusPresenterImplProvider =
        StatusPresenterImpl_Factory.create(StatusInteractorImpl_Factory.create());
    // Combines the shared follower provider with the status provider created immediately before.
    this.newMyFragmentMembersInjector =
        NewMyFragment_MembersInjector.create(followerPresenterImplProvider, statusPresenterImplProvider);
    // These last three injectors each wrap a single provider. Block and hide are reused from
    // earlier; the enterprise project provider is new and used only by CompanyProjectFragment.
    this.blockFragmentMembersInjector =
        BlockFragment_MembersInjector.create(blockPresenterImplProvider);
    this.hideFragmentMembersInjector =
        HideFragment_MembersInjector.create(hidePresenterImplProvider);
    this.enterpriseProjectPresenterImplProvider =
        EnterpriseProjectPresenterImpl_Factory.create(EnterpriseProjectInteractorImpl_Factory.create());
    this.companyProjectFragmentMembersInjector =
        CompanyProjectFragment_MembersInjector.create(enterpriseProjectPresenterImplProvider);
  }

  /**
   * Each inject overload below picks its injector by the static type of the argument. Overload
   * resolution happens at compile time, so passing a subclass reference typed as a different
   * fragment class would route it to that class's injector.
   */
  @Override
  public void inject(ProfessionalFragment professionalFragment) {
    professionalFragmentMembersInjector.injectMembers(professionalFragment);
  }

  /**
   * The library's no-op injector leaves the fragment unchanged. Calling this overload is still
   * valid and simply does nothing, which keeps every fragment type on the same inject call.
   */
  @Override
  public void inject(PublishFragment publishFragment) {
    MembersInjectors.<PublishFragment>noOp().injectMembers(publishFragment);
  }

  /**
   * The parameter is named newMyFragment but is typed MyFragment, so this overload gets the no-op
   * injector, not the NewMyFragment injector defined further down.
   */
  @Override
  public void inject(MyFragment newMyFragment) {
    MembersInjectors.<MyFragment>noOp().injectMembers(newMyFragment);
  }

  @Override
  public void inject(InformationFragment InformationFragment) {
    MembersInjectors.<InformationFragment>noOp().injectMembers(InformationFragment);
  }

  /**
   * Delegates to the injector built in initialize(); because that ran in the constructor, the
   * field is never null here.
   */
  @Override
  public void inject(TermFragment termFragment) {
    termFragmentMembersInjector.injectMembers(termFragment);
  }

  @Override
  public void inject(CompanyBrandFragment companyBrandFragment) {
    companyBrandFragmentMembersInjector.injectMembers(companyBrandFragment);
  }

  @Override
  public void inject(PersonalBrandFragment personalBrandFragment) {
    personalBrandFragmentMembersInjector.injectMembers(personalBrandFragment);
  }

  @Override
  public void inject(CompanyInfoFragment companyInfoFragment) {
    MembersInjectors.<CompanyInfoFragment>noOp().injectMembers(companyInfoFragment);
  }

  @Override
  public void inject(EmployerBrandFragment employerBrandFragment) {
    MembersInjectors.<EmployerBrandFragment>noOp().injectMembers(employerBrandFragment);
  }

  @Override
  public void inject(ProductDescFragment productDescFragment) {
    MembersInjectors.<ProductDescFragment>noOp().injectMembers(productDescFragment);
  }

  /**
   * Injects only the enterprise presenter provider set up for this fragment.
   */
  @Override
  public void inject(RecruitmentFragment recruitmentFragment) {
    recruitmentFragmentMembersInjector.injectMembers(recruitmentFragment);
  }

  @Override
  public void inject(MyInformationFragment myInformationFragment) {
    myInformationFragmentMembersInjector.injectMembers(myInformationFragment);
  }

  /**
   * MyNoticeFragment and EachNoticeFragment receive the same follower provider, so both are served
   * by that single provider object.
   */
  @Override
  public void inject(MyNoticeFragment myNoticeFragment) {
    myNoticeFragmentMembersInjector.injectMembers(myNoticeFragment);
  }

  @Override
  public void inject(EachNoticeFragment eachNoticeFragment) {
    eachNoticeFragmentMembersInjector.injectMembers(eachNoticeFragment);
  }

  /**
   * The four gallery overloads here all use the no-op injector, so calling them has no effect on
   * the fragment.
   */
  @Override
  public void inject(ImageGalleryFragment imageGalleryFragment) {
    MembersInjectors.<ImageGalleryFragment>noOp().injectMembers(imageGalleryFragment);
  }

  @Override
  public void inject(ImageGalleryAddFragment imageGalleryAddFragment) {
    MembersInjectors.<ImageGalleryAddFragment>noOp().injectMembers(imageGalleryAddFragment);
  }

  @Override
  public void inject(VideoGalleryFragment videoGalleryFragment) {
    MembersInjectors.<VideoGalleryFragment>noOp().injectMembers(videoGalleryFragment);
  }

  @Override
  public void inject(VideoGalleryAddFragment videoGalleryAddFragment) {
    MembersInjectors.<VideoGalleryAddFragment>noOp().injectMembers(videoGalleryAddFragment);
  }

  /**
   * Routes to the injector with favorite, block, hide and tag click providers. The
   * FavoriteMemoirFragment overload below uses a different, smaller injector.
   */
  @Override
  public void inject(FravoriteMemoirFragment fravoriteMemoirFragment) {
    fravoriteMemoirFragmentMembersInjector.injectMembers(fravoriteMemoirFragment);
  }

  /**
   * Unlike BiographyRightFragment, this left-side fragment gets the no-op injector, and nothing is
   * set on it.
   */
  @Override
  public void inject(BiographyLeftFragment biographyLeftFragment) {
    MembersInjectors.<BiographyLeftFragment>noOp().injectMembers(biographyLeftFragment);
  }

  /**
   * Injects the seven providers gathered for this fragment in initialize().
   */
  @Override
  public void inject(BiographyRightFragment biographyRightFragment) {
    biographyRightFragmentMembersInjector.injectMembers(biographyRightFragment);
  }

  @Override
  public void inject(CompanyMemoirFragment companyMemoirFragment) {
    companyMemoirFragmentMembersInjector.injectMembers(companyMemoirFragment);
  }

  @Override
  public void inject(FavoriteJobFragment favoriteJobFragment) {
    favoriteJobFragmentMembersInjector.injectMembers(favoriteJobFragment);
  }

  @Override
  public void inject(FavoriteMemoirFragment favoriteMemoirFragment) {
    favoriteMemoirFragmentMembersInjector.injectMembers(favoriteMemoirFragment);
  }

  @Override
  public void inject(EnterpriseContentFragment enterpriseContentFragment) {
    enterpriseContentFragmentMembersInjector.injectMembers(enterpriseContentFragment);
  }

  @Override
  public void inject(NewChainFragment newChainFragment) {
    newChainFragmentMembersInjector.injectMembers(newChainFragment);
  }

  /**
   * Receives the follower and status providers. This is a different overload from the one taking
   * MyFragment above, despite the shared parameter name.
   */
  @Override
  public void inject(NewMyFragment newMyFragment) {
    newMyFragmentMembersInjector.injectMembers(newMyFragment);
  }

  @Override
  public void inject(BlockFragment blockFragment) {
    blockFragmentMembersInjector.injectMembers(blockFragment);
  }

  @Override
  public void inject(HideFragment hideFragment) {
    hideFragmentMembersInjector.injectMembers(hideFragment);
  }

  /**
   * The last overload; it hands CompanyProjectFragment to the injector holding the enterprise
   * project provider.
   */
  @Override
  public void inject(CompanyProjectFragment companyProjectFragment) {
    companyProjectFragmentMembersInjector.injectMembers(companyProjectFragment);
  }

  /**
   * Collects the required ApplicationComponent and is the only way to create a
   * DaggerFragmentComponent. Its constructor is private, so instances come only from builder().
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called; build() refuses to proceed while it is
     * null.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The return type is the FragmentComponent interface, so callers cannot reach the concrete
     * class's fields. Each call constructs and initializes a fresh component from the same
     * builder.
     */
    public FragmentComponent build() {
      // Reached when applicationComponent(...) was never called. The setter itself cannot leave
      // the field null, because it rejects a null argument.
      if (applicationComponent == null) {
        // The message is the canonical class name followed by "must be set".
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder into the constructor, which runs initialize() before the component is
      // returned.
      return new DaggerFragmentComponent(this);
    }

    /**
     * Returns the same builder so calls can be chained. Calling it again replaces the earlier
     * value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a null never
      // reaches the field and the failure surfaces here rather than in build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
