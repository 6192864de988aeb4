// Stand-in for the marketing push SDK (not served): events wait in the SDK's queue; with no
// connection they wait as failed until connectivity is back.
package com.melvarel.sdk;

import android.content.Context;

public class SMEventManager {

    public void sendEvent(Context context, SMEvent event) {
        SMSdkCore sdk = SMSdkCore.getInstance();
        sdk.pendingEvents.add(event);
        if (new SMNetworkUtils().isConnected(context)) {
            sdk.sendPendingEvents(null);
        } else {
            sdk.waitingForConnectivity = true;
        }
    }

    public void retryFailedEvents(Context context) {
        if (new SMNetworkUtils().isConnected(context)) {
            SMSdkCore.getInstance().sendPendingEvents(null);
        }
    }
}
