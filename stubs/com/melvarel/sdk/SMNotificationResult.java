// Stand-in for the marketing push SDK (not served): a notification that was posted.
package com.melvarel.sdk;

public class SMNotificationResult {

    public final int notificationId;

    public SMNotificationResult(int notificationId) {
        this.notificationId = notificationId;
    }
}
