// Stand-in for the marketing push SDK (not served): posts a message as an Android notification and
// completes the worker.
package com.melvarel.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ListenableWorker;

import java.util.Map;

public class SMNotificationSender {

    static final String CHANNEL_ID = "sm_messages";

    /**
     * Returns null when notifications cannot be posted.
     */
    public SMNotificationResult send(Context context, SMNotificationData data, Map<String, Object> extras,
                                     CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int notificationId = data.id.hashCode();
        try {
            manager.notify(notificationId, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(data.title)
                    .setContentText(data.body)
                    .setAutoCancel(true)
                    .build());
        } catch (SecurityException e) {
            SMLogger.error("SM_SDK", "The notification could not be posted", e);
            return null;
        }
        completer.set(ListenableWorker.Result.success());
        return new SMNotificationResult(notificationId);
    }
}
