/*
 * Supplies a bearer authorization header built from the stored legacy authorization token, or no
 * header when that token is absent.
 */
package com.stepstone.capability.network.internal.request.authorization

import com.stepstone.capability.network.internal.request.TokenProvider

import javax.inject.Inject
import javax.inject.Singleton

import app.network.headers.RequestHeaderProvider
import auth2.BearerAuthHeader
import netconfig.AppInfo
import netconfig.NetworkConfig

@Singleton
internal class LegacyAuthorizationHeaderProvider @Inject constructor(
    val tokenProvider: TokenProvider,
    private val networkConfig: NetworkConfig,
    private val appConfig: AppInfo
) : RequestHeaderProvider {
    /**
     * Returns null when the token provider finds no complete legacy token. Only the token value
     * goes into the header; its stored expiry is not checked.
     */
    override suspend fun provideHeader(): BearerAuthHeader? {
        return tokenProvider.getLegacyAuthorizationToken()?.let {
            BearerAuthHeader(it.value)
        }
    }
}
