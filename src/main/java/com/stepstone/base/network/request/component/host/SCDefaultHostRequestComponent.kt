/*
 * Returns HostProvider's getFallbackHostUrl() value. The three request classes above take this
 * component through their RequestComponentsHolder type, so they are sent to this host.
 */
package com.stepstone.base.network.request.component.host

import com.stepstone.base.util.HostProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The host of the regular API requests; read on every call, so a changed setting applies at once.
 */
@Singleton
class SCDefaultHostRequestComponent @Inject constructor(
    private val hostProvider: HostProvider
) : HostRequestComponent {
    override fun getHost(): String = hostProvider.getFallbackHostUrl()
}
