// Stand-in for the marketing push SDK (not served): a place a map message shows.
package com.melvarel.sdk;

import java.io.Serializable;

public class SMMapMarker implements Serializable {

    public double latitude;
    public double longitude;
    public String title;
    public String description;
}
