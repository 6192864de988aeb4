/*
 * Exchanges a username and password for a token with a POST to oauth/token, passing the login flow
 * as a flow query parameter. The credentials go into a PasswordLoginRequest body declared as
 * form-urlencoded. The JSON answer is mapped into SearchApiService through the inherited
 * objectMapper. It does not override requiresAuthentication, so the base class value applies.
 */
package app.network.request

import app.api3.SearchApiService
import app.network.body.PasswordLoginRequest
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder
import org.json.JSONObject

class LoginRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val username: String, private val password: String,
    private val loginFlow: String
) :
        SCResponseJsonRequest<SearchApiService>(
                "oauth/token",
                SCBaseRequest.HttpMethod.POST,
                requestComponentsHolder
        ) {

    override fun addUriParameters(uriBuilder: UriBuilder) {
        uriBuilder.setParameter("flow", loginFlow)
    }

    override fun getResponseClass(): Class<SearchApiService> {
        return SearchApiService::class.java
    }

    override fun getBody(): SCJsonSerializable = PasswordLoginRequest(username, password)

    /**
     * Declares the body as a URL-encoded form rather than JSON.
     */
    override fun getContentType(): String {
        return "application/x-www-form-urlencoded"
    }

    /**
     * Turns the received JSONObject back into a string and lets objectMapper bind it to valueType,
     * so field mapping follows that mapper's configuration.
     */
    override fun parseResponse(jsonObject: JSONObject, valueType: Class<SearchApiService>): SearchApiService {
        return objectMapper.readValue(jsonObject.toString(), valueType)
    }
}
