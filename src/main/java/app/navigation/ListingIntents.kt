/*
 * Declares the Intent factories for listing screens. Each one takes a listing server id, except
 * the deep link variant, which takes the Listing directly. Variants add a cached Listing, tracking
 * info, an entry point, notification data, a deep link Uri, or the search context of a result
 * list. Implementations choose which of these extras they place on the Intent.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import app.database.SearchType
import app.model.Listing
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.db.model.SCAbstractSearch
import notification.NotificationTransferObject
import sorting.SortingOption
import tracking2.SearchAndListingTrackingInfo

interface ListingIntents {

    fun createListingIntent(listingServerId: String): Intent

    /**
     * The tracking info and the entry point are nullable, while the Listing must be given.
     */
    fun createListingWithTrackingIntent(
        listingServerId: String,
        listing: Listing,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent

    fun createListingByIdIntent(listingServerId: String): Intent

    fun createListingFromNotificationIntent(
        listingServerId: String, alertId: String, notificationTransferObject: NotificationTransferObject
    ): Intent

    /**
     * Takes the same types as createListingWithTrackingIntent in a different order, with tracking
     * info before the Listing, so positional calls must follow this signature.
     */
    fun createListingWithEntryIntent(
        listingServerId: String,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listing: Listing,
        entryPoint: SCScreenEntryPoint?
    ): Intent

    fun createListingShortIntent(listingServerId: String): Intent

    /**
     * Takes a non-null deep link Uri and the listing-specific SCListingScreenEntryPoint, not the
     * SCScreenEntryPoint used by the other variants.
     */
    fun createListingFromDeepLinkIntent(
        listing: Listing,
        trackingCode: String?,
        deepLinkUrl: Uri,
        entryPoint: SCListingScreenEntryPoint?
    ): Intent

    /**
     * Same parameter types and order as createListingWithTrackingIntent; the trailing comma after
     * entryPoint does not change the signature.
     */
    fun createSelectedListingIntent(
        listingServerId: String,
        selectedListing: Listing,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?,
    ): Intent

    fun createListingPreviewIntent(listingServerId: String): Intent

    /**
     * sinceDate is the only required non-String value; criteriaId is Any?, and the last three
     * parameters default to null, so callers can stop after listing.
     */
    fun createFromJobResultListIntent(
        listingServerId: String,
        criteriaId: Any?,
        criteriaType: SearchType?,
        sortingOption: SortingOption?,
        sinceDate: Long,
        listing: Listing?,
        searchValue: SCAbstractSearch? = null,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null,
        entryPoint: SCScreenEntryPoint? = null
    ): Intent

}
