/*
 * Fetches the harmonized authorization cookie header from its provider on the IO dispatcher, so
 * callers can suspend from the main thread; null means the provider gave no header.
 */
package com.stepstone.capability.network.api.authorization

import authorization.TokenProvider2
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HarmonizedAuthorizationCookieHeaderStorage @Inject constructor(
    private val harmonizedAuthorizationCookieHeaderProvider: HarmonizedAuthorizationCookieHeaderProvider,
) {

    suspend fun get(): TokenProvider2? = withContext(Dispatchers.IO) {
        harmonizedAuthorizationCookieHeaderProvider.provideHeader()
    }
}
