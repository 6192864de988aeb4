/*
 * Builds a POST to the "jobagents" path and parses its JSON reply as CompanyResponse. Every input
 * is a URI parameter taken from the JobAgentRequest. The search-criteria provider writes the
 * search fields first, and the alert's own settings are appended after them.
 */
package com.stepstone.base.network.request

import app.api3.CompanyResponse
import app.network.component.RequestComponentsHolder
import com.stepstone.base.api.JobAgentRequest
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder

/**
 * Creates an email alert for a user who is not logged in; the alert waits for the confirmation
 * that is mailed to the given address.
 */
class AlertCreateRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val alertApi: JobAgentRequest
) : SCResponseJsonRequest<CompanyResponse>("jobagents", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    /**
     * The base request calls this while it builds the address. This class overrides no body, so
     * all of the alert's data travels in these parameters.
     */
    override fun addUriParameters(uriBuilder: UriBuilder) {
        searchCriteriaParameterProvider.run {
            addWhat(uriBuilder, alertApi.what)
            addWhere(uriBuilder, alertApi.where, alertApi.locations)
            addRadius(uriBuilder, alertApi.radius)
            addSinceDate(uriBuilder, alertApi.sinceDate)
            addRecentFilters(uriBuilder, alertApi.filters)
        }
        // Optional values go through addOptionalParameter. The two flags are always added, as the
        // text "true" or "false".
        with(uriBuilder) {
            addOptionalParameter("frequency", alertApi.getFrequency())
            addOptionalParameter("email", alertApi.getEmail())
            addOptionalParameter("language", alertApi.getLanguage())
            addOptionalParameter("jobAgentSource", alertApi.getJobAgentSource())
            addParameter("isActive", alertApi.isActive().toString())
            addParameter("newsletter", alertApi.isNewsletter().toString())
        }
    }

    /**
     * Tells the base request which class to parse the reply into.
     */
    override fun getResponseClass(): Class<CompanyResponse> = CompanyResponse::class.java
}
