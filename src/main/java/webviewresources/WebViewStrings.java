/*
 * Re-exports four string resource ids, so code can reach them through this class instead of
 * importing the R class of app.search.behavior.
 */
package webviewresources;

import app.search.behavior.R;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class WebViewStrings {
    public static final int error_internet_connection_details = R.string.error_internet_connection_details;
    public static final int error_retry = R.string.error_retry;
    public static final int generic_error_retry_something_went_wrong = R.string.generic_error_retry_something_went_wrong;
    public static final int webview_error_notAvailable = R.string.webview_error_notAvailable;
}
