/*
 * Builds the address that opens the apply form for one job ad and wraps it in an
 * ApplyFormRedirect. Scheme and host come from the host config, and the locale comes from the
 * localization repository.
 */
package com.stepstone.apply.repository.networking

import android.net.Uri
import apply.ApplyFormRedirect
import config.HostConfig
import javax.inject.Inject
import localization.LocalizationRepository
import jobaduri.UriBuilderHelper

class ApplyFlowNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig
) {

    suspend fun buildRedirectUri(jobAdID: String): ApplyFormRedirect {
        val builder = Uri.Builder()
        UriBuilderHelper(builder).apply {
            setScheme(hostConfig.harmonizeHost.protocol)
            setHost(hostConfig.harmonizeHost.host)
            // The four segments form the fixed redirect route, so their order here is the order of
            // the path.
            setPathSegments(listOf("application", "process-bff", "v2", "redirect-to-relevant-apply-form"))

            // Only listingGlobalId and locale vary between calls; source and consentGiven are
            // always the same constants.
            setQueryParameters(
                mapOf(
                    "listingGlobalId" to jobAdID,
                    "source" to "mobile_app",
                    "locale" to localizationRepository.getLocaleKey(),
                    "consentGiven" to "true"
                )
            )
        }
        // build runs only after the helper block, because the helper fills in the same builder
        // instance.
        val uri = builder.build()

        return ApplyFormRedirect(redirectURI = uri)
    }
}
