/*
 * Fetches criteria suggestions with a GET to criteria/autosuggest. The query is built from the
 * user's input text, a set of criterion types and a fixed result limit, and the reply is parsed as
 * ApplyApiCall.
 */
package app.network.request

import app.api3.ApplyApiCall
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class AutosuggestCriteriaRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val input: String, private val types: Array<String>
) :
        SCResponseJsonRequest<ApplyApiCall>(
                "criteria/autosuggest",
                SCBaseRequest.HttpMethod.GET,
                requestComponentsHolder
        ) {

    /**
     * Calls addParameter once per entry under the same name, so types of ["a", "b"] make two calls
     * and an empty array adds nothing. Returns the same builder so calls can be chained.
     */
    private fun addTypes(uriBuilder: UriBuilder): UriBuilder {
        types.forEach { uriBuilder.addParameter("types", it) }
        return uriBuilder
    }

    override fun addUriParameters(uriBuilder: UriBuilder) {
        uriBuilder.addParameter("input", input)
        addTypes(uriBuilder)
        // The limit is fixed at 5 and callers cannot change it.
        uriBuilder.setIntParameter("limit", 5)
    }

    override fun getResponseClass(): Class<ApplyApiCall> {
        return ApplyApiCall::class.java
    }
}
