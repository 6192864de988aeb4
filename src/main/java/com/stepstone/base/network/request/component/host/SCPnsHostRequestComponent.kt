/*
 * Returns HostProvider.getPnsHost() on every call. The singleton's only state is the provider it
 * delegates to.
 */
package com.stepstone.base.network.request.component.host

import com.stepstone.base.util.HostProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The host of the push notification service (installations and push alerts).
 */
@Singleton
class SCPnsHostRequestComponent @Inject constructor(
    private val hostProvider: HostProvider
) : HostRequestComponent {
    override fun getHost(): String = hostProvider.getPnsHost()
}
