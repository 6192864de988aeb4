/*
 * Checks the order in which AuthenticatedWebViewViewModel uses CookieManagerService. Cookies are
 * refreshed before the page is shown, and cookies the page got are copied back after it loaded.
 * When the refresh fails, an error state is shown and no page. RecordingCookies logs each call in
 * order and can throw on refresh. The model's work is queued on the main looper, so each step is
 * followed by idle() before the state is read.
 */
package com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview

import android.net.Uri
import android.os.Looper
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.WebViewError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webview2.WebViewConfig

@RunWith(RobolectricTestRunner::class)
class AuthenticatedWebViewViewModelTest {

    private class RecordingCookies(private val failure: Exception? = null) : CookieManagerService {
        val calls = mutableListOf<String>()

        override suspend fun refreshCookiesForCookieManager(onLogoutJourneyPoint: String?) {
            calls += "refresh"
            // The call is recorded before the throw, so a failed refresh still shows in calls.
            failure?.let { throw it }
        }

        override suspend fun copyNewCookiesFromCookieManagerToNetworkKit(url: String?) {
            calls += "copy $url"
        }
    }

    /**
     * Runs the tasks queued on the main looper so that uiState holds the result of the last step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `the page shows once the session cookies are in, and renewed cookies go back after it loaded`() {
        val cookies = RecordingCookies()
        val model = AuthenticatedWebViewViewModel(cookies)

        model.onViewStarted("https://jobs.example/profile")
        idle()
        // Once the view has started, both the page and the progress indicator are shown.
        assertTrue(model.uiState.value.showWebView)
        assertTrue(model.uiState.value.showProgress)

        model.loadWebView(WebViewConfig(Uri.parse("https://jobs.example/profile")), "https://jobs.example/profile")
        idle()

        // The refresh comes first, then the copy, using the URL passed as loadWebView's second
        // argument.
        assertEquals(listOf("refresh", "copy https://jobs.example/profile"), cookies.calls)
        assertFalse(model.uiState.value.showProgress)
    }

    @Test
    fun `a session that cannot be authorized shows an error and no page`() {
        // Every refresh throws a CookieManagerException.
        val cookies = RecordingCookies(CookieManagerService.CookieManagerException(IllegalStateException("expired")))
        val model = AuthenticatedWebViewViewModel(cookies)

        model.onViewStarted(null)
        idle()
        model.loadWebView(WebViewConfig(Uri.parse("https://jobs.example/profile")), null)
        idle()

        assertFalse(model.uiState.value.showWebView)
        // The failed refresh hides the page and sets ServerError.
        assertEquals(WebViewError.ServerError, model.uiState.value.error)
        // Nothing is copied back from a page that was never shown.
        assertEquals(listOf("refresh"), cookies.calls)
    }
}
