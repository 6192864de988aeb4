package app.network.request

import app.api3.JobDetailApiCall
import app.network.component.RequestComponentsHolder
import com.stepstone.base.api.CounterApi
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder

class ListingsCountRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val counterApi: CounterApi
): SCResponseJsonRequest<JobDetailApiCall>("listings/count", SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {

    override fun addUriParameters(uriBuilder: UriBuilder) {
        // run makes the provider the receiver, so the four add calls below are its methods. They
        // run in the order what, where, radius, filters, and addWhere receives both the free text
        // and the location list.
        searchCriteriaParameterProvider.run {
            addWhat(uriBuilder, counterApi.what)
            addWhere(uriBuilder, counterApi.where, counterApi.locations)
            addRadius(uriBuilder, counterApi.radius)
            addRecentFilters(uriBuilder, counterApi.filters)
        }
    }

    override fun getResponseClass(): Class<JobDetailApiCall> {
        return JobDetailApiCall::class.java
    }

}
