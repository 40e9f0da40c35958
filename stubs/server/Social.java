// Part of the stand-in for the app's backend (see StubServer): follows, blocks, hides and connection chains.
package server;

import com.galsavik.zhizhuan.entity.BlockInfo;
import com.galsavik.zhizhuan.entity.FollowInfo;
import com.galsavik.zhizhuan.entity.IsFollowInfo;
import com.galsavik.zhizhuan.entity.NewChainInfo;
import com.galsavik.zhizhuan.entity.SameCompanyInfo;
import com.galsavik.zhizhuan.entity.SameSchoolInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.ChainCompanyBody;
import com.galsavik.zhizhuan.entity.body.DestIdBody;
import com.galsavik.zhizhuan.entity.body.NewChainBody;
import com.galsavik.zhizhuan.entity.body.SameUserBody;
import com.galsavik.zhizhuan.entity.body.UserBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.codeInfo;

/**
 * The server's follows, blocks, hides and connection chains.
 * <ul>
 * <li>Block ("不看Ta的职业传记"): the blocker no longer sees the blocked user's memoirs.</li>
 * <li>Hide ("不给Ta看职业传记"): the hider's memoirs are no longer shown to the hidden-from user.</li>
 * <li>Colleagues share a company (same company id, or same name), alumni share an institute (same
 * id, or same name), from the users' stored work and education entries.</li>
 * <li>A follower chain goes from the user through followers: each next person follows the one
 * before. Chain answers (int[][]) hold one row per chain with its one or two people between the
 * two ends.</li>
 * </ul>
 */
public class Social implements StubServer.Area {

    private StubServer server;
    /** follower -> followees, in the order followed. */
    private final Map<Integer, Set<Integer>> follows = new HashMap<>();
    /** blocker -> users whose memoirs he doesn't see. */
    private final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    /** hider -> users who don't see his memoirs. */
    private final Map<Integer, Set<Integer>> hides = new HashMap<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.user("POST", "/user/isFollow", call -> isFollow(call.userId, call.body(UserBody.class)));
        server.user("POST", "/user/follow", call -> follow(call.userId, call.body(UserBody.class)));
        server.user("POST", "/user/unfollow", call -> unfollow(call.userId, call.body(UserBody.class)));
        server.user("POST", "/user/get_follow_relation", call -> StubServer.Reply.ok(followInfos(call.userId, followees(call.userId))));
        server.user("POST", "/user/get_follower", call -> StubServer.Reply.ok(followInfos(call.userId, followers(call.userId))));
        server.user("POST", "/user/get_mutual_follower", call -> StubServer.Reply.ok(followInfos(call.userId, mutual(call.userId))));
        server.user("POST", "/user/recommend_followees", call -> StubServer.Reply.ok(recommend(call.userId)));
        server.user("POST", "/user/block", call -> mark(blocks, call.userId, call.body(UserBody.class), true));
        server.user("POST", "/user/unblock", call -> mark(blocks, call.userId, call.body(UserBody.class), false));
        server.user("POST", "/user/hide", call -> mark(hides, call.userId, call.body(UserBody.class), true));
        server.user("POST", "/user/unhide", call -> mark(hides, call.userId, call.body(UserBody.class), false));
        server.user("POST", "/user/isBlock", call -> isMarked(blocks, call.userId, call.body(UserBody.class)));
        server.user("POST", "/user/isHide", call -> isMarked(hides, call.userId, call.body(UserBody.class)));
        server.user("POST", "/user/block_list", call -> StubServer.Reply.ok(markedList(blocks, call.userId)));
        server.user("POST", "/user/hide_list", call -> StubServer.Reply.ok(markedList(hides, call.userId)));
        server.user("POST", "/user/find_company_connection_from_colleagues",
                call -> StubServer.Reply.ok(ids(workedAt(colleagues(chainUser(call)), call.body(ChainCompanyBody.class).getCompanyId()))));
        server.user("POST", "/user/find_company_connection_from_alumni",
                call -> StubServer.Reply.ok(ids(workedAt(alumni(chainUser(call)), call.body(ChainCompanyBody.class).getCompanyId()))));
        server.user("POST", "/user/find_company_connection_from_followers",
                call -> StubServer.Reply.ok(companyChains(chainUser(call), call.body(ChainCompanyBody.class).getCompanyId())));
        server.user("POST", "/user/find_user_connection_from_followers",
                call -> userChains(call.userId, call.body(DestIdBody.class).getDstId()));
        server.user("POST", "/user/colleagues_chain", call -> StubServer.Reply.ok(newChain(call, Chain.COLLEAGUES)));
        server.user("POST", "/user/alumni_chain", call -> StubServer.Reply.ok(newChain(call, Chain.ALUMNI)));
        server.user("POST", "/user/follow_chain", call -> StubServer.Reply.ok(newChain(call, Chain.FOLLOWERS)));
        server.user("POST", "/user/same_company", call -> sameCompany(call.body(SameUserBody.class)));
        server.user("POST", "/user/same_education", call -> sameEducation(call.body(SameUserBody.class)));
    }

    @Override
    public synchronized void reset() {
        follows.clear();
        blocks.clear();
        hides.clear();
    }

    // ---- for the other areas and tests ----

    public synchronized boolean follows(int follower, int followee) {
        return of(follows, follower).contains(followee);
    }

    /** The users the user follows, in the order he followed them. */
    public synchronized List<Integer> followees(int user) {
        return new ArrayList<>(of(follows, user));
    }

    /** The users who follow the user, in the order they registered. */
    public synchronized List<Integer> followers(int user) {
        List<Integer> out = new ArrayList<>();
        for (UserInfo other : server.accounts.users()) {
            if (follows(other.getUserId(), user)) {
                out.add(other.getUserId());
            }
        }
        return out;
    }

    /** a has blocked b: a doesn't see b's memoirs. */
    public synchronized boolean isBlocked(int a, int b) {
        return of(blocks, a).contains(b);
    }

    /** The author has hidden his memoirs from the viewer. */
    public synchronized boolean isHidden(int viewer, int author) {
        return of(hides, author).contains(viewer);
    }

    /**
     * Makes the follower follow the followee (kept once) and, for a new follow, reminds the
     * followee. False for oneself or an unknown user. The reminder is made outside this area's
     * lock, since the reminders area calls into others that call back here.
     */
    public boolean follow(int follower, int followee) {
        boolean added;
        synchronized (this) {
            if (follower == followee || server.accounts.user(followee) == null) {
                return false;
            }
            added = of(follows, follower).add(followee);
        }
        if (added) {
            server.area(Reminders.class).remind(followee, follower, Reminders.FOLLOW, null, null);
        }
        return true;
    }

    // ---- follows ----

    private synchronized StubServer.Reply isFollow(int userId, UserBody body) {
        IsFollowInfo info = new IsFollowInfo();
        info.setFollow(follows(userId, body.getUserId()));
        return StubServer.Reply.ok(info);
    }

    private StubServer.Reply follow(int userId, UserBody body) {
        if (userId == body.getUserId()) {
            return StubServer.Reply.status(400, codeInfo("followSelf"));
        }
        if (!follow(userId, body.getUserId())) {
            return StubServer.Reply.status(404, codeInfo("userNotExisted"));
        }
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply unfollow(int userId, UserBody body) {
        of(follows, userId).remove(body.getUserId());
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized List<Integer> mutual(int user) {
        List<Integer> out = new ArrayList<>();
        for (int followee : of(follows, user)) {
            if (follows(followee, user)) {
                out.add(followee);
            }
        }
        return out;
    }

    /** The users as list rows seen by the viewer: follow = he follows them, mutual = both ways. */
    private synchronized List<FollowInfo> followInfos(int viewer, List<Integer> ids) {
        List<FollowInfo> out = new ArrayList<>();
        for (int id : ids) {
            UserInfo user = server.accounts.user(id);
            FollowInfo info = new FollowInfo();
            info.setUserId(id);
            info.setUserName(name(user));
            info.setPhone(user.getPhone());
            UserInfo.AffiliationsBean work = current(user);
            if (work != null) {
                FollowInfo.AffiliationBean affiliation = new FollowInfo.AffiliationBean();
                affiliation.setName(work.getName());
                affiliation.setPositionName(work.getPositionName());
                info.setAffiliation(affiliation);
            }
            info.setFollow(follows(viewer, id));
            info.setMutual(follows(viewer, id) && follows(id, viewer));
            out.add(info);
        }
        return out;
    }

    /**
     * Users worth following: colleagues, alumni, followers and the followees of one's followees,
     * not oneself, not yet followed and not blocked.
     */
    private synchronized NewChainInfo recommend(int userId) {
        Set<Integer> candidates = new LinkedHashSet<>(colleagues(userId));
        candidates.addAll(alumni(userId));
        candidates.addAll(followers(userId));
        for (int followee : of(follows, userId)) {
            candidates.addAll(of(follows, followee));
        }
        List<Integer> out = new ArrayList<>();
        for (int id : candidates) {
            if (id != userId && !follows(userId, id) && !isBlocked(userId, id)) {
                out.add(id);
            }
        }
        return chainInfo(out);
    }

    // ---- blocks and hides ----

    private synchronized StubServer.Reply mark(Map<Integer, Set<Integer>> marks, int userId, UserBody body, boolean on) {
        if (on) {
            if (userId == body.getUserId() || server.accounts.user(body.getUserId()) == null) {
                return StubServer.Reply.status(400, codeInfo("userError"));
            }
            of(marks, userId).add(body.getUserId());
        } else {
            of(marks, userId).remove(body.getUserId());
        }
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply isMarked(Map<Integer, Set<Integer>> marks, int userId, UserBody body) {
        if (!of(marks, userId).contains(body.getUserId())) {
            return StubServer.Reply.status(404);
        }
        return StubServer.Reply.ok(blockInfo(body.getUserId()));
    }

    private synchronized List<BlockInfo> markedList(Map<Integer, Set<Integer>> marks, int userId) {
        List<BlockInfo> out = new ArrayList<>();
        for (int id : of(marks, userId)) {
            out.add(blockInfo(id));
        }
        return out;
    }

    private BlockInfo blockInfo(int id) {
        UserInfo user = server.accounts.user(id);
        BlockInfo info = new BlockInfo();
        info.setUserId(id);
        info.setUserName(name(user));
        UserInfo.AffiliationsBean work = current(user);
        if (work != null) {
            BlockInfo.AffiliationBean affiliation = new BlockInfo.AffiliationBean();
            affiliation.setName(work.getName());
            affiliation.setPositionName(work.getPositionName());
            info.setAffiliation(affiliation);
        }
        return info;
    }

    // ---- connection chains ----

    private enum Chain { COLLEAGUES, ALUMNI, FOLLOWERS }

    /** The user a company chain starts from: the one the body names, else the caller. */
    private int chainUser(StubServer.Call call) {
        int userId = call.body(ChainCompanyBody.class).getUserId();
        return userId != 0 ? userId : call.userId;
    }

    /** Other users who share a company with the user. */
    private synchronized List<Integer> colleagues(int user) {
        List<Integer> out = new ArrayList<>();
        for (UserInfo other : server.accounts.users()) {
            if (other.getUserId() != user && sharedCompany(user, other.getUserId()) != null) {
                out.add(other.getUserId());
            }
        }
        return out;
    }

    /** Other users who share an institute with the user. */
    private synchronized List<Integer> alumni(int user) {
        List<Integer> out = new ArrayList<>();
        for (UserInfo other : server.accounts.users()) {
            if (other.getUserId() != user && sharedInstitute(user, other.getUserId()) != null) {
                out.add(other.getUserId());
            }
        }
        return out;
    }

    /** Those of the users who have a work entry at the company. */
    private List<Integer> workedAt(List<Integer> users, int companyId) {
        List<Integer> out = new ArrayList<>();
        for (int id : users) {
            if (workedAt(id, companyId)) {
                out.add(id);
            }
        }
        return out;
    }

    private boolean workedAt(int userId, int companyId) {
        UserInfo user = server.accounts.user(userId);
        if (user == null || user.getAffiliations() == null) {
            return false;
        }
        for (UserInfo.AffiliationsBean work : user.getAffiliations()) {
            if (companyId != 0 && work.getCompanyId() == companyId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follower chains to someone who worked at the company: [f] for a follower f who did, [f, g]
     * for a follower g of a follower f where g did (and isn't the user or already a row).
     */
    private synchronized int[][] companyChains(int user, int companyId) {
        List<int[]> rows = new ArrayList<>();
        Set<Integer> reached = new LinkedHashSet<>();
        List<Integer> first = followers(user);
        for (int f : first) {
            if (workedAt(f, companyId)) {
                rows.add(new int[]{f});
                reached.add(f);
            }
        }
        for (int f : first) {
            for (int g : followers(f)) {
                if (g != user && !reached.contains(g) && workedAt(g, companyId)) {
                    rows.add(new int[]{f, g});
                    reached.add(g);
                }
            }
        }
        return rows.toArray(new int[0][]);
    }

    /**
     * Follower chains from the user to the destination user: [a] where a follows the user and the
     * destination follows a; [a, b] where a follows the user, b follows a and the destination
     * follows b. No rows ([]) when the destination follows the user himself; 404 when there is no
     * chain at all.
     */
    private synchronized StubServer.Reply userChains(int user, int dst) {
        List<int[]> rows = new ArrayList<>();
        boolean direct = follows(dst, user);
        if (!direct) {
            for (int a : followers(user)) {
                if (a != dst && follows(dst, a)) {
                    rows.add(new int[]{a});
                }
            }
            for (int a : followers(user)) {
                for (int b : followers(a)) {
                    if (a != dst && b != dst && b != user && follows(dst, b)) {
                        rows.add(new int[]{a, b});
                    }
                }
            }
        }
        if (!direct && rows.isEmpty()) {
            return StubServer.Reply.status(404);
        }
        return StubServer.Reply.ok(rows.toArray(new int[0][]));
    }

    /** The people of one chain tab who worked at the company, as recommendation rows. */
    private synchronized NewChainInfo newChain(StubServer.Call call, Chain chain) {
        NewChainBody body = call.body(NewChainBody.class);
        int user = body.getUserId() != 0 ? body.getUserId() : call.userId;
        List<Integer> people;
        if (chain == Chain.COLLEAGUES) {
            people = colleagues(user);
        } else if (chain == Chain.ALUMNI) {
            people = alumni(user);
        } else {
            people = followers(user);
        }
        return chainInfo(workedAt(people, body.getCompanyId()));
    }

    private synchronized StubServer.Reply sameCompany(SameUserBody body) {
        SameCompanyInfo info = new SameCompanyInfo();
        info.setCompany(sharedCompany(body.getUser1(), body.getUser2()));
        return StubServer.Reply.ok(info);
    }

    private synchronized StubServer.Reply sameEducation(SameUserBody body) {
        SameSchoolInfo info = new SameSchoolInfo();
        info.setEducationInstitute(sharedInstitute(body.getUser1(), body.getUser2()));
        return StubServer.Reply.ok(info);
    }

    /** The name of the first company of a's that b also worked at, or null. */
    private String sharedCompany(int a, int b) {
        UserInfo ua = server.accounts.user(a);
        UserInfo ub = server.accounts.user(b);
        if (ua == null || ub == null || ua.getAffiliations() == null || ub.getAffiliations() == null) {
            return null;
        }
        for (UserInfo.AffiliationsBean wa : ua.getAffiliations()) {
            for (UserInfo.AffiliationsBean wb : ub.getAffiliations()) {
                if (same(wa.getCompanyId(), wa.getName(), wb.getCompanyId(), wb.getName())) {
                    return wa.getName();
                }
            }
        }
        return null;
    }

    /** The name of the first institute of a's that b also studied at, or null. */
    private String sharedInstitute(int a, int b) {
        UserInfo ua = server.accounts.user(a);
        UserInfo ub = server.accounts.user(b);
        if (ua == null || ub == null || ua.getEducations() == null || ub.getEducations() == null) {
            return null;
        }
        for (UserInfo.EducationsBean ea : ua.getEducations()) {
            for (UserInfo.EducationsBean eb : ub.getEducations()) {
                if (same(ea.getInstituteId(), ea.getInstituteName(), eb.getInstituteId(), eb.getInstituteName())) {
                    return ea.getInstituteName();
                }
            }
        }
        return null;
    }

    /** The same place: equal ids when both have one, otherwise equal non-empty names. */
    private static boolean same(int idA, String nameA, int idB, String nameB) {
        if (idA != 0 && idB != 0) {
            return idA == idB;
        }
        return nameA != null && !nameA.isEmpty() && nameA.equals(nameB);
    }

    private NewChainInfo chainInfo(List<Integer> ids) {
        List<NewChainInfo.DataBean> data = new ArrayList<>();
        for (int id : ids) {
            UserInfo user = server.accounts.user(id);
            NewChainInfo.DataBean bean = new NewChainInfo.DataBean();
            bean.setUserId(id);
            bean.setUserName(name(user));
            UserInfo.AffiliationsBean work = current(user);
            if (work != null) {
                NewChainInfo.DataBean.AffiliationBean affiliation = new NewChainInfo.DataBean.AffiliationBean();
                affiliation.setName(work.getName());
                affiliation.setPositionName(work.getPositionName());
                bean.setAffiliation(affiliation);
            }
            data.add(bean);
        }
        NewChainInfo info = new NewChainInfo();
        info.setData(data);
        return info;
    }

    // ---- helpers ----

    private static int[] ids(List<Integer> ids) {
        int[] out = new int[ids.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ids.get(i);
        }
        return out;
    }

    private static Set<Integer> of(Map<Integer, Set<Integer>> map, int key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    /** Surname then given name, as the app shows names. */
    private static String name(UserInfo user) {
        String last = user.getLastName() == null ? "" : user.getLastName();
        String first = user.getFirstName() == null ? "" : user.getFirstName();
        return last + first;
    }

    /** The work entry without an end date, else the first one, or null. */
    private static UserInfo.AffiliationsBean current(UserInfo user) {
        List<UserInfo.AffiliationsBean> works = user.getAffiliations();
        if (works == null || works.isEmpty()) {
            return null;
        }
        for (UserInfo.AffiliationsBean work : works) {
            if (work.getEndDate() == null || work.getEndDate().isEmpty()) {
                return work;
            }
        }
        return works.get(0);
    }
}
