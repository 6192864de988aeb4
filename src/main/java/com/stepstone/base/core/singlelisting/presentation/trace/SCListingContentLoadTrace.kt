/*
 * Records a performance trace named listing_content_load for one listing and tags it with the
 * listing's company id and apply type.
 */
package com.stepstone.base.core.singlelisting.presentation.trace

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import app.model.Listing
import app.performance.PerformanceTrace
import toothpick.InjectConstructor

@InjectConstructor
class SCListingContentLoadTrace(
        firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTrace(firebasePerformanceApiWrapper) {

    /**
     * The trace is named, started, given both attributes and stopped within this one call, in that
     * order.
     */
    fun traceListingContentLoad(listing: Listing) {
        startTrace("listing_content_load")
        start()
        putAttribute("listing_company_id" to listing.companyId.toString())
        // Falls back to NotSupported when applyType is null or its apiValue is empty. Otherwise
        // the apiValue is sent as it is.
        putAttribute("listing_apply_type" to (listing.applyType
                ?.takeIf { it.apiValue.isNotEmpty() }
                ?.apiValue
                ?: "NotSupported"))

        stop()
    }
}
