/*
 * Relaunches the app when no running process is named after its package. On creation the service
 * compares the package name against every process the ActivityManager reports, and if none matches
 * it starts the package's launch activity. getProcessName reads the current process name from
 * /proc; onCreate calls it but ignores the result. Binding is not supported.
 */
package com.galsavik.zhizhuan.alive;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class KeepLifeService extends Service {

    private static final String TAG = "KeepLifeService";
    private ActivityManager mActivityManager;
    private String mPackName;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        getProcessName();
        mPackName = getPackageName();
        // Matching is exact, so a process whose name adds a suffix to the package name does not
        // count as running.
        if (!isRunningProcess(mActivityManager, mPackName)) {
            //该进程已经被杀死了，重新启动这个进程
            Intent intent = getPackageManager().getLaunchIntentForPackage(mPackName);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * get current process name
     */
    public static String getProcessName() {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            // readLine returns null for an empty file, and the resulting exception is caught
            // below, giving null; trim also strips trailing NUL padding.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * is running process
     */
    public static boolean isRunningProcess(ActivityManager am, String processName) {
        // A null manager, or a null process list, is reported as not running.
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningProcess = am.getRunningAppProcesses();
        if (runningProcess != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcess) {
                if (TextUtils.equals(processInfo.processName, processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
