/*
 * Describes how a listing screen was reached: by a country deep link, by a listing deep link with
 * an optional tracking code, by a tracked deep link carrying a user id, or as a fallback or
 * unspecified.
 */
package app.model

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

sealed class ListingEntryPoint {

    class CountryDeepLink(
        val entryPoint: SCListingScreenEntryPoint.DeepLink?,
        val deeplinkCountry: String
    ) : ListingEntryPoint()

    class ListingDeepLink(
        val listingServerId: String,
        val entryPoint: SCListingScreenEntryPoint.DeepLink?,
        val trackingCode: String? = null
    ) : ListingEntryPoint()

    class TrackedDeepLink(
        val trackingCode: String,
        val listingServerId: String,
        val userId: String,
        val entryPoint: SCListingScreenEntryPoint.DeepLink?
    ) : ListingEntryPoint()

    /**
     * These are plain classes, not objects or data classes, so two instances are never equal.
     */
    class Fallback : ListingEntryPoint()
    class Unspecified : ListingEntryPoint()
}
