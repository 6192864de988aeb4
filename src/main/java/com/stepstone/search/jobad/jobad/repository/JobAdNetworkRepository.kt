/*
 * Builds the job-ad page address from the configured host and protocol, with the path job-ad
 * followed by the id, and a fixed set of query parameters.
 */
package com.stepstone.search.jobad.jobad.repository

import android.net.Uri
import config.HostConfig
import javax.inject.Inject
import jobadmodel.JobAdUri
import jobaduri.UriBuilderHelper
import localization.LocalizationRepository

class JobAdNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig
) {
    fun buildJobAdUri(jobAdID: String, isDescriptionOnly: Boolean): JobAdUri =
        Uri.Builder().also { uri ->
            UriBuilderHelper(uri).apply {
                setScheme(hostConfig.harmonizeHost.protocol)
                setHost(hostConfig.harmonizeHost.host)
                setPathSegments(listOf("job-ad", jobAdID))
                // For example, id 123 with isDescriptionOnly true gives the path job-ad/123 and
                // partialView=true; the locale is read on every call.
                setQueryParameters(mapOf(
                    "partialView" to isDescriptionOnly.toString(),
                    "source" to "mobile-app",
                    "locale" to localizationRepository.getLocaleKey(),
                    "consentGiven" to "true"
                ))
            }
        }.build().let { JobAdUri(it) }
}
