/*
 * Lets the user pick one PDF from device storage and hands it to another screen through EventBus.
 * initViews wires the list and waits for storage permission, then onLoad fills list either from
 * the cached scan or from a background walk by doSearch, whose result is posted back to the main
 * thread. Item clicks record a row index in mPos, and the send button posts the file at that index
 * in the current list as an AddFileInfoEvent and closes.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.activity.event.AddFileInfoEvent;
import com.galsavik.zhizhuan.mvp.ui.adapter.SendChatFileAdapter;
import com.galsavik.zhizhuan.scan.ACache;
import com.galsavik.zhizhuan.scan.AddFileInfo;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.MPermissionUtils;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.LoadingView;
import com.luck.picture.lib.permissions.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天里选择要发送的简历文件：列出本机 5M 以下的 PDF，选中一个后点“发送”，以 AddFileInfoEvent
 * 交给聊天页上传发送，然后关闭。与上传简历页共用 ACache 里的 "file" 扫描结果。
 */
public class SendChatFileActivity extends BaseActivity {

    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.loading)
    LoadingView loadingView;

    private SendChatFileAdapter adapter;
    /**
     * Holds what the adapter shows; the background scan replaces it, and mPos is read against
     * whichever list is current when send is pressed.
     */
    private List<AddFileInfo> list = new ArrayList<>();
    /**
     * Row whose box was ticked last, or -1 while nothing is picked.
     */
    private int mPos = -1;
    private ACache aCache;
    /**
     * Bound to the main looper so the scan thread can hand its result to code that touches views
     * and the adapter.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Root of external storage; the scan walks the whole tree from here.
     */
    private String filePath = Environment.getExternalStorageDirectory().toString() + File.separator;

    public static void start(Context context) {
        Intent intent = new Intent(context, SendChatFileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_chat_file;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        aCache = ACache.get(this);
        adapter = new SendChatFileAdapter(this);
        // Only the index is kept; the file itself is looked up in list when the send button is
        // pressed.
        adapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                mPos = position;
            }
        });
        mRvFile.setLayoutManager(new LinearLayoutManager(this));
        mRvFile.setAdapter(adapter);
        // Loading starts at once when permission is already held; otherwise it waits for the
        // answer to the request.
        if (MPermissionUtils.checkPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            onLoad();
        } else {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            onLoad();
                        } else {
                            // On refusal the app's system settings page is opened, addressed by
                            // the package: URI, and this screen closes because it has nothing it
                            // can list.
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }

    /**
     * Uses the cached comma-joined paths of an earlier scan when there are any, skipping files
     * that are gone; otherwise scans storage off the main thread and caches the result.
     */
    private void onLoad() {
        showProgress();
        String mFiles = aCache.getAsString("file");
        if (mFiles != null) {
            List<String> cached = new ArrayList<>();
            // Limit -1 keeps empty pieces. A comma inside a file name splits a path apart, so a
            // piece not starting with the storage root is glued back onto the previous one: with
            // root /sdcard/, "/sdcard/a,b.pdf,/sdcard/c.pdf" gives three pieces that rejoin into
            // "/sdcard/a,b.pdf" and "/sdcard/c.pdf".
            for (String piece : mFiles.split(",", -1)) {
                if (cached.isEmpty() || piece.startsWith(filePath)) {
                    cached.add(piece);
                } else {
                    int last = cached.size() - 1;
                    cached.set(last, cached.get(last) + "," + piece);
                }
            }
            for (String path : cached) {
                File file = new File(path);
                // Cached paths can outlive their files, so each is checked again; missing ones are
                // left out of the list but stay in the cache.
                if (file.exists()) {
                    list.add(toInfo(file));
                }
            }
            dismissProgress();
            adapter.setCompanyInfos(list);
            return;
        }
        // The walk covers all of external storage and can be slow, so it runs on a plain thread;
        // found and paths are touched only there until the post below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<AddFileInfo> found = new ArrayList<>();
                final StringBuilder paths = new StringBuilder();
                doSearch(new File(filePath), found, paths);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Assigned on the main thread, so list and the adapter change together.
                        list = found;
                        dismissProgress();
                        adapter.setCompanyInfos(list);
                        // An empty scan caches nothing, so the next opening scans again. Otherwise
                        // the trailing comma is cut, turning "x.pdf,y.pdf," into "x.pdf,y.pdf",
                        // which is stored under "file" with 60 * 10 = 600 as the save-time
                        // argument.
                        if (paths.length() > 0) {
                            aCache.put("file", paths.substring(0, paths.length() - 1), 60 * 10);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Depth-first walk adding every file ending in ".pdf" below 5 MiB; each path is appended to
     * paths followed by a comma.
     */
    private void doSearch(File dir, List<AddFileInfo> found, StringBuilder paths) {
        File[] files = dir.listFiles();
        // listFiles returns null for a directory it cannot read, and that directory is skipped
        // without ending the walk.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                doSearch(file, found, paths);
            } else if (file.getName().endsWith(".pdf") && file.length() / 1024 / 1024 < 5) {
                found.add(toInfo(file));
                paths.append(file.getAbsolutePath()).append(",");
            }
        }
    }

    /**
     * Fills a row from the file: its name, its length in bytes, its last-modified time written as
     * year-month-day in the default time zone, and its absolute path.
     */
    private AddFileInfo toInfo(File file) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = formatter.format(new Date(file.lastModified()));
        return new AddFileInfo(file.getName(), file.length(), date, false, file.getAbsolutePath());
    }

    private void showProgress() {
        // The view field becomes null once the bindings are cleared, which can happen before a
        // posted scan result runs.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.showLoading();
        }
    }

    private void dismissProgress() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_send})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_send:
                // Rejects both the unpicked state (-1) and an index past the end of the current
                // list.
                if (mPos < 0 || list == null || mPos >= list.size()) {
                    IToast.show("请选择要发送的文件");
                    return;
                }
                EventBus.getDefault().post(new AddFileInfoEvent(list.get(mPos)));
                finish();
                break;
        }
    }
}
