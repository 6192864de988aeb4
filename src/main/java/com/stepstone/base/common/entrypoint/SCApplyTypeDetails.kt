/*
 * Sealed base for the ways an application to a listing is made. Subclasses supply isNative,
 * typeCode and parceling, while this class exposes the listing, tracking info and promotion flag
 * from applyData and reports the application entry to a ListingAnalyticsTracker.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcelable
import app.api.ListingAnalyticsTracker
import app.model.Listing
import tracking2.SearchAndListingTrackingInfo

sealed class SCApplyTypeDetails(protected open val applyData: SCApplyData) : Parcelable {
  abstract val isNative: Boolean
  abstract val typeCode: Int

  val listing: Listing
    get() = applyData.listing

  val recommendations: SearchAndListingTrackingInfo?
    get() = applyData.recommendations

  val isPromoted: Boolean
    get() = applyData.listing.isPromoted

  /**
   * The subclasses write only applyData to a Parcel, so label comes back null after a parcel round
   * trip.
   */
  var label: String? = null


  open fun trackApplication(eventTrackingRepository: ListingAnalyticsTracker) {
    eventTrackingRepository.trackListingEntry(
      listing = applyData.listing,
      mainListing = applyData.recommendations,
      screenEntryPoint = applyData.entryPoint
    )
  }
}
