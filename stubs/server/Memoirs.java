// Part of the stand-in for the app's backend (see StubServer): memoirs: feed, detail, similar memoirs, upvotes, posting, my memoirs, beauty memoirs, topics, visibility.
package server;

import com.galsavik.zhizhuan.entity.BeautyInfo;
import com.galsavik.zhizhuan.entity.MemiorSubscriptionInfo;
import com.galsavik.zhizhuan.entity.MemoirPushInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.TopicInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.WatchInfo;
import com.galsavik.zhizhuan.entity.body.BeautyBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;
import com.galsavik.zhizhuan.entity.body.MemoirWatchBody;
import com.galsavik.zhizhuan.entity.body.PermissionBody;
import com.galsavik.zhizhuan.entity.body.SimilarMemoirBody;
import com.galsavik.zhizhuan.entity.body.TagBody;
import com.galsavik.zhizhuan.entity.body.UserBody;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.codeInfo;

/**
 * 职业传记（回忆录）：发布（带图片或视频、标签、话题、可见范围）、推荐流、关注的人的传记、详情、
 * 相似传记、点赞、我的/他人的传记、删除、改可见范围，以及“美好回忆”（替别人写、由对方认领）。
 * <p>
 * A memoir keeps its files' bytes; its images and video are named by paths under the download
 * base, "&lt;userId&gt;/memoir/&lt;memoirId&gt;/&lt;file name&gt;", and {@link #file(String)} gives
 * them back. Visibility follows the memoir's PermissionBody: open 1 is everybody; otherwise the
 * author, the users the author follows (followView 1), and alumni / colleagues of the chosen
 * schools / companies (from the stored users' educations and affiliations). Every list answer is
 * made for the viewer: his upvotes are "active", his favourites and follows are marked.
 */
public class Memoirs implements StubServer.Area {

    /** Memoirs the recommendation feed gives per call. */
    public static final int PAGE = 16;
    /** Pictures one memoir may carry. */
    public static final int MAX_IMAGES = 9;
    /** Characters of text one memoir may carry. */
    public static final int MAX_CONTENT = 3000;
    /** Upvote tags one memoir may carry (tag1 to tag3). */
    public static final int MAX_TAGS = 3;

    /**
     * The topic tree as /memoir/topics/ lists it (pre-order, level = depth): the first top-level
     * group serves the memoir screen, the second the beauty-memoir screen; each holds one heading
     * with the topics under it.
     */
    private static final Object[][] TOPICS = {
            {600, "职业传记", 0}, {601, "本周话题", 1},
            {602, "我的第一份工作", 2}, {603, "跳槽那些事", 2}, {604, "难忘的同事", 2}, {605, "升职加薪", 2},
            {610, "美好回忆", 0}, {611, "本周话题", 1},
            {612, "感谢有你", 2}, {613, "一起奋斗的日子", 2}, {614, "最佳拍档", 2},
    };

    /** One stored memoir. */
    public static final class Memoir {
        public int memoirId;
        /** The author, whose memoir it is; 0 for a beauty memoir waiting for an unregistered phone. */
        public int userId;
        /** Who wrote it for the author (beauty memoirs), or 0. */
        public int publisherId;
        public String content;
        public String topic;
        /** yyyy-MM-dd HH:mm:ss */
        public String createTime;
        /** yyyy-MM-dd */
        public String eventTime;
        public List<Integer> tags = new ArrayList<>();
        public PermissionBody permission;
        /** Image paths under the download base, in posting order. */
        public List<String> images = new ArrayList<>();
        /** Video path under the download base, or null. */
        public String video;
        /** A beauty memoir: written by publisherId for the phone's owner. */
        public boolean beauty;
        /** A beauty memoir the author has taken up; it then counts as his own memoir. */
        public boolean activated;
        /** The phone a beauty memoir was written for. */
        public String receiverPhone;
        /** Upvote tag id -> users who upvoted it. */
        public Map<Integer, Set<Integer>> upvotes = new HashMap<>();

        /** Shown in lists, details and the feed: a plain memoir or an activated beauty memoir. */
        public boolean listed() {
            return !beauty || activated;
        }
    }

    private final Gson gson = new Gson();
    private StubServer server;
    private final Map<Integer, Memoir> memoirs = new LinkedHashMap<>();
    /** Path under the download base -> bytes. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** Viewer -> memoirs the recommendation feed has already given him in this round. */
    private final Map<Integer, Set<Integer>> recommended = new HashMap<>();
    private int nextMemoirId;

    public Memoirs() {
        reset();
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.open("POST", "/user/recommendation_memoirs", call -> StubServer.Reply.ok(recommend(call.userId)));
        server.user("POST", "/user/get_followee_memoirs", call -> StubServer.Reply.ok(followeeMemoirs(call.userId)));
        server.open("POST", "/user/get_specific_memoir",
                call -> StubServer.Reply.ok(specific(call.userId, call.body(SimilarMemoirBody.class))));
        server.open("POST", "/user/get_similar_memoirs",
                call -> StubServer.Reply.ok(similar(call.userId, call.body(SimilarMemoirBody.class))));
        server.user("POST", "/user/upvote", call -> upvote(call.userId, call.body(TagBody.class)));
        server.user("POST", "/user/add_memoir", this::addMemoir);
        server.open("POST", "/memoir/topics", call -> StubServer.Reply.ok(topics()));
        server.user("POST", "/user/get_permission_list", call -> StubServer.Reply.ok(permissionList(call.userId)));
        server.user("GET", "/user/permission", call -> permission(call.userId, call.intParam("memoirId")));
        server.user("POST", "/user/get_self_memoirs", call -> StubServer.Reply.ok(selfMemoirs(call.userId)));
        server.open("POST", "/user/get_user_memoirs",
                call -> StubServer.Reply.ok(userMemoirs(call.userId, call.body(UserBody.class).getUserId())));
        server.user("POST", "/user/delete_memoir", call -> delete(call.userId, call.body(MemoirIdBody.class).getMemoirId()));
        server.user("POST", "/user/change_memoir_permissions",
                call -> changePermissions(call.userId, call.body(MemoirWatchBody.class)));
        server.user("POST", "/user/get_beauty_memoirs", call -> StubServer.Reply.ok(beautyMemoirs(call.userId)));
        server.user("POST", "/user/activate_beauty_memoir",
                call -> activate(call.userId, call.body(MemoirIdBody.class).getMemoirId()));
        server.user("POST", "/user/activate_unregistration_beauty_memoir",
                call -> activateUnregistered(call.userId, call.body(BeautyBody.class)));
        server.user("POST", "/user/delete_unregistration_beauty_memoirs",
                call -> deleteUnregistered(call.userId, call.body(BeautyBody.class)));
    }

    @Override
    public synchronized void reset() {
        memoirs.clear();
        files.clear();
        recommended.clear();
        nextMemoirId = 5001;
    }

    // ---- for the other areas and tests ----

    /**
     * Stores a public memoir of the user with the given upvote tags and image files (name -> bytes),
     * as posting it would; for tests and the start.
     */
    public synchronized Memoir add(int userId, String content, List<Integer> tags, Map<String, byte[]> images) {
        Memoir memoir = newMemoir(userId, content, tags, today());
        memoir.permission = publicPermission();
        for (Map.Entry<String, byte[]> image : images.entrySet()) {
            memoir.images.add(store(memoir, image.getKey(), image.getValue()));
        }
        memoirs.put(memoir.memoirId, memoir);
        return memoir;
    }

    /**
     * Stores a beauty memoir the publisher wrote for the phone's owner, as posting it would: for
     * a registered user it waits for him to take it up, otherwise for the phone to register.
     */
    public synchronized Memoir addBeauty(int publisherId, String phone, String content, List<Integer> tags,
                                         Map<String, byte[]> images) {
        UserInfo receiver = server.accounts.user(phone);
        Memoir memoir = newMemoir(receiver == null ? 0 : receiver.getUserId(), content, tags, today());
        memoir.beauty = true;
        memoir.receiverPhone = phone;
        memoir.publisherId = publisherId;
        memoir.permission = publicPermission();
        for (Map.Entry<String, byte[]> image : images.entrySet()) {
            memoir.images.add(store(memoir, image.getKey(), image.getValue()));
        }
        memoirs.put(memoir.memoirId, memoir);
        return memoir;
    }

    /** The stored memoir (the object the server keeps), or null. */
    public synchronized Memoir stored(int memoirId) {
        return memoirs.get(memoirId);
    }

    /**
     * The listed memoir as nobody in particular sees it (no upvote, favourite or follow marks), or
     * null. Like every call that asks other areas, it takes the server's lock first, as the
     * frame's handlers do, so a test calling it while a request runs cannot deadlock.
     */
    public SimilarMemoirInfo memoir(int memoirId) {
        synchronized (server) {
            synchronized (this) {
                Memoir memoir = memoirs.get(memoirId);
                return memoir != null && memoir.listed() ? info(memoir, 0) : null;
            }
        }
    }

    /** The memoir as the viewer (0 for nobody logged in) gets it, or null when he may not see it. */
    public SimilarMemoirInfo memoir(int memoirId, int viewerId) {
        synchronized (server) {
            synchronized (this) {
                Memoir memoir = memoirs.get(memoirId);
                return memoir != null && visible(memoir, viewerId) ? info(memoir, viewerId) : null;
            }
        }
    }

    /** Every stored memoir, beauty memoirs included, oldest first. */
    public synchronized List<Memoir> all() {
        return new ArrayList<>(memoirs.values());
    }

    /** The bytes stored under a path of the download base, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** Whether the viewer may see the memoir: it is listed and its visibility lets him. */
    public synchronized boolean visible(Memoir memoir, int viewerId) {
        if (!memoir.listed()) {
            return false;
        }
        if (viewerId != 0 && viewerId == memoir.userId) {
            return true;
        }
        Social social = server.area(Social.class);
        if (viewerId != 0 && (social.isHidden(viewerId, memoir.userId) || social.isBlocked(viewerId, memoir.userId))) {
            return false;
        }
        PermissionBody permission = memoir.permission;
        if (permission.getOpen() == 1) {
            return true;
        }
        if (viewerId == 0) {
            return false;
        }
        if (permission.getFollowView() == 1 && social.follows(memoir.userId, viewerId)) {
            return true;
        }
        UserInfo viewer = server.accounts.user(viewerId);
        return viewer != null && (shares(permission.getAlumniView(), instituteIds(viewer))
                || shares(permission.getColleagueView(), companyIds(viewer)));
    }

    // ---- feed, detail, similar ----

    /**
     * The next page of memoirs the viewer may see and has not been given in this round (users' memoirs
     * newest first, then the companies' memoirs and articles). Once he has been given them all, a
     * new round starts with the newest again (the app asks the same way for a refresh and for more).
     */
    private synchronized List<SimilarMemoirInfo> recommend(int viewerId) {
        Set<Integer> given = recommended.computeIfAbsent(viewerId, k -> new HashSet<>());
        List<SimilarMemoirInfo> page = page(viewerId, given);
        if (page.isEmpty()) {
            given.clear();
            page = page(viewerId, given);
        }
        return page;
    }

    private List<SimilarMemoirInfo> page(int viewerId, Set<Integer> given) {
        List<SimilarMemoirInfo> page = new ArrayList<>();
        // Memoirs that match what the viewer subscribed to come first, newest first within each.
        Set<Integer> wanted = subscribed(viewerId);
        List<Memoir> order = newestFirst();
        order.sort(Comparator.comparing(memoir -> !matches(memoir, wanted)));
        for (Memoir memoir : order) {
            if (page.size() < PAGE && !given.contains(memoir.memoirId) && visible(memoir, viewerId)) {
                page.add(info(memoir, viewerId));
                given.add(memoir.memoirId);
            }
        }
        // Then the companies' memoirs and their service accounts' articles.
        for (SimilarMemoirInfo item : server.area(Companies.class).feed(viewerId)) {
            if (page.size() < PAGE && !given.contains(item.getMemoirId())) {
                page.add(item);
                given.add(item.getMemoirId());
            }
        }
        return page;
    }

    /** The visible memoirs of the users the viewer follows, newest first. */
    private synchronized List<SimilarMemoirInfo> followeeMemoirs(int viewerId) {
        Social social = server.area(Social.class);
        List<SimilarMemoirInfo> list = new ArrayList<>();
        for (Memoir memoir : newestFirst()) {
            if (memoir.userId != viewerId && social.follows(viewerId, memoir.userId) && visible(memoir, viewerId)) {
                list.add(info(memoir, viewerId));
            }
        }
        return list;
    }

    /** The one memoir asked for, or an empty list when it is gone or hidden from the viewer. */
    private synchronized List<SimilarMemoirInfo> specific(int viewerId, SimilarMemoirBody body) {
        Memoir memoir = memoirs.get(body.getMemoirId());
        List<SimilarMemoirInfo> list = new ArrayList<>();
        if (memoir != null && visible(memoir, viewerId)) {
            list.add(info(memoir, viewerId));
        }
        return list;
    }

    /**
     * Other visible memoirs sharing at least one of the given tags, most shared tags first, then
     * newest first.
     */
    private synchronized List<SimilarMemoirInfo> similar(int viewerId, SimilarMemoirBody body) {
        List<Integer> tags = body.getTags() == null ? new ArrayList<>() : body.getTags();
        List<Memoir> found = new ArrayList<>();
        for (Memoir memoir : newestFirst()) {
            if (memoir.memoirId != body.getMemoirId() && shared(memoir, tags) > 0 && visible(memoir, viewerId)) {
                found.add(memoir);
            }
        }
        found.sort((a, b) -> Integer.compare(shared(b, tags), shared(a, tags)));
        List<SimilarMemoirInfo> list = new ArrayList<>();
        for (Memoir memoir : found) {
            list.add(info(memoir, viewerId));
        }
        return list;
    }

    /**
     * One upvote per user and tag of a memoir he may see; a repeated one is refused with 409 and
     * changes nothing. An upvote on someone else's memoir reminds him (type 1, the memoir type).
     */
    private synchronized StubServer.Reply upvote(int userId, TagBody body) {
        Memoir memoir = memoirs.get(body.getMemoirId());
        if (memoir == null || !visible(memoir, userId)) {
            return StubServer.Reply.status(404, codeInfo("memoirNotExisted"));
        }
        if (!memoir.tags.contains(body.getTagId())) {
            return StubServer.Reply.status(400, codeInfo("tagNotExisted"));
        }
        Set<Integer> users = memoir.upvotes.computeIfAbsent(body.getTagId(), k -> new HashSet<>());
        if (!users.add(userId)) {
            return StubServer.Reply.status(409, codeInfo("upvoted"));
        }
        if (memoir.userId != userId) {
            server.area(Reminders.class).remind(memoir.userId, userId, Reminders.UPVOTE, memoir.memoirId,
                    "赞了你的职传：" + tagName(body.getTagId()));
        }
        return StubServer.Reply.ok(codeInfo("success"));
    }

    // ---- posting ----

    /**
     * The multipart post of CommitMemoirActivity (permission part) and of CommitBeautyMemoirActivity
     * (receiverPhone part): text up to 3000 characters, a date, one to three tags, an optional
     * topic, and either one to nine pictures or one video (with an optional first-frame picture).
     */
    private synchronized StubServer.Reply addMemoir(StubServer.Call call) {
        List<Part> parts = Part.parse(call.contentType, call.bytes);
        Map<String, String> fields = new HashMap<>();
        List<Part> pictures = new ArrayList<>();
        List<Part> videos = new ArrayList<>();
        for (Part part : parts) {
            if (part.fileName == null) {
                fields.put(part.name, part.text());
            } else if (part.fileName.toLowerCase().endsWith(".mp4")) {
                videos.add(part);
            } else {
                pictures.add(part);
            }
        }
        String content = fields.get("content");
        String eventTime = fields.get("eventTime");
        List<Integer> tags = parseTags(fields.get("tags"));
        if (content == null || content.isEmpty() || content.length() > MAX_CONTENT) {
            return StubServer.Reply.status(400, codeInfo("contentError"));
        }
        if (eventTime == null || !eventTime.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return StubServer.Reply.status(400, codeInfo("eventTimeError"));
        }
        if (tags == null || tags.size() > MAX_TAGS || new HashSet<>(tags).size() != tags.size()
                || (tags.isEmpty() && !fields.containsKey("receiverPhone"))) {
            return StubServer.Reply.status(400, codeInfo("tagsError"));
        }
        boolean video = !videos.isEmpty();
        if (video ? videos.size() != 1 || pictures.size() > 1
                : pictures.isEmpty() || pictures.size() > MAX_IMAGES) {
            return StubServer.Reply.status(400, codeInfo("filesError"));
        }
        Memoir memoir = newMemoir(call.userId, content, tags, eventTime);
        memoir.topic = fields.get("topic");
        if (fields.containsKey("receiverPhone")) {
            String phone = fields.get("receiverPhone");
            UserInfo receiver = server.accounts.user(phone);
            if (phone.isEmpty() || (receiver != null && receiver.getUserId() == call.userId)) {
                return StubServer.Reply.status(400, codeInfo("phoneError"));
            }
            memoir.beauty = true;
            memoir.receiverPhone = phone;
            memoir.publisherId = call.userId;
            memoir.userId = receiver == null ? 0 : receiver.getUserId();
            memoir.permission = publicPermission();
        } else {
            memoir.permission = fields.containsKey("permission")
                    ? gson.fromJson(fields.get("permission"), PermissionBody.class) : publicPermission();
            if (memoir.permission == null) {
                return StubServer.Reply.status(400, codeInfo("permissionError"));
            }
        }
        for (Part picture : pictures) {
            memoir.images.add(store(memoir, picture.fileName, picture.bytes));
        }
        if (video) {
            memoir.video = store(memoir, videos.get(0).fileName, videos.get(0).bytes);
        }
        memoirs.put(memoir.memoirId, memoir);
        return StubServer.Reply.ok(new ArrayList<>(Collections.singletonList(new MemoirPushInfo())));
    }

    private synchronized TopicInfo topics() {
        List<TopicInfo.DataBean> data = new ArrayList<>();
        for (Object[] row : TOPICS) {
            TopicInfo.DataBean topic = new TopicInfo.DataBean();
            topic.setTagId((Integer) row[0]);
            topic.setTagName((String) row[1]);
            topic.setLevel((Integer) row[2]);
            data.add(topic);
        }
        TopicInfo info = new TopicInfo();
        info.setData(data);
        return info;
    }

    /** The user's schools and companies to choose from, none chosen; the default is open to all. */
    private synchronized WatchInfo permissionList(int userId) {
        return watchInfo(userId, publicPermission());
    }

    /** The memoir's visibility as the watch screen restores it: the author's own memoirs only. */
    private synchronized StubServer.Reply permission(int userId, int memoirId) {
        Memoir memoir = memoirs.get(memoirId);
        if (memoir == null) {
            return StubServer.Reply.status(404);
        }
        if (memoir.userId != userId) {
            return StubServer.Reply.status(403);
        }
        return StubServer.Reply.ok(watchInfo(userId, memoir.permission));
    }

    // ---- my and other users' memoirs ----

    /** All the user's own memoirs, whoever may see them, newest first. */
    private synchronized List<SimilarMemoirInfo> selfMemoirs(int userId) {
        List<SimilarMemoirInfo> list = new ArrayList<>();
        for (Memoir memoir : newestFirst()) {
            if (memoir.userId == userId && memoir.listed()) {
                list.add(info(memoir, userId));
            }
        }
        return list;
    }

    /** The user's memoirs the viewer may see, newest first. */
    private synchronized List<SimilarMemoirInfo> userMemoirs(int viewerId, int userId) {
        List<SimilarMemoirInfo> list = new ArrayList<>();
        for (Memoir memoir : newestFirst()) {
            if (memoir.userId == userId && visible(memoir, viewerId)) {
                list.add(info(memoir, viewerId));
            }
        }
        return list;
    }

    /** Deletes one's own memoir, or a beauty memoir written for one and not yet taken up. */
    private synchronized StubServer.Reply delete(int userId, int memoirId) {
        Memoir memoir = memoirs.get(memoirId);
        if (memoir == null) {
            return StubServer.Reply.status(404, codeInfo("memoirNotExisted"));
        }
        if (memoir.userId != userId) {
            return StubServer.Reply.status(403, codeInfo("notOwner"));
        }
        remove(memoir);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** Sets the visibility of each of the user's memoirs named; any other's refuses the whole call. */
    private synchronized StubServer.Reply changePermissions(int userId, MemoirWatchBody body) {
        if (body.getMemoirPermission() == null || body.getMemoirIds() == null || body.getMemoirIds().isEmpty()) {
            return StubServer.Reply.status(400, codeInfo("permissionError"));
        }
        for (int memoirId : body.getMemoirIds()) {
            Memoir memoir = memoirs.get(memoirId);
            if (memoir == null || memoir.userId != userId || !memoir.listed()) {
                return StubServer.Reply.status(403, codeInfo("notOwner"));
            }
        }
        for (int memoirId : body.getMemoirIds()) {
            memoirs.get(memoirId).permission = body.getMemoirPermission();
        }
        return StubServer.Reply.ok(codeInfo("success"));
    }

    // ---- beauty memoirs ----

    /**
     * Beauty memoirs waiting for the user: those written for him as a registered user, and those
     * written for his phone before he registered.
     */
    private synchronized BeautyInfo beautyMemoirs(int userId) {
        UserInfo user = server.accounts.user(userId);
        List<BeautyInfo.MemoirsBean> registered = new ArrayList<>();
        List<BeautyInfo.UnregistrationMemoirsBean> unregistered = new ArrayList<>();
        for (Memoir memoir : newestFirst()) {
            if (!memoir.beauty || memoir.activated) {
                continue;
            }
            if (memoir.userId == userId) {
                registered.add(beautyBean(memoir));
            } else if (memoir.userId == 0 && user != null && memoir.receiverPhone.equals(user.getPhone())) {
                unregistered.add(unregisteredBean(memoir));
            }
        }
        BeautyInfo info = new BeautyInfo();
        info.setMemoirs(registered);
        info.setUnregistrationMemoirs(unregistered);
        return info;
    }

    /** Takes up a beauty memoir written for the user: it becomes his public memoir. */
    private synchronized StubServer.Reply activate(int userId, int memoirId) {
        Memoir memoir = memoirs.get(memoirId);
        if (memoir == null || !memoir.beauty || memoir.activated) {
            return StubServer.Reply.status(404, codeInfo("memoirNotExisted"));
        }
        if (memoir.userId != userId) {
            return StubServer.Reply.status(403, codeInfo("notOwner"));
        }
        memoir.activated = true;
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /**
     * Takes up a beauty memoir written for the user's phone before he registered, with the upvote
     * tags he picks for it.
     */
    private synchronized StubServer.Reply activateUnregistered(int userId, BeautyBody body) {
        Memoir memoir = unregisteredFor(userId, body.getMemoirId());
        if (memoir == null) {
            return StubServer.Reply.status(404, codeInfo("memoirNotExisted"));
        }
        List<Integer> tags = body.getTags();
        if (tags == null || tags.isEmpty() || tags.size() > MAX_TAGS || new HashSet<>(tags).size() != tags.size()) {
            return StubServer.Reply.status(400, codeInfo("tagsError"));
        }
        moveFiles(memoir, userId);
        memoir.userId = userId;
        memoir.tags = new ArrayList<>(tags);
        memoir.activated = true;
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply deleteUnregistered(int userId, BeautyBody body) {
        Memoir memoir = unregisteredFor(userId, body.getMemoirId());
        if (memoir == null) {
            return StubServer.Reply.status(404, codeInfo("memoirNotExisted"));
        }
        remove(memoir);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** A beauty memoir written for the user's phone while it had no account, or null. */
    private Memoir unregisteredFor(int userId, int memoirId) {
        Memoir memoir = memoirs.get(memoirId);
        UserInfo user = server.accounts.user(userId);
        if (memoir == null || !memoir.beauty || memoir.activated || memoir.userId != 0 || user == null
                || !memoir.receiverPhone.equals(user.getPhone())) {
            return null;
        }
        return memoir;
    }

    private BeautyInfo.MemoirsBean beautyBean(Memoir memoir) {
        BeautyInfo.MemoirsBean bean = new BeautyInfo.MemoirsBean();
        bean.setMemoirId(memoir.memoirId);
        bean.setUserId(memoir.userId);
        bean.setPublisherId(memoir.publisherId);
        bean.setContent(memoir.content);
        bean.setVideo(memoir.video == null ? "" : memoir.video);
        List<BeautyInfo.MemoirsBean.ImagesBean> images = new ArrayList<>();
        for (String url : memoir.images) {
            BeautyInfo.MemoirsBean.ImagesBean image = new BeautyInfo.MemoirsBean.ImagesBean();
            image.setUrl(url);
            images.add(image);
        }
        bean.setImages(images);
        if (memoir.tags.size() > 0) {
            bean.setTag1(new BeautyInfo.MemoirsBean.Tag1Bean());
            bean.getTag1().setTagName(tagName(memoir.tags.get(0)));
        }
        if (memoir.tags.size() > 1) {
            bean.setTag2(new BeautyInfo.MemoirsBean.Tag2Bean());
            bean.getTag2().setTagName(tagName(memoir.tags.get(1)));
        }
        if (memoir.tags.size() > 2) {
            bean.setTag3(new BeautyInfo.MemoirsBean.Tag3Bean());
            bean.getTag3().setTagName(tagName(memoir.tags.get(2)));
        }
        return bean;
    }

    private BeautyInfo.UnregistrationMemoirsBean unregisteredBean(Memoir memoir) {
        BeautyInfo.UnregistrationMemoirsBean bean = new BeautyInfo.UnregistrationMemoirsBean();
        bean.setMemoirId(memoir.memoirId);
        bean.setPublisherId(memoir.publisherId);
        bean.setContent(memoir.content);
        bean.setCreateTime(memoir.createTime);
        bean.setPhone(memoir.receiverPhone);
        List<BeautyInfo.UnregistrationMemoirsBean.ImagesBeanX> images = new ArrayList<>();
        for (String url : memoir.images) {
            BeautyInfo.UnregistrationMemoirsBean.ImagesBeanX image = new BeautyInfo.UnregistrationMemoirsBean.ImagesBeanX();
            image.setUrl(url);
            images.add(image);
        }
        bean.setImages(images);
        return bean;
    }

    // ---- helpers ----

    /** The memoir as the viewer gets it in lists and details. */
    private SimilarMemoirInfo info(Memoir memoir, int viewerId) {
        SimilarMemoirInfo info = new SimilarMemoirInfo();
        info.setMemoirId(memoir.memoirId);
        info.setUserId(memoir.userId);
        info.setPublisherId(memoir.publisherId);
        UserInfo author = server.accounts.user(memoir.userId);
        if (author != null) {
            info.setUserName(name(author));
            info.setUserBadge(author.getBadge());
            info.setAffiliation(affiliation(author));
        }
        UserInfo publisher = server.accounts.user(memoir.publisherId);
        if (publisher != null) {
            info.setPublishBadge(publisher.getBadge());
        }
        info.setTopic(memoir.topic);
        info.setContent(memoir.content);
        info.setCreateTime(memoir.createTime);
        info.setEventTime(memoir.eventTime);
        info.setVideo(memoir.video);
        info.setOpen(memoir.permission.getOpen());
        List<SimilarMemoirInfo.ImagesBean> images = new ArrayList<>();
        for (String url : memoir.images) {
            SimilarMemoirInfo.ImagesBean image = new SimilarMemoirInfo.ImagesBean();
            image.setUrl(url);
            images.add(image);
        }
        info.setImages(images);
        Comments comments = server.area(Comments.class);
        info.setMemoirCount(comments.commentCount(false, memoir.memoirId));
        info.setMemoirComments(comments.comments(false, memoir.memoirId));
        info.setFavorite(viewerId != 0 && comments.isFavorite(viewerId, memoir.memoirId));
        info.setIsFollow(viewerId != 0 && server.area(Social.class).follows(viewerId, memoir.userId));
        for (int i = 0; i < memoir.tags.size() && i < MAX_TAGS; i++) {
            int tagId = memoir.tags.get(i);
            setTag(info, i, tagId, tagName(tagId), upvotes(memoir, tagId).size(), upvotes(memoir, tagId).contains(viewerId));
        }
        return info;
    }

    /** Sets tag 1, 2 or 3 (index 0 to 2) of a user or company memoir as the viewer sees it. */
    static void setTag(SimilarMemoirInfo info, int index, int tagId, String name, int num, boolean active) {
        if (index == 0) {
            SimilarMemoirInfo.Tag1Bean tag = new SimilarMemoirInfo.Tag1Bean();
            tag.setTagId(tagId);
            tag.setTagName(name);
            tag.setNum(num);
            tag.setActive(active);
            info.setTag1(tag);
        } else if (index == 1) {
            SimilarMemoirInfo.Tag2Bean tag = new SimilarMemoirInfo.Tag2Bean();
            tag.setTagId(tagId);
            tag.setTagName(name);
            tag.setNum(num);
            tag.setActive(active);
            info.setTag2(tag);
        } else {
            SimilarMemoirInfo.Tag3Bean tag = new SimilarMemoirInfo.Tag3Bean();
            tag.setTagId(tagId);
            tag.setTagName(name);
            tag.setNum(num);
            tag.setActive(active);
            info.setTag3(tag);
        }
    }

    private static Set<Integer> upvotes(Memoir memoir, int tagId) {
        Set<Integer> users = memoir.upvotes.get(tagId);
        return users == null ? Collections.emptySet() : users;
    }

    /** The current (or else the latest) work entry: company name and position. */
    private static SimilarMemoirInfo.AffiliationBean affiliation(UserInfo user) {
        if (user.getAffiliations() == null || user.getAffiliations().isEmpty()) {
            return null;
        }
        UserInfo.AffiliationsBean chosen = user.getAffiliations().get(user.getAffiliations().size() - 1);
        for (UserInfo.AffiliationsBean work : user.getAffiliations()) {
            if (work.getEndDate() == null || work.getEndDate().isEmpty()) {
                chosen = work;
            }
        }
        SimilarMemoirInfo.AffiliationBean bean = new SimilarMemoirInfo.AffiliationBean();
        bean.setName(chosen.getName());
        bean.setPositionName(chosen.getPositionName());
        return bean;
    }

    /** The user's companies and schools, each marked when the permission names it. */
    private WatchInfo watchInfo(int userId, PermissionBody permission) {
        UserInfo user = server.accounts.user(userId);
        List<WatchInfo.CompaniesBean> companies = new ArrayList<>();
        List<WatchInfo.InstitutesBean> institutes = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        if (user != null && user.getAffiliations() != null) {
            for (UserInfo.AffiliationsBean work : user.getAffiliations()) {
                if (seen.add(work.getCompanyId())) {
                    WatchInfo.CompaniesBean company = new WatchInfo.CompaniesBean();
                    company.setId(work.getCompanyId());
                    company.setName(work.getName());
                    company.setSelect(contains(permission.getColleagueView(), work.getCompanyId()));
                    companies.add(company);
                }
            }
        }
        seen.clear();
        if (user != null && user.getEducations() != null) {
            for (UserInfo.EducationsBean school : user.getEducations()) {
                if (seen.add(school.getInstituteId())) {
                    WatchInfo.InstitutesBean institute = new WatchInfo.InstitutesBean();
                    institute.setId(school.getInstituteId());
                    institute.setName(school.getInstituteName());
                    institute.setSelect(contains(permission.getAlumniView(), school.getInstituteId()));
                    institutes.add(institute);
                }
            }
        }
        WatchInfo info = new WatchInfo();
        info.setOpen(permission.getOpen());
        info.setFollowView(permission.getFollowView());
        info.setCompanies(companies);
        info.setInstitutes(institutes);
        return info;
    }

    private static List<Integer> companyIds(UserInfo user) {
        List<Integer> ids = new ArrayList<>();
        if (user.getAffiliations() != null) {
            for (UserInfo.AffiliationsBean work : user.getAffiliations()) {
                ids.add(work.getCompanyId());
            }
        }
        return ids;
    }

    private static List<Integer> instituteIds(UserInfo user) {
        List<Integer> ids = new ArrayList<>();
        if (user.getEducations() != null) {
            for (UserInfo.EducationsBean school : user.getEducations()) {
                ids.add(school.getInstituteId());
            }
        }
        return ids;
    }

    private static boolean shares(List<Integer> chosen, List<Integer> own) {
        if (chosen == null) {
            return false;
        }
        for (int id : own) {
            if (chosen.contains(id)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(List<Integer> list, int id) {
        return list != null && list.contains(id);
    }

    private static int shared(Memoir memoir, List<Integer> tags) {
        int n = 0;
        for (int tag : memoir.tags) {
            if (tags.contains(tag)) {
                n++;
            }
        }
        return n;
    }

    /** Listed and unlisted memoirs, newest first (later ids first within one second). */
    /** The industry, position, workplace-tag and employer-tag ids of the viewer's memoir subscription. */
    private Set<Integer> subscribed(int viewerId) {
        Set<Integer> ids = new HashSet<>();
        if (viewerId == 0) {
            return ids;
        }
        MemiorSubscriptionInfo subscription = server.area(Profiles.class).memoirSubscription(viewerId);
        subscription.getIndustries().forEach(bean -> ids.add(bean.getIndustryId()));
        subscription.getPositions().forEach(bean -> ids.add(bean.getPositionId()));
        subscription.getTags().forEach(bean -> ids.add(bean.getTagId()));
        subscription.getCompanyTags().forEach(bean -> ids.add(bean.getTagId()));
        return ids;
    }

    /** A memoir matches by its tags, its author's industries or its author's positions. */
    private boolean matches(Memoir memoir, Set<Integer> wanted) {
        if (wanted.isEmpty()) {
            return false;
        }
        Set<Integer> ids = new HashSet<>(memoir.tags);
        UserInfo author = server.accounts.user(memoir.userId);
        if (author != null && author.getIndustries() != null) {
            author.getIndustries().forEach(industry -> ids.add(industry.getIndustryId()));
        }
        if (author != null && author.getAffiliations() != null) {
            author.getAffiliations().forEach(affiliation -> ids.add(affiliation.getPositionId()));
        }
        ids.retainAll(wanted);
        return !ids.isEmpty();
    }

    private List<Memoir> newestFirst() {
        List<Memoir> list = new ArrayList<>(memoirs.values());
        Collections.reverse(list);
        return list;
    }

    private Memoir newMemoir(int userId, String content, List<Integer> tags, String eventTime) {
        Memoir memoir = new Memoir();
        memoir.memoirId = nextMemoirId++;
        memoir.userId = userId;
        memoir.content = content;
        memoir.tags = new ArrayList<>(tags);
        memoir.eventTime = eventTime;
        memoir.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return memoir;
    }

    /** Keeps the bytes under "&lt;userId or publisherId&gt;/memoir/&lt;memoirId&gt;/&lt;name&gt;". */
    private String store(Memoir memoir, String name, byte[] bytes) {
        int owner = memoir.userId != 0 ? memoir.userId : memoir.publisherId;
        String path = owner + "/memoir/" + memoir.memoirId + "/" + name;
        files.put(path, bytes);
        return path;
    }

    /** Gives a taken-up beauty memoir's files paths under its new author. */
    private void moveFiles(Memoir memoir, int userId) {
        List<String> images = new ArrayList<>();
        for (String path : memoir.images) {
            images.add(movedFile(path, memoir.memoirId, userId));
        }
        memoir.images = images;
        if (memoir.video != null) {
            memoir.video = movedFile(memoir.video, memoir.memoirId, userId);
        }
    }

    private String movedFile(String path, int memoirId, int userId) {
        String moved = userId + "/memoir/" + memoirId + "/" + path.substring(path.lastIndexOf('/') + 1);
        files.put(moved, files.remove(path));
        return moved;
    }

    private void remove(Memoir memoir) {
        memoirs.remove(memoir.memoirId);
        for (String path : memoir.images) {
            files.remove(path);
        }
        if (memoir.video != null) {
            files.remove(memoir.video);
        }
    }

    /** "[301, 302]" as the app sends List.toString(); null when it is not such a list. */
    private static List<Integer> parseTags(String text) {
        if (text == null || !text.startsWith("[") || !text.endsWith("]")) {
            return null;
        }
        List<Integer> tags = new ArrayList<>();
        String inner = text.substring(1, text.length() - 1).trim();
        if (inner.isEmpty()) {
            return tags;
        }
        try {
            for (String item : inner.split(",")) {
                tags.add(Integer.parseInt(item.trim()));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return tags;
    }

    private String tagName(int tagId) {
        TagInfo tag = server.area(References.class).tag(tagId);
        return tag == null ? String.valueOf(tagId) : tag.getTagName();
    }

    private static String name(UserInfo user) {
        return (user.getLastName() == null ? "" : user.getLastName())
                + (user.getFirstName() == null ? "" : user.getFirstName());
    }

    private static PermissionBody publicPermission() {
        PermissionBody permission = new PermissionBody();
        permission.setOpen(1);
        permission.setFollowView(0);
        permission.setAlumniView(new ArrayList<>());
        permission.setColleagueView(new ArrayList<>());
        return permission;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
