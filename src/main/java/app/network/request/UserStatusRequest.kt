/*
 * Posts an email address to "users/status" and reads the reply as a ProfileResponse. The email
 * travels in the JSON body built by UserStatusRequestBody, and the content type is declared as
 * JSON explicitly. Unlike the other requests here, it does not override requiresAuthentication.
 */
package app.network.request

import app.network.body.UserStatusRequestBody
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder
import app.api3.ProfileResponse

class UserStatusRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val email: String
) : SCResponseJsonRequest<ProfileResponse>(
    String.format("users/status", email),
    HttpMethod.POST,
    requestComponentsHolder,
) {

    override fun addUriParameters(uriBuilder: UriBuilder) {}

    /**
     * A new body wrapping the stored email is created on each call.
     */
    override fun getBody(): SCJsonSerializable = UserStatusRequestBody(email)

    override fun getContentType(): String {
        return "application/json"
    }

    override fun getResponseClass(): Class<ProfileResponse> = ProfileResponse::class.java
}
