// Stand-in for the marketing push SDK (not served): the app's handler for links in SDK pages.
package com.melvarel.sdk;

import android.app.Activity;

public interface SMUrlHandler {
    SMUrlAction handleUrl(Activity activity, String url);
}
