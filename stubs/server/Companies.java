// Part of the stand-in for the app's backend (see StubServer): company pages, projects, jobs of a company, company follows, company memoirs and notices.
package server;

import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.CompanyNoticeInfo;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.EnterpriseProjectInfo;
import com.galsavik.zhizhuan.entity.FuwuInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.body.CompanyBody;
import com.galsavik.zhizhuan.entity.body.CompanyNoticeBody;
import com.galsavik.zhizhuan.entity.body.EnterpriseIdBody;
import com.galsavik.zhizhuan.entity.body.EnterpriseKeyBody;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.codeInfo;

/**
 * 公司：公司主页、项目、在招职位、关注公司、公司职传（回忆录）和服务号文章。
 * The companies come from the "enterprises" list of /server/seed.json (ids and names as the
 * companies of the "jobs" part, whose jobs they show). One id stands for a company
 * everywhere: it is the companyId, the enterpriseId and the enterpriseUserId the app sends. A
 * company's memoirs get ids from 8001 in seed order; type 1 ones are articles
 * (get_enterprise_content, which gives a company its service accounts' articles too), the others
 * its memoirs (get_company_memoirs). A memoir's tags are
 * company tags; each tag counts its seeded votes plus the users who upvoted it, and a company's
 * brand tags (companyTags) are the tags of its memoirs with their counts summed.
 */
public class Companies implements StubServer.Area {

    /** The shape of the "enterprises" part of seed.json. */
    private static final class Seed {
        List<CompanySeed> enterprises;
    }

    private static final class CompanySeed {
        int companyId;
        String name;
        String type;
        int groupId;
        int financeId;
        String address;
        String telephone;
        String url;
        String profile;
        String mission;
        String vision;
        String value;
        int cityId;
        List<Integer> industryIds;
        /** 0 for an ordinary company, 1 for a service account. */
        int service;
        /** For a service account, the company behind it (/company/enterpriseId), else 0. */
        int enterpriseId;
        List<EnterpriseProjectInfo.DataBean> projects;
        List<MemoirSeed> memoirs;
    }

    private static final class MemoirSeed {
        int type;
        String title;
        String topic;
        String content;
        String summary;
        String createTime;
        String eventTime;
        /** Up to three company tag ids with their seeded vote counts, in order. */
        LinkedHashMap<Integer, Integer> tags;
    }

    /** A stored company memoir: the seed and its company. */
    private static final class Memoir {
        final int memoirId;
        final CompanySeed company;
        final MemoirSeed seed;

        Memoir(int memoirId, CompanySeed company, MemoirSeed seed) {
            this.memoirId = memoirId;
            this.company = company;
            this.seed = seed;
        }
    }

    private final List<CompanySeed> seeds = load();
    private final Map<Integer, CompanySeed> companies = new LinkedHashMap<>();
    private final Map<Integer, Memoir> memoirs = new LinkedHashMap<>();
    /** The companies each user follows, in the order he followed them. */
    private final Map<Integer, Set<Integer>> followed = new HashMap<>();
    /** The users each company follows. */
    private final Map<Integer, Set<Integer>> followedUsers = new HashMap<>();
    /** memoirId -> tagId -> the users who upvoted it. */
    private final Map<Integer, Map<Integer, Set<Integer>>> upvotes = new HashMap<>();
    private StubServer server;

    public Companies() {
        reset();
    }

    private static List<CompanySeed> load() {
        try (InputStream in = Companies.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/seed.json is not on the class path");
            }
            Seed seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            return seed.enterprises == null ? new ArrayList<>() : seed.enterprises;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.open("POST", "/company/get_enterprise_info", call -> enterpriseInfo(call.body(EnterpriseIdBody.class)));
        server.open("POST", "/company/get_enterprise_content",
                call -> memoirList(call.body(EnterpriseIdBody.class).getEnterpriseId(), true, 0, call.userId));
        server.open("POST", "/company/get_company_memoirs",
                call -> memoirList(call.body(EnterpriseIdBody.class).getEnterpriseId(), false, 0, call.userId));
        server.open("POST", "/company/get_company_memoirs_with_tag", call -> {
            EnterpriseIdBody body = call.body(EnterpriseIdBody.class);
            return memoirList(body.getEnterpriseId(), false, body.getTagId(), call.userId);
        });
        server.user("POST", "/company/get_user_recommendation_memoirs", call -> recommendation(call.userId));
        server.open("POST", "/company/get_similar_memoirs", call -> similar(call.body(SimilarMemoirBody.class), call.userId));
        server.user("POST", "/company/upvote", call -> upvote(call.body(TagBody.class), call.userId));
        server.open("POST", "/company/project/listProjects", call -> projects(call.body(EnterpriseKeyBody.class)));
        server.open("POST", "/company/list_jobs", call -> jobs(call.body(CompanyBody.class), call.userId));
        server.open("GET", "/company/enterpriseId", call -> fuwu(call.intParam("userId")));
        server.user("POST", "/company/follow_company", call -> follow(call.body(CompanyNoticeBody.class), call.userId, true));
        server.user("POST", "/company/unfollow_company", call -> follow(call.body(CompanyNoticeBody.class), call.userId, false));
        server.user("POST", "/company/is_follow_company", call -> isFollow(call.body(CompanyNoticeBody.class), call.userId));
        server.user("POST", "/company/user_follow_relation", call -> userFollowRelation(call.body(UserBody.class).getUserId()));
        server.user("POST", "/company/company_follow_relation", call -> companyFollowRelation(call.body(UserBody.class).getUserId()));
    }

    @Override
    public synchronized void reset() {
        companies.clear();
        memoirs.clear();
        followed.clear();
        followedUsers.clear();
        upvotes.clear();
        int nextMemoirId = 8001;
        for (CompanySeed company : seeds) {
            companies.put(company.companyId, company);
            if (company.memoirs != null) {
                for (MemoirSeed memoir : company.memoirs) {
                    memoirs.put(nextMemoirId, new Memoir(nextMemoirId, company, memoir));
                    nextMemoirId++;
                }
            }
        }
    }

    // ---- for the other areas and tests ----

    /** The company page as /company/get_enterprise_info answers it, or null for an unknown id. */
    public synchronized EnterpriseInfo company(int companyId) {
        CompanySeed company = companies.get(companyId);
        return company == null ? null : info(company);
    }

    /** All stored companies, in seed order. */
    public synchronized List<EnterpriseInfo> companies() {
        List<EnterpriseInfo> list = new ArrayList<>();
        for (CompanySeed company : companies.values()) {
            list.add(info(company));
        }
        return list;
    }

    /**
     * The company memoir as the given viewer (0 for none) sees it, or null for an unknown id. It asks
     * Comments too, so it takes the server's lock first, as the frame's handlers do.
     */
    public SimilarMemoirInfo memoir(int memoirId, int viewerId) {
        synchronized (server) {
            synchronized (this) {
                Memoir memoir = memoirs.get(memoirId);
                return memoir == null ? null : memoirInfo(memoir, viewerId);
            }
        }
    }

    /** Every company memoir and service-account article, newest first, as the viewer sees them. */
    public synchronized List<SimilarMemoirInfo> feed(int viewerId) {
        return answer(new ArrayList<>(memoirs.values()), viewerId);
    }

    /** Whether the user follows the company. */
    public synchronized boolean follows(int userId, int companyId) {
        Set<Integer> companyIds = followed.get(userId);
        return companyIds != null && companyIds.contains(companyId);
    }

    /** The user follows the company, as /company/follow_company does. */
    public synchronized void follow(int userId, int companyId) {
        followedBy(userId).add(companyId);
    }

    /** The company follows the user (shown to him by /company/company_follow_relation). */
    public synchronized void followUser(int companyId, int userId) {
        followedUsersOf(companyId).add(userId);
    }

    // ---- the calls ----

    private synchronized StubServer.Reply enterpriseInfo(EnterpriseIdBody body) {
        CompanySeed company = companies.get(body.getEnterpriseId());
        if (company == null) {
            return StubServer.Reply.status(404, codeInfo("companyNotExisted"));
        }
        return StubServer.Reply.ok(info(company));
    }

    /**
     * The company's articles (content true: type 1, its service accounts' included) or memoirs
     * (the others), with the tag if one is given, newest first.
     */
    private synchronized StubServer.Reply memoirList(int companyId, boolean content, int tagId, int viewerId) {
        List<Memoir> found = new ArrayList<>();
        for (Memoir memoir : memoirs.values()) {
            boolean own = memoir.company.companyId == companyId
                    || content && memoir.company.enterpriseId == companyId;
            if (own && (memoir.seed.type == 1) == content && (tagId == 0 || hasTag(memoir, tagId))) {
                found.add(memoir);
            }
        }
        return StubServer.Reply.ok(answer(found, viewerId));
    }

    /** Memoirs of every company: those of the companies the user follows first, each part newest first. */
    private synchronized StubServer.Reply recommendation(int userId) {
        List<Memoir> followed = new ArrayList<>();
        List<Memoir> others = new ArrayList<>();
        for (Memoir memoir : memoirs.values()) {
            if (memoir.seed.type != 1) {
                (follows(userId, memoir.company.companyId) ? followed : others).add(memoir);
            }
        }
        List<SimilarMemoirInfo> list = answer(followed, userId);
        list.addAll(answer(others, userId));
        return StubServer.Reply.ok(list);
    }

    /** Other company memoirs sharing a tag with the given tags (the memoir's own when none are given). */
    private synchronized StubServer.Reply similar(SimilarMemoirBody body, int viewerId) {
        Memoir self = memoirs.get(body.getMemoirId());
        List<Integer> tags = body.getTags();
        if ((tags == null || tags.isEmpty()) && self != null && self.seed.tags != null) {
            tags = new ArrayList<>(self.seed.tags.keySet());
        }
        List<Memoir> found = new ArrayList<>();
        if (tags != null) {
            for (Memoir memoir : memoirs.values()) {
                if (memoir.memoirId == body.getMemoirId() || memoir.seed.type == 1) {
                    continue;
                }
                for (int tagId : tags) {
                    if (hasTag(memoir, tagId)) {
                        found.add(memoir);
                        break;
                    }
                }
            }
        }
        return StubServer.Reply.ok(answer(found, viewerId));
    }

    /** One vote per user and tag: a second one is refused with 409. */
    private synchronized StubServer.Reply upvote(TagBody body, int userId) {
        Memoir memoir = memoirs.get(body.getMemoirId());
        if (memoir == null) {
            return StubServer.Reply.status(404, codeInfo("memoirNotExisted"));
        }
        if (!hasTag(memoir, body.getTagId())) {
            return StubServer.Reply.status(400, codeInfo("tagNotExisted"));
        }
        Set<Integer> voters = upvotes.computeIfAbsent(memoir.memoirId, k -> new HashMap<>())
                .computeIfAbsent(body.getTagId(), k -> new HashSet<>());
        if (!voters.add(userId)) {
            return StubServer.Reply.status(409, codeInfo("upvoted"));
        }
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply projects(EnterpriseKeyBody body) {
        CompanySeed company = companies.get(body.getEnterpriseKey());
        EnterpriseProjectInfo info = new EnterpriseProjectInfo();
        info.setData(company == null || company.projects == null ? new ArrayList<>() : company.projects);
        return StubServer.Reply.ok(info);
    }

    private StubServer.Reply jobs(CompanyBody body, int viewerId) {
        return StubServer.Reply.ok(server.area(Jobs.class).jobsOfCompany(body.getCompanyId(), viewerId));
    }

    /** The company behind a service account; 0 when it has none. */
    private synchronized StubServer.Reply fuwu(int companyId) {
        CompanySeed company = companies.get(companyId);
        if (company == null) {
            return StubServer.Reply.status(404);
        }
        FuwuInfo.DataBean data = new FuwuInfo.DataBean();
        data.setEnterpriseId(company.enterpriseId);
        FuwuInfo info = new FuwuInfo();
        info.setData(data);
        return StubServer.Reply.ok(info);
    }

    /** Follows or unfollows as the logged-in user; doing it twice changes nothing. */
    private synchronized StubServer.Reply follow(CompanyNoticeBody body, int userId, boolean follow) {
        if (!companies.containsKey(body.getCompanyId())) {
            return StubServer.Reply.status(404, codeInfo("companyNotExisted"));
        }
        if (follow) {
            followedBy(userId).add(body.getCompanyId());
        } else {
            followedBy(userId).remove(body.getCompanyId());
        }
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply isFollow(CompanyNoticeBody body, int userId) {
        IsFollowInfo info = new IsFollowInfo();
        info.setFollow(follows(userId, body.getCompanyId()));
        return StubServer.Reply.ok(info);
    }

    /** The companies the user follows, in the order he followed them. */
    private synchronized StubServer.Reply userFollowRelation(int userId) {
        List<CompanyNoticeInfo> list = new ArrayList<>();
        for (int companyId : followedBy(userId)) {
            list.add(notice(companies.get(companyId), followedUsersOf(companyId).contains(userId)));
        }
        return StubServer.Reply.ok(list);
    }

    /** The companies that follow the user; mutual when he follows them back. */
    private synchronized StubServer.Reply companyFollowRelation(int userId) {
        List<CompanyNoticeInfo> list = new ArrayList<>();
        for (CompanySeed company : companies.values()) {
            if (followedUsersOf(company.companyId).contains(userId)) {
                list.add(notice(company, follows(userId, company.companyId)));
            }
        }
        return StubServer.Reply.ok(list);
    }

    // ---- helpers ----

    private Set<Integer> followedBy(int userId) {
        return followed.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private int followerCount(int companyId) {
        int count = 0;
        for (Set<Integer> companyIds : followed.values()) {
            if (companyIds.contains(companyId)) {
                count++;
            }
        }
        return count;
    }

    private Set<Integer> followedUsersOf(int companyId) {
        return followedUsers.computeIfAbsent(companyId, k -> new LinkedHashSet<>());
    }

    private EnterpriseInfo info(CompanySeed company) {
        References references = server.area(References.class);
        EnterpriseInfo info = new EnterpriseInfo();
        info.setCompanyId(company.companyId);
        info.setEnterpriseUserId(company.companyId);
        info.setName(company.name);
        info.setType(company.type);
        info.setGroupId(company.groupId);
        info.setFinanceId(company.financeId);
        info.setAddress(company.address);
        info.setTelephone(company.telephone);
        info.setUrl(company.url);
        info.setProfile(company.profile);
        info.setMission(company.mission);
        info.setVision(company.vision);
        info.setValue(company.value);
        info.setFollowNum(followerCount(company.companyId));
        CityInfo province = references.provinceOfCity(company.cityId);
        if (province != null) {
            for (CityInfo.CitiesBean city : province.getCities()) {
                if (city.getCityId() == company.cityId) {
                    EnterpriseInfo.CityBean cityBean = new EnterpriseInfo.CityBean();
                    cityBean.setCityName(city.getCityName());
                    info.setCity(cityBean);
                }
            }
        }
        List<EnterpriseInfo.IndustriesBean> industries = new ArrayList<>();
        if (company.industryIds != null) {
            for (int industryId : company.industryIds) {
                EnterpriseInfo.IndustriesBean industry = new EnterpriseInfo.IndustriesBean();
                industry.setIndustryName(references.tag(industryId).getTagName());
                industries.add(industry);
            }
        }
        info.setIndustries(industries);
        Map<Integer, EnterpriseInfo.CompanyTagsBean> tags = new LinkedHashMap<>();
        for (Memoir memoir : memoirs.values()) {
            if (memoir.company != company || memoir.seed.tags == null) {
                continue;
            }
            for (int tagId : memoir.seed.tags.keySet()) {
                EnterpriseInfo.CompanyTagsBean tag = tags.get(tagId);
                if (tag == null) {
                    tag = new EnterpriseInfo.CompanyTagsBean();
                    tag.setTagId(tagId);
                    tag.setTagName(references.tag(tagId).getTagName());
                    tags.put(tagId, tag);
                }
                tag.setNum(tag.getNum() + votes(memoir, tagId));
            }
        }
        info.setCompanyTags(new ArrayList<>(tags.values()));
        return info;
    }

    private CompanyNoticeInfo notice(CompanySeed company, boolean mutual) {
        CompanyNoticeInfo info = new CompanyNoticeInfo();
        info.setEnterpriseId(company.companyId);
        info.setName(company.name);
        info.setService(company.service);
        info.setIsMutual(mutual);
        return info;
    }

    private static boolean hasTag(Memoir memoir, int tagId) {
        return memoir.seed.tags != null && memoir.seed.tags.containsKey(tagId);
    }

    private int votes(Memoir memoir, int tagId) {
        return memoir.seed.tags.get(tagId) + votersOf(memoir, tagId).size();
    }

    private Set<Integer> votersOf(Memoir memoir, int tagId) {
        Map<Integer, Set<Integer>> byTag = upvotes.get(memoir.memoirId);
        Set<Integer> voters = byTag == null ? null : byTag.get(tagId);
        return voters == null ? new HashSet<>() : voters;
    }

    /** The memoirs newest first, as the viewer sees them. */
    private List<SimilarMemoirInfo> answer(List<Memoir> found, int viewerId) {
        found.sort(Comparator.comparing((Memoir m) -> m.seed.createTime).thenComparing(m -> m.memoirId).reversed());
        List<SimilarMemoirInfo> list = new ArrayList<>();
        for (Memoir memoir : found) {
            list.add(memoirInfo(memoir, viewerId));
        }
        return list;
    }

    private SimilarMemoirInfo memoirInfo(Memoir memoir, int viewerId) {
        MemoirSeed seed = memoir.seed;
        SimilarMemoirInfo info = new SimilarMemoirInfo();
        info.setMemoirId(memoir.memoirId);
        info.setUserId(memoir.company.companyId);
        info.setUserName(memoir.company.name);
        info.setPublisherId(memoir.company.companyId);
        info.setEnterpriseId(memoir.company.companyId);
        info.setType(seed.type);
        info.setTitle(seed.title);
        info.setTopic(seed.topic);
        info.setContent(seed.content);
        info.setSummary(seed.summary);
        info.setCreateTime(seed.createTime);
        info.setEventTime(seed.eventTime);
        info.setIsFollow(follows(viewerId, memoir.company.companyId));
        info.setImages(new ArrayList<>());
        info.setMemoirCount(server.area(Comments.class).commentCount(true, memoir.memoirId));
        info.setMemoirComments(server.area(Comments.class).comments(true, memoir.memoirId));
        List<Integer> tagIds = seed.tags == null ? new ArrayList<>() : new ArrayList<>(seed.tags.keySet());
        References references = server.area(References.class);
        for (int i = 0; i < tagIds.size() && i < Memoirs.MAX_TAGS; i++) {
            int tagId = tagIds.get(i);
            Memoirs.setTag(info, i, tagId, references.tag(tagId).getTagName(), votes(memoir, tagId),
                    votersOf(memoir, tagId).contains(viewerId));
        }
        return info;
    }
}
