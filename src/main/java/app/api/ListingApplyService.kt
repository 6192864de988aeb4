/*
 * Applies to a listing that may be null, and answers synchronously whether a rating should show
 * for a count.
 */
package app.api

import app.model.Listing
import io.reactivex.Completable

interface ListingApplyService {

    fun applyToListing(listingModel: Listing?): Completable

    fun shouldShowRating(times: Int): Boolean
}
