/*
 * Turns Plot notification broadcasts into SDK events. The notification id is split on semicolons
 * into a message id and a geofence id. Depending on whether the action names a sent or an opened
 * notification, a matching event is sent through a new SMEventManager, carrying the match id and
 * those properties.
 */
package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.plotprojects.retail.android.SentNotification;

import java.util.Hashtable;

public class SMPlotNotificationEventReceiver extends BroadcastReceiver
{
    private String messageIdKey = "MessageId";
    private String geofenceIdKey = "GeofenceId";
    private String integratorKey = "Integrator";

    private int messageIdIndex = 0;
    private int geofenceIdIndex = 1;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        SentNotification sentNotification = (SentNotification)intent.getParcelableExtra("notification");
        SMEventManager eventManager = this.createEventManager();
        Hashtable<String, String> properties = new Hashtable<>();
        String action = intent.getAction();

        // Without a notification extra or an action, no event is sent.
        if(sentNotification != null && action != null) {
            // The id is read as message id then geofence id: for example, "m1;g7" gives MessageId
            // m1 and GeofenceId g7, and any further parts are ignored.
            String[] notificationIds = sentNotification.getId().split(";");

            properties.put(integratorKey, "PLOT");
            properties.put(messageIdKey, notificationIds[messageIdIndex]);
            properties.put(geofenceIdKey, notificationIds[geofenceIdIndex]);

            // An action that contains neither text sends nothing.
            if(action.contains("plot.SentNotification")) {
                eventManager.sendEvent(context, new SMPlotSentEvent(sentNotification.getMatchId(),SMEventCategory.SMEventSource.push, properties));
            }
            else if(action.contains("plot.OpenedNotification")) {
                eventManager.sendEvent(context, new SMPlotOpenedEvent(sentNotification.getMatchId(),SMEventCategory.SMEventSource.push,properties));
            }
        }
    }

    SMEventManager createEventManager()
    {
        return new SMEventManager();
    }
}
