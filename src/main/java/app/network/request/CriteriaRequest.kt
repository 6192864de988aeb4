/*
 * Loads the criteria of one facet type with a GET to criteria, parsed into CoverLetterApiCall. Its
 * components holder is typed with the current UI locale component rather than the search locale
 * one used by the other requests here.
 */
package app.network.request

import app.api3.CoverLetterApiCall
import com.stepstone.base.api.FacetType
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class CriteriaRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val type: FacetType
) :
        SCResponseJsonRequest<CoverLetterApiCall>(
                "criteria",
                SCBaseRequest.HttpMethod.GET,
                requestComponentsHolder
        ) {


    override fun addUriParameters(uriBuilder: UriBuilder) {
        // The facet is sent through its queryValue property, so the value on the wire comes from
        // FacetType.
        uriBuilder.addParameter("type", type.queryValue)
    }

    override fun getResponseClass(): Class<CoverLetterApiCall> {
        return CoverLetterApiCall::class.java
    }
}
