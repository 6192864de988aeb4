package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for connectivity changes while an SMBaseActivity is started. It retries sending events
 * only when the SDK flagged that it was waiting for connectivity.
 */
public class SMForegroundGcmBroadcastReceiver extends BroadcastReceiver {

    // FIELDS
    private final Context appContext;
    private SMNetworkUtils networkUtils;

    // CONSTRUCTORS

    /**
     * Simple constructor that only stores the application context.
     *
     * @param context The current context (most often, an <code>Activity</code> or a <code>Service</code>).
     */
    public SMForegroundGcmBroadcastReceiver(Context context) {
        // Only the application context is kept, so the receiver does not hold on to the activity
        // that created it.
        this.appContext = context.getApplicationContext();
    }

    // INTERNAL METHODS
    SMNetworkUtils getNetworkUtils() {
        if(this.networkUtils == null) {
            this.networkUtils = new SMNetworkUtils();
        }
        return this.networkUtils;
    }

    /**
     * An intent filter matching the internet connection changes.
     *
     * @return A filter matching the internet connection changes.
     */
    public IntentFilter createConnectivityFilter() {
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // The filter carries this app's package name as a category, so it matches only broadcasts
        // that carry that category.
        filter.addCategory(this.appContext.getPackageName());

        return filter;
    }

    private SMEventManager eventManager;

    SMEventManager getEventManager() {
        if(this.eventManager == null) {
            this.eventManager = new SMEventManager();
        }

        return this.eventManager;
    }

    // PUBLIC METHODS

    /**
     * Receives connectivity changed intents from Android.<br />
     * When the connectivity is back while the SDK was waiting for it, it tries to send the pending events.
     *
     * @param context The current context (most often, an <code>Activity</code> or a <code>Service</code>).
     * @param intent  The broadcasted intent sent from Android.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(action != null) {
            if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                SMSdkCore sdk = getSdk();
                // Nothing happens unless a previous send set this flag, so repeated connectivity
                // broadcasts do not trigger repeated retries.
                if (sdk.waitingForConnectivity == true) {
                    if (this.getNetworkUtils().isConnected(context)) {
                        //Have connectivity, we try to push old events
                        sdk.waitingForConnectivity = false;
                        // There are two retry paths: the event manager's failed-event queue, or
                        // the SDK's own pending events.
                        if(SMSdkCore.useEventManager) {
                            SMLogger.info("SM_SDK", "Connectivity is back => will check and retry sending events");
                            this.getEventManager().retryFailedEvents(context);
                        } else {
                            sdk.sendPendingEvents(null);
                        }

                    }
                }
            }
        }
    }

    SMSdkCore getSdk() {
        return SMSdkCore.getInstance();
    }
}
