/*
 * Converts an API token response into the app's token model. A null expiry becomes -1 (non-null
 * values are converted to Long), and a null user id becomes an empty string.
 */
package com.stepstone.base.data.mapper

import app.model.AuthTokenResponse
import com.stepstone.base.api.AuthTokenApi
import javax.inject.Singleton

@Singleton
class SCOAuthMapper {

    fun toOAuthModel(oAuthApi: AuthTokenApi) =
        AuthTokenResponse(
            accessToken = oAuthApi.accessToken,
            refreshToken = oAuthApi.refreshToken,
            expiresIn = oAuthApi.expiresIn?.toLong() ?: -1,
            userId = oAuthApi.userId ?: ""
        )
}
