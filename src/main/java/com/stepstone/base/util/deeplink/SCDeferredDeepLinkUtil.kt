/*
 * Builds a share link by appending the listing id and a source marker to the listing's address,
 * and classifies incoming links by reading that marker back; all three checks go through
 * appSource, so each is an exact, case-sensitive match on one query value.
 */
package com.stepstone.base.util.deeplink

import android.net.Uri
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Links that the app hands to other people: the listing's own address with a marker saying how it
 * left the app (shared, sent, or sent to oneself), so that opening it again can be told apart from
 * any other link to the listing.
 */
@Singleton
@InjectConstructor
class SCDeferredDeepLinkUtil {

    /**
     * Example: "/job/7" with id "42" gives "/job/7?listingid=42&appsource=share"; an existing
     * query is kept and the new pairs follow it.
     */
    fun createDeferredDeepLinkForSharedListing(listingId: String, offerUrl: String): String =
        Uri.parse(offerUrl).buildUpon()
            .appendQueryParameter(LISTING_ID_KEY, listingId)
            .appendQueryParameter(APP_SOURCE_KEY, SOURCE_SHARED)
            .build()
            .toString()

    fun isSharedFromTheApp(uri: Uri): Boolean = appSource(uri) == SOURCE_SHARED

    fun isSentFromTheApp(uri: Uri): Boolean = appSource(uri) == SOURCE_SENT

    fun isSentToSelfFromTheApp(uri: Uri): Boolean = appSource(uri) == SOURCE_SENT_TO_SELF

    /**
     * Opaque URIs such as "mailto:" ones throw on query reads, so they count as having no source.
     */
    private fun appSource(uri: Uri): String? =
        if (uri.isHierarchical) uri.getQueryParameter(APP_SOURCE_KEY) else null

    private companion object {
        const val APP_SOURCE_KEY = "appsource"
        const val LISTING_ID_KEY = "listingid"
        const val SOURCE_SHARED = "share"
        const val SOURCE_SENT = "send"
        const val SOURCE_SENT_TO_SELF = "sendtoself"
    }
}
