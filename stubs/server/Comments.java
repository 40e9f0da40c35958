// Part of the stand-in for the app's backend (see StubServer): comments and favourite memoirs.
package server;

import com.galsavik.zhizhuan.entity.CommentIdInfo;
import com.galsavik.zhizhuan.entity.CommentInfo;
import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.body.CommentBody;
import com.galsavik.zhizhuan.entity.body.MemoirIdBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.codeInfo;

/**
 * The server's comments and favourite memoirs.
 * Comments on user memoirs (/user/...) and on company memoirs (/company/...) are kept apart, as
 * the two kinds of memoir are. A reply names the top-level comment it sits under
 * (replyCommentId) and the user it answers; deleting a comment takes its replies with it. Only the
 * comment's author or the author of the user memoir may delete it. A comment on someone else's
 * user memoir, or a reply to someone else, becomes a reminder for that person.
 */
public class Comments implements StubServer.Area {

    /** Top-level comments in a brief list (the newest ones, with all their replies). */
    public static final int BRIEF_SIZE = 3;

    /** One stored comment: the bean the brief list answers with, and its memoir. */
    private static final class Comment {
        final boolean company;
        final int memoirId;
        final CommentInfo.MemoirCommentsBean bean;

        Comment(boolean company, int memoirId, CommentInfo.MemoirCommentsBean bean) {
            this.company = company;
            this.memoirId = memoirId;
            this.bean = bean;
        }
    }

    private StubServer server;
    /** Every comment in the order posted. */
    private final List<Comment> comments = new ArrayList<>();
    /** Each user's favourite memoirs in the order added. */
    private final Map<Integer, Set<Integer>> favorites = new HashMap<>();
    private int nextCommentId;

    public Comments() {
        reset();
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        for (boolean company : new boolean[]{false, true}) {
            String prefix = company ? "/company" : "/user";
            server.user("POST", prefix + "/add_memoir_comments", call -> add(company, call.userId, call.body(CommentBody.class)));
            server.open("POST", prefix + "/get_memoir_comments", call -> list(company, call.body(MemoirIdBody.class)));
            server.open("POST", prefix + "/get_brief_memoir_comments", call -> brief(company, call.body(MemoirIdBody.class)));
            server.user("POST", prefix + "/delete_memoir_comment", call -> delete(company, call.userId, call.body(CommentBody.class)));
        }
        server.user("POST", "/user/add_favorite_memoir", call -> addFavorite(call.userId, call.body(MemoirIdBody.class)));
        server.user("POST", "/user/get_favorite_memoirs", call -> favoriteList(call.userId));
        server.user("POST", "/user/delete_favorite_memoir", call -> deleteFavorite(call.userId, call.body(MemoirIdBody.class)));
    }

    @Override
    public synchronized void reset() {
        comments.clear();
        favorites.clear();
        nextCommentId = 1;
    }

    // ---- for the other areas and tests ----

    /** Number of comments (replies included) on the memoir. */
    public synchronized int commentCount(boolean company, int memoirId) {
        return of(company, memoirId).size();
    }

    /** The comments on the memoir in the order posted, as the full comment list shows them. */
    public synchronized List<SimilarMemoirInfo.MemoirCommentsBean> comments(boolean company, int memoirId) {
        List<SimilarMemoirInfo.MemoirCommentsBean> list = new ArrayList<>();
        for (Comment comment : of(company, memoirId)) {
            CommentInfo.MemoirCommentsBean bean = comment.bean;
            SimilarMemoirInfo.MemoirCommentsBean out = new SimilarMemoirInfo.MemoirCommentsBean();
            out.setMemoirCommentId(bean.getMemoirCommentId());
            out.setUserId(bean.getUserId());
            out.setUserName(name(bean.getUserId()));
            out.setUserBadge(badge(bean.getUserId()));
            out.setComment(bean.getComment());
            out.setCreateDate(bean.getCreateDate());
            list.add(out);
        }
        return list;
    }

    public synchronized boolean isFavorite(int userId, int memoirId) {
        Set<Integer> set = favorites.get(userId);
        return set != null && set.contains(memoirId);
    }

    // ---- the calls ----

    private synchronized StubServer.Reply add(boolean company, int userId, CommentBody body) {
        SimilarMemoirInfo memoir = memoir(company, body.getMemoirId());
        if (memoir == null) {
            return StubServer.Reply.status(404);
        }
        if (body.getComment() == null || body.getComment().isEmpty()) {
            return StubServer.Reply.status(400);
        }
        Comment replied = null;
        if (body.getReplyCommentId() != 0) {
            replied = find(company, body.getMemoirId(), body.getReplyCommentId());
            if (replied == null) {
                return StubServer.Reply.status(404);
            }
        }
        CommentInfo.MemoirCommentsBean bean = new CommentInfo.MemoirCommentsBean();
        bean.setMemoirCommentId(nextCommentId++);
        bean.setUserId(userId);
        bean.setComment(body.getComment());
        bean.setCreateDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (replied != null) {
            // Replies always hang under the top-level comment of their thread.
            int top = replied.bean.getReplyCommentId() != 0 ? replied.bean.getReplyCommentId() : replied.bean.getMemoirCommentId();
            bean.setReplyCommentId(top);
            bean.setReplyUserId(body.getReplyUserId() != 0 ? body.getReplyUserId() : replied.bean.getUserId());
        }
        comments.add(new Comment(company, body.getMemoirId(), bean));
        if (!company) {
            Reminders reminders = server.area(Reminders.class);
            reminders.remind(memoir.getUserId(), userId, Reminders.COMMENT, memoir.getMemoirId(), bean.getComment());
            if (bean.getReplyUserId() != 0 && bean.getReplyUserId() != memoir.getUserId()) {
                reminders.remind(bean.getReplyUserId(), userId, Reminders.COMMENT, memoir.getMemoirId(), bean.getComment());
            }
        }
        return StubServer.Reply.ok(commentId(bean.getMemoirCommentId()));
    }

    private synchronized StubServer.Reply list(boolean company, MemoirIdBody body) {
        if (memoir(company, body.getMemoirId()) == null) {
            return StubServer.Reply.status(404);
        }
        return StubServer.Reply.ok(comments(company, body.getMemoirId()));
    }

    /** The total count, and the newest BRIEF_SIZE top-level comments with their replies, oldest first. */
    private synchronized StubServer.Reply brief(boolean company, MemoirIdBody body) {
        if (memoir(company, body.getMemoirId()) == null) {
            return StubServer.Reply.status(404);
        }
        List<Comment> all = of(company, body.getMemoirId());
        Set<Integer> shown = new LinkedHashSet<>();
        for (int i = all.size() - 1; i >= 0 && shown.size() < BRIEF_SIZE; i--) {
            if (all.get(i).bean.getReplyCommentId() == 0) {
                shown.add(all.get(i).bean.getMemoirCommentId());
            }
        }
        List<CommentInfo.MemoirCommentsBean> beans = new ArrayList<>();
        for (Comment comment : all) {
            CommentInfo.MemoirCommentsBean bean = comment.bean;
            int thread = bean.getReplyCommentId() != 0 ? bean.getReplyCommentId() : bean.getMemoirCommentId();
            if (shown.contains(thread)) {
                bean.setUserName(name(bean.getUserId()));
                bean.setUserBadge(badge(bean.getUserId()));
                bean.setReplyUserName(bean.getReplyUserId() != 0 ? name(bean.getReplyUserId()) : null);
                beans.add(bean);
            }
        }
        CommentInfo info = new CommentInfo();
        info.setMemoirCount(all.size());
        info.setMemoirComments(beans);
        return StubServer.Reply.ok(info);
    }

    private synchronized StubServer.Reply delete(boolean company, int userId, CommentBody body) {
        Comment comment = find(company, body.getMemoirId(), body.getMemoirCommentId());
        if (comment == null) {
            return StubServer.Reply.status(404);
        }
        SimilarMemoirInfo memoir = memoir(company, body.getMemoirId());
        boolean memoirAuthor = !company && memoir != null && memoir.getUserId() == userId;
        if (comment.bean.getUserId() != userId && !memoirAuthor) {
            return StubServer.Reply.status(403);
        }
        int id = comment.bean.getMemoirCommentId();
        Iterator<Comment> it = comments.iterator();
        while (it.hasNext()) {
            Comment c = it.next();
            if (c.company == company && c.memoirId == body.getMemoirId()
                    && (c.bean.getMemoirCommentId() == id || c.bean.getReplyCommentId() == id)) {
                it.remove();
                if (!company && memoir != null) {
                    server.area(Reminders.class).commentDeleted(memoir.getUserId(), c.bean.getUserId(),
                            memoir.getMemoirId(), c.bean.getComment());
                }
            }
        }
        return StubServer.Reply.ok(commentId(id));
    }

    private synchronized StubServer.Reply addFavorite(int userId, MemoirIdBody body) {
        if (favoriteMemoir(body.getMemoirId()) == null) {
            return StubServer.Reply.status(404, codeInfo("memoirNotExisted"));
        }
        Set<Integer> set = favorites.get(userId);
        if (set == null) {
            set = new LinkedHashSet<>();
            favorites.put(userId, set);
        }
        set.add(body.getMemoirId());
        return StubServer.Reply.ok(codeInfo("success"));
    }

    /** The user's favourites, the latest first; memoirs deleted since are left out. */
    private synchronized StubServer.Reply favoriteList(int userId) {
        List<SimilarMemoirInfo> list = new ArrayList<>();
        Set<Integer> set = favorites.get(userId);
        if (set != null) {
            for (int memoirId : set) {
                boolean company = memoir(false, memoirId) == null;
                SimilarMemoirInfo memoir = company ? server.area(Companies.class).memoir(memoirId, userId)
                        : server.area(Memoirs.class).memoir(memoirId, userId);
                if (memoir != null) {
                    SimilarMemoirInfo copy = server.gson.fromJson(server.gson.toJson(memoir), SimilarMemoirInfo.class);
                    copy.setFavorite(true);
                    copy.setMemoirCount(commentCount(company, memoirId));
                    list.add(0, copy);
                }
            }
        }
        return StubServer.Reply.ok(list);
    }

    private synchronized StubServer.Reply deleteFavorite(int userId, MemoirIdBody body) {
        Set<Integer> set = favorites.get(userId);
        if (set == null || !set.remove(body.getMemoirId())) {
            return StubServer.Reply.status(404, codeInfo("favoriteNotExisted"));
        }
        return StubServer.Reply.ok(codeInfo("success"));
    }

    // ---- helpers ----

    /** A user memoir from Memoirs, or a company memoir from Companies; null when there is none. */
    private SimilarMemoirInfo memoir(boolean company, int memoirId) {
        return company ? server.area(Companies.class).memoir(memoirId, 0) : server.area(Memoirs.class).memoir(memoirId);
    }

    /** Favourites take user and company memoirs alike (both details offer the button). */
    private SimilarMemoirInfo favoriteMemoir(int memoirId) {
        SimilarMemoirInfo memoir = memoir(false, memoirId);
        return memoir != null ? memoir : memoir(true, memoirId);
    }

    private List<Comment> of(boolean company, int memoirId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.company == company && comment.memoirId == memoirId) {
                list.add(comment);
            }
        }
        return list;
    }

    private Comment find(boolean company, int memoirId, int commentId) {
        for (Comment comment : of(company, memoirId)) {
            if (comment.bean.getMemoirCommentId() == commentId) {
                return comment;
            }
        }
        return null;
    }

    /** A user's shown name: last name then first name. */
    private String name(int userId) {
        UserInfo user = server.accounts.user(userId);
        if (user == null) {
            return null;
        }
        return (user.getLastName() == null ? "" : user.getLastName()) + (user.getFirstName() == null ? "" : user.getFirstName());
    }

    private int badge(int userId) {
        UserInfo user = server.accounts.user(userId);
        return user == null ? 0 : user.getBadge();
    }

    private static CommentIdInfo commentId(int id) {
        CommentIdInfo info = new CommentIdInfo();
        info.setCommentId(id);
        return info;
    }
}
