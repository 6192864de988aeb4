/*
 * Builds the explicit Intent that opens ListingActivity, carrying a ListingActivityExtrasModel and
 * an entry point as extras. initListing must be called first. Every with call except
 * withEntryPoint copies the existing model through a safe call, so before initListing those calls
 * leave extrasModel null and their values are dropped. Each setter returns the builder for
 * chaining. buildIntent only reads the stored state, so it can be called repeatedly. The
 * Application and the object factory are fetched from the service locator only when the first
 * intent is built.
 */
package listing2

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.database.SearchType
import app.model.Listing
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import injection.ServiceLocator
import listing.ListingActivityExtrasModel
import notification.NotificationTransferObject
import sorting.SortingOption
import tracking2.SearchAndListingTrackingInfo

class ListingIntentBuilder {
    /**
     * Both dependencies are resolved lazily, so constructing the builder does not touch the
     * service locator.
     */
    private val applicationLazy: Lazy<Application> = lazy { ServiceLocator.getInstance(Application::class.java) }
    private val factoryLazy: Lazy<SCAndroidObjectsFactory> = lazy { ServiceLocator.getInstance(SCAndroidObjectsFactory::class.java) }
    private val factory: SCAndroidObjectsFactory
        get() = factoryLazy.value
    private val application: Application
        get() = applicationLazy.value

    /**
     * Stays null until initListing runs; if buildIntent is called before that, the extra is
     * written as null.
     */
    private var extrasModel: ListingActivityExtrasModel? = null
    private var entryPoint: SCScreenEntryPoint? = null
    fun buildIntent(): Intent {
        return factory.createExplicitIntent(application, ListingActivity::class.java)
            .apply {
                putExtra("listingActivityExtrasModel", extrasModel)
                putExtra("entryPoint", entryPoint)
            }
    }

    /**
     * Replaces any earlier model, so values set by earlier with calls are discarded when this is
     * called again.
     */
    fun initListing(listingServerId: String, trackingCode: String? = null): ListingIntentBuilder {
        // trackingCode is the same field that withTrackingCode sets, so whichever of the two runs
        // later wins.
        extrasModel = ListingActivityExtrasModel(listingServerId = listingServerId, trackingCode = trackingCode)
        return this
    }

    fun withCriteriaId(criteriaId: Any?): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(criteriaId = criteriaId)
        return this
    }

    fun withDeepLinkUrl(deepLinkUrl: Uri?): ListingIntentBuilder {
        // A null Uri stores a null deepLinkUrl and clears any previous value.
        extrasModel = extrasModel?.copy(deepLinkUrl = deepLinkUrl?.toString())
        return this
    }

    /**
     * Stored outside the model, so unlike the other setters this works before initListing.
     */
    fun withEntryPoint(entryPoint: SCScreenEntryPoint?): ListingIntentBuilder {
        this.entryPoint = entryPoint
        return this
    }

    /**
     * All four criteria fields are overwritten together, so passing null for one clears it.
     */
    fun withCriteria(criteriaType: SearchType?, sortingOption: SortingOption?, sinceDate: Long, searchValue: SCAbstractSearch?): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(searchType = criteriaType, sortingOption = sortingOption, sinceDate = sinceDate, searchValue = searchValue)
        return this
    }

    fun withNotificationTransfer(notificationTransferObject: NotificationTransferObject): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(notificationTransferObject = notificationTransferObject)
        return this
    }

    fun withTrackingInfo(searchAndListingTrackingInfo: SearchAndListingTrackingInfo?): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(searchAndListingTrackingInfo = searchAndListingTrackingInfo)
        return this
    }

    fun withListingModel(listingModel: Listing?): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(listingModel = listingModel)
        return this
    }

    fun withSource(source: String): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(searchSource = source)
        return this
    }

    fun withTrackingCode(trackingCode: String?): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(trackingCode = trackingCode)
        return this
    }
}
