/*
 * Builds an authenticated GET on the "applications" path and reads the JSON reply as
 * DetailResponse. The constructor fixes the path and method, and the overrides add no query
 * parameters.
 */
package app.network.request

import app.api3.DetailResponse
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class ApplicationsRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<DetailResponse>("applications",  SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {

    /**
     * Empty; the path alone selects the data. Here the builder parameter is nullable, unlike in
     * most sibling requests.
     */
    override fun addUriParameters(uriBuilder: UriBuilder?) {
    }

    override fun getResponseClass(): Class<DetailResponse> {
        return DetailResponse::class.java
    }

    override fun requiresAuthentication() = true
}
