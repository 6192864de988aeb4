/*
 * Builds service URLs once, at construction, by appending fixed path segments to the configured
 * base URLs. As a singleton, these strings stay fixed for as long as the injector holds it.
 */
package com.stepstone.capability.network.internal.configuration

import javax.inject.Inject
import javax.inject.Singleton

import netconfig.NetworkConfig

@Singleton
internal class UrlProvider @Inject constructor (
    networkConfig: NetworkConfig
) {

    /**
     * The base URL and the segment are joined with no separator, so the base must end with a
     * slash; for example, base "B/" and facade path "p" give "B/naps-facade/p".
     */
    private val primaryFacadeUrl = "${networkConfig.primaryBaseUrl}naps-facade/${networkConfig.facadePath}"
    private val secondaryFacadeUrl = "${networkConfig.secondaryBaseUrl}naps-facade/${networkConfig.facadePath}"

    private val fallbackFacadeUrl = primaryFacadeUrl
    val secondaryFacadeUrl2 = secondaryFacadeUrl

    val apiUrl = "${networkConfig.secondaryBaseUrl}naps-API/"

}
