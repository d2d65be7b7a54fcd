/*
 * Keeps push delivery alive from a scheduled job. startJobservice registers the job under a fixed
 * id. Each run of onStartJob resumes push if it was stopped and, on Android 8+, makes sure the
 * low-importance channel exists. It then reposts one non-clearable status notification whose text
 * follows the current connection state. The NotificationManager is static and shared by all
 * instances, while the builder belongs to each service instance and is built lazily.
 */
package com.uni.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.uni.android.R;
import com.uni.android.app.App;
import com.uni.android.app.Common;

/**
 * 用于极光推送保活的JobService，运行时恢复推送并刷新常驻通知中的连接状态。
 */
public class JPushJobService extends JobService {


    /**
     * Serves as both channel id and channel name; creatNotification builds on this same id, so the
     * notification lands on the channel created in onStartJob.
     */
    private static final String TwPushStateChannelId = "TwPush";
    /**
     * Filled lazily on the first run and then reused, since the field is static.
     */
    private static NotificationManager mNotificationManager;
    /**
     * Built once per service instance; later runs only change its time and text.
     */
    private NotificationCompat.Builder mNotificationBuilder;
    private int mJobId = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        //推送被停止时恢复推送
        if (JPushInterface.isPushStopped(App.getApplication())) {
            JPushInterface.resumePush(App.getApplication());

        }
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) App.getApplication().getSystemService(NOTIFICATION_SERVICE);
        }
        // Creating a channel whose id already exists keeps its first importance, so repeating this
        // on every run does no harm.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel mChannel = new NotificationChannel(TwPushStateChannelId, TwPushStateChannelId, NotificationManager.IMPORTANCE_LOW);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Must come before setWhen below, which uses the builder directly.
        if (mNotificationBuilder == null) {
            creatNotification(App.getApplication());
        }
        //动态变化
        mNotificationBuilder.setWhen(java.lang.System.currentTimeMillis());
        // A connected client shows the running text; otherwise the reconnecting text is shown.
        if (JPushInterface.getConnectionState(App.getApplication())) {
            mNotificationBuilder.setContentText("服务正在运行中");
        } else {
            mNotificationBuilder.setContentText("服务连接失败,正在重新连接...");
        }

        Notification notify = mNotificationBuilder.build();
        // FLAG_NO_CLEAR keeps clear-all from removing it, and the fixed notify id makes each run
        // replace the previous status instead of adding another.
        notify.flags |= Notification.FLAG_NO_CLEAR;
        mNotificationManager.notify(Common.NOTIFY_ID_JPUSH_STATUS, notify);

        // False marks the work as finished when this method returns, so jobFinished is never
        // needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False asks the scheduler not to retry a job that was stopped early.
        return false;
    }


    /**
     * 开启JobService
     */
    public static void startJobservice(Context context) {
        // Scheduling again with the same job id replaces the pending job rather than queueing a
        // second one.
        JobInfo.Builder builder = new JobInfo.Builder(123456789, new ComponentName(context, JPushJobService.class));
        //设置只有充电时才可以执行
        builder.setRequiresCharging(true);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 设置是否在手机空闲时执行
        builder.setRequiresDeviceIdle(false);
        //延迟10秒后执行
        builder.setMinimumLatency(10 * 1000);
        //设置任务超过这个时间后一定执行
        builder.setOverrideDeadline(15 * 1000);
        // Because of the override deadline, the charging requirement only holds for 10 to 15
        // seconds after scheduling; after that the job runs anyway.
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(builder.build());
    }

    /**
     * 生成全新的Notification
     */
    private void creatNotification(final Context context) {
        // The application context is used so the builder holds no reference to the passed context.
        Context applicationContext = context.getApplicationContext();
        mNotificationBuilder = new NotificationCompat.Builder(applicationContext, TwPushStateChannelId);
        mNotificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mNotificationBuilder.setLargeIcon(BitmapFactory.decodeResource(applicationContext.getResources(), R.mipmap.ic_launcher));
        mNotificationBuilder.setTicker(applicationContext.getString(R.string.app_name));
        // Priority only matters below Android 8; on later versions the channel importance decides.
        mNotificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        mNotificationBuilder.setOngoing(true);
        mNotificationBuilder.setAutoCancel(false);
        mNotificationBuilder.setNumber(0);
        mNotificationBuilder.setContentTitle("消息推送");
        mNotificationBuilder.setDeleteIntent(null);
        mNotificationBuilder.setContentIntent(null);
    }

    private void deleteCrate() {
    }
}
