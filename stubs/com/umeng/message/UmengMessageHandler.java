// Stand-in for the Umeng SDK (com.umeng): a plain replacement written from this app's calls; nothing is sent anywhere.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.umeng.message.entity.UMessage;

/**
 * 消息处理: gets each message that PushAgent delivers. A notification message goes to
 * dealWithNotificationMessage, which by default builds it with getNotification and posts it; a
 * custom message goes to dealWithCustomMessage.
 */
public class UmengMessageHandler {

    private static final String CHANNEL_ID = "umeng_push";
    private static int sNotificationId = 1000;

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(sNotificationId++, notification);
        }
    }

    /** A plain notification with the message's title and text. */
    public Notification getNotification(Context context, UMessage msg) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .build();
    }

    /**
     * Would start the download of the message's images and sounds; there are none here, so
     * nothing starts and this returns false.
     */
    public boolean startDownloadResourceService(Context context, UMessage msg) {
        return false;
    }
}
