/*
 * Builds intents for the listing screen by chaining ListingIntentBuilder calls. Each method begins
 * with initListing on a new builder, adds the details it has, and ends with buildIntent. The
 * methods differ in which details they add: a fixed entry-point constant or one passed in,
 * tracking info, the listing model, search criteria, a notification object or deep-link data. No
 * state is kept between calls, because each call makes its own builder.
 */
package com.stepstone.installed.presentation

import android.content.Intent
import android.net.Uri
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.db.model.SCAbstractSearch
import app.navigation.ListingIntents
import app.database.SearchType
import sorting.SortingOption
import app.model.Listing
import notification.NotificationTransferObject
import listing2.ListingIntentBuilder
import tracking2.SearchAndListingTrackingInfo
import tracking2.TrackingInfoFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCListingScreenIntentFactoryImpl : ListingIntents {

    override fun createListingIntent(listingServerId: String): Intent {
        // Uses the Recommendation entry point and attractor tracking info from
        // TrackingInfoFactory; only the server id comes from the caller.
        return ListingIntentBuilder()
            .initListing(listingServerId)
            .withEntryPoint(SCListingScreenEntryPoint.Recommendation)
            .withTrackingInfo(TrackingInfoFactory.createAttractorInfo())
            .buildIntent()
    }

    override fun createListingWithTrackingIntent(
        listingServerId: String,
        listing: Listing,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent {
        // Makes the same builder calls as createSelectedListingIntent, in the same order.
        return ListingIntentBuilder()
            .initListing(listingServerId)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .withTrackingInfo(searchAndListingTrackingInfo)
            .buildIntent()
    }

    override fun createListingByIdIntent(listingServerId: String): Intent {
        // Only the id and the SavedJobs entry point are set; there is no listing model and no
        // tracking info.
        return ListingIntentBuilder()
            .initListing(listingServerId)
            .withEntryPoint(SCListingScreenEntryPoint.SavedJobs)
            .buildIntent()
    }

    override fun createListingFromNotificationIntent(
        listingServerId: String,
        alertId: String,
        notificationTransferObject: NotificationTransferObject
    ): Intent {
        // The alert id is passed as the criteria id. The fixed source string and the
        // SinglePushNotification entry point mark the notification origin.
        return ListingIntentBuilder()
            .initListing(listingServerId)
            .withCriteriaId(alertId)
            .withSource("MobileAppNotificationSingle")
            .withEntryPoint(SCListingScreenEntryPoint.SinglePushNotification)
            .withNotificationTransfer(notificationTransferObject)
            .buildIntent()
    }

    override fun createListingWithEntryIntent(
        listingServerId: String,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listing: Listing,
        entryPoint: SCScreenEntryPoint?
    ): Intent {
        // Makes the same calls as createListingWithTrackingIntent, but sets tracking info before
        // the listing model and entry point, and takes its parameters in a different order.
        return ListingIntentBuilder()
            .initListing(listingServerId)
            .withTrackingInfo(searchAndListingTrackingInfo)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .buildIntent()
    }

    override fun createListingShortIntent(listingServerId: String): Intent {
        // Sets only the id and the CompanyHub entry point.
        return ListingIntentBuilder()
            .initListing(listingServerId)
            .withEntryPoint(SCListingScreenEntryPoint.CompanyHub)
            .buildIntent()
    }

    override fun createListingFromDeepLinkIntent(
        listing: Listing,
        trackingCode: String?,
        deepLinkUrl: Uri,
        entryPoint: SCListingScreenEntryPoint?
    ): Intent {
        // The id is taken from the listing itself, and a null serverId is passed as an empty
        // string. trackingCode goes both to initListing and to withTrackingCode.
        return ListingIntentBuilder()
            .initListing(listing.serverId.orEmpty(), trackingCode)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .withTrackingCode(trackingCode)
            .withDeepLinkUrl(deepLinkUrl)
            .buildIntent()
    }

    override fun createSelectedListingIntent(
        listingServerId: String,
        selectedListing: Listing,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent {
        return ListingIntentBuilder()
            .initListing(listingServerId)
            .withListingModel(selectedListing)
            .withEntryPoint(entryPoint)
            .withTrackingInfo(searchAndListingTrackingInfo)
            .buildIntent()
    }

    override fun createListingPreviewIntent(listingServerId: String): Intent {
        // Sets only the id and the SingleSavedJobNotification entry point.
        return ListingIntentBuilder()
            .initListing(listingServerId)
            .withEntryPoint(SCListingScreenEntryPoint.SingleSavedJobNotification)
            .buildIntent()
    }

    override fun createFromJobResultListIntent(
        listingServerId: String,
        criteriaId: Any?,
        criteriaType: SearchType?,
        sortingOption: SortingOption?,
        sinceDate: Long,
        listing: Listing?,
        searchValue: SCAbstractSearch?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent {
        // Carries the search context: the criteria id, type, sorting option, sinceDate and search
        // value go into withCriteriaId and withCriteria. The listing model may be null here.
        return ListingIntentBuilder()
            .initListing(listingServerId)
            .withCriteriaId(criteriaId)
            .withCriteria(criteriaType, sortingOption, sinceDate, searchValue)
            .withTrackingInfo(searchAndListingTrackingInfo)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .buildIntent()
    }
}
