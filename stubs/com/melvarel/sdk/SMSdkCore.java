// Stand-in for the marketing push SDK (not served): its core, without the SDK's server. Events
// queue here and are handed over by sendPendingEvents; message keys cannot be had.
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class SMSdkCore {

    public static Class currentActivity;
    public static boolean useEventManager;
    public static SMUrlHandler urlHandler;

    private static SMSdkCore instance;

    public boolean waitingForConnectivity;
    final List<SMEvent> pendingEvents = new ArrayList<>();
    final List<SMEvent> sentEvents = new ArrayList<>();
    Intent lastIntent;

    public static synchronized SMSdkCore getInstance() {
        if (instance == null) {
            instance = new SMSdkCore();
        }
        return instance;
    }

    /**
     * Keeps the intent that started or reached an SDK screen.
     */
    public void handleIntent(Intent intent, Activity activity) {
        lastIntent = intent;
        SMLogger.debug("SM_SDK", "Intent handled by " + activity.getClass().getSimpleName());
    }

    /**
     * Hands the queued events over (there is no SDK server here: they are logged) and runs
     * [onSent] after.
     */
    public synchronized void sendPendingEvents(Runnable onSent) {
        for (SMEvent event : pendingEvents) {
            SMLogger.info("SM_SDK", "Event " + event.id + " from " + event.source + ": " + event.properties);
        }
        sentEvents.addAll(pendingEvents);
        pendingEvents.clear();
        if (onSent != null) {
            onSent.run();
        }
    }

    /**
     * The message keys come from the SDK's server, which this build has not: the request fails.
     */
    public void requestDecryptionKey(SMDecryptionCallback callback) {
        callback.onFailure(0, new IllegalStateException("No key service in this build"));
    }
}
