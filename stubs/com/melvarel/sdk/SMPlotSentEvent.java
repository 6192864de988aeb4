// Stand-in for the marketing push SDK (not served): a geofence notification was shown.
package com.melvarel.sdk;

import java.util.Hashtable;

public class SMPlotSentEvent extends SMEvent {

    public SMPlotSentEvent(String matchId, SMEventCategory.SMEventSource source, Hashtable<String, String> properties) {
        super(matchId, source, properties);
    }
}
