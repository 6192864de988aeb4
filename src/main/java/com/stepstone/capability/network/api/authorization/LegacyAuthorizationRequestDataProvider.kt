package com.stepstone.capability.network.api.authorization

import authorization.LegacyAuthorizationRequestDataQueryParams
import config.AuthConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAuthorizationRequestDataProvider @Inject constructor(
    private val authorizationConfig: AuthConfig,
) {

    /**
     * The os and cId values are fixed; only the app, install id, country and language come from
     * the config.
     */
    fun buildRequestData(): LegacyAuthorizationRequestDataQueryParams =
        LegacyAuthorizationRequestDataQueryParams(
            app = authorizationConfig.appName,
            os = "ANDROID",
            osi = authorizationConfig.installId,
            cId = "STANDARD",
            country = authorizationConfig.country,
            language = authorizationConfig.language,
        )
}
