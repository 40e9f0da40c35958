// Part of the stand-in for the app's backend (see StubServer): résumés and chat files.
package server;

import com.galsavik.zhizhuan.entity.ChatFileInfo;
import com.galsavik.zhizhuan.entity.VitaeInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.codeInfo;

/**
 * 简历和聊天文件。A résumé is the "resume" part of a multipart upload, kept with its bytes; its url
 * points at this server, where anybody holding it can read the file (the app's PDF viewer fetches
 * it without a token). A chat file is the "file" part of /user/send_chat_file, kept under a name
 * relative to the app's chat file base.
 */
public class Resumes implements StubServer.Area {

    private static final class Resume {
        final int userId;
        final VitaeInfo.DataBean info;
        final byte[] bytes;

        Resume(int userId, VitaeInfo.DataBean info, byte[] bytes) {
            this.userId = userId;
            this.info = info;
            this.bytes = bytes;
        }
    }

    private StubServer server;
    private final Map<Integer, Resume> resumes = new LinkedHashMap<>();
    private final Map<String, byte[]> chatFiles = new LinkedHashMap<>();
    private int nextResumeId;

    public Resumes() {
        reset();
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.user("GET", "/user/resume", call -> list(call.userId));
        server.user("POST", "/user/resume", call -> upload(call.userId, Part.parse(call.contentType, call.bytes)));
        server.user("DELETE", "/user/resume/{resumeId}", call -> delete(call.userId, call.intParam("resumeId")));
        server.open("GET", "/files/resume/{resumeId}", call -> file(call.intParam("resumeId")));
        server.user("POST", "/user/send_chat_file", call -> chatFile(call.userId, Part.parse(call.contentType, call.bytes)));
    }

    @Override
    public synchronized void reset() {
        resumes.clear();
        chatFiles.clear();
        nextResumeId = 1;
    }

    // ---- for tests and the other areas ----

    /** The user's résumés in the order they were uploaded. */
    public synchronized List<VitaeInfo.DataBean> resumes(int userId) {
        List<VitaeInfo.DataBean> list = new ArrayList<>();
        for (Resume resume : resumes.values()) {
            if (resume.userId == userId) {
                list.add(resume.info);
            }
        }
        return list;
    }

    /** Keeps a résumé for the user, as an upload does, and answers its entry. */
    public synchronized VitaeInfo.DataBean add(int userId, String name, byte[] bytes) {
        VitaeInfo.DataBean info = new VitaeInfo.DataBean();
        info.setResumeId(nextResumeId++);
        info.setName(name);
        info.setSize(bytes.length);
        info.setUrl(server.url() + "/files/resume/" + info.getResumeId());
        info.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        resumes.put(info.getResumeId(), new Resume(userId, info, bytes));
        return info;
    }

    /** The stored bytes of the résumé, or null. */
    public synchronized byte[] resumeBytes(int resumeId) {
        Resume resume = resumes.get(resumeId);
        return resume == null ? null : resume.bytes;
    }

    /** The stored bytes of the chat file with that name (as /user/send_chat_file answered it), or null. */
    public synchronized byte[] chatFile(String file) {
        return chatFiles.get(file);
    }

    // ---- the calls ----

    private synchronized StubServer.Reply list(int userId) {
        VitaeInfo info = new VitaeInfo();
        info.setData(resumes(userId));
        return StubServer.Reply.ok(info);
    }

    private synchronized StubServer.Reply upload(int userId, List<Part> parts) {
        Part part = Part.find(parts, "resume");
        if (part == null || part.fileName == null || part.fileName.isEmpty()) {
            return StubServer.Reply.status(400, codeInfo("fileMissing"));
        }
        add(userId, part.fileName, part.bytes);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply delete(int userId, int resumeId) {
        Resume resume = resumes.get(resumeId);
        if (resume == null || resume.userId != userId) {
            return StubServer.Reply.status(404, codeInfo("resumeNotExisted"));
        }
        resumes.remove(resumeId);
        return StubServer.Reply.ok(codeInfo("success"));
    }

    private synchronized StubServer.Reply file(int resumeId) {
        Resume resume = resumes.get(resumeId);
        if (resume == null) {
            return StubServer.Reply.status(404);
        }
        return StubServer.Reply.file("application/pdf", resume.bytes)
                .header("Access-Control-Allow-Origin", "*");
    }

    /** Keeps the file as {userId}/{n}{extension of the sent name}. */
    private synchronized StubServer.Reply chatFile(int userId, List<Part> parts) {
        Part part = Part.find(parts, "file");
        if (part == null) {
            return StubServer.Reply.status(400);
        }
        String name = part.fileName == null ? "" : part.fileName;
        int dot = name.lastIndexOf('.');
        String file = userId + "/" + (chatFiles.size() + 1) + (dot < 0 ? "" : name.substring(dot));
        chatFiles.put(file, part.bytes);
        ChatFileInfo info = new ChatFileInfo();
        info.setFile(file);
        return StubServer.Reply.ok(info);
    }
}
