/*
 * Builds the request for the result-list page as a URI. The scheme and host come from the
 * harmonize host config, and the locale comes from the localization repository.
 */
package com.stepstone.resultlist.repository.networking

import android.net.Uri
import searchresult.ResultListRequest
import config.HostConfig
import javax.inject.Inject
import localization.LocalizationRepository
import jobaduri.UriBuilderHelper

class ResultListNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig
) {

    suspend fun buildResultListRequest(): ResultListRequest {
        val uriBuilder = Uri.Builder()
        val urlBuilder = UriBuilderHelper(uriBuilder)
        val cityEntity = "in-berlin"

        urlBuilder.setScheme(hostConfig.harmonizeHost.protocol)
        urlBuilder.setHost(hostConfig.harmonizeHost.host)
        // The path becomes jobs/developer/in-berlin, radius is fixed at 30 and consentGiven at
        // true, so only the host config and locale vary between calls.
        urlBuilder.setPathSegments(listOf("jobs", "developer", cityEntity))
        urlBuilder.setQueryParameters(
            mapOf(
                "radius" to "30",
                "locale" to localizationRepository.getLocaleKey(),
                "consentGiven" to "true"
            )
        )
        // the url builder writes into uriBuilder
        val uri = uriBuilder.build()
        return ResultListRequest(uri)
    }
}
