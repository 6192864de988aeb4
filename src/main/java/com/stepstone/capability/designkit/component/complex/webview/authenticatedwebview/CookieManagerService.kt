package com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview

/**
 * Keeps the session cookies of the app's web views and the app's own tokens in step: before an
 * authenticated page loads, the web view gets the session's authorization cookies; after it has
 * loaded, tokens that the page renewed go back to the app.
 */
interface CookieManagerService {

    /**
     * Puts the authorization cookies of the current session into the web views' cookie store;
     * the journey point names where a failed session refresh logs the user out.
     */
    suspend fun refreshCookiesForCookieManager(onLogoutJourneyPoint: String?)

    /**
     * Copies tokens that the web view received for the given address back to the token storage.
     */
    suspend fun copyNewCookiesFromCookieManagerToNetworkKit(url: String?)

    /**
     * The session could not be authorized, so the web view gets no cookies.
     */
    class CookieManagerException(cause: Throwable) : Exception(cause)
}
