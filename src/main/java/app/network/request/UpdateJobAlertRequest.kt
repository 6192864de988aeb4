package app.network.request

import app.api3.EmptyResponse
import app.network.component.RequestComponentsHolder
import com.stepstone.base.api.JobAgentRequest
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder
import locale.CountryLanguage

class UpdateJobAlertRequest(
    requestComponentsHolder: RequestComponentsHolder<CountryLanguage, SCPnsHostRequestComponent>,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val alertApi: JobAgentRequest,
    alertId: String
) : SCResponseJsonRequest<EmptyResponse>(
    String.format("alerts/job/%s/update", alertId), SCBaseRequest.HttpMethod.PUT, requestComponentsHolder) {


    override fun addUriParameters(uriBuilder: UriBuilder) {
        // Same sequence as ListingsCountRequest, with addSinceDate added before the filters.
        searchCriteriaParameterProvider.run {
            addWhat(uriBuilder, alertApi.what)
            addWhere(uriBuilder, alertApi.where, alertApi.locations)
            addRadius(uriBuilder, alertApi.radius)
            addSinceDate(uriBuilder, alertApi.sinceDate)
            addRecentFilters(uriBuilder, alertApi.filters)
        }
        with(uriBuilder) {
            // Frequency is optional, but isActive is always written, as "true" or "false".
            addOptionalParameter("frequency", alertApi.getFrequency())
            addParameter("isActive", alertApi.isActive().toString())
        }
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }
}
