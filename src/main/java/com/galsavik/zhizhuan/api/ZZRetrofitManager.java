/*
 * Builds one shared OkHttp client and Retrofit service for the app's server, and exposes each
 * endpoint as an RxJava Observable. init() must run before any request method, because it creates
 * the ZZApiService proxy that nearly every method forwards to unchanged. loadTagInfo and
 * loadMemoirType first pick an endpoint from a numeric type code. Each outgoing request passes
 * through an interceptor that asks getToken() for the current token, attaches it as the user_token
 * header, and opens the login screen when the reply carries the token-missing code. The singleton,
 * the client and the stored context are shared by all callers.
 */
package com.galsavik.zhizhuan.api;

import android.content.Context;
import android.content.Intent;

import com.galsavik.zhizhuan.ZZApplication;
import com.galsavik.zhizhuan.api.model.ErrorCode;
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
import com.galsavik.zhizhuan.manager.UserManager;
import com.galsavik.zhizhuan.mvp.ui.activity.MyLoginActivity;
import com.galsavik.zhizhuan.util.LogUtil;
import com.google.gson.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;

import rx.Observable;

/**
 * One instance is shared through getInstance(). The OkHttp builder and client it configures are
 * static, while the service proxy and the context used for the login redirect belong to the
 * instance.
 */
public class ZZRetrofitManager implements IGlobalManager {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static Retrofit sRetrofit;
    /**
     * Assigned only by init(). Until then it is null, and every forwarding method below throws
     * NullPointerException on its first line.
     */
    private ZZApiService service;
    /**
     * Read by the token interceptor on each expired-token reply. When it is null, the login screen
     * is started from the application context instead.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Created lazily by getInstance(). The constructor does no setup, so a fresh instance still
     * needs init().
     */
    public static ZZRetrofitManager instance;
    /**
     * Replaced on every init() call. Observables built from an earlier service keep the earlier
     * client.
     */
    private static OkHttpClient.Builder builder;
    private static OkHttpClient okHttpClient;

    /**
     * Tests once without locking for the common case, then again under the class lock, so that two
     * threads arriving together on first use construct only one instance.
     */
    public static ZZRetrofitManager getInstance() {
        if (instance == null) {
            synchronized (ZZRetrofitManager.class) {
                if (instance == null) {
                    instance = new ZZRetrofitManager();
                }
            }
        }
        return instance;
    }

    String token = null;

    /**
     * Resolved again for every request rather than cached. A non-null GlobalToken value wins;
     * otherwise the UserManager token is used, but only while the user is logged in and that token
     * is non-null. A null result makes the interceptor send the request with no user_token header.
     */
    public String getToken() {
        if (GlobalToken.getToken() != null) {
            return GlobalToken.getToken();
        } else if (UserManager.getInstance().isLogin() && UserManager.getInstance().getToken() != null) {
            return UserManager.getInstance().getToken();
        }
        return null;
    }

    /**
     * Each call rebuilds the client and the Retrofit service from scratch, so calling it again
     * after setup replaces them. The connect, read and write timeouts are 12 seconds each, and
     * retryOnConnectionFailure lets OkHttp retry a route that failed to connect.
     */
    public void init() {
        // The class lock covers only the writes to the static builder and client. The Retrofit and
        // service creation below runs after the lock is released.
        synchronized (ZZRetrofitManager.class) {
            builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // At level NONE the logging interceptor passes requests through without logging
            // anything. Because it is added before the token interceptor, any higher level would
            // log requests before user_token is attached.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            okHttpClient = builder
                    .connectTimeout(12, TimeUnit.SECONDS)
                    .readTimeout(12, TimeUnit.SECONDS)
                    .writeTimeout(12, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new Interceptor() {
                        // Runs on every call made through this client. As an inner class it reads
                        // getToken() and the context field of the enclosing manager at request
                        // time, so a token set after init() reaches the next request without
                        // rebuilding the client.
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String currentToken = getToken();
                            if (currentToken!=null){
                                // header() replaces any user_token already on the request instead
                                // of adding a second value. getToken() is read once above, so
                                // the token sent is the one that passed the null check.
                                request = request.newBuilder().header("user_token", currentToken).build();
                                LogUtil.i("hrx", "token");
                                // The request must be sent first, because expiry is only known
                                // from the reply's status code.
                                Response response = chain.proceed(request);
                                // Only the HTTP status code is compared with
                                // ErrorCode.TOKEN_NOT_EXIST. The body is left unread, so Retrofit
                                // can still convert it.
                                if (response.code() == ErrorCode.TOKEN_NOT_EXIST) {//携带token的时候过期了，回到登录页
                                    LogUtil.i("hrx", "--过期--" + response.code());
                                    if (context!=null){
                                        MyLoginActivity.start(context);
                                    }else {
                                        // The application context is not an Activity, so starting
                                        // an activity from it needs FLAG_ACTIVITY_NEW_TASK;
                                        // without that flag Android throws an exception.
                                        Intent intent=new Intent(ZZApplication.getAppContext(), MyLoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        ZZApplication.getAppContext().getApplicationContext().startActivity(intent);
                                    }
                                } else {
                                    LogUtil.i("hrx", "--没过期--" + response.code());
                                }
                                // The response is returned in both branches, so the caller's
                                // Observable still receives the expired-token reply after the
                                // login screen has been opened.
                                return response;
                            }else {
                                LogUtil.i("hrx", "--没token--");
                                // With no token, the reply's code is not checked, so a
                                // TOKEN_NOT_EXIST reply on this path does not open the login
                                // screen.
                                return chain.proceed(request);
                            }
                        }
                    })
                    .build();
        }
        // The Gson converter turns response bodies into the entity types. The RxJava adapter makes
        // each call a cold Observable, so the HTTP request runs on subscription, once per
        // subscriber.
        // The server address is a setting (system property zhizhuan.baseUrl) with the real one as
        // its default.
        Retrofit mRetrofit = new Retrofit.Builder().baseUrl(System.getProperty("zhizhuan.baseUrl", "https://www.jobapp.example")).
                client(okHttpClient).addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        service = mRetrofit.create(ZZApiService.class);

    }



    /**
     * Builds an interceptor bound to one token captured when it is created, unlike the one in
     * init() that calls getToken() per request. On a TOKEN_NOT_EXIST reply it starts the login
     * screen from the application context without looking at the context field, and it returns the
     * reply either way.
     */
    private Interceptor getIns(final String token){
        return new Interceptor(){
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                request = request.newBuilder().header("user_token", token).build();
                Response response = chain.proceed(request);
                if (response.code() == ErrorCode.TOKEN_NOT_EXIST) {//携带token的时候过期了，回到登录页
                    LogUtil.i("hrx", "--过期--" + response.code());
                    MyLoginActivity.start(ZZApplication.getAppContext());
                } else {
                    LogUtil.i("hrx", "--没过期--" + response.code());
                }
                return response;
            }
        };
    }


    /**
     * True when a Content-Encoding header is present and is anything but identity, ignoring case.
     * For example, gzip gives true, while IDENTITY or a missing header gives false.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Judges whether a buffer holds text by peeking at its first bytes and decoding at most 16
     * code points; any ISO control character that is not whitespace marks it as binary. copyTo
     * copies into a separate prefix buffer, so the caller's buffer is not consumed.
     */
    static boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            // At most 64 bytes are copied: a 10-byte buffer copies all 10, and a 500-byte buffer
            // copies 64.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                // Stopping when the prefix runs out makes an empty buffer count as plain text.
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tab, newline and carriage return are control characters but also whitespace, so
                // they pass. A NUL (code point 0) is not whitespace and returns false.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    @Override
    public void exitLogin() {

    }

    /**
     * Declared as retrofit2.Response, so the subscriber gets the HTTP status and headers, and a
     * non-2xx reply arrives as a value rather than an error. The same holds for every method below
     * with this return type.
     */
    public Observable<retrofit2.Response<CodeInfo>> checkCode(PhoneCodeBody phoneCodeBody) {
        return service.checkCode(phoneCodeBody);
    }

    /**
     * Forwards to sendSMSCode. With the plain CodeInfo type, a non-2xx reply reaches the
     * subscriber as an HttpException in onError instead of as a value.
     */
    public Observable<CodeInfo> getCode(CodeBody codeBody) {
        return service.sendSMSCode(codeBody);
    }

    /**
     * register, login and phoneLogin all take a PhoneBody and differ only in the service method
     * they call.
     */
    public Observable<retrofit2.Response<UserInfo>> register(PhoneBody phoneBody) {
        return service.register(phoneBody);
    }

    public Observable<retrofit2.Response<UserInfo>> login(PhoneBody phoneBody) {
        return service.login(phoneBody);
    }

    public Observable<retrofit2.Response<UserInfo>> phoneLogin(PhoneBody phoneBody) {
        return service.phoneLogin(phoneBody);
    }


    /**
     * Picks the endpoint from type: 0 company tags, 1 industries, 2 tags, 3 positions, so
     * loadTagInfo(1) returns getIndustry(). The raw local lets any of the four be returned as
     * Observable<List<TagInfo>> without a compile-time check. Any other type returns null, and
     * subscribing to that throws NullPointerException.
     */
    public Observable<List<TagInfo>> loadTagInfo(int type) {
        Observable tagInfoObservable = null;
        switch (type) {
            case 0:
                tagInfoObservable = service.getCompanyTags();
                break;
            case 1:
                tagInfoObservable = service.getIndustry();
                break;
            case 2:
                tagInfoObservable = service.getTagInfo();
                break;
            case 3:
                tagInfoObservable = service.getPosition();
                break;
        }
        return tagInfoObservable;
    }

    public Observable<RPositionInfo> getRecruitmentPosition() {
        return service.getRecruitmentPosition();
    }

    public Observable<RIndustryInfo> getRecruitmentIndustry() {
        return service.getRecruitmentIndustry();
    }

    public Observable<List<CityInfo>> loadCity() {
        return service.getCity();
    }

    /**
     * The multipart body is passed on exactly as the caller built it; no parts are added here.
     */
    public Observable<retrofit2.Response<CodeInfo>> pushIamge(MultipartBody multipartBody) {
        return service.pushImage(multipartBody);
    }

    public Observable<List<CompanyInfo>> getCompanyNames(CompanyNameBody body) {
        return service.getCompanyName(body);
    }

    public Observable<CodeInfo> updateAll(RegisterBody body) {
        return service.updateAll(body);
    }


    /**
     * loadMemoirInfo and loadCompanyMemoirInfo take no body, and the service method called is the
     * only difference between them.
     */
    public Observable<List<SimilarMemoirInfo>> loadMemoirInfo() {
        return service.getMemoirs();
    }

    public Observable<List<SimilarMemoirInfo>> loadCompanyMemoirInfo() {
        return service.getCompanyMemoirs();
    }

    /**
     * loadSimilarMemoirInfo, getSpecificMemoir and loadCompanySimilarMemoirInfo accept the same
     * SimilarMemoirBody. Only the service method called decides which list comes back.
     */
    public Observable<List<SimilarMemoirInfo>> loadSimilarMemoirInfo(SimilarMemoirBody body) {
        return service.getSimilarMemoirs(body);
    }

    public Observable<List<SimilarMemoirInfo>> getSpecificMemoir(SimilarMemoirBody body) {
        return service.getSpecificMemoir(body);
    }

    public Observable<List<SimilarMemoirInfo>> loadCompanySimilarMemoirInfo(SimilarMemoirBody body) {
        return service.getCompanySimilarMemoirs(body);
    }

    public Observable<MemiorSubscriptionInfo> loadMemoirSubscription() {
        return service.getMemoirSubscription();
    }

    /**
     * loadComments and loadCommentsCompany both key on a MemoirIdBody and return the nested
     * MemoirCommentsBean list of SimilarMemoirInfo.
     */
    public Observable<List<SimilarMemoirInfo.MemoirCommentsBean>> loadComments(MemoirIdBody body) {
        return service.getComments(body);
    }

    public Observable<List<SimilarMemoirInfo.MemoirCommentsBean>> loadCommentsCompany(MemoirIdBody body) {
        return service.getCommentsCompany(body);
    }

    public Observable<CommentIdInfo> pushComments(CommentBody body) {
        return service.pushComments(body);
    }

    /**
     * Unlike pushIamge, the reply is read as a list of MemoirPushInfo inside the Response wrapper.
     */
    public Observable<retrofit2.Response<List<MemoirPushInfo>>> push(MultipartBody multipartBody) {
        return service.push(multipartBody);
    }

    public Observable<List<TagCommitInfo>> getCommitInfos() {
        return service.getPersonalTags();
    }

    public Observable<List<TagCommitInfo>> getOtherTags(@Body UserBody body) {
        return service.getOtherTags(body);
    }

    public Observable<List<NotifyInfo>> getNotifyInfo() {
        return service.getNotifyInfo();
    }

    public Observable<WatchInfo> getWatchInfo() {
        return service.getWatchInfo();
    }

    /**
     * Type codes 18 to 21 select industries, positions, tags and company tags, and the same id
     * list goes to whichever one is chosen. For example, type 19 with [3, 7] calls
     * getMemoirPositions([3, 7]). Any other code returns null.
     */
    public Observable<CodeInfo> loadMemoirType(List<Integer> body, int type) {
        Observable<CodeInfo> observable = null;
        switch (type) {
            case 18:
                observable = service.getMemoirIndustries(body);
                break;
            case 19:
                observable = service.getMemoirPositions(body);
                break;
            case 20:
                observable = service.getMemoirTags(body);
                break;
            case 21:
                observable = service.getMemoirCompanyTags(body);
                break;
        }
        return observable;
    }

    /**
     * Forwards to getTab. getRecommendInfo returns the same TermInfo type for a RecommendBody.
     */
    public Observable<TermInfo> getTermInfo() {
        return service.getTab();
    }

    public Observable<TermInfo> getRecommendInfo(RecommendBody body) {
        return service.getRecommendation(body);
    }

    public Observable<List<ApplyInfo>> getApplyInfo() {
        return service.getApplyInfo();
    }

    /**
     * Deletion is keyed by a RecommendBody, while update and add use their own body types.
     */
    public Observable<retrofit2.Response<CodeInfo>> deleteApplyInfo(RecommendBody recommendBody) {
        return service.deleteApplyInfo(recommendBody);
    }

    public Observable<retrofit2.Response<CodeInfo>> updateApplyInfo(ApplyUpdateBody applyUpdateBody) {
        return service.updateApplyInfo(applyUpdateBody);
    }

    public Observable<retrofit2.Response<CodeInfo>> addApplyInfo(ApplyBody applyBody) {
        return service.addApplyInfo(applyBody);
    }

    /**
     * Sends the body to updateAvailability, a write. The read is getWorkStatusInfo() below.
     */
    public Observable<retrofit2.Response<CodeInfo>> updateWorkStatus(WorkStatusBody body) {
        return service.updateAvailability(body);
    }

    /**
     * Reads the availability that updateWorkStatus() writes.
     */
    public Observable<WorkStatusInfo> getWorkStatusInfo() {
        return service.getAvailability();
    }

    public Observable<retrofit2.Response<CodeInfo>> updateBasic(BasicBody body) {
        return service.updateBasic(body);
    }

    /**
     * refreshEducation and refreshAffiliation read the lists for the user named in the body. The
     * update, add and delete calls that follow each take one EducationsBody or AffiliationBody.
     */
    public Observable<List<UserInfo.EducationsBean>> refreshEducation(UserBody body) {
        return service.refreshEducation(body);
    }

    public Observable<List<UserInfo.AffiliationsBean>> refreshAffiliation(UserBody body) {
        return service.refreshAffiliation(body);
    }


    public Observable<retrofit2.Response<CodeInfo>> updateEducation(EducationsBody body) {
        return service.updateEducation(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> addEducation(EducationsBody body) {
        return service.addEducation(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> deleteEducation(EducationsBody body) {
        return service.deleteEducation(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> updateAffiliation(AffiliationBody body) {
        return service.updateAffiliation(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> addAffiliation(AffiliationBody body) {
        return service.addAffiliation(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> deleteAffiliation(AffiliationBody body) {
        return service.deleteAffiliation(body);
    }

    public Observable<EnterpriseInfo> loadCompanyInfo(EnterpriseIdBody body) {
        return service.getCompanyInfo(body);
    }

    public Observable<List<TermInfo.JobBean>> loadListJob(CompanyBody body) {
        return service.getJobList(body);
    }

    /**
     * Gson reads the reply as a JSON array of integers; getFromFllowers and getFromUser below
     * expect an array of arrays.
     */
    public Observable<int[]> getFromAlumni(ChainCompanyBody body) {
        return service.getFromAlumni(body);
    }

    public Observable<int[]> getFromColleagues(ChainCompanyBody body) {
        return service.getFromColleagues(body);
    }

    public Observable<int[][]> getFromFllowers(ChainCompanyBody body) {
        return service.getFromFllowers(body);
    }

    public Observable<int[][]> getFromUser(DestIdBody body) {
        return service.getFromUserChain(body);
    }

    public Observable<List<SimilarMemoirInfo>> getUserMemoirs(UserBody body) {
        return service.getUserMemoirs(body);
    }

    public Observable<List<SimilarMemoirInfo>> getSelfMemoirs(UserBody body) {
        return service.getSelfMemoirs(body);
    }

    public Observable<List<SimilarMemoirInfo>> getCompanyMemoirs(EnterpriseIdBody body) {
        return service.getCompanyMemoirs(body);
    }

    public Observable<UserInfo> getUserInfo(UserBody body) {
        return service.getUserInfo(body);
    }

    /**
     * hide/unHide, block/unblock and follow/unfollow are pairs that send the same UserBody to
     * opposite service methods.
     */
    public Observable<retrofit2.Response<CodeInfo>> hide(UserBody body) {
        return service.hide(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> unHide(UserBody body) {
        return service.unHide(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> block(UserBody body) {
        return service.block(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> unblock(UserBody body) {
        return service.unblock(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> follow(UserBody body) {
        return service.follow(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> unfollow(UserBody body) {
        return service.unfollow(body);
    }

    /**
     * blockList and hideList take no body and return the same BlockInfo list type.
     */
    public Observable<List<BlockInfo>> blockList() {
        return service.blockList();
    }

    public Observable<List<BlockInfo>> hideList() {
        return service.hideList();
    }

    /**
     * Job favorites are keyed by a JobBody and memoir favorites by a MemoirIdBody. The two getters
     * take no body.
     */
    public Observable<retrofit2.Response<CodeInfo>> addFavoriteJob(JobBody body) {
        return service.addFavoriteJob(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> deleteFavoriteJob(JobBody body) {
        return service.deleteFavoriteJob(body);
    }

    public Observable<List<TermInfo.JobBean>> getFavoriteJobs() {
        return service.getFavoriteJobs();
    }

    public Observable<retrofit2.Response<CodeInfo>> addFavoriteMemoirs(MemoirIdBody body) {
        return service.addFavoriteMemoirs(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> deleteFavoriteMemoir(MemoirIdBody body) {
        return service.deleteFavoriteMemoir(body);
    }

    public Observable<List<SimilarMemoirInfo>> getFavoriteMemoirs() {
        return service.getFavoriteMemoirs();
    }

    public Observable<List<SimilarMemoirInfo>> getFolloweeMemoirs() {
        return service.getFolloweeMemoirs();
    }

    public Observable<List<FollowInfo>> getFollowee() {
        return service.getFollowee();
    }

    public Observable<List<FollowInfo>> getOtherFollowee() {
        return service.getOtherFollowee();
    }

    public Observable<List<FollowInfo>> getMutualFollower() {
        return service.getMutualFollower();
    }

    public Observable<BeautyInfo> getBeautyMemoirs() {
        return service.getBeautyMemoirs();
    }

    /**
     * The unregistration pair takes a BeautyBody, while the registration pair takes a
     * MemoirIdBody.
     */
    public Observable<retrofit2.Response<CodeInfo>> activateUnregistration(BeautyBody body) {
        return service.activateUnregistration(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> activateRegistration(MemoirIdBody body) {
        return service.activateRegistration(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> deleteUnregistration(BeautyBody body) {
        return service.deleteUnregistration(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> deleteRegistration(MemoirIdBody body) {
        return service.deleteRegistration(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> feedBack(FeedBackBody body) {
        return service.feedBack(body);
    }

    public Observable<PhoneInfo> phone(PhoneNumBody body) {
        return service.phone(body);
    }

    public Observable<IsFollowInfo> isFollow(UserBody body) {
        return service.isFollow(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> upvote(TagBody body) {
        return service.upvote(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> upvoteCompany(TagBody body) {
        return service.upvoteCompany(body);
    }

    /**
     * reset takes a PasswordBody, while updatePhone and forget take a PhoneBody.
     */
    public Observable<retrofit2.Response<CodeInfo>> reset(PasswordBody body) {
        return service.reset(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> updatePhone(PhoneBody body) {
        return service.updatePhone(body);
    }

    public Observable<VersionInfo> updateApp() {
        return service.updateApp();
    }

    public Observable<RedNotifyInfo> reminders() {
        return service.reminders();
    }

    /**
     * The reminder id string is forwarded unchanged as the path's id.
     */
    public Observable<RedNotifyInfo> remindersPatch(String reminderId) {
        return service.remindersPatch(reminderId);
    }

    public Observable<retrofit2.Response<CodeInfo>> forget(PhoneBody body) {
        return service.forget(body);
    }

    /**
     * Forwards to service.updateTags with the MyBrandBody unchanged.
     */
    public Observable<retrofit2.Response<CodeInfo>> updateBrand(MyBrandBody body) {
        return service.updateTags(body);
    }

    /**
     * cfollow, cunfollow and cisfollow all send a CompanyNoticeBody. cisfollow reads the state as
     * IsFollowInfo, as isFollow does for users.
     */
    public Observable<retrofit2.Response<CodeInfo>> cfollow(CompanyNoticeBody body) {
        return service.cfollow(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> cunfollow(CompanyNoticeBody body) {
        return service.cunfollow(body);
    }

    public Observable<IsFollowInfo> cisfollow(CompanyNoticeBody body) {
        return service.cisfollow(body);
    }

    public Observable<List<CompanyNoticeInfo>> userFollowRelation(UserBody body){
        return service.userFollowRelation(body);
    }

    public Observable<List<CompanyNoticeInfo>> companyFollowRelation(UserBody body){
        return service.companyFollowRelation(body);
    }

    public Observable<List<InstituteInfo>> getInstitute(InstituteBody body){
        return service.getInstitute(body);
    }

    public Observable<List<SimilarMemoirInfo>> getCompanyMemoirWithTag(EnterpriseIdBody body){
        return service.getCompanyMemoirWithTag(body);
    }

    /**
     * deleteUser and deleteCompany take a CommentBody and return CommentIdInfo, the same shapes as
     * pushComments and pushCompanyComments.
     */
    public Observable<CommentIdInfo> deleteUser(CommentBody body){
        return service.deleteUser(body);
    }
    public Observable<CommentIdInfo> deleteCompany(CommentBody body){
        return service.deleteCompany(body);
    }

    public Observable<BannerInfo> banners(){
        return service.banners();
    }
    public Observable<TopicInfo> loadTopicInfo(){
        return service.loadTopic();
    }

    public Observable<List<SimilarMemoirInfo>> getEnterpriseContent(EnterpriseIdBody body){
      return service.getEnterpriseContent(body);
    }

    public Observable<CommentIdInfo> pushCompanyComments(CommentBody body){
        return service.pushCompanyComments(body);
    }

    /**
     * The three chain loaders share NewChainBody and NewChainInfo and differ only in the service
     * method they call.
     */
    public Observable<NewChainInfo> loadAlumniChain(NewChainBody body){
        return service.loadAlumniChain(body);
    }
    public Observable<NewChainInfo> loadColleagueChain(NewChainBody body){
        return service.loadColleagueChain(body);
    }
    public Observable<NewChainInfo> loadUserChain(NewChainBody body){
        return service.loadUserChain(body);
    }

    public Observable<VitaeInfo> resume(){
        return service.resume();
    }
    public Observable<retrofit2.Response<CodeInfo>> resumePost(MultipartBody body){
        return service.resumePost(body);
    }


    public Observable<NewChainInfo> recommendFollowees(){
        return service.recommendFollowees();
    }

    public Observable<SameCompanyInfo> sameCompany(SameUserBody body){
        return service.sameCompany(body);
    }
    public Observable<SameSchoolInfo> sameEducation(SameUserBody body){
        return service.sameEducation(body);
    }

    public Observable<H5StatusIndfo> activePage(){
     return   service.activePage();
    }
    /**
     * Takes the resume id as a bare int instead of a body object and passes it to the service
     * unchanged.
     */
    public Observable<retrofit2.Response<CodeInfo>> resumeDelete(int resumeId){
        return service.resumeDelete(resumeId);
    }
    public Observable<retrofit2.Response<CodeInfo>> changeMemoirPermissions(MemoirWatchBody body){
        return service.changeMemoirPermissions(body);
    }
    /**
     * The multipart file is forwarded as built. The reply is converted straight to ChatFileInfo,
     * so a non-2xx status surfaces as an error rather than a Response value.
     */
    public Observable<ChatFileInfo> pushChatFile(MultipartBody file){
        return service.pushChatFile(file);
    }
    public Observable<CommentInfo> getCommentInfos(MemoirIdBody memoirIdBody){
        return  service.getCommentInfos(memoirIdBody);
    }

    public Observable<CommentInfo> getCompanyCommentInfos(MemoirIdBody memoirIdBody){
        return  service.getCompanyCommentInfos(memoirIdBody);
    }

    public Observable<RedNotifyInfo> remindersTopic() {
        return service.remindersTopic();
    }
    public Observable<RedNotifyInfo> remindersNotice() {
        return service.remindersNotice();
    }

    public Observable<JobInfo> jobFilter() {
        return service.jobFilter();
    }

    public Observable<JobFileterInfo> exeFilter(JobFilterBody jobFilterBody){
        return service.exeFilter(jobFilterBody);
    }

    /**
     * The invite code string is forwarded unchanged, with no null or empty check here. level, fuwu
     * and getPermission below treat their string arguments the same way.
     */
    public Observable<InviteUserInfo> inviteInfo(String inviteCode) {
        return service.inviteInfo(inviteCode);
    }
    public Observable<InviteCheckInfo> inviteCheckInfo(List<String> body) {
        return service.inviteCheckInfo(body);
    }

    public Observable<LevelInfo> level(String rlType) {
        return service.level(rlType);
    }
    public Observable<FuwuInfo> fuwu(String userId) {
        return service.fuwu(userId);
    }

    public Observable<WatchInfo> getPermission(String memoirId) {
        return service.getPermission(memoirId);
    }

    /**
     * readMessages and deleteMessage both send a list of integer ids, but readMessages reads the
     * reply as CommonInfo and deleteMessage reads it as CodeInfo.
     */
    public Observable<retrofit2.Response<CommonInfo>> readMessages(List<Integer> body) {
        return service.readMessages(body);
    }

    public Observable<retrofit2.Response<CodeInfo>> deleteMessage(List<Integer> body) {
        return service.deleteMessage(body);
    }

    /**
     * Forwards the EnterpriseKeyBody and returns the project listing as one EnterpriseProjectInfo.
     */
    public Observable<EnterpriseProjectInfo> listProjects(EnterpriseKeyBody body) {
        return service.listProjects(body);
    }

}
