/*
 * Builds the query parameters for legacy authorization requests from the injected AuthConfig, with
 * client and flow fixed to constant values. Being a singleton, one instance serves all callers,
 * and each call reads the config's current values.
 */
package com.stepstone.capability.network.api.authorization

import authorization.LegacyAuthorizationRequestDataQueryParams
import config.AuthConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAuthorizationRequestDataProvider @Inject constructor(
    private val authorizationConfig: AuthConfig,
) {

    fun buildRequestData(): LegacyAuthorizationRequestDataQueryParams =
        LegacyAuthorizationRequestDataQueryParams(
            appname = authorizationConfig.appName,
            client = "ANDROID",
            installId = authorizationConfig.installId,
            flow = "STANDARD",
            country = authorizationConfig.country,
            language = authorizationConfig.language,
        )
}
