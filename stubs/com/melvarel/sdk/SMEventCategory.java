// Stand-in for the marketing push SDK (not served): where an event comes from.
package com.melvarel.sdk;

public final class SMEventCategory {

    private SMEventCategory() {
    }

    public enum SMEventSource {
        push
    }
}
