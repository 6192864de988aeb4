package com.stepstone.base.util

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.request.component.host.HostRequestComponent
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import locale.LocaleInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the full URL of a request: its host, its api path, the locale it is sent for and its own
 * query parameters.
 */
@Singleton
class SCUrlBuilder @Inject constructor(
    private val defaultHostRequestComponent: SCDefaultHostRequestComponent
) {

    fun getBaseUrl(): String = defaultHostRequestComponent.getHost()

    fun buildUrl(request: SCBaseRequest<*, *, *>): String {
        val components = request.requestComponentsHolder
        val host = (components.hostComponent as HostRequestComponent).getHost()
        val locale = components.localeComponent as LocaleInfo
        val uriBuilder = UriBuilder(host + request.api)
            .setParameter(PARAM_COUNTRY, locale.getCountry2())
            .setParameter(PARAM_LANGUAGE, locale.getLanguage())
        request.addUriParameters(uriBuilder)
        return uriBuilder.build()
    }

    private companion object {
        const val PARAM_COUNTRY = "country"
        const val PARAM_LANGUAGE = "language"
    }
}
