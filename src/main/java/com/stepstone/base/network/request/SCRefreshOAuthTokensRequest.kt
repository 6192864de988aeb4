/*
 * Builds a POST to "oauth/token" whose body holds the refresh token and whose reply is parsed as
 * AuthTokenApi. Only the magic-link case adds a URI parameter.
 */
package com.stepstone.base.network.request

import app.network.body.RefreshTokenRequest
import app.network.component.RequestComponentsHolder
import com.stepstone.base.api.AuthTokenApi
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

/**
 * Exchanges a refresh token for new tokens at "oauth/token". A token from a magic link is marked
 * with the login flow it came from.
 */
class SCRefreshOAuthTokensRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val refreshToken: String,
    private val fromMagicLink: Boolean = false
) : SCResponseJsonRequest<AuthTokenApi>("oauth/token", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    /**
     * With the default fromMagicLink of false, no flow parameter is sent. With true, the address
     * gains flow=MAGIC_LINK.
     */
    override fun addUriParameters(uriBuilder: UriBuilder) {
        if (fromMagicLink) {
            uriBuilder.setParameter("flow", "MAGIC_LINK")
        }
    }

    /**
     * Builds a new body object on each call, wrapping the token given to the constructor.
     */
    override fun getBody(): SCJsonSerializable = RefreshTokenRequest(refreshToken)

    /**
     * Declares the body as form fields rather than JSON.
     */
    override fun getContentType(): String = "application/x-www-form-urlencoded"

    override fun getResponseClass(): Class<AuthTokenApi> = AuthTokenApi::class.java
}
