/*
 * Sends a POST to "users" that puts the login flow in a query parameter and the email and names in
 * a body, and reads the reply as UserResponse. The constructor stores all four strings so the two
 * overrides can use them when the base class asks.
 */
package app.network.request

import app.api3.UserResponse
import app.network.body.CreateUserBody
import app.network.component.RequestComponentsHolder
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class CreateUserRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val email: String,
    private val firstName: String,
    private val lastName: String,
    private val loginFlow: String
) : SCResponseJsonRequest<UserResponse>(
    "users", SCBaseRequest.HttpMethod.POST, requestComponentsHolder
){

    override fun addUriParameters(uriBuilder: UriBuilder) {
        // Always adds "flow", so the chosen login flow travels in the URI rather than in the body.
        uriBuilder.addParameter("flow", loginFlow)
    }

    override fun getResponseClass(): Class<UserResponse> {
        return UserResponse::class.java
    }

    /**
     * Builds a fresh CreateUserBody on each call from email, first name and last name, in that
     * order. loginFlow is left out because it already sits in the query.
     */
    override fun getBody(): CreateUserBody {
        return CreateUserBody(email, firstName, lastName)
    }
}
