/*
 * Runs an offers search built by the base search request, then adds sector filters from the
 * criteria provider, limited to the filters that searchApi reports as enabled.
 */
package app.network.request

import com.stepstone.base.api.SearchApi
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class OffersSearchRequest(
    requestComponentsHolder: RequestComponentsHolder<*, SCDefaultHostRequestComponent>,
    searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    searchApi: SearchApi,
    offset: Long, sortKey: String, sortOrder: String, shouldRequestOffersFromMainSectionOnly: Boolean
) :
        SCBaseSearchRequest(requestComponentsHolder, searchCriteriaParameterProvider, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly) {
    override fun addUriParameters(uriBuilder: UriBuilder) {
        // The base class parameters are added first; sectors are then appended to the same
        // builder.
        super.addUriParameters(uriBuilder)
        searchCriteriaParameterProvider.addSectors(uriBuilder, searchApi.enabledFilters)
    }
}
