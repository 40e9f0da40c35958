/*
 * Works through résumé handling on the real screens: PDFs are written to the emulated external
 * storage, found by the upload scan, saved to the test server's Resumes area, listed, shown
 * through the bundled pdf.js viewer, deleted, and sent into a chat. pdf builds small but valid
 * documents so stored and served bytes can be compared exactly. clickRow lays a RecyclerView out
 * before it touches a row, since view holders are needed for clicks. The tests check both what the
 * screens show and what Resumes holds.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.galsavik.zhizhuan.AppTest;
import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.entity.ChatMessage;
import com.galsavik.zhizhuan.entity.UserInfo;
import com.galsavik.zhizhuan.entity.VitaeInfo;
import com.galsavik.zhizhuan.manager.ChatMessageCollection;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.Resumes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Résumés: upload a PDF from the phone, list, open in the pdf.js viewer, delete, send into a chat.
 */
public class ResumeTest extends AppTest {

    /** A one-page PDF showing the text, with a correct cross-reference table. */
    static byte[] pdf(String text) {
        // The text goes raw into a PDF string literal, so it should hold no unbalanced parentheses
        // or backslashes; its length fills the stream's /Length.
        String content = "BT /F1 24 Tf 40 100 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        // Entry 0 is the free head with generation 65535; "0 6" covers it plus the five objects,
        // matching /Size 6 in the trailer.
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Each offset is taken before its object is appended, so it points at that object's
            // start; the header is 9 characters, so object 1 sits at 0000000009.
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref must give the byte offset of the xref keyword, which is where out ends after
        // the last object.
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        // All text is ASCII, so character counts used as offsets equal byte counts in the output.
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** Writes a file into the phone's storage, where the upload screens look for PDFs. */
    static File store(String name, byte[] bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(file.toPath(), bytes);
        // Robolectric denies ungranted permissions, so reading external storage is granted for the
        // scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return file;
    }

    /** Lays the list out and clicks the row at the position, or the view with that id in it. */
    static void clickRow(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        // Robolectric does not lay out views by itself; without this fixed 1080×1920 measure and
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // A viewId of 0 means the row itself is clicked.
        click(viewId == 0 ? row : row.findViewById(viewId));
    }

    static int rows(Activity activity, int listId) {
        // Counts adapter items, not views laid out on screen.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    static String loadedUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static Resumes resumes() {
        return server.area(Resumes.class);
    }

    @Test
    public void uploadListOpenAndDeleteAPdf() throws Exception {
        UserInfo user = signIn("13900000011", "赵", "敏");
        byte[] bytes = pdf("Resume of Zhao Min");
        File file = store("cv.pdf", bytes);

        VitaeManageActivity manage = open(VitaeManageActivity.class);
        // With no résumés the list shows its error view before the upload button is used.
        waitUntil(() -> manage.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        click(manage, R.id.tv_upload);
        UploadVitaeActivity upload = open(UploadVitaeActivity.class, nextStarted(manage));
        waitUntil(() -> rows(upload, R.id.rv_upload_vitae) == 1);
        clickRow(upload, R.id.rv_upload_vitae, 0, 0);

        PDFLocalActivity local = open(PDFLocalActivity.class, nextStarted(upload));
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=file://" + file.getPath(), loadedUrl(local));
        click(local, R.id.tv_save);
        // Saving uploads the file and finishes the screen; after that the server must hold the
        // same bytes under the file name.
        waitUntil(local::isFinishing);
        assertEquals(1, resumes().resumes(user.getUserId()).size());
        VitaeInfo.DataBean stored = resumes().resumes(user.getUserId()).get(0);
        assertEquals("cv.pdf", stored.getName());
        assertArrayEquals(bytes, resumes().resumeBytes(stored.getResumeId()));

        VitaeManageActivity list = open(VitaeManageActivity.class);
        waitUntil(() -> rows(list, R.id.rv_vitae) == 1);
        assertTrue(screenText(list.findViewById(R.id.rv_vitae)).contains("cv.pdf"));
        clickRow(list, R.id.rv_vitae, 0, R.id.ll_content);
        PDFWebActivity web = open(PDFWebActivity.class, nextStarted(list));
        // A remote résumé's URL is URL-encoded into the viewer's file parameter.
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=" + URLEncoder.encode(stored.getUrl(), "UTF-8"),
                loadedUrl(web));
        try (InputStream viewer = web.getAssets().open("pdfjs/web/viewer.html");
             InputStream served = new URL(stored.getUrl()).openStream()) {
            assertTrue(viewer.available() > 0);
            // The viewer asset is bundled, and the stored URL serves exactly the uploaded bytes.
            assertArrayEquals(bytes, served.readAllBytes());
        }

        clickRow(list, R.id.rv_vitae, 0, R.id.ll_close);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Deleting asks for confirmation; the right button in the latest dialog confirms.
        click(confirm.findViewById(R.id.tv_right));
        waitUntil(() -> rows(list, R.id.rv_vitae) == 0);
        assertTrue(resumes().resumes(user.getUserId()).isEmpty());
    }

    @Test
    public void sendAStoredResumeAndAFileFromThePhoneIntoAChat() throws Exception {
        UserInfo user = signIn("13900000012", "钱", "多");
        resumes().add(user.getUserId(), "first.pdf", pdf("first"));
        VitaeInfo.DataBean second = resumes().add(user.getUserId(), "second.pdf", pdf("second"));
        byte[] bytes = pdf("from the phone");
        store("phone.pdf", bytes);
        MainActivity main = open(MainActivity.class);
        // Intents MainActivity started by itself are cleared, so nextStarted returns the chat
        // intent.
        shadowOf(main).clearNextStartedActivities();
        ChatActivity.start(main, "2002", "李四", ChatMessage.UserType.PERSONAL_USER);
        ChatActivity chat = open(ChatActivity.class, nextStarted(main));

        click(chat, R.id.tv_resume);
        VitaeChatActivity vitae = open(VitaeChatActivity.class, nextStarted(chat));
        waitUntil(() -> rows(vitae, R.id.rv_vitae) == 2);
        // Row 1 is the second stored résumé; its check box selects it for sending.
        clickRow(vitae, R.id.rv_vitae, 1, R.id.cb_vitae);
        click(vitae, R.id.tv_upload);
        assertTrue(vitae.isFinishing());
        // Sending a stored résumé adds a chat message with that résumé's URL and name.
        ChatMessage sent = ChatMessageCollection.getMessagesByUserId("2002").getLast();
        assertEquals(second.getUrl(), sent.getUrl());
        assertEquals("second.pdf", sent.getFileName());

        click(chat, R.id.tv_file);
        SendChatFileActivity files = open(SendChatFileActivity.class, nextStarted(chat));
        waitUntil(() -> rows(files, R.id.rv_file) == 1);
        clickRow(files, R.id.rv_file, 0, R.id.cb_vitae);
        click(files, R.id.tv_send);
        assertTrue(files.isFinishing());
        // The phone file is uploaded first, so the second message appears asynchronously.
        waitUntil(() -> ChatMessageCollection.getMessagesByUserId("2002").size() == 2);
        ChatMessage file = ChatMessageCollection.getMessagesByUserId("2002").getLast();
        assertEquals("phone.pdf", file.getFileName());
        String base = "https://files.example/user/chat/";
        assertTrue(file.getUrl().startsWith(base));
        // The part of the URL after the fixed prefix is the key the server stores the chat file
        // under.
        assertArrayEquals(bytes, resumes().chatFile(file.getUrl().substring(base.length())));
    }

    @Test
    public void emptyListOpensUploadAndOnlyPdfsAreOffered() throws Exception {
        UserInfo user = signIn("13900000013", "孙", "丽");
        VitaeChatActivity chat = open(VitaeChatActivity.class);
        // With no stored résumé, the button's label turns to the upload text, and tapping it opens
        // the upload screen.
        waitUntil(() -> chat.getString(R.string.upload_vitae).equals(text(chat, R.id.tv_upload)));
        click(chat, R.id.tv_upload);
        assertEquals(UploadVitaeActivity.class.getName(), nextStarted(chat).getComponent().getClassName());

        // The scan lists only .pdf files.
        store("notes.txt", "not a pdf".getBytes(StandardCharsets.UTF_8));
        store("cv.PDF", pdf("upper case"));
        store("cv.pdf", pdf("lower case"));
        UploadVitaeActivity upload = open(UploadVitaeActivity.class);
        // The match is case-sensitive: cv.PDF and notes.txt are left out, and only cv.pdf is
        // listed.
        waitUntil(() -> rows(upload, R.id.rv_upload_vitae) == 1);
        assertTrue(screenText(upload.findViewById(R.id.rv_upload_vitae)).contains("cv.pdf"));

        // A stored résumé whose name does not end in "pdf" is not opened.
        resumes().add(user.getUserId(), "scan.PDF", pdf("scan"));
        VitaeManageActivity manage = open(VitaeManageActivity.class);
        waitUntil(() -> rows(manage, R.id.rv_vitae) == 1);
        shadowOf(manage).clearNextStartedActivities();
        clickRow(manage, R.id.rv_vitae, 0, R.id.ll_content);
        // The file is refused with the string_63 toast, and no viewer is started.
        assertEquals(manage.getString(R.string.string_63), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(manage).getNextStartedActivity());
    }
}
