package app.tracking4

import app.model.SalaryType
import tracking2.SearchAndListingTrackingInfo

/**
 * Tracks the page views of the single-listing screen and the clicks on its salary.
 */
interface ListingViewTracker {

    /** The listing screen was shown. */
    fun trackSearchEvent(
        tracking: SearchAndListingTrackingInfo?,
        entrance: String?,
        listingId: String?,
        ecExternal: String?,
        cexAreaofInterest: String?,
        cexSpecialization: String?
    )

    /** The salary of the given type was clicked. */
    fun show(salaryType: SalaryType)

    /** A search was started from the listing screen. */
    fun clear()
}
