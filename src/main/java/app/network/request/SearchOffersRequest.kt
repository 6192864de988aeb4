/*
 * Search request that passes the offset, sort key and order, and the main-section-only flag
 * unchanged to SCBaseSearchRequest. It adds one step on top: after the base URI parameters, the
 * criteria provider appends recent filters taken from searchApi.filters.
 */
package app.network.request

import app.network.component.RequestComponentsHolder
import com.stepstone.base.api.SearchApi
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder

class SearchOffersRequest(
    requestComponentsHolder: RequestComponentsHolder<*, SCDefaultHostRequestComponent>,
    searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    searchApi: SearchApi,
    offset: Long,
    sortKey: String,
    sortOrder: String,
    shouldRequestOffersFromMainSectionOnly: Boolean
) :
    SCBaseSearchRequest(
        requestComponentsHolder,
        searchCriteriaParameterProvider,
        searchApi,
        offset,
        sortKey,
        sortOrder,
        shouldRequestOffersFromMainSectionOnly
    ) {

    override fun addUriParameters(uriBuilder: UriBuilder) {
        // The base parameters must come first; leaving out this call would drop every standard
        // search parameter and send only the recent filters.
        super.addUriParameters(uriBuilder)
        searchCriteriaParameterProvider.addRecentFilters(uriBuilder, searchApi.filters)
    }
}
