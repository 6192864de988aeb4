/*
 * Delegates to HostProvider.getHost() on every call and caches nothing. The singleton's only state
 * is the provider.
 */
package com.stepstone.base.network.request.component.host

import com.stepstone.base.util.HostProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The host of the backend-for-frontend, which serves the listing details.
 */
@Singleton
class BffHostRequestComponent @Inject constructor(
    private val hostProvider: HostProvider
) : HostRequestComponent {
    override fun getHost(): String = hostProvider.getHost()
}
