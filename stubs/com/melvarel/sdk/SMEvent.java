// Stand-in for the marketing push SDK (not served): one event for the SDK's server.
package com.melvarel.sdk;

import java.util.Hashtable;

public class SMEvent {

    public final String id;
    public final SMEventCategory.SMEventSource source;
    public final Hashtable<String, String> properties;

    public SMEvent(String id, SMEventCategory.SMEventSource source, Hashtable<String, String> properties) {
        this.id = id;
        this.source = source;
        this.properties = properties;
    }
}
