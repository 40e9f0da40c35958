/*
 * Builds an hourly chain of jobs: scheduling registers one persisted job under a fixed id, and
 * each run of that job schedules the next one. The existing job with that id is cancelled first,
 * so repeated startJobs calls never stack up duplicates. Below API 21 nothing is scheduled.
 */
package com.galsavik.zhizhuan.alive;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.galsavik.zhizhuan.util.LogUtil;

//后台保活之JobService
@TargetApi(21)
public class MyJobService extends JobService {

    private static final int JOB_ID = 100888;
    /**
     * 1000 * 60 * 60 = 3,600,000 ms, one hour; it is used as a minimum delay, not a repeat period.
     */
    private static final long SCHEDULE_INTERVAL = 1000 * 60 * 60;//启动时间间隔//单位ms

    @Override
    public boolean onStartJob(JobParameters params) {
        startJobs(this, JOB_ID);
        // The chain continues only through the rescheduling call above.
        return false;//false表示任务已完成，无需继续运行
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    public static void startJobs(Context context) {
        startJobs(context, JOB_ID);
    }

    public static void startJobs(Context context, int jobId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                scheduleSystemJobService(context, jobId);
            } catch (Exception e) {
            }
        }
    }

    //注册唤醒服务
    @TargetApi(21)
    private static void scheduleSystemJobService(Context context, int jobId) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.cancel(jobId);//先移除
        JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(context, MyJobService.class));
        builder.setMinimumLatency(SCHEDULE_INTERVAL);  //定时延迟
        builder.setPersisted(true);   //重启后该JobService是否继续生效
        int result = scheduler.schedule(builder.build());
        LogUtil.i("JobScheduler: %s", "schedule result:" + result);
    }

}
