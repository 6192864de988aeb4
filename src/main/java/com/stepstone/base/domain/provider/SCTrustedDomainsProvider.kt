package com.stepstone.base.domain.provider

import com.stepstone.base.util.HostProvider
import com.stepstone.base.util.SCUriUtil
import toothpick.InjectConstructor

/**
 * The hosts that may receive the user's access headers together with a web apply page: the app's
 * own backend hosts (the current host and its fallback).
 */
@InjectConstructor
class SCTrustedDomainsProvider(
    private val hostProvider: HostProvider,
    private val uriUtil: SCUriUtil
) {
    fun getTrustedDomains(): Set<String> =
        listOf(hostProvider.getHost(), hostProvider.getFallbackHostUrl())
            .mapNotNull { uriUtil.getHost(it) }
            .toSet()
}
