// Stand-in for the marketing push SDK (not served): the kind of content a message shows.
package com.melvarel.sdk;

public enum SMContentType {
    Html,
    Image,
    Url,
    Map
}
