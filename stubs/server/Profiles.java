// Part of the stand-in for the app's backend (see StubServer): registration steps, profile, education, work, tags, work status, job subscriptions.
package server;

import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.CompanyInfo;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.InstituteInfo;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.entity.TagCommitInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.WorkStatusInfo;
import com.galsavik.zhizhuan.entity.body.AffiliationBody;
import com.galsavik.zhizhuan.entity.body.BasicBody;
import com.galsavik.zhizhuan.entity.body.CompanyNameBody;
import com.galsavik.zhizhuan.entity.body.EducationsBody;
import com.galsavik.zhizhuan.entity.body.InstituteBody;
import com.galsavik.zhizhuan.entity.body.MyBrandBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.galsavik.zhizhuan.entity.body.RegisterBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.galsavik.zhizhuan.entity.body.WorkStatusBody;
import com.galsavik.zhizhuan.entity.body.ApplyUpdateBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.codeInfo;
import static server.StubServer.notEmpty;

/**
 * 个人资料：注册各步、基本信息和头像、教育经历、工作经历、个人品牌标签、求职状态、职位订阅和职传订阅，
 * 以及公司、学校的模糊查找。
 * The profile lives on the {@link UserInfo} objects of {@link Accounts}; what UserInfo has no field
 * for (birthday, portrait, work status, subscriptions) is kept here. Dates are taken as the app
 * sends them (yyyy-MM-dd or yyyy-MM) and answered as yyyy-MM; a null end date means "to date". An
 * education entry is known by its institute and start month, a work entry by its company and
 * position. Companies are those of {@link Companies} plus the ones users type in; institutes are
 * the "institutes" of seed.json plus the typed ones. Caps: 12 personal tags, job subscriptions
 * with up to 12 tags, memoir subscriptions with up to 3 industries, 3 positions, 12 workplace tags
 * and 12 employer tags; a list over its cap is refused with 400.
 */
public class Profiles implements StubServer.Area {

    public static final int MAX_TAGS = 12;
    public static final int MAX_SUBSCRIBED_INDUSTRIES = 3;
    public static final int MAX_SUBSCRIBED_POSITIONS = 3;
    /** Ids given to companies and institutes that users type in. */
    private static final int FIRST_TYPED_ID = 90001;

    /** The shape of the "institutes" part of seed.json. */
    private static final class Seed {
        List<InstituteInfo> institutes;
    }

    /** One memoir subscription: tag ids per kind, in the order given. */
    private static final class MemoirSubscription {
        List<Integer> industries = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        List<Integer> tags = new ArrayList<>();
        List<Integer> companyTags = new ArrayList<>();
    }

    private final List<InstituteInfo> seedInstitutes = load();
    private final Map<Integer, String> typedCompanies = new LinkedHashMap<>();
    private final Map<Integer, String> institutes = new LinkedHashMap<>();
    private final Map<Integer, String> birthdays = new HashMap<>();
    private final Map<Integer, byte[]> portraits = new HashMap<>();
    private final Map<Integer, Integer> availability = new HashMap<>();
    private final Map<Integer, List<ApplyInfo>> jobSubscriptions = new HashMap<>();
    private final Map<Integer, MemoirSubscription> memoirSubscriptions = new HashMap<>();
    private int nextTypedId;
    private int nextSubscriptionId;
    private StubServer server;

    public Profiles() {
        reset();
    }

    private static List<InstituteInfo> load() {
        try (InputStream in = Profiles.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/seed.json is not on the class path");
            }
            Seed seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            return seed.institutes == null ? new ArrayList<>() : seed.institutes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.user("POST", "/user/update_all", call -> updateAll(call.userId, call.body(RegisterBody.class)));
        server.user("POST", "/user/update_basic", call -> updateBasic(call.userId, call.body(BasicBody.class)));
        server.user("POST", "/user/add_portrait", call -> addPortrait(call.userId, call));
        server.user("POST", "/user/get_user_info", call -> userInfo(call.userId, call.body(UserBody.class)));

        server.user("POST", "/user/add_education", call -> addEducation(call.userId, call.body(EducationsBody.class)));
        server.user("POST", "/user/update_education", call -> updateEducation(call.userId, call.body(EducationsBody.class)));
        server.user("POST", "/user/delete_education", call -> deleteEducation(call.userId, call.body(EducationsBody.class)));
        server.user("POST", "/user/list_education", call -> listEducation(call.body(UserBody.class)));
        server.user("POST", "/user/add_affiliation", call -> addAffiliation(call.userId, call.body(AffiliationBody.class)));
        server.user("POST", "/user/update_affiliation", call -> updateAffiliation(call.userId, call.body(AffiliationBody.class)));
        server.user("POST", "/user/delete_affiliation", call -> deleteAffiliation(call.userId, call.body(AffiliationBody.class)));
        server.user("POST", "/user/list_affiliation", call -> listAffiliation(call.body(UserBody.class)));
        server.open("POST", "/company/approximate", call -> StubServer.Reply.ok(findCompanies(call.body(CompanyNameBody.class).getCompanyName())));
        server.open("POST", "/institute/approximate", call -> StubServer.Reply.ok(findInstitutes(call.body(InstituteBody.class).getInstituteName())));

        server.user("POST", "/user/update_tags", call -> updateTags(call.userId, call.body(MyBrandBody.class)));
        server.user("POST", "/user/get_personal_tags", call -> personalTags(call.userId, call.text()));

        server.user("POST", "/user/get_availability", call -> {
            WorkStatusInfo info = new WorkStatusInfo();
            info.setAvailability(availability(call.userId));
            return StubServer.Reply.ok(info);
        });
        server.user("POST", "/user/update_availability", call -> updateAvailability(call.userId, call.body(WorkStatusBody.class)));

        server.user("GET", "/user/recruitment/level", call -> StubServer.Reply.ok(server.area(Jobs.class).recruitmentLevels(call.query.get("rlType"))));
        server.user("GET", "/user/recruitment/industry", call -> StubServer.Reply.ok(server.area(Jobs.class).recruitmentIndustries()));
        server.user("GET", "/user/recruitment/position", call -> StubServer.Reply.ok(server.area(Jobs.class).recruitmentPositions()));
        server.user("POST", "/user/update_job_subscription", call -> updateJobSubscription(call.userId, call.body(ApplyUpdateBody.class)));
        server.user("POST", "/user/get_job_subscription", call -> StubServer.Reply.ok(jobSubscriptions(call.userId)));
        server.user("POST", "/user/delete_job_subscription", call -> deleteJobSubscription(call.userId, call.body(RecommendBody.class)));

        server.user("POST", "/user/subscribe_industries", call -> subscribe(call.userId, 18, call.body(Integer[].class)));
        server.user("POST", "/user/subscribe_positions", call -> subscribe(call.userId, 19, call.body(Integer[].class)));
        server.user("POST", "/user/subscribe_tags", call -> subscribe(call.userId, 20, call.body(Integer[].class)));
        server.user("POST", "/user/subscribe_company_tags", call -> subscribe(call.userId, 21, call.body(Integer[].class)));
        server.user("POST", "/user/get_memior_subscription", call -> StubServer.Reply.ok(memoirSubscription(call.userId)));
    }

    @Override
    public synchronized void reset() {
        typedCompanies.clear();
        institutes.clear();
        for (InstituteInfo institute : seedInstitutes) {
            institutes.put(institute.getInstituteId(), institute.getInstituteName());
        }
        birthdays.clear();
        portraits.clear();
        availability.clear();
        jobSubscriptions.clear();
        memoirSubscriptions.clear();
        nextTypedId = FIRST_TYPED_ID;
        nextSubscriptionId = 1;
    }

    // ---- for the other areas and tests ----

    /** The birthday (yyyy-MM-dd) the registration gave the user, or null. */
    public synchronized String birthday(int userId) {
        return birthdays.get(userId);
    }

    /** The bytes of the user's last uploaded portrait, or null. */
    public synchronized byte[] portrait(int userId) {
        return portraits.get(userId);
    }

    /** The user's work status, an index into the app's list (0 for not set). */
    public synchronized int availability(int userId) {
        Integer value = availability.get(userId);
        return value == null ? 0 : value;
    }

    /** The user's job subscriptions, oldest first, as /user/get_job_subscription answers them. */
    public synchronized List<ApplyInfo> jobSubscriptions(int userId) {
        return new ArrayList<>(subscriptionsOf(userId));
    }

    /** The user's memoir subscription (industries, positions, tags, company tags), never null. */
    public synchronized MemiorSubscriptionInfo memoirSubscription(int userId) {
        MemoirSubscription subscription = memoirSubscriptionOf(userId);
        MemiorSubscriptionInfo info = new MemiorSubscriptionInfo();
        List<MemiorSubscriptionInfo.IndustriesBean> industries = new ArrayList<>();
        for (int id : subscription.industries) {
            MemiorSubscriptionInfo.IndustriesBean bean = new MemiorSubscriptionInfo.IndustriesBean();
            bean.setIndustryId(id);
            bean.setIndustryName(tagName(id));
            industries.add(bean);
        }
        List<MemiorSubscriptionInfo.PositionsBean> positions = new ArrayList<>();
        for (int id : subscription.positions) {
            MemiorSubscriptionInfo.PositionsBean bean = new MemiorSubscriptionInfo.PositionsBean();
            bean.setPositionId(id);
            bean.setPositionName(tagName(id));
            positions.add(bean);
        }
        List<MemiorSubscriptionInfo.TagsBean> tags = new ArrayList<>();
        for (int id : subscription.tags) {
            MemiorSubscriptionInfo.TagsBean bean = new MemiorSubscriptionInfo.TagsBean();
            bean.setTagId(id);
            bean.setTagName(tagName(id));
            tags.add(bean);
        }
        List<MemiorSubscriptionInfo.CompanyTagsBean> companyTags = new ArrayList<>();
        for (int id : subscription.companyTags) {
            MemiorSubscriptionInfo.CompanyTagsBean bean = new MemiorSubscriptionInfo.CompanyTagsBean();
            bean.setTagId(id);
            bean.setTagName(tagName(id));
            companyTags.add(bean);
        }
        info.setIndustries(industries);
        info.setPositions(positions);
        info.setTags(tags);
        info.setCompanyTags(companyTags);
        return info;
    }

    /** The id of the company with that name (as {@link Companies} has it or a user typed it), or 0. */
    public synchronized int companyId(String name) {
        for (CompanyInfo company : allCompanies()) {
            if (company.getCompanyName().equals(name)) {
                return company.getCompanyId();
            }
        }
        return 0;
    }

    /** The name of the company with that id, or null. */
    public synchronized String companyName(int companyId) {
        for (CompanyInfo company : allCompanies()) {
            if (company.getCompanyId() == companyId) {
                return company.getCompanyName();
            }
        }
        return null;
    }

    // ---- registration and basics ----

    /**
     * The registration body: every field it carries replaces the stored one (an unset id or an
     * absent list leaves it). The user must come out of it with a name, which makes him complete.
     */
    private synchronized StubServer.Reply updateAll(int userId, RegisterBody body) {
        UserInfo user = server.accounts.user(userId);
        boolean named = notEmpty(body.getLastName()) || notEmpty(body.getFirstName())
                || server.accounts.isComplete(user);
        if (!named) {
            return StubServer.Reply.status(400, codeInfo("nameMissing"));
        }
        if (!knownPlace(body.getProvinceId(), body.getCityId()) || !knownTag(references().industries(), body.getIndustryId())) {
            return StubServer.Reply.status(400, codeInfo("unknownId"));
        }
        List<Integer> tagIds = body.getTagRequest() == null ? null : body.getTagRequest().getTags();
        if (tagIds != null && !validTags(tagIds)) {
            return StubServer.Reply.status(400, codeInfo("tagError"));
        }
        if (notEmpty(body.getLastName()) || notEmpty(body.getFirstName())) {
            user.setLastName(body.getLastName());
            user.setFirstName(body.getFirstName());
        }
        if (notEmpty(body.getGender())) {
            user.setGender(body.getGender());
        }
        if (notEmpty(body.getBirthday())) {
            birthdays.put(userId, body.getBirthday());
        }
        user.setMaritalStatus(String.valueOf(body.getMaritalStatus()));
        setPlace(user, body.getProvinceId(), body.getCityId());
        setIndustry(user, body.getIndustryId());
        if (tagIds != null) {
            setTags(user, tagIds);
        }
        if (body.getAffiliations() != null) {
            List<UserInfo.AffiliationsBean> affiliations = new ArrayList<>();
            for (RegisterBody.AffiliationsBean given : body.getAffiliations()) {
                affiliations.add(affiliation(userId, companyFor(null, given.getCompanyName()), given.getCompanyName(),
                        given.getNewPositionId(), null, given.getStartDate(), given.getEndDate()));
            }
            setAffiliations(user, affiliations);
        }
        if (body.getEducations() != null) {
            List<UserInfo.EducationsBean> educations = new ArrayList<>();
            for (RegisterBody.EducationsBean given : body.getEducations()) {
                educations.add(education(userId, instituteFor(null, given.getInstituteName()), given.getMajor(),
                        given.getDegree(), given.getNewStartDate(), given.getEndDate()));
            }
            setEducations(user, educations);
        }
        ensureLists(user);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** Name, gender, marital status, place and industry; the name may not become empty. */
    private synchronized StubServer.Reply updateBasic(int userId, BasicBody body) {
        if (!notEmpty(body.getLastName()) && !notEmpty(body.getFirstName())) {
            return StubServer.Reply.status(400, codeInfo("nameMissing"));
        }
        if (!knownPlace(body.getProvinceId(), body.getCityId()) || !knownTag(references().industries(), body.getIndustryId())) {
            return StubServer.Reply.status(400, codeInfo("unknownId"));
        }
        UserInfo user = server.accounts.user(userId);
        user.setLastName(body.getLastName());
        user.setFirstName(body.getFirstName());
        if (notEmpty(body.getGender())) {
            user.setGender(body.getGender());
        }
        user.setMaritalStatus(String.valueOf(body.getMaritalStatus()));
        setPlace(user, body.getProvinceId(), body.getCityId());
        setIndustry(user, body.getIndustryId());
        ensureLists(user);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** Keeps the multipart part named "file" as the user's portrait. */
    private synchronized StubServer.Reply addPortrait(int userId, StubServer.Call call) {
        Part part = Part.find(Part.parse(call.contentType, call.bytes), "file");
        byte[] file = part == null ? null : part.bytes;
        if (file == null || file.length == 0) {
            return StubServer.Reply.status(400, codeInfo("fileMissing"));
        }
        portraits.put(userId, file);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** A user's profile; the follow counts and whether the caller follows him come from Social. */
    private synchronized StubServer.Reply userInfo(int callerId, UserBody body) {
        UserInfo user = server.accounts.user(body.getUserId());
        if (user == null) {
            return StubServer.Reply.status(404, codeInfo("userNotExisted"));
        }
        Social social = server.area(Social.class);
        user.setFolloweeNum(social.followees(user.getUserId()).size());
        user.setFollowerNum(social.followers(user.getUserId()).size());
        user.setFollow(social.follows(callerId, user.getUserId()));
        ensureLists(user);
        return StubServer.Reply.ok(user);
    }

    // ---- education ----

    private synchronized StubServer.Reply addEducation(int userId, EducationsBody body) {
        if (!notEmpty(body.getInstituteName()) || !notEmpty(body.getNewStartDate())) {
            return StubServer.Reply.status(400, codeInfo("educationIncomplete"));
        }
        UserInfo user = server.accounts.user(userId);
        int instituteId = instituteFor(intOrNull(body.getNewInstituteId()), body.getInstituteName());
        if (findEducation(user, instituteId, body.getNewStartDate()) != null) {
            return StubServer.Reply.status(409, codeInfo("educationExisted"));
        }
        List<UserInfo.EducationsBean> educations = new ArrayList<>(listOf(user.getEducations()));
        educations.add(education(userId, instituteId, body.getMajor(), body.getDegree(), body.getNewStartDate(), body.getEndDate()));
        setEducations(user, educations);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** Finds the entry by oldInstituteId and oldStartDate and replaces it with the new values. */
    private synchronized StubServer.Reply updateEducation(int userId, EducationsBody body) {
        UserInfo user = server.accounts.user(userId);
        Integer oldInstituteId;
        try {
            oldInstituteId = body.getOldInstituteId();
        } catch (NullPointerException e) {
            oldInstituteId = null;
        }
        UserInfo.EducationsBean old = oldInstituteId == null ? null : findEducation(user, oldInstituteId, body.getOldStartDate());
        if (old == null) {
            return StubServer.Reply.status(404, codeInfo("educationNotExisted"));
        }
        if (!notEmpty(body.getInstituteName()) || !notEmpty(body.getNewStartDate())) {
            return StubServer.Reply.status(400, codeInfo("educationIncomplete"));
        }
        List<UserInfo.EducationsBean> educations = new ArrayList<>(user.getEducations());
        educations.set(educations.indexOf(old), education(userId,
                instituteFor(intOrNull(body.getNewInstituteId()), body.getInstituteName()),
                body.getMajor(), body.getDegree(), body.getNewStartDate(), body.getEndDate()));
        setEducations(user, educations);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** The entry is named by newInstituteId and newStartDate, its current values. */
    private synchronized StubServer.Reply deleteEducation(int userId, EducationsBody body) {
        UserInfo user = server.accounts.user(userId);
        Integer instituteId = intOrNull(body.getNewInstituteId());
        UserInfo.EducationsBean old = instituteId == null ? null : findEducation(user, instituteId, body.getNewStartDate());
        if (old == null) {
            return StubServer.Reply.status(404, codeInfo("educationNotExisted"));
        }
        List<UserInfo.EducationsBean> educations = new ArrayList<>(user.getEducations());
        educations.remove(old);
        setEducations(user, educations);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply listEducation(UserBody body) {
        UserInfo user = server.accounts.user(body.getUserId());
        if (user == null) {
            return StubServer.Reply.status(404, codeInfo("userNotExisted"));
        }
        return StubServer.Reply.ok(listOf(user.getEducations()));
    }

    // ---- work ----

    private synchronized StubServer.Reply addAffiliation(int userId, AffiliationBody body) {
        if (!notEmpty(body.getCompanyName()) || !notEmpty(body.getStartDate()) || !positionGiven(body)) {
            return StubServer.Reply.status(400, codeInfo("affiliationIncomplete"));
        }
        UserInfo user = server.accounts.user(userId);
        int companyId = companyFor(body.getNewCompanyId(), body.getCompanyName());
        int positionId = body.getNewPositionId() == null ? 0 : body.getNewPositionId();
        if (findAffiliation(user, companyId, positionId) != null) {
            return StubServer.Reply.status(409, codeInfo("affiliationExisted"));
        }
        List<UserInfo.AffiliationsBean> affiliations = new ArrayList<>(listOf(user.getAffiliations()));
        affiliations.add(affiliation(userId, companyId, body.getCompanyName(), positionId, body.getPositionName(),
                body.getStartDate(), body.getEndDate()));
        setAffiliations(user, affiliations);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** Finds the entry by oldCompanyId and oldPositionId and replaces it with the new values. */
    private synchronized StubServer.Reply updateAffiliation(int userId, AffiliationBody body) {
        UserInfo user = server.accounts.user(userId);
        UserInfo.AffiliationsBean old = body.getOldCompanyId() == null || body.getOldPositionId() == null ? null
                : findAffiliation(user, body.getOldCompanyId(), body.getOldPositionId());
        if (old == null) {
            return StubServer.Reply.status(404, codeInfo("affiliationNotExisted"));
        }
        if (!notEmpty(body.getCompanyName()) || !notEmpty(body.getStartDate()) || !positionGiven(body)) {
            return StubServer.Reply.status(400, codeInfo("affiliationIncomplete"));
        }
        List<UserInfo.AffiliationsBean> affiliations = new ArrayList<>(user.getAffiliations());
        affiliations.set(affiliations.indexOf(old), affiliation(userId,
                companyFor(body.getNewCompanyId(), body.getCompanyName()), body.getCompanyName(),
                body.getNewPositionId() == null ? 0 : body.getNewPositionId(), body.getPositionName(),
                body.getStartDate(), body.getEndDate()));
        setAffiliations(user, affiliations);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** The entry is named by newCompanyId and newPositionId, its current values. */
    private synchronized StubServer.Reply deleteAffiliation(int userId, AffiliationBody body) {
        UserInfo user = server.accounts.user(userId);
        UserInfo.AffiliationsBean old = body.getNewCompanyId() == null ? null
                : findAffiliation(user, body.getNewCompanyId(), body.getNewPositionId() == null ? 0 : body.getNewPositionId());
        if (old == null) {
            return StubServer.Reply.status(404, codeInfo("affiliationNotExisted"));
        }
        List<UserInfo.AffiliationsBean> affiliations = new ArrayList<>(user.getAffiliations());
        affiliations.remove(old);
        setAffiliations(user, affiliations);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply listAffiliation(UserBody body) {
        UserInfo user = server.accounts.user(body.getUserId());
        if (user == null) {
            return StubServer.Reply.status(404, codeInfo("userNotExisted"));
        }
        return StubServer.Reply.ok(listOf(user.getAffiliations()));
    }

    // ---- look-up ----

    /** Companies whose name holds the text (ignoring case), at most 10; none for an empty text. */
    private synchronized List<CompanyInfo> findCompanies(String text) {
        List<CompanyInfo> found = new ArrayList<>();
        if (!notEmpty(text)) {
            return found;
        }
        for (CompanyInfo company : allCompanies()) {
            if (found.size() < 10 && company.getCompanyName().toLowerCase().contains(text.toLowerCase())) {
                found.add(company);
            }
        }
        return found;
    }

    private synchronized List<InstituteInfo> findInstitutes(String text) {
        List<InstituteInfo> found = new ArrayList<>();
        if (!notEmpty(text)) {
            return found;
        }
        for (Map.Entry<Integer, String> institute : institutes.entrySet()) {
            if (found.size() < 10 && institute.getValue().toLowerCase().contains(text.toLowerCase())) {
                InstituteInfo info = new InstituteInfo();
                info.setInstituteId(institute.getKey());
                info.setInstituteName(institute.getValue());
                found.add(info);
            }
        }
        return found;
    }

    private List<CompanyInfo> allCompanies() {
        List<CompanyInfo> all = new ArrayList<>();
        for (EnterpriseInfo enterprise : server.area(Companies.class).companies()) {
            all.add(companyInfo(enterprise.getCompanyId(), enterprise.getName()));
        }
        for (Map.Entry<Integer, String> company : typedCompanies.entrySet()) {
            all.add(companyInfo(company.getKey(), company.getValue()));
        }
        return all;
    }

    /** The picked company when its id is known, else the one with that name, made if none has it. */
    private int companyFor(Integer pickedId, String name) {
        if (pickedId != null && pickedId != 0 && companyName(pickedId) != null) {
            return pickedId;
        }
        int id = companyId(name);
        if (id == 0) {
            id = nextTypedId++;
            typedCompanies.put(id, name);
        }
        return id;
    }

    private int instituteFor(Integer pickedId, String name) {
        if (pickedId != null && institutes.containsKey(pickedId)) {
            return pickedId;
        }
        for (Map.Entry<Integer, String> institute : institutes.entrySet()) {
            if (institute.getValue().equals(name)) {
                return institute.getKey();
            }
        }
        int id = nextTypedId++;
        institutes.put(id, name);
        return id;
    }

    // ---- tags ----

    /** The user's own tags, at most 12 user tags; a tag he keeps keeps its count. */
    private synchronized StubServer.Reply updateTags(int userId, MyBrandBody body) {
        if (body.getUserId() != 0 && body.getUserId() != userId) {
            return StubServer.Reply.status(403, codeInfo("notYourself"));
        }
        if (body.getTags() == null || !validTags(body.getTags())) {
            return StubServer.Reply.status(400, codeInfo("tagError"));
        }
        setTags(server.accounts.user(userId), body.getTags());
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** The tags of the user in the body, or of the caller for an empty body. */
    private synchronized StubServer.Reply personalTags(int callerId, String text) {
        int userId = callerId;
        if (!text.trim().isEmpty()) {
            JsonObject body = JsonParser.parseString(text).getAsJsonObject();
            if (body.has("userId")) {
                userId = body.get("userId").getAsInt();
            }
        }
        UserInfo user = server.accounts.user(userId);
        if (user == null) {
            return StubServer.Reply.status(404, codeInfo("userNotExisted"));
        }
        List<TagCommitInfo> tags = new ArrayList<>();
        for (UserInfo.TagsBean tag : listOf(user.getTags())) {
            TagCommitInfo info = new TagCommitInfo();
            info.setTagId(tag.getTagId());
            info.setTagName(tag.getTagName());
            tags.add(info);
        }
        return StubServer.Reply.ok(tags);
    }

    private boolean validTags(List<Integer> tagIds) {
        if (tagIds.size() > MAX_TAGS || tagIds.stream().distinct().count() != tagIds.size()) {
            return false;
        }
        for (int id : tagIds) {
            if (!isLeaf(references().userTags(), id)) {
                return false;
            }
        }
        return true;
    }

    private void setTags(UserInfo user, List<Integer> tagIds) {
        Map<Integer, Integer> counts = new HashMap<>();
        for (UserInfo.TagsBean tag : listOf(user.getTags())) {
            counts.put(tag.getTagId(), tag.getNum());
        }
        List<UserInfo.TagsBean> tags = new ArrayList<>();
        for (int id : tagIds) {
            UserInfo.TagsBean tag = new UserInfo.TagsBean();
            tag.setTagId(id);
            tag.setTagName(tagName(id));
            tag.setNum(counts.getOrDefault(id, 0));
            tags.add(tag);
        }
        user.setTags(tags);
    }

    // ---- work status ----

    /** One of the app's statuses 1 to 4 (0, "not set", can't be chosen). */
    private synchronized StubServer.Reply updateAvailability(int userId, WorkStatusBody body) {
        if (body.getAvailability() < 1 || body.getAvailability() > 4) {
            return StubServer.Reply.status(400, codeInfo("availabilityError"));
        }
        availability.put(userId, body.getAvailability());
        return StubServer.Reply.ok(codeInfo("success"));
    }

    // ---- job subscriptions ----

    /**
     * Without a jobSubscriptionId (the add form's ApplyBody) a new subscription; with one (the
     * edit form's ApplyUpdateBody) that subscription of the user is replaced. A known position and
     * city, at least one level and 1 to 12 company tags are needed.
     */
    private synchronized StubServer.Reply updateJobSubscription(int userId, ApplyUpdateBody body) {
        List<ApplyInfo> subscriptions = subscriptionsOf(userId);
        ApplyInfo subscription = null;
        if (body.getJobSubscriptionId() != 0) {
            for (ApplyInfo existing : subscriptions) {
                if (existing.getJobSubscriptionId() == body.getJobSubscriptionId()) {
                    subscription = existing;
                }
            }
            if (subscription == null) {
                return StubServer.Reply.status(404, codeInfo("subscriptionNotExisted"));
            }
        }
        CityInfo.CitiesBean city = references().city(body.getCityId());
        List<Integer> tagIds = body.getTags();
        boolean tagsValid = tagIds != null && !tagIds.isEmpty() && tagIds.size() <= MAX_TAGS;
        for (int i = 0; tagsValid && i < tagIds.size(); i++) {
            tagsValid = isLeaf(references().companyTags(), tagIds.get(i));
        }
        if (!isLeaf(references().positions(), body.getPositionId()) || city == null || !tagsValid
                || body.getLevels() == null || body.getLevels().isEmpty()) {
            return StubServer.Reply.status(400, codeInfo("subscriptionIncomplete"));
        }
        for (Integer industryId : Arrays.asList(body.getIndustryId1(), body.getIndustryId2(), body.getIndustryId3())) {
            if (industryId != null && industryId != 0 && !knownTag(references().industries(), industryId)) {
                return StubServer.Reply.status(400, codeInfo("unknownId"));
            }
        }
        if (subscription == null) {
            subscription = new ApplyInfo();
            subscription.setJobSubscriptionId(nextSubscriptionId++);
            subscriptions.add(subscription);
        }
        ApplyInfo.PositionBean position = new ApplyInfo.PositionBean();
        position.setPositionId(body.getPositionId());
        position.setPositionName(tagName(body.getPositionId()));
        subscription.setPosition(position);
        subscription.setLevels(new ArrayList<>(body.getLevels()));
        ApplyInfo.CityBean cityBean = new ApplyInfo.CityBean();
        cityBean.setCityId(city.getCityId());
        cityBean.setCityName(city.getCityName());
        subscription.setCity(cityBean);
        List<ApplyInfo.TagsBean> tags = new ArrayList<>();
        for (int id : tagIds) {
            ApplyInfo.TagsBean tag = new ApplyInfo.TagsBean();
            tag.setTagId(id);
            tag.setTagName(tagName(id));
            tags.add(tag);
        }
        subscription.setTags(tags);
        subscription.setIndustry1(industry(body.getIndustryId1()));
        subscription.setIndustry2(industry(body.getIndustryId2()));
        subscription.setIndustry3(industry(body.getIndustryId3()));
        subscription.setFinanceId1(intOf(body.getFinanceId1()));
        subscription.setFinanceId2(intOf(body.getFinanceId2()));
        subscription.setFinanceId3(intOf(body.getFinanceId3()));
        subscription.setGroupId1(intOf(body.getGroupId1()));
        subscription.setGroupId2(intOf(body.getGroupId2()));
        subscription.setGroupId3(intOf(body.getGroupId3()));
        subscription.setDegreeId1(intOf(body.getDegreeId1()));
        subscription.setDegreeId2(intOf(body.getDegreeId2()));
        subscription.setDegreeId3(intOf(body.getDegreeId3()));
        subscription.setExperience1(intOf(body.getExperience1()));
        subscription.setExperience2(intOf(body.getExperience2()));
        subscription.setExperience3(intOf(body.getExperience3()));
        subscription.setMoneyPercent(body.getMoneyPercent());
        subscription.setSalaryUp(body.getSalaryUp());
        subscription.setSalaryDown(body.getSalaryDown());
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply deleteJobSubscription(int userId, RecommendBody body) {
        if (!subscriptionsOf(userId).removeIf(s -> s.getJobSubscriptionId() == body.getJobSubscriptionId())) {
            return StubServer.Reply.status(404, codeInfo("subscriptionNotExisted"));
        }
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private List<ApplyInfo> subscriptionsOf(int userId) {
        return jobSubscriptions.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private ApplyInfo.Industry1Bean industry(Integer industryId) {
        if (industryId == null || industryId == 0) {
            return null;
        }
        ApplyInfo.Industry1Bean bean = new ApplyInfo.Industry1Bean();
        bean.setIndustryId(industryId);
        bean.setIndustryName(tagName(industryId));
        return bean;
    }

    // ---- memoir subscriptions ----

    /**
     * Replaces one kind of the memoir subscription (18 industries, 19 positions, 20 user tags, 21
     * company tags, as the app numbers them) with the given ids, within its cap.
     */
    private synchronized StubServer.Reply subscribe(int userId, int kind, Integer[] ids) {
        List<TagInfo> list;
        int cap;
        switch (kind) {
            case 18:
                list = references().industries();
                cap = MAX_SUBSCRIBED_INDUSTRIES;
                break;
            case 19:
                list = references().positions();
                cap = MAX_SUBSCRIBED_POSITIONS;
                break;
            case 20:
                list = references().userTags();
                cap = MAX_TAGS;
                break;
            default:
                list = references().companyTags();
                cap = MAX_TAGS;
                break;
        }
        List<Integer> given = Arrays.asList(ids);
        if (given.size() > cap || given.stream().distinct().count() != given.size()) {
            return StubServer.Reply.status(400, codeInfo("tooMany"));
        }
        for (Integer id : given) {
            if (id == null || !knownTag(list, id)) {
                return StubServer.Reply.status(400, codeInfo("unknownId"));
            }
        }
        MemoirSubscription subscription = memoirSubscriptionOf(userId);
        List<Integer> target = kind == 18 ? subscription.industries : kind == 19 ? subscription.positions
                : kind == 20 ? subscription.tags : subscription.companyTags;
        target.clear();
        target.addAll(given);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private MemoirSubscription memoirSubscriptionOf(int userId) {
        return memoirSubscriptions.computeIfAbsent(userId, k -> new MemoirSubscription());
    }

    // ---- helpers ----

    private References references() {
        return server.area(References.class);
    }

    private UserInfo.AffiliationsBean affiliation(int userId, int companyId, String companyName, int positionId,
                                                  String positionName, String startDate, String endDate) {
        UserInfo.AffiliationsBean bean = new UserInfo.AffiliationsBean();
        bean.setUserId(userId);
        bean.setCompanyId(companyId);
        bean.setName(companyName(companyId) != null ? companyName(companyId) : companyName);
        bean.setPositionId(positionId);
        bean.setPositionName(positionId != 0 && tagName(positionId) != null ? tagName(positionId) : positionName);
        bean.setStartDate(month(startDate));
        bean.setEndDate(month(endDate));
        return bean;
    }

    private UserInfo.EducationsBean education(int userId, int instituteId, String major, String degree,
                                              String startDate, String endDate) {
        UserInfo.EducationsBean bean = new UserInfo.EducationsBean();
        bean.setUserId(userId);
        bean.setInstituteId(instituteId);
        bean.setInstituteName(institutes.get(instituteId));
        bean.setMajor(major);
        bean.setDegree(degree);
        bean.setStartDate(month(startDate));
        bean.setEndDate(month(endDate));
        return bean;
    }

    /** The newest entry first (by start month), so the first work entry is the current job. */
    private static void setAffiliations(UserInfo user, List<UserInfo.AffiliationsBean> affiliations) {
        affiliations.sort(Comparator.comparing(UserInfo.AffiliationsBean::getStartDate,
                Comparator.nullsLast(Comparator.<String>reverseOrder())));
        user.setAffiliations(affiliations);
    }

    private static void setEducations(UserInfo user, List<UserInfo.EducationsBean> educations) {
        educations.sort(Comparator.comparing(UserInfo.EducationsBean::getStartDate,
                Comparator.nullsLast(Comparator.<String>reverseOrder())));
        user.setEducations(educations);
    }

    private static UserInfo.EducationsBean findEducation(UserInfo user, int instituteId, String startDate) {
        for (UserInfo.EducationsBean education : listOf(user.getEducations())) {
            if (education.getInstituteId() == instituteId && equal(education.getStartDate(), month(startDate))) {
                return education;
            }
        }
        return null;
    }

    private static UserInfo.AffiliationsBean findAffiliation(UserInfo user, int companyId, int positionId) {
        for (UserInfo.AffiliationsBean affiliation : listOf(user.getAffiliations())) {
            if (affiliation.getCompanyId() == companyId && affiliation.getPositionId() == positionId) {
                return affiliation;
            }
        }
        return null;
    }

    private static boolean positionGiven(AffiliationBody body) {
        return (body.getNewPositionId() != null && body.getNewPositionId() != 0) || notEmpty(body.getPositionName());
    }

    /** No place (both ids 0) or a city that lies in the given province. */
    private boolean knownPlace(int provinceId, int cityId) {
        if (provinceId == 0 && cityId == 0) {
            return true;
        }
        CityInfo province = references().provinceOfCity(cityId);
        return province != null && province.getProvinceId() == provinceId;
    }

    private void setPlace(UserInfo user, int provinceId, int cityId) {
        if (cityId == 0) {
            return;
        }
        CityInfo province = references().province(provinceId);
        UserInfo.ProvinceBean provinceBean = new UserInfo.ProvinceBean();
        provinceBean.setProvinceId(provinceId);
        provinceBean.setProvinceName(province.getProvinceName());
        user.setProvince(provinceBean);
        UserInfo.CityBean cityBean = new UserInfo.CityBean();
        cityBean.setCityId(cityId);
        cityBean.setCityName(references().city(cityId).getCityName());
        user.setCity(cityBean);
    }

    private void setIndustry(UserInfo user, int industryId) {
        if (industryId == 0) {
            return;
        }
        UserInfo.IndustriesBean industry = new UserInfo.IndustriesBean();
        industry.setIndustryId(industryId);
        industry.setIndustryName(tagName(industryId));
        List<UserInfo.IndustriesBean> industries = new ArrayList<>();
        industries.add(industry);
        user.setIndustries(industries);
    }

    /** Lists the app reads without a null check are answered empty rather than left out. */
    private static void ensureLists(UserInfo user) {
        user.setTags(listOf(user.getTags()));
        user.setAffiliations(listOf(user.getAffiliations()));
        user.setEducations(listOf(user.getEducations()));
        user.setIndustries(listOf(user.getIndustries()));
    }

    /** 0 (none) or a tag of the list. */
    private static boolean knownTag(List<TagInfo> list, int tagId) {
        if (tagId == 0) {
            return true;
        }
        for (TagInfo tag : list) {
            if (tag.getTagId() == tagId) {
                return true;
            }
        }
        return false;
    }

    /** A tag of the list that has no children (the next entry is not one level deeper). */
    private static boolean isLeaf(List<TagInfo> list, int tagId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTagId() == tagId) {
                return i + 1 == list.size() || list.get(i + 1).getLevel() <= list.get(i).getLevel();
            }
        }
        return false;
    }

    private String tagName(int tagId) {
        TagInfo tag = references().tag(tagId);
        return tag == null ? null : tag.getTagName();
    }

    /** yyyy-MM of a yyyy-MM(-dd) date, or null. */
    private static String month(String date) {
        return date == null || date.length() < 7 ? date : date.substring(0, 7);
    }

    private static Integer intOrNull(String s) {
        return s == null || s.isEmpty() || "null".equals(s) ? null : Integer.valueOf(s);
    }

    private static int intOf(Integer value) {
        return value == null ? 0 : value;
    }

    private static <T> List<T> listOf(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static CompanyInfo companyInfo(int id, String name) {
        CompanyInfo info = new CompanyInfo();
        info.setCompanyId(id);
        info.setCompanyName(name);
        return info;
    }
}
