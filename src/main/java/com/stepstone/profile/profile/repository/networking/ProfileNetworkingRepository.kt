/*
 * Builds the address of the mobile profile page from the host config and the current locale. A
 * Uri.Builder is filled through a ProfileUrlBuilder, then built and wrapped in a ProfileUrl.
 */
package com.stepstone.profile.profile.repository.networking

import android.net.Uri
import config.HostConfig
import javax.inject.Inject
import localization.LocalizationRepository
import profileurl.ProfileUrl
import urlbuilder.ProfileUrlBuilder

class ProfileNetworkingRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig,
) {
    suspend fun getProfileUrl(): ProfileUrl {
        val uriBuilder = Uri.Builder()
        // The helper writes into uriBuilder, so every setter has to run inside this block before
        // build is called.
        ProfileUrlBuilder(uriBuilder).apply {
            setScheme(hostConfig.harmonizeHost.protocol)
            setHost(hostConfig.harmonizeHost.host)
            setPathSegments(
                listOf(
                    "profile",
                    "mobile-app",
                ),
            )
            // The locale is read again on each call; consentGiven is always sent as the string
            // "true".
            setQueryParameters(
                mapOf(
                    "locale" to localizationRepository.getLocaleKey(),
                    "consentGiven" to true.toString(),
                ),
            )
        }
        return uriBuilder.build()
            .let { ProfileUrl(it) }
    }
}
