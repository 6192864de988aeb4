/*
 * Signs in through an external provider by POSTing the provider's token to auth/ followed by the
 * provider name, and reads the reply as TokenResponse. The token travels in a SocialLoginBody
 * declared as JSON, and no query parameters are added.
 */
package app.network.request

import app.api3.TokenResponse
import app.network.body.SocialLoginBody
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import holder.RequestComponentsHolder

class SocialLoginRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    socialLoginProvider: String,
    private val token: String
) :
        SCResponseJsonRequest<TokenResponse>(
                String.format("auth/%s", socialLoginProvider),
                SCBaseRequest.HttpMethod.POST,
                requestComponentsHolder
        ) {

    override fun addUriParameters(uriBuilder: UriBuilder?) {
    }

    override fun getResponseClass(): Class<TokenResponse> {
        return TokenResponse::class.java
    }

    override fun getBody(): SCJsonSerializable = SocialLoginBody(token)

    /**
     * Declared explicitly as JSON, unlike the form encoding in LoginRequest.
     */
    override fun getContentType(): String {
        return "application/json"
    }
}
