/*
 * Robolectric tests for SCListingShareTextsProvider, built with a bare activity, a real
 * SCDeferredDeepLinkUtil and stubs for remote config and labels. The share message is the app's
 * share string with the label filled in, then a blank line, then a link. With the remote config
 * stub returning true, that link must be one the deep-link util recognises as shared from the app.
 */
package com.stepstone.feature.listingscreen.util

import android.app.Activity
import android.net.Uri
import app.api.RemoteConfigStore
import app.model.Listing
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil
import featuretoggles.StringSource
import listingresources.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCListingShareTextsProviderTest {

    /**
     * Only created, not set up; the provider uses it for resources.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val deferredDeepLinkUtil = SCDeferredDeepLinkUtil()
    /**
     * Read by the isCrashReportingOn stub on each call, so setting it inside a test changes what
     * the provider sees.
     */
    private var deferredLinksOn = false

    private val provider = SCListingShareTextsProvider(
        activity,
        stub<RemoteConfigStore>("isCrashReportingOn" to { _ -> deferredLinksOn }),
        deferredDeepLinkUtil,
        stub<StringSource>("getLabelOne" to { _ -> "Jobs" })
    )

    private val listing = Listing(serverId = "123", url = "https://jobs.example/offer/123")

    @Test
    fun `a shared listing is the app's share text followed by the listing's web address`() {
        // The expected text is the formatted share string with "Jobs", a blank line and then the
        // listing's url.
        assertEquals(
            activity.getString(R.string.listing_share_message, "Jobs") + "\n\nhttps://jobs.example/offer/123",
            provider.getShareMessage(listing)
        )
    }

    @Test
    fun `with deferred links on, the shared address is one the app opens as shared from the app`() {
        deferredLinksOn = true

        // Everything after the first blank line is the link, which is parsed as a Uri.
        val sharedLink = Uri.parse(provider.getShareMessage(listing).substringAfter("\n\n"))

        assertTrue(deferredDeepLinkUtil.isSharedFromTheApp(sharedLink))
    }
}
