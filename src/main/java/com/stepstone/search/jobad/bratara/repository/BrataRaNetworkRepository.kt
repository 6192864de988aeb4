package com.stepstone.search.jobad.bratara.repository

import android.net.Uri
import config.HostConfig
import config.UserAgent
import javax.inject.Inject
import localization.LocalizationRepository
import membersareamodel.BrataRaUri
import membersareauri.UriBuilderHelper

class BrataRaNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig,
    private val userAgentProvider: UserAgent,
) {

    /**
     * Same host and query scheme as the job-ad address but with the fixed path bratara; the
     * result also carries the user agent the web view should send.
     */
    suspend fun buildBrataRaUri(isPartialView: Boolean): BrataRaUri =
        Uri.Builder().also { uri ->
            UriBuilderHelper(uri).apply {
                setScheme(hostConfig.harmonizeHost.protocol)
                setHost(hostConfig.harmonizeHost.host)
                setPathSegments(listOf("bratara"))
                setQueryParameters(mapOf(
                    "partialView" to isPartialView.toString(),
                    "locale" to localizationRepository.getLocaleKey(),
                    "consentGiven" to "true",
                    "source" to "mobile-app",
                ))
            }
        }.build().let { BrataRaUri(it, userAgentProvider.userAgent) }
}
