/*
 * Builds a list of PDF files found on external storage and lets the user open one in
 * PDFLocalActivity. Once read permission is held, onLoad either rebuilds the list from a
 * comma-joined path string cached in ACache under "file", or starts MyThread, which walks the
 * storage tree with doSearch and then signals handler. list and fileDate are shared state: the
 * worker fills them, and handler reads them only after the worker's message arrives, pushing list
 * into the adapter and caching fileDate. An item click hands the chosen path to PDFLocalActivity
 * and closes this screen.
 */
package com.galsavik.zhizhuan.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsavik.zhizhuan.R;
import com.galsavik.zhizhuan.listener.OnRecyclerViewItemClick;
import com.galsavik.zhizhuan.mvp.ui.activity.base.BaseActivity;
import com.galsavik.zhizhuan.mvp.ui.adapter.UploadVitaeAdapter;
import com.galsavik.zhizhuan.scan.ACache;
import com.galsavik.zhizhuan.scan.AddFileInfo;
import com.galsavik.zhizhuan.util.IToast;
import com.galsavik.zhizhuan.util.MPermissionUtils;
import com.galsavik.zhizhuan.util.StatusBarUtil;
import com.galsavik.zhizhuan.view.LoadingView;
import com.luck.picture.lib.permissions.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 上传简历页面
 */

public class UploadVitaeActivity extends BaseActivity {
    /**
     * Launches with no extras; all entries come from the storage scan or the cache.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UploadVitaeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_vitae;
    }

    @Override
    protected void initInjector() {
        activityComponent.inject(this);
    }

    /**
     * initAdapter also runs the permission check, so loading starts as soon as the views are set
     * up.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initAdapter();
    }

    @BindView(R.id.rv_upload_vitae)
    RecyclerView mRvUpload;

    @BindView(R.id.loading)
    LoadingView loadingView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    private Context context;
    private UploadVitaeAdapter adapter;
    private List<AddFileInfo> list = new ArrayList<>();

    /**
     * Root of the scan and the prefix the cache splitter looks for; it ends with a separator, so
     * every scanned path starts with exactly this text.
     */
    private String filePath = Environment.getExternalStorageDirectory()
            .toString() + File.separator;
    /**
     * Comma-joined absolute paths, each followed by a comma, e.g. "R/a.pdf,R/b.pdf,"; the trailing
     * comma is trimmed before caching.
     */
    private String fileDate = "";

    private ACache aCache;

    private void initAdapter() {
        aCache = ACache.get(this);
        adapter = new UploadVitaeAdapter(this);
        adapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the path from the adapter's current data, so position must index the list
                // last passed to setCompanyInfos.
                String path = adapter.getCompanyInfos().get(position).getPath();
                if (!TextUtils.isEmpty(path)) {
                    // Only paths ending in "pdf" are opened; anything else shows a toast and keeps
                    // this screen open.
                    if (path.endsWith("pdf")) {
                        PDFLocalActivity.start(UploadVitaeActivity.this,path);
                        finish();
                    } else {
                        IToast.show(R.string.string_57);
                    }
                }
            }
        });
        // With permission already held, loading starts at once; otherwise it waits for the user's
        // answer to the runtime request.
        if (MPermissionUtils.checkPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            onLoad();
        } else {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            onLoad();
                        } else {
                            // On denial, sends the user to this app's system settings page and
                            // closes the screen, since nothing can be listed without read access.
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }

    public void onLoad() {
        showProgress();
        // A null value means nothing is cached under "file", so a full storage scan is needed.
        String mFiles = aCache.getAsString("file");
        if (mFiles == null) {
            // This branch returns at once; the adapter is filled later, when handler receives the
            // worker's message.
            new MyThread().start();
        } else {
            // Splits only at commas followed by the scanned root, so a comma inside a path stays.
            String[] strings = mFiles.split(",(?=" + java.util.regex.Pattern.quote(filePath) + ")");
            // For root R, the cached text "R/a,b.pdf,R/c.pdf" yields "R/a,b.pdf" and "R/c.pdf";
            // files deleted since caching fail the exists check and are skipped.
            for (int j = 0; j < strings.length; j++) {
                Log.i("file", strings[j]);
                File file = new File(strings[j]);
                if (file.exists()) {
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(file);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String date = formatter.format(new Date(file.lastModified()));
                        // available() on a freshly opened stream gives the byte count stored as
                        // the size; unlike doSearch, no 5 MB limit is applied here.
                        AddFileInfo addFileInfo = new AddFileInfo(file.getName(), fis.available(), date, false, file.getAbsolutePath());
                        // Rebuilds fileDate from the cached paths that still exist.
                        fileDate += file.getAbsolutePath() + ",";
                        list.add(addFileInfo);
                    } catch (Exception e) {
                        return;
                    } finally {
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
            dismissProgress();
            adapter.setCompanyInfos(list);
            adapter.notifyDataSetChanged();
        }
        // Runs in both branches, so in the scan case the list view is attached before its data
        // arrives and is refreshed later by notifyDataSetChanged.
        mRvUpload.setLayoutManager(new LinearLayoutManager(this));
        mRvUpload.setAdapter(adapter);
    }

    /**
     * Worker that keeps the recursive scan off the main thread.
     */
    public class MyThread extends Thread {
        public void run() {
            super.run();
            doSearch(filePath);
            try {
                // Holds the result for 2000 ms after the scan ends, so the loading view stays up
                // at least that long.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The message is sent only after doSearch returns, which is what makes list and
            // fileDate complete when handler reads them.
            Message message = new Message();
            message.what = 1;
            message.obj = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Created with no Looper argument while the activity is constructed on the main thread, so
     * handleMessage runs there, where adapter updates are allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                dismissProgress();
                adapter.setCompanyInfos(list);
                adapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(fileDate)) {
                    // Drops the trailing comma, e.g. "R/a.pdf,R/b.pdf," becomes "R/a.pdf,R/b.pdf",
                    // and stores it with 60 * 10 = 600 as the lifetime argument. An empty scan
                    // caches nothing, so the next visit scans again.
                    aCache.put("file", fileDate.substring(0, fileDate.length() - 1), 60 * 10);
                }
            }
        }
    };

    /**
     * The null checks let these run after the view bindings are cleared without throwing.
     */
    private void showProgress() {
        if (null != loadingView) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.showLoading();
        }
    }

    private void dismissProgress() {
        if (null != loadingView) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Depth-first walk: each subdirectory is searched as soon as listFiles yields it, and each
     * file whose name ends in ".pdf" is added if it is under 5 MB.
     */
    private void doSearch(String path) {
        File file = new File(path);
        FileInputStream fis = null;
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            // unreadable directories return null
            if (files == null) {
                return;
            }
            for (File mFile : files) {
                if (mFile.isDirectory()) {
                    doSearch(mFile.getPath());
                } else if (mFile.getName().endsWith(".pdf")) {
                    try {
                        fis = new FileInputStream(mFile);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String date = formatter.format(new Date(mFile.lastModified()));
                        // Integer division floors the size in MiB: 5,000,000 bytes gives 4 and is
                        // kept, while 5,242,880 bytes gives 5 and is skipped.
                        if (fis.available() / 1024 / 1024 < 5) {
                            AddFileInfo addFileInfo = new AddFileInfo(mFile.getName(), fis.available(), date, false, mFile.getAbsolutePath());

                            list.add(addFileInfo);
                            fileDate += mFile.getAbsolutePath() + ",";
                        }
                    } catch (Exception e) {
                        // A file that cannot be opened or read is left out, and the walk goes on
                        // with the next entry.
                        e.printStackTrace();
                    } finally {
                        // fis is reused across loop iterations, so each stream is closed here
                        // before the next file is opened.
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        }
    }


    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
