/*
 * Declares the backend HTTP endpoints the app calls, as a Retrofit interface. Retrofit generates
 * the implementation: each method becomes one request whose verb and path come from its
 * annotation, whose payload comes from the @Body argument, and whose query or path pieces come
 * from @Query and @Path. Every method returns an RxJava 1 Observable, so nothing is sent until a
 * subscriber attaches, and each subscription sends a fresh request. Methods typed
 * Observable<Response<T>> expose the status code and headers and still emit a value on non-2xx
 * replies. Methods typed with a bare result emit only the decoded body and report non-2xx replies
 * through onError. Every path starts with "/", so it resolves against the root of the base URL's
 * host, not against any path segment in the base URL.
 */
package com.galsavik.zhizhuan.api;

import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.BannerInfo;
import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.ChatFileInfo;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.CodeInfo;
import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.CommonInfo;
import com.galsavik.zhizhuan.entity.CompanyInfo;
import com.galsavik.zhizhuan.entity.CompanyNoticeInfo;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.EnterpriseProjectInfo;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.entity.FuwuInfo;
import com.galsavik.zhizhuan.entity.H5StatusIndfo;
import com.galsavik.zhizhuan.entity.InstituteInfo;
import com.galsavik.zhizhuan.entity.InviteCheckInfo;
import com.galsavik.zhizhuan.entity.InviteUserInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.JobFileterInfo;
import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.entity.MemoirPushInfo;
import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.entity.NotifyInfo;
import com.galsavik.zhizhuan.entity.PhoneInfo;
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.entity.RedNotifyInfo;
import com.galsavik.zhizhuan.entity.SameCompanyInfo;
import com.galsavik.zhizhuan.entity.SameSchoolInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.TagCommitInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.TopicInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.VersionInfo;
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.entity.WatchInfo;
import com.galsavik.zhizhuan.entity.WorkStatusInfo;
import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.ApplyBody;
import com.galsavik.zhizhuan.entity.body.ApplyUpdateBody;
import com.galsavik.zhizhuan.entity.body.BasicBody;
import com.galsavik.zhizhuan.entity.body.BeautyBody;
import com.galsavik.zhizhuan.entity.body.ChainCompanyBody;
import com.galsavik.zhizhuan.entity.body.CodeBody;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.CompanyBody;
import com.galsavik.zhizhuan.entity.body.CompanyNameBody;
import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.entity.body.DestIdBody;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.entity.body.EnterpriseKeyBody;
import com.galsavik.zhizhuan.entity.body.FeedBackBody;
import com.galsavik.zhizhuan.entity.body.InstituteBody;
import com.galsavik.zhizhuan.entity.body.JobBody;
import com.galsavik.zhizhuan.entity.body.JobFilterBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.entity.body.MemoirWatchBody;
import com.galsavik.zhizhuan.entity.body.MyBrandBody;
import com.galsavik.zhizhuan.entity.body.NewChainBody;
import com.galsavik.zhizhuan.entity.body.PasswordBody;
import com.galsavik.zhizhuan.entity.body.PhoneBody;
import com.galsavik.zhizhuan.entity.body.PhoneCodeBody;
import com.galsavik.zhizhuan.entity.body.PhoneNumBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.entity.body.SameUserBody;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.entity.body.WorkStatusBody;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The implementation comes from Retrofit.create on a configured Retrofit instance. The converter
 * registered there decides how the entity and body classes, raw integer or string lists, and int
 * arrays are written and read, because this interface names no wire format.
 */
public interface ZZApiService {
    
    /**
     * The reply is bare CodeInfo, so a rejected request reaches the subscriber as an error, not as
     * a value whose code can be inspected.
     */
    @POST("/send_sms")
    Observable<CodeInfo> sendSMSCode(@Body CodeBody body);
    
    /**
     * register, login, phoneLogin, forget and updatePhone all take PhoneBody, so only the path
     * separates them. With the Response wrapper, a non-2xx reply still emits: body() is null and
     * errorBody() carries the payload.
     */
    @POST("/user/register")
    Observable<Response<UserInfo>> register(@Body PhoneBody body);

    @POST("/user/update_basic")
    Observable<Response<CodeInfo>> updateBasic(@Body BasicBody body);

    @POST("/user/update_tags")
    Observable<Response<CodeInfo>> updateTags(@Body MyBrandBody body);
    
    /**
     * Unlike its Response-wrapped neighbours, updateAll emits bare CodeInfo, so failures arrive
     * through onError.
     */
    @POST("/user/update_all")
    Observable<CodeInfo> updateAll(@Body RegisterBody body);
    
    @POST("/user/check_code")
    Observable<Response<CodeInfo>> checkCode(@Body PhoneCodeBody body);

    @POST("/user/login")
    Observable<Response<UserInfo>> login(@Body PhoneBody body);
    
    @POST("/user/phone_login")
    Observable<Response<UserInfo>> phoneLogin(@Body PhoneBody body);

    @POST("/user/reset")
    Observable<Response<CodeInfo>> reset(@Body PasswordBody body);

    @POST("/user/forget")
    Observable<Response<CodeInfo>> forget(@Body PhoneBody body);

    @POST("/user/update_phone")
    Observable<Response<CodeInfo>> updatePhone(@Body PhoneBody body);

    @POST("/user/get_user_phone")
    Observable<PhoneInfo> phone(@Body PhoneNumBody body);
    
    @GET("/banners")
    Observable<BannerInfo> banners();

    @POST("/user/get_mutual_follower")
    Observable<List<FollowInfo>> getMutualFollower();
    
    @POST("/user/get_personal_tags")
    Observable<List<TagCommitInfo>> getPersonalTags();

    /**
     * getRecommendation and getTab both decode into TermInfo, and getFavoriteJobs uses its nested
     * JobBean type, so all three share one job shape.
     */
    @POST("/user/get_recommendation_job")
    Observable<TermInfo> getRecommendation(@Body RecommendBody body);
    
    @POST("/user/get_job_brief")
    Observable<TermInfo> getTab();

    /**
     * Adding and removing a favourite job take the same JobBody and differ only by path.
     */
    @POST("/user/add_favorite_job")
    Observable<Response<CodeInfo>> addFavoriteJob(@Body JobBody body);

    @POST("/user/delete_favorite_job")
    Observable<Response<CodeInfo>> deleteFavoriteJob(@Body JobBody body);

    @POST("/user/get_favorite_jobs")
    Observable<List<TermInfo.JobBean>> getFavoriteJobs();

    /**
     * These three GETs take no arguments, so each subscription repeats the identical request and
     * re-decodes the full list.
     */
    @GET("/industry/all_industries")
    Observable<List<TagInfo>> getIndustry();

    @GET("/position/all_positions")
    Observable<List<TagInfo>> getPosition();

    @GET("/address/china_cities")
    Observable<List<CityInfo>> getCity();

    @POST("/user/feedback")
    Observable<Response<CodeInfo>> feedBack(@Body FeedBackBody body);

    /**
     * Add, update and delete of education all send EducationsBody, and the affiliation trio below
     * mirrors this with AffiliationBody; only the path selects the action.
     */
    @POST("/user/add_education")
    Observable<Response<CodeInfo>> addEducation(@Body EducationsBody body);

    @POST("/user/update_education")
    Observable<Response<CodeInfo>> updateEducation(@Body EducationsBody body);

    @POST("/user/delete_education")
    Observable<Response<CodeInfo>> deleteEducation(@Body EducationsBody body);

    @POST("/user/add_affiliation")
    Observable<Response<CodeInfo>> addAffiliation(@Body AffiliationBody body);

    @POST("/user/update_affiliation")
    Observable<Response<CodeInfo>> updateAffiliation(@Body AffiliationBody body);

    @POST("/user/delete_affiliation")
    Observable<Response<CodeInfo>> deleteAffiliation(@Body AffiliationBody body);

    /**
     * The list replies reuse UserInfo's nested bean types, so refreshed entries have the same
     * shape as those embedded in a user profile.
     */
    @POST("/user/list_education")
    Observable<List<UserInfo.EducationsBean>> refreshEducation(@Body UserBody body);

    @POST("/user/list_affiliation")
    Observable<List<UserInfo.AffiliationsBean>> refreshAffiliation(@Body UserBody body);

    /**
     * addApplyInfo and updateApplyInfo post to the same path with different body classes, so the
     * request differs only in the serialized fields. Deletion uses its own path and reuses
     * RecommendBody.
     */
    @POST("/user/update_job_subscription")
    Observable<Response<CodeInfo>> addApplyInfo(@Body ApplyBody body);

    @POST("/user/update_job_subscription")
    Observable<Response<CodeInfo>> updateApplyInfo(@Body ApplyUpdateBody body);
    
    @POST("/user/get_job_subscription")
    Observable<List<ApplyInfo>> getApplyInfo();
    
    @POST("/user/delete_job_subscription")
    Observable<Response<CodeInfo>> deleteApplyInfo(@Body RecommendBody body);

    @POST("/user/messages")
    Observable<List<NotifyInfo>> getNotifyInfo();

    @GET("/company/enterpriseId")
    Observable<FuwuInfo> fuwu(@Query("userId") String userId);

    @GET("/tag/all_company_tags")
    Observable<List<TagInfo>> getCompanyTags();
    
    @GET("/tag/all_user_tags")
    Observable<List<TagInfo>> getTagInfo();

    @GET("/user/job/filter")
    Observable<JobInfo> jobFilter();

    /**
     * A PUT whose filter criteria travel in the body; the reply type JobFileterInfo differs from
     * jobFilter's JobInfo.
     */
    @PUT("/user/job/exe_filter")
    Observable<JobFileterInfo> exeFilter(@Body JobFilterBody body);
    
    /**
     * rlType is passed as a query string, e.g. ?rlType=1, and an absent value drops it from the
     * URL.
     */
    @GET("/user/recruitment/level")
    Observable<LevelInfo> level(@Query("rlType") String rlType);
    
    @GET("/user/recruitment/industry")
    Observable<RIndustryInfo> getRecruitmentIndustry();
    
    @GET("/user/recruitment/position")
    Observable<RPositionInfo> getRecruitmentPosition();

    /**
     * GET and POST share "/user/resume/" with its trailing slash kept exactly. DELETE below
     * appends the id without one.
     */
    @GET("/user/resume/")
    Observable<VitaeInfo> resume();

    /**
     * A MultipartBody argument is an OkHttp RequestBody, so Retrofit sends it unconverted with its
     * own multipart content type; the caller assembles the parts. pushImage, push and pushChatFile
     * follow the same pattern.
     */
    @POST("/user/resume/")
    Observable<Response<CodeInfo>> resumePost(@Body MultipartBody body);

    /**
     * The int is converted to text and substituted into the path, e.g. 42 gives DELETE
     * /user/resume/42.
     */
    @DELETE("/user/resume/{resumeId}")
    Observable<Response<CodeInfo>> resumeDelete(@Path("resumeId") int resumeId);
    
    @POST("/user/add_portrait")
    Observable<Response<CodeInfo>> pushImage(@Body MultipartBody body);
    
    /**
     * Besides the status, the reply body is decoded as a list of MemoirPushInfo.
     */
    @POST("/user/add_memoir")
    Observable<Response<List<MemoirPushInfo>>> push(@Body MultipartBody body);
    
    /**
     * Company follow, unfollow and cisfollow share CompanyNoticeBody, while the user-level follow
     * calls use UserBody.
     */
    @POST("/company/follow_company")
    Observable<Response<CodeInfo>> cfollow(@Body CompanyNoticeBody body);

    @POST("/user/follow")
    Observable<Response<CodeInfo>> follow(@Body UserBody body);

    @POST("/user/change_memoir_permissions")
    Observable<Response<CodeInfo>> changeMemoirPermissions(@Body MemoirWatchBody body);

    @POST("/company/unfollow_company")
    Observable<Response<CodeInfo>> cunfollow(@Body CompanyNoticeBody body);

    @POST("/user/unfollow")
    Observable<Response<CodeInfo>> unfollow(@Body UserBody body);

    @POST("/company/upvote")
    Observable<Response<CodeInfo>> upvoteCompany(@Body TagBody body);

    /**
     * The comment endpoints come in /company and /user pairs with identical body and result types.
     * The path prefix alone picks the pair, and a mismatch still compiles.
     */
    @POST("/company/delete_memoir_comment")
    Observable<CommentIdInfo> deleteCompany(@Body CommentBody body);

    @POST("/company/add_memoir_comments")
    Observable<CommentIdInfo> pushCompanyComments(@Body CommentBody body);

    /**
     * The brief variant decodes into a CommentInfo wrapper, while the full variant below returns
     * the list of MemoirCommentsBean directly.
     */
    @POST("/company/get_brief_memoir_comments")
    Observable<CommentInfo> getCompanyCommentInfos(@Body MemoirIdBody body);

    @POST("/company/get_memoir_comments")
    Observable<List<SimilarMemoirInfo.MemoirCommentsBean>> getCommentsCompany(@Body MemoirIdBody body);

    @POST("/company/get_similar_memoirs")
    Observable<List<SimilarMemoirInfo>> getCompanySimilarMemoirs(@Body SimilarMemoirBody body);

    @POST("/user/upvote")
    Observable<Response<CodeInfo>> upvote(@Body TagBody body);

    @POST("/user/delete_memoir_comment")
    Observable<CommentIdInfo> deleteUser(@Body CommentBody body);

    @POST("/user/add_memoir_comments")
    Observable<CommentIdInfo> pushComments(@Body CommentBody body);

    @POST("/user/get_brief_memoir_comments")
    Observable<CommentInfo> getCommentInfos(@Body MemoirIdBody body);

    @POST("/user/get_memoir_comments")
    Observable<List<SimilarMemoirInfo.MemoirCommentsBean>> getComments(@Body MemoirIdBody body);

    /**
     * The body is a bare list with no wrapper object; with a JSON converter, ids 3 and 7 go out as
     * [3,7].
     */
    @POST("/user/delete_message")
    Observable<Response<CodeInfo>> deleteMessage(@Body List<Integer> info);

    @POST("/user/block")
    Observable<Response<CodeInfo>> block(@Body UserBody body);

    @POST("/user/unblock")
    Observable<Response<CodeInfo>> unblock(@Body UserBody body);

    @POST("/user/hide")
    Observable<Response<CodeInfo>> hide(@Body UserBody body);

    @POST("/user/unhide")
    Observable<Response<CodeInfo>> unHide(@Body UserBody body);

    /**
     * getFollowee posts to get_follower, and getOtherFollowee to get_follow_relation; neither
     * sends a body.
     */
    @POST("/user/get_follower")
    Observable<List<FollowInfo>> getFollowee();

    @POST("/user/get_follow_relation")
    Observable<List<FollowInfo>> getOtherFollowee();

    @POST("/user/get_user_info")
    Observable<UserInfo> getUserInfo(@Body UserBody body);

    @POST("/user/get_user_memoirs")
    Observable<List<SimilarMemoirInfo>> getUserMemoirs(@Body UserBody body);

    @POST("/user/get_self_memoirs")
    Observable<List<SimilarMemoirInfo>> getSelfMemoirs(@Body UserBody body);

    @POST("/user/get_similar_memoirs")
    Observable<List<SimilarMemoirInfo>> getSimilarMemoirs(@Body SimilarMemoirBody body);

    @POST("/user/recommendation_memoirs")
    Observable<List<SimilarMemoirInfo>> getMemoirs();

    @POST("/user/add_favorite_memoir")
    Observable<Response<CodeInfo>> addFavoriteMemoirs(@Body MemoirIdBody body);

    @POST("/user/get_favorite_memoirs")
    Observable<List<SimilarMemoirInfo>> getFavoriteMemoirs();

    /**
     * Each of these four methods posts a raw list of integer ids to its subscribe_ path and emits
     * bare CodeInfo.
     */
    @POST("/user/subscribe_industries")
    Observable<CodeInfo> getMemoirIndustries(@Body List<Integer> positions);

    @POST("/user/subscribe_company_tags")
    Observable<CodeInfo> getMemoirCompanyTags(@Body List<Integer> positions);

    @POST("/user/subscribe_positions")
    Observable<CodeInfo> getMemoirPositions(@Body List<Integer> positions);
    
    @POST("/user/subscribe_tags")
    Observable<CodeInfo> getMemoirTags(@Body List<Integer> positions);

    @POST("/user/get_followee_memoirs")
    Observable<List<SimilarMemoirInfo>> getFolloweeMemoirs();

    @POST("/user/delete_favorite_memoir")
    Observable<Response<CodeInfo>> deleteFavoriteMemoir(@Body MemoirIdBody body);

    /**
     * deleteRegistration removes a memoir by posting MemoirIdBody to delete_memoir.
     */
    @POST("/user/delete_memoir")
    Observable<Response<CodeInfo>> deleteRegistration(@Body MemoirIdBody body);

    @POST("/user/isFollow")
    Observable<IsFollowInfo> isFollow(@Body UserBody body);

    /**
     * isBlock and isHide take no body yet decode one BlockInfo, and the two list endpoints decode
     * many.
     */
    @POST("/user/isBlock")
    Observable<BlockInfo> isBlock();

    @POST("/user/block_list")
    Observable<List<BlockInfo>> blockList();

    @POST("/user/isHide")
    Observable<BlockInfo> isHide();

    @POST("/user/hide_list")
    Observable<List<BlockInfo>> hideList();

    @POST("/company/is_follow_company")
    Observable<IsFollowInfo> cisfollow(@Body CompanyNoticeBody body);

    @POST("/company/company_follow_relation")
    Observable<List<CompanyNoticeInfo>> companyFollowRelation(@Body UserBody body);

    @POST("/company/user_follow_relation")
    Observable<List<CompanyNoticeInfo>> userFollowRelation(@Body UserBody body);

    @POST("/user/get_availability")
    Observable<WorkStatusInfo> getAvailability();

    @POST("/user/update_availability")
    Observable<Response<CodeInfo>> updateAvailability(@Body WorkStatusBody body);

    /**
     * Activation and deletion of unregistered beauty memoirs take BeautyBody, while activating a
     * registered one takes MemoirIdBody.
     */
    @POST("/user/activate_unregistration_beauty_memoir")
    Observable<Response<CodeInfo>> activateUnregistration(@Body BeautyBody body);

    @POST("/user/activate_beauty_memoir")
    Observable<Response<CodeInfo>> activateRegistration(@Body MemoirIdBody body);

    @POST("/user/get_beauty_memoirs")
    Observable<BeautyInfo> getBeautyMemoirs();

    @POST("/user/delete_unregistration_beauty_memoirs")
    Observable<Response<CodeInfo>> deleteUnregistration(@Body BeautyBody body);

    @POST("/user/get_permission_list")
    Observable<WatchInfo> getWatchInfo();

    /**
     * memoirId is a String query value, so it is sent as text without numeric conversion.
     */
    @GET("/user/permission")
    Observable<WatchInfo> getPermission(@Query("memoirId") String id);

    /**
     * getOtherTags shares its path with getPersonalTags but adds a UserBody, whereas
     * getPersonalTags sends an empty body.
     */
    @POST("/user/get_personal_tags")
    Observable<List<TagCommitInfo>> getOtherTags(@Body UserBody body);

    /**
     * The reply must decode into a plain int array, e.g. [4,9] gives length 2.
     */
    @POST("/user/find_company_connection_from_colleagues")
    Observable<int[]> getFromColleagues(@Body ChainCompanyBody body);

    @POST("/user/find_company_connection_from_alumni")
    Observable<int[]> getFromAlumni(@Body ChainCompanyBody body);

    /**
     * Both follower-chain endpoints decode nested arrays; with JSON, [[1,2],[3]] yields two rows
     * of lengths 2 and 1.
     */
    @POST("/user/find_company_connection_from_followers")
    Observable<int[][]> getFromFllowers(@Body ChainCompanyBody body);

    @POST("/user/find_user_connection_from_followers")
    Observable<int[][]> getFromUserChain(@Body DestIdBody body);

    /**
     * getCompanyMemoirs is overloaded. This form posts EnterpriseIdBody to get_company_memoirs,
     * and the no-argument form posts to get_user_recommendation_memoirs. Retrofit parses each
     * Method separately, so the argument list picks the endpoint.
     */
    @POST("/company/get_company_memoirs")
    Observable<List<SimilarMemoirInfo>> getCompanyMemoirs(@Body EnterpriseIdBody body);

    @POST("/company/get_enterprise_content")
    Observable<List<SimilarMemoirInfo>> getEnterpriseContent(@Body EnterpriseIdBody body);

    @POST("/company/get_company_memoirs_with_tag")
    Observable<List<SimilarMemoirInfo>> getCompanyMemoirWithTag(@Body EnterpriseIdBody body);

    /**
     * The company and institute approximate lookups each take a query body and return candidate
     * lists.
     */
    @POST("/company/approximate")
    Observable<List<CompanyInfo>> getCompanyName(@Body CompanyNameBody body);

    @POST("/institute/approximate")
    Observable<List<InstituteInfo>> getInstitute(@Body InstituteBody body);

    @POST("/company/get_enterprise_info")
    Observable<EnterpriseInfo> getCompanyInfo(@Body EnterpriseIdBody body);

    @POST("/company/get_user_recommendation_memoirs")
    Observable<List<SimilarMemoirInfo>> getCompanyMemoirs();

    @POST("/company/list_jobs")
    Observable<List<TermInfo.JobBean>> getJobList(@Body CompanyBody body);

    @POST("/user/get_specific_memoir")
    Observable<List<SimilarMemoirInfo>> getSpecificMemoir(@Body SimilarMemoirBody body);

    /**
     * The trailing slash is kept exactly as written in the requested URL.
     */
    @GET("/user/active_page/")
    Observable<H5StatusIndfo> activePage();

    /**
     * The body is a raw string list, serialized as an array by the converter.
     */
    @POST("/invitation_check")
    Observable<InviteCheckInfo> inviteCheckInfo(@Body List<String> body);

    @GET("/user/android_version_info")
    Observable<VersionInfo> updateApp();

    @POST("/user/recommend_followees")
    Observable<NewChainInfo> recommendFollowees();

    /**
     * The three chain loaders share NewChainBody and NewChainInfo, and recommendFollowees returns
     * the same shape with no body.
     */
    @POST("/user/follow_chain")
    Observable<NewChainInfo> loadUserChain(@Body NewChainBody body);

    @POST("/user/alumni_chain")
    Observable<NewChainInfo> loadAlumniChain(@Body NewChainBody body);

    @POST("/user/colleagues_chain")
    Observable<NewChainInfo> loadColleagueChain(@Body NewChainBody body);

    @POST("/memoir/topics/")
    Observable<TopicInfo> loadTopic();

    /**
     * The invite code goes out as ?code= and is dropped when null.
     */
    @GET("/invite_info")
    Observable<InviteUserInfo> inviteInfo(@Query("code") String code);

    @POST("/user/send_chat_file")
    Observable<ChatFileInfo> pushChatFile(@Body MultipartBody file);

    @GET("/user/reminders/")
    Observable<RedNotifyInfo> reminders();

    /**
     * The reminder type is fixed in the path: 3 for remindersTopic and 4 for remindersNotice.
     */
    @GET("/user/reminders/type/3")
    Observable<RedNotifyInfo> remindersTopic();

    /**
     * The String id is URL-encoded into the path, e.g. "5" gives PATCH /user/reminders/5. A null
     * id makes Retrofit throw IllegalArgumentException while building the request. No body is
     * declared, so an empty one is sent.
     */
    @PATCH("/user/reminders/{id}")
    Observable<RedNotifyInfo> remindersPatch(@Path("id") String id);

    @GET("/user/reminders/type/4")
    Observable<RedNotifyInfo> remindersNotice();

    /**
     * Like deleteMessage, this posts a raw integer list, but the result is wrapped CommonInfo
     * rather than CodeInfo.
     */
    @POST("/user/reminders/readMessages")
    Observable<Response<CommonInfo>> readMessages(@Body List<Integer> info);

    @POST("/company/project/listProjects")
    Observable<EnterpriseProjectInfo> listProjects(@Body EnterpriseKeyBody body);

    @POST("/user/get_memior_subscription")
    Observable<MemiorSubscriptionInfo> getMemoirSubscription();

    /**
     * Both same-user lookups share SameUserBody and trailing-slash paths, but decode into
     * different result types.
     */
    @POST("/user/same_company/")
    Observable<SameCompanyInfo> sameCompany(@Body SameUserBody body);

    @POST("/user/same_education/")
    Observable<SameSchoolInfo> sameEducation(@Body SameUserBody body);
}
