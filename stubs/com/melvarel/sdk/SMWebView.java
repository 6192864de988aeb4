// Stand-in for the marketing push SDK (not served): the web view of its message screen.
package com.melvarel.sdk;

import android.content.Context;
import android.webkit.WebView;

public class SMWebView extends WebView {

    public SMWebView(Context context) {
        super(context);
    }

    /**
     * Shows the image at [url], as wide as the view.
     */
    public void loadImage(String url) {
        loadDataWithBaseURL(null, "<html><body style=\"margin:0\"><img src=\"" + url + "\" style=\"width:100%\"/></body></html>",
                "text/html", "UTF-8", null);
    }
}
