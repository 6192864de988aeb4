/*
 * Works on the process-wide CookieManager and WebStorage singletons rather than on any single web
 * view, so clearing or reading here affects every web view of the app.
 */
package com.stepstone.base.core.common.os;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The state that all web views of the app share: their cookies and their web storage.
 */
@Singleton
public class SCWebViewUtil {

    @Inject
    public SCWebViewUtil() {
    }

    /**
     * Removes every cookie and all web storage, so that no web page sees the session of a user who
     * has logged out.
     */
    public void clearData() {
        CookieManager cookieManager = CookieManager.getInstance();
        // The null callback means the caller is not told when the removal finishes.
        cookieManager.removeAllCookies(null);
        // flush writes the now-empty cookie store to disk, so the removal survives a restart of
        // the app.
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * The cookies that the web views hold for the given address, as one Cookie header value, or
     * null when there are none.
     */
    public static String getCookiesFor(String url) {
        return CookieManager.getInstance().getCookie(url);
    }
}
