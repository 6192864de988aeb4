/*
 * Builds the text used when a listing is shared: a localized message, formatted with a label from
 * the StringSource, then two line breaks and the listing's link. pickShareText chooses the link
 * from a remote config flag. When the flag is off it returns listing.url as it is. When it is on,
 * it passes the server id and url to the deferred deep link builder. getListingUrl is separate and
 * returns only shortUrl.
 */
package com.stepstone.feature.listingscreen.util

import android.app.Activity

import app.api.RemoteConfigStore

import app.model.Listing

import listingresources.R

import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil

import featuretoggles.StringSource

import di.ActivityScope

import javax.inject.Singleton

import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCListingShareTextsProvider(
    private val activity: Activity,
    private val configRepository: RemoteConfigStore,
    private val deferredDeepLinkUtil: SCDeferredDeepLinkUtil,
    private val applicationApkRelatedNamingProvider: StringSource
) {
    /**
     * Expects listing.url to be non-null; pickShareText throws a NullPointerException
     * otherwise.
     */
    private fun getOfferUrlToShare(listing: Listing): String =
        pickShareText(listing, deferredDeepLinkUtil::createDeferredDeepLinkForSharedListing)

    fun getShareMessage(listing: Listing): String = buildShareMessage(listing, ::getOfferUrlToShare)

    fun getListingUrl(listing: Listing) = listing.shortUrl

    // Wraps the offer URL in a deferred deep link when the config flag is on.
    private fun pickShareText(listing: Listing, deepLink: (String, String) -> String) =
        if (configRepository.isCrashReportingOn) deepLink(
            listing.serverId!!,
            listing.url!!
        )
        else listing.url!!

    /**
     * The resource string is filled by String.format with one argument, and two newlines separate
     * it from whatever URL urlProvider returns for the listing.
     */
    private fun buildShareMessage(listing: Listing, urlProvider: (Listing) -> String) =
        "${
            String.format(
                activity.getString(R.string.listing_share_message),
                applicationApkRelatedNamingProvider.getLabelOne()
            )
        }\n\n${urlProvider(listing)}"
}
