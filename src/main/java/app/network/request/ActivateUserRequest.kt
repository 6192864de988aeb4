/*
 * Builds the authenticated POST that activates a user account, with the secret hash carried in the
 * JSON body built by getBody rather than in query parameters. The response is read as
 * EmptyResponse, so callers get no payload back, only success or failure from the base request.
 */
package app.network.request

import app.api3.EmptyResponse
import app.network.body.ActivateUserBody
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class ActivateUserRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val secretHash: String
) :
        SCResponseJsonRequest<EmptyResponse>(
                String.format("users/activate", secretHash),
                SCBaseRequest.HttpMethod.POST,
                requestComponentsHolder
        ) {

    /**
     * No query parameters are added here; the nullable uriBuilder is ignored.
     */
    override fun addUriParameters(uriBuilder: UriBuilder?) {
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    /**
     * A new ActivateUserBody is built from the same secretHash each time this is called.
     */
    override fun getBody(): SCJsonSerializable = ActivateUserBody(secretHash)

    override fun requiresAuthentication() = true
}
