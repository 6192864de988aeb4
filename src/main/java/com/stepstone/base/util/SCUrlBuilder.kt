/*
 * Sits between a request and the network. buildUrl reads the host and locale from the request's
 * own component holder, appends the request's api path and adds country and language parameters.
 * The request then adds its own parameters before the string is built. The two account-page URLs
 * come from string resources instead, and getBaseUrl always uses the default host component, not a
 * request's.
 */
package com.stepstone.base.util

import android.app.Application
import app.resources4.StringResourceIds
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
    private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
    private val application: Application
) {

    fun getBaseUrl(): String = defaultHostRequestComponent.getHost()

    /** The web page where a new account is created (the site's registration page). */
    fun createAccountUrl(): String = application.getString(StringResourceIds.sc_settings_content_register_user_default_url)

    /** The web page where a user asks for a new password. */
    fun forgottenPasswordUrl(): String = application.getString(StringResourceIds.sc_settings_content_retrieve_password_default_url)

    fun buildUrl(request: SCBaseRequest<*, *, *>): String {
        val components = request.requestComponentsHolder
        // A host or locale component of any other type fails these casts.
        val host = (components.hostComponent as HostRequestComponent).getHost()
        val locale = components.localeComponent as LocaleInfo
        // Host and api are joined without a separator, so one of them must carry the slash.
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
