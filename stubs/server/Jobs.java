// Part of the stand-in for the app's backend (see StubServer): jobs, recommendations, filters and favourite jobs.
package server;

import com.galsavik.zhizhuan.entity.ApplyInfo;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.EnterpriseInfo;
import com.galsavik.zhizhuan.entity.JobFileterInfo;
import com.galsavik.zhizhuan.entity.JobInfo;
import com.galsavik.zhizhuan.entity.LevelInfo;
import com.galsavik.zhizhuan.entity.RIndustryInfo;
import com.galsavik.zhizhuan.entity.RPositionInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.TermInfo;
import com.galsavik.zhizhuan.entity.body.JobBody;
import com.galsavik.zhizhuan.entity.body.JobFilterBody;
import com.galsavik.zhizhuan.entity.body.RecommendBody;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.codeInfo;

/**
 * 职位：职位记录、推荐、筛选和收藏。The job records and the option lists come from the "jobs" key
 * of /server/seed.json; a job's company (name, finance stage, size, brand tags) is the Companies
 * area's company with the job's companyId, which is also its enterpriseUserId. Positions,
 * industries, cities and tags are named from {@link References} (a job's position is a level-2
 * position tag, its industries level-1 industry tags). A job's seniority ({@code level}, from the recruitment levels) is what the filter's
 * {@code position} names pick; its type ({@code type}, from the filter's level list) is what the
 * filter's {@code level} names pick.
 */
public class Jobs implements StubServer.Area {

    /** One job as the server keeps it: ids, answered as a {@link TermInfo.JobBean}. */
    private static final class Job {
        int jobId;
        int companyId;
        int positionId;
        int levelId;
        int typeId;
        int salaryDown;
        int salaryUp;
        int cityId;
        int degreeId;
        int experienceId;
        List<Integer> industryIds = new ArrayList<>();
        List<Integer> platformIds = new ArrayList<>();
        List<Integer> tagIds = new ArrayList<>();
        String responsibility;
        String skill;
        String soft;
        String value;
        String stock;
    }

    /** A plain id and name, as the degree, experience, finance and group lists hold them. */
    private static final class Option {
        int id;
        String name;
    }

    /** The "jobs" key of seed.json. */
    private static final class Seed {
        Map<String, List<LevelInfo.DataBean>> levels;
        List<JobInfo.DataBean.LevelBean> types;
        List<Option> degrees;
        List<Option> experiences;
        List<Option> finances;
        List<Option> groups;
        List<JobInfo.DataBean.PlatformBean> platforms;
        List<Job> records;
    }

    private static final class SeedFile {
        Seed jobs;
    }

    private final Seed seed = load();
    private final Gson gson = new Gson();
    private StubServer server;
    /** Every stored job, by id in the order stored. */
    private final Map<Integer, Job> jobs = new LinkedHashMap<>();
    /** Each user's favourite jobs, in the order he added them. */
    private final Map<Integer, LinkedHashSet<Integer>> favorites = new HashMap<>();

    public Jobs() {
        reset();
    }

    private static Seed load() {
        try (InputStream in = Jobs.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/seed.json is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), SeedFile.class).jobs;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.user("POST", "/user/get_job_brief", call -> StubServer.Reply.ok(brief(call.userId)));
        server.user("POST", "/user/get_recommendation_job",
                call -> recommendation(call.userId, call.body(RecommendBody.class)));
        server.user("GET", "/user/job/filter", call -> StubServer.Reply.ok(filterOptions()));
        server.user("PUT", "/user/job/exe_filter", call -> exeFilter(call.userId, call.body(JobFilterBody.class)));
        server.user("POST", "/user/add_favorite_job", call -> addFavorite(call.userId, call.body(JobBody.class)));
        server.user("POST", "/user/delete_favorite_job", call -> deleteFavorite(call.userId, call.body(JobBody.class)));
        server.user("POST", "/user/get_favorite_jobs", call -> StubServer.Reply.ok(favoriteJobs(call.userId)));
    }

    @Override
    public synchronized void reset() {
        jobs.clear();
        favorites.clear();
        for (Job job : seed.records) {
            jobs.put(job.jobId, gson.fromJson(gson.toJson(job), Job.class));
        }
    }

    // ---- for the other areas and tests ----

    /** The company's jobs as the app shows them to the user (favourite flag included). */
    public synchronized List<TermInfo.JobBean> jobsOfCompany(int companyId, int userId) {
        List<TermInfo.JobBean> out = new ArrayList<>();
        for (Job job : jobs.values()) {
            if (job.companyId == companyId) {
                out.add(bean(job, userId));
            }
        }
        return out;
    }

    /** The company's jobs, without any user's favourite flag. */
    public List<TermInfo.JobBean> jobsOfCompany(int companyId) {
        return jobsOfCompany(companyId, 0);
    }

    /** The stored job with that id as the app gets it, or null. */
    public synchronized TermInfo.JobBean job(int jobId, int userId) {
        Job job = jobs.get(jobId);
        return job == null ? null : bean(job, userId);
    }

    /** All stored jobs, in the order stored. */
    public synchronized List<TermInfo.JobBean> allJobs(int userId) {
        List<TermInfo.JobBean> out = new ArrayList<>();
        for (Job job : jobs.values()) {
            out.add(bean(job, userId));
        }
        return out;
    }

    /** The ids of the user's favourite jobs, in the order he added them. */
    public synchronized List<Integer> favoriteIds(int userId) {
        return new ArrayList<>(favorites(userId));
    }

    /** The recruitment levels of that type (/user/recruitment/level); only type "1" has any. */
    public LevelInfo recruitmentLevels(String rlType) {
        LevelInfo info = new LevelInfo();
        List<LevelInfo.DataBean> levels = seed.levels.get(rlType);
        info.setData(levels == null ? new ArrayList<>() : new ArrayList<>(levels));
        return info;
    }

    /** The recruitment industries (/user/recruitment/industry): the level-1 industry tags. */
    public RIndustryInfo recruitmentIndustries() {
        List<RIndustryInfo.DataBean> data = new ArrayList<>();
        for (TagInfo tag : references().industries()) {
            if (tag.getLevel() == 1) {
                RIndustryInfo.DataBean bean = new RIndustryInfo.DataBean();
                bean.setIndustryId(tag.getTagId());
                bean.setName(tag.getTagName());
                data.add(bean);
            }
        }
        RIndustryInfo info = new RIndustryInfo();
        info.setData(data);
        return info;
    }

    /** The recruitment positions (/user/recruitment/position): the level-2 position tags. */
    public RPositionInfo recruitmentPositions() {
        List<RPositionInfo.DataBean> data = new ArrayList<>();
        for (TagInfo tag : references().positions()) {
            if (tag.getLevel() == 2) {
                RPositionInfo.DataBean bean = new RPositionInfo.DataBean();
                bean.setPositionId(tag.getTagId());
                bean.setPositionName(tag.getTagName());
                data.add(bean);
            }
        }
        RPositionInfo info = new RPositionInfo();
        info.setData(data);
        return info;
    }

    // ---- the calls ----

    /**
     * The job tab: one tab per job subscription of the user, and the recommended jobs, i.e. those
     * that match any of his subscriptions, or every job while he has none.
     */
    private synchronized TermInfo brief(int userId) {
        List<ApplyInfo> subscriptions = subscriptions(userId);
        List<TermInfo.BriefSubscriptionsBean> tabs = new ArrayList<>();
        for (ApplyInfo subscription : subscriptions) {
            TermInfo.BriefSubscriptionsBean tab = new TermInfo.BriefSubscriptionsBean();
            tab.setSubscriptionId(subscription.getJobSubscriptionId());
            tab.setPositionName(subscription.getPosition() == null ? null : subscription.getPosition().getPositionName());
            tabs.add(tab);
        }
        List<TermInfo.JobBean> recommended = new ArrayList<>();
        for (Job job : jobs.values()) {
            boolean matches = subscriptions.isEmpty();
            for (ApplyInfo subscription : subscriptions) {
                matches |= matches(subscription, job);
            }
            if (matches) {
                recommended.add(bean(job, userId));
            }
        }
        TermInfo info = new TermInfo();
        info.setBriefSubscriptions(tabs);
        info.setJob(recommended);
        return info;
    }

    /** The jobs matching one of the user's subscriptions; 404 for a subscription he hasn't got. */
    private synchronized StubServer.Reply recommendation(int userId, RecommendBody body) {
        ApplyInfo subscription = subscription(userId, body.getJobSubscriptionId());
        if (subscription == null) {
            return StubServer.Reply.status(404, codeInfo("subscriptionNotExisted"));
        }
        List<TermInfo.JobBean> out = new ArrayList<>();
        for (Job job : jobs.values()) {
            if (matches(subscription, job)) {
                out.add(bean(job, userId));
            }
        }
        TermInfo info = new TermInfo();
        info.setJob(out);
        return StubServer.Reply.ok(info);
    }

    /** The filter's option groups. */
    private JobInfo filterOptions() {
        JobInfo.DataBean data = new JobInfo.DataBean();
        List<JobInfo.DataBean.RecruitmentIndustryBean> industries = new ArrayList<>();
        for (RIndustryInfo.DataBean industry : recruitmentIndustries().getData()) {
            JobInfo.DataBean.RecruitmentIndustryBean bean = new JobInfo.DataBean.RecruitmentIndustryBean();
            bean.setIndustryId(industry.getIndustryId());
            bean.setName(industry.getName());
            industries.add(bean);
        }
        data.setDegree(beans(seed.degrees, JobInfo.DataBean.DegreeBean.class));
        data.setExperience(beans(seed.experiences, JobInfo.DataBean.ExperienceBean.class));
        data.setFinance(beans(seed.finances, JobInfo.DataBean.FinanceBean.class));
        data.setGroup(beans(seed.groups, JobInfo.DataBean.GroupBean.class));
        data.setLevel(new ArrayList<>(seed.types));
        data.setPlatform(new ArrayList<>(seed.platforms));
        data.setRecruitmentIndustry(industries);
        JobInfo info = new JobInfo();
        info.setData(data);
        return info;
    }

    /** The options as the app's bean type, which has the same id and name fields. */
    private <T> List<T> beans(List<Option> options, Class<T> type) {
        return gson.fromJson(gson.toJsonTree(options), TypeToken.getParameterized(List.class, type).getType());
    }

    /**
     * The jobs that pass every given group of the filter; within a group any one value will do.
     * A subscription id other than 0 first narrows to that subscription's jobs. Names are used
     * where the matching id list is missing.
     */
    private synchronized StubServer.Reply exeFilter(int userId, JobFilterBody body) {
        ApplyInfo subscription = null;
        if (body.getSubscriptionId() != null && body.getSubscriptionId() != 0) {
            subscription = subscription(userId, body.getSubscriptionId());
            if (subscription == null) {
                return StubServer.Reply.status(404, codeInfo("subscriptionNotExisted"));
            }
        }
        List<TermInfo.JobBean> out = new ArrayList<>();
        for (Job job : jobs.values()) {
            if ((subscription == null || matches(subscription, job)) && passes(body, job)) {
                out.add(bean(job, userId));
            }
        }
        JobFileterInfo info = new JobFileterInfo();
        info.setData(out);
        return StubServer.Reply.ok(info);
    }

    private synchronized StubServer.Reply addFavorite(int userId, JobBody body) {
        if (!jobs.containsKey(body.getJobId())) {
            return StubServer.Reply.status(404, codeInfo("jobNotExisted"));
        }
        favorites(userId).add(body.getJobId());
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply deleteFavorite(int userId, JobBody body) {
        if (!favorites(userId).remove(body.getJobId())) {
            return StubServer.Reply.status(404, codeInfo("favoriteNotExisted"));
        }
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** The user's favourite jobs, the latest first. */
    private synchronized List<TermInfo.JobBean> favoriteJobs(int userId) {
        List<TermInfo.JobBean> out = new ArrayList<>();
        for (Integer jobId : favorites(userId)) {
            out.add(bean(jobs.get(jobId), userId));
        }
        Collections.reverse(out);
        return out;
    }

    // ---- rules ----

    /**
     * A job matches a subscription when it has the subscription's position, one of its levels,
     * its city, one of its industries, finance stages, team sizes, degrees and experiences (each
     * only when the subscription names some), and its salary range meets the subscription's.
     */
    private boolean matches(ApplyInfo s, Job job) {
        EnterpriseInfo company = company(job.companyId);
        if (s.getPosition() != null && s.getPosition().getPositionId() != 0
                && s.getPosition().getPositionId() != job.positionId) {
            return false;
        }
        if (s.getLevels() != null && !s.getLevels().isEmpty() && !s.getLevels().contains(levelName(job.levelId))) {
            return false;
        }
        if (s.getCity() != null && s.getCity().getCityId() != 0 && s.getCity().getCityId() != job.cityId) {
            return false;
        }
        List<Integer> industries = new ArrayList<>();
        for (ApplyInfo.Industry1Bean industry : new ApplyInfo.Industry1Bean[]{s.getIndustry1(), s.getIndustry2(), s.getIndustry3()}) {
            if (industry != null && industry.getIndustryId() != 0) {
                industries.add(industry.getIndustryId());
            }
        }
        if (!industries.isEmpty() && Collections.disjoint(industries, job.industryIds)) {
            return false;
        }
        if (!oneOf(company.getFinanceId(), s.getFinanceId1(), s.getFinanceId2(), s.getFinanceId3())
                || !oneOf(company.getGroupId(), s.getGroupId1(), s.getGroupId2(), s.getGroupId3())
                || !oneOf(job.degreeId, s.getDegreeId1(), s.getDegreeId2(), s.getDegreeId3())
                || !oneOf(job.experienceId, s.getExperience1(), s.getExperience2(), s.getExperience3())) {
            return false;
        }
        return s.getSalaryUp() == 0 || (job.salaryUp >= s.getSalaryDown() && job.salaryDown <= s.getSalaryUp());
    }

    /** True when no slot is set (all 0) or the value is in a set slot. */
    private static boolean oneOf(int value, int... slots) {
        boolean any = false;
        for (int slot : slots) {
            if (slot != 0) {
                any = true;
                if (slot == value) {
                    return true;
                }
            }
        }
        return !any;
    }

    private boolean passes(JobFilterBody body, Job job) {
        EnterpriseInfo company = company(job.companyId);
        List<String> industryNames = new ArrayList<>();
        for (int id : job.industryIds) {
            industryNames.add(tagName(id));
        }
        List<String> platformNames = new ArrayList<>();
        for (int id : job.platformIds) {
            platformNames.add(platformName(id));
        }
        return in(body.getDegree(), job.degreeId)
                && in(body.getExperience(), job.experienceId)
                && in(body.getFinance(), company.getFinanceId())
                && in(body.getGroup(), company.getGroupId())
                && (notEmpty(body.getIndustryInt()) ? !Collections.disjoint(body.getIndustryInt(), job.industryIds)
                        : !notEmpty(body.getIndustry()) || !Collections.disjoint(body.getIndustry(), industryNames))
                && (notEmpty(body.getLevelInt()) ? body.getLevelInt().contains(job.typeId)
                        : !notEmpty(body.getLevel()) || body.getLevel().contains(typeName(job.typeId)))
                && (!notEmpty(body.getPosition()) || body.getPosition().contains(levelName(job.levelId)))
                && (notEmpty(body.getPlatformInt()) ? !Collections.disjoint(body.getPlatformInt(), job.platformIds)
                        : !notEmpty(body.getPlatform()) || !Collections.disjoint(body.getPlatform(), platformNames));
    }

    private static boolean in(List<Integer> allowed, int value) {
        return !notEmpty(allowed) || allowed.contains(value);
    }

    private static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    // ---- answers ----

    /** The job as the app reads it, with the user's favourite flag. */
    private TermInfo.JobBean bean(Job job, int userId) {
        EnterpriseInfo company = company(job.companyId);
        TermInfo.JobBean bean = new TermInfo.JobBean();
        bean.setJobId(job.jobId);
        bean.setLevel(levelName(job.levelId));
        bean.setType(typeName(job.typeId));
        bean.setSalaryDown(job.salaryDown);
        bean.setSalaryUp(job.salaryUp);
        bean.setResponsibility(job.responsibility);
        bean.setSkill(job.skill);
        bean.setSoft(job.soft);
        bean.setValue(job.value);
        bean.setStock(job.stock);
        bean.setFavorite(userId != 0 && favorites(userId).contains(job.jobId));

        TermInfo.JobBean.CityBean city = new TermInfo.JobBean.CityBean();
        CityInfo.CitiesBean seedCity = references().city(job.cityId);
        city.setCityName(seedCity == null ? null : seedCity.getCityName());
        bean.setCity(city);
        TermInfo.JobBean.Degree1Bean degree = new TermInfo.JobBean.Degree1Bean();
        degree.setName(optionName(seed.degrees, job.degreeId));
        bean.setDegree1(degree);
        TermInfo.JobBean.Experience1Bean experience = new TermInfo.JobBean.Experience1Bean();
        experience.setName(optionName(seed.experiences, job.experienceId));
        bean.setExperience1(experience);
        TermInfo.JobBean.PositionBean position = new TermInfo.JobBean.PositionBean();
        position.setPositionId(job.positionId);
        position.setPositionName(tagName(job.positionId));
        bean.setPosition(position);

        TermInfo.JobBean.EnterpriseUserBean enterprise = new TermInfo.JobBean.EnterpriseUserBean();
        enterprise.setEnterpriseUserId(job.companyId);
        enterprise.setCompanyId(job.companyId);
        enterprise.setName(company.getName());
        enterprise.setAddress(company.getAddress());
        enterprise.setTelephone(company.getTelephone());
        enterprise.setUrl(company.getUrl());
        enterprise.setFinanceId(company.getFinanceId());
        enterprise.setGroupId(company.getGroupId());
        enterprise.setType(company.getType());
        List<String> industries = new ArrayList<>();
        if (company.getIndustries() != null) {
            for (EnterpriseInfo.IndustriesBean industry : company.getIndustries()) {
                industries.add(industry.getIndustryName());
            }
        }
        enterprise.setIndustries(industries);
        bean.setEnterpriseUser(enterprise);

        List<TermInfo.JobBean.TagsBean> tags = new ArrayList<>();
        for (int id : job.tagIds) {
            TermInfo.JobBean.TagsBean tag = new TermInfo.JobBean.TagsBean();
            tag.setTagId(id);
            tag.setTagName(tagName(id));
            tags.add(tag);
        }
        bean.setTags(tags);
        List<TermInfo.JobBean.CompanyTagsBeanX> companyTags = new ArrayList<>();
        if (company.getCompanyTags() != null) {
            for (EnterpriseInfo.CompanyTagsBean companyTag : company.getCompanyTags()) {
                TermInfo.JobBean.CompanyTagsBeanX tag = new TermInfo.JobBean.CompanyTagsBeanX();
                tag.setTagId(companyTag.getTagId());
                tag.setTagName(companyTag.getTagName());
                tag.setNum(companyTag.getNum());
                companyTags.add(tag);
            }
        }
        bean.setCompanyTags(companyTags);
        List<TermInfo.JobBean.RecruitmentPlatform> platforms = new ArrayList<>();
        for (int id : job.platformIds) {
            TermInfo.JobBean.RecruitmentPlatform platform = new TermInfo.JobBean.RecruitmentPlatform();
            platform.setName(platformName(id));
            platforms.add(platform);
        }
        bean.setPlatforms(platforms);
        return bean;
    }

    // ---- helpers ----

    private References references() {
        return server.area(References.class);
    }

    private List<ApplyInfo> subscriptions(int userId) {
        return server.area(Profiles.class).jobSubscriptions(userId);
    }

    private ApplyInfo subscription(int userId, int subscriptionId) {
        for (ApplyInfo subscription : subscriptions(userId)) {
            if (subscription.getJobSubscriptionId() == subscriptionId) {
                return subscription;
            }
        }
        return null;
    }

    private Set<Integer> favorites(int userId) {
        return favorites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** The hiring company, as the Companies area keeps it. */
    private EnterpriseInfo company(int companyId) {
        return server.area(Companies.class).company(companyId);
    }

    private String levelName(int levelId) {
        for (LevelInfo.DataBean level : seed.levels.get("1")) {
            if (level.getLevelId() == levelId) {
                return level.getName();
            }
        }
        return null;
    }

    private String typeName(int typeId) {
        for (JobInfo.DataBean.LevelBean type : seed.types) {
            if (type.getLevelId() == typeId) {
                return type.getName();
            }
        }
        return null;
    }

    private String platformName(int tagId) {
        for (JobInfo.DataBean.PlatformBean platform : seed.platforms) {
            if (platform.getTagId() == tagId) {
                return platform.getTagName();
            }
        }
        return null;
    }

    private static String optionName(List<Option> options, int id) {
        for (Option option : options) {
            if (option.id == id) {
                return option.name;
            }
        }
        return null;
    }

    private String tagName(int tagId) {
        TagInfo tag = references().tag(tagId);
        return tag == null ? null : tag.getTagName();
    }
}
