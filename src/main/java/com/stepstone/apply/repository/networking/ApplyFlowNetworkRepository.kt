package com.stepstone.apply.repository.networking

import android.net.Uri
import apply.ApplyFormRedirect
import config.HostConfig
import javax.inject.Inject
import localization.LocalizationRepository
import web.UriQueryBuilder

class ApplyFlowNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig
) {

    /**
     * Builds the redirect locally; the jobAdID and locale go in as query parameters, so
     * Uri.Builder percent-encodes them and reserved characters in an ID cannot break the URI.
     */
    suspend fun buildRedirectUri(jobAdID: String): ApplyFormRedirect {
        val builder = Uri.Builder()
        UriQueryBuilder(builder).apply {
            scheme(hostConfig.harmonizeHost.protocol)
            host(hostConfig.harmonizeHost.host)
            // Each entry is appended as a separate path segment rather than a slash-joined string.
            pathSegments(listOf("application", "process-bff", "v2", "redirect-to-relevant-apply-form"))

            queryParameters(
                mapOf(
                    "listingGlobalId" to jobAdID,
                    "source" to "mobile_app",
                    "locale" to localizationRepository.locale(),
                    "consentGiven" to "true"
                )
            )
        }
        val uri = builder.build()

        return ApplyFormRedirect(redirectURI = uri)
    }
}
