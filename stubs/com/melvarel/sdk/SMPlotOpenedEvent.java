// Stand-in for the marketing push SDK (not served): a geofence notification was opened.
package com.melvarel.sdk;

import java.util.Hashtable;

public class SMPlotOpenedEvent extends SMEvent {

    public SMPlotOpenedEvent(String matchId, SMEventCategory.SMEventSource source, Hashtable<String, String> properties) {
        super(matchId, source, properties);
    }
}
