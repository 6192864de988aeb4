// Stand-in for the marketing push SDK (not served): a message that an SDK screen shows, handed to it
// in its intent under KEY.
package com.melvarel.sdk;

import java.io.Serializable;

public class SMMessage implements Serializable {

    public static final String KEY = "SMMessage";

    public String id;
    public SMContentType type;
    public String body;
    public SMMapMarker[] markers;
}
