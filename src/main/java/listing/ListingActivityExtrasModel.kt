package listing

import app.database.SearchType
import app.model.Listing
import com.stepstone.base.db.model.SCAbstractSearch
import java.io.Serializable
import notification.NotificationTransferObject
import sorting.SortingOption
import tracking2.SearchAndListingTrackingInfo

/**
 * What the intent that opens the listing screen carries: the listing, where it was opened from and
 * the search or notification that led to it.
 */
data class ListingActivityExtrasModel(
    val listingServerId: String,
    val trackingCode: String? = null,
    val criteriaId: Any? = null,
    val deepLinkUrl: String? = null,
    val searchType: SearchType? = null,
    val sortingOption: SortingOption? = null,
    val sinceDate: Long = 0L,
    val searchValue: SCAbstractSearch? = null,
    val notificationTransferObject: NotificationTransferObject? = null,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null,
    val listingModel: Listing? = null,
    val searchSource: String? = null
) : Serializable
