/*
 * Builds a GET whose path carries the listing id and parses the JSON reply into ListingResponse, a
 * BaseApiCall that wraps ListingApi.
 */
package com.stepstone.base.network.request

import app.network.component.RequestComponentsHolder
import com.stepstone.base.api.ListingApi
import com.stepstone.base.network.generic.BaseApiCall
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent

/**
 * Fetches the full listing (job ad) with the given server id.
 */
class SCListingRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    listingRequestId: String
) : SCResponseJsonRequest<SCListingRequest.ListingResponse>(
    String.format("listings/%s", listingRequestId), SCBaseRequest.HttpMethod.GET, requestComponentsHolder
) {

    /**
     * For id "123" the path is "listings/123", because String.format inserts the id exactly as
     * given.
     */
    override fun getResponseClass(): Class<ListingResponse> = ListingResponse::class.java

    /**
     * A named subclass gives the generic BaseApiCall<ListingApi> a plain Class object, which a
     * generic type cannot supply.
     */
    class ListingResponse : BaseApiCall<ListingApi>()
}
