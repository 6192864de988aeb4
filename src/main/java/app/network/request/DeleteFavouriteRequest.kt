/*
 * Builds an authenticated request that removes one favourite, with the response parsed as
 * EmptyResponse. The removal is expressed by the path, not the HTTP method, since it is sent as a
 * POST. For id "42" the path is favorites/42/delete. No query parameters are added, so the id
 * travels only in the path.
 */
package app.network.request

import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.api3.EmptyResponse

class DeleteFavouriteRequest(requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                             id: String) : SCResponseJsonRequest<EmptyResponse>(String.format("favorites/%s/delete", id),
    SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun requiresAuthentication() = true

    override fun getResponseClass(): Class<EmptyResponse> = EmptyResponse::class.java

    override fun addUriParameters(uriBuilder: UriBuilder) {
        // No query parameters.
    }
}
