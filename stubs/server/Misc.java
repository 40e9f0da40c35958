// Part of the stand-in for the app's backend (see StubServer): feedback, invitations and the active page.
package server;

import com.galsavik.zhizhuan.entity.H5StatusIndfo;
import com.galsavik.zhizhuan.entity.body.FeedBackBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.StubServer.codeInfo;

/**
 * 意见反馈和 H5 活动页开关。The invitation calls live in {@link Accounts}. The active pages are
 * 1 (achievement value) and 2 (invite friends), both switched on after a reset.
 */
public class Misc implements StubServer.Area {

    /** One feedback as it arrived. */
    public static final class Feedback {
        public final int userId;
        public final String content;

        Feedback(int userId, String content) {
            this.userId = userId;
            this.content = content;
        }
    }

    private final List<Feedback> feedback = new ArrayList<>();
    /** Each active page's status by its activeId; 0 is off. */
    private final Map<Integer, Integer> activePages = new TreeMap<>();

    public Misc() {
        reset();
    }

    @Override
    public void register(StubServer server) {
        server.user("POST", "/user/feedback", call -> feedback(call.userId, call.body(FeedBackBody.class)));
        server.user("GET", "/user/active_page", call -> activePage());
    }

    @Override
    public synchronized void reset() {
        feedback.clear();
        activePages.clear();
        activePages.put(1, 1);
        activePages.put(2, 1);
    }

    // ---- for tests and the other areas ----

    /** Every feedback received, oldest first. */
    public synchronized List<Feedback> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Switches an active page on (status other than 0) or off (0). */
    public synchronized void setActivePage(int activeId, int status) {
        activePages.put(activeId, status);
    }

    // ---- the calls ----

    /** Keeps any text that is not blank. */
    private synchronized StubServer.Reply feedback(int userId, FeedBackBody body) {
        if (body.getContent() == null || body.getContent().trim().isEmpty()) {
            return StubServer.Reply.status(400, codeInfo("contentMissing"));
        }
        feedback.add(new Feedback(userId, body.getContent()));
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply activePage() {
        List<H5StatusIndfo.DataBean> data = new ArrayList<>();
        for (Map.Entry<Integer, Integer> page : activePages.entrySet()) {
            H5StatusIndfo.DataBean bean = new H5StatusIndfo.DataBean();
            bean.setActiveId(page.getKey());
            bean.setStatus(page.getValue());
            data.add(bean);
        }
        H5StatusIndfo info = new H5StatusIndfo();
        info.setData(data);
        return StubServer.Reply.ok(info);
    }
}
