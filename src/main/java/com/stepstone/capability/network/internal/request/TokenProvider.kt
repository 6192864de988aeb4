/*
 * Reads stored tokens from the token data store and pairs each one with its expiry timestamp. Each
 * public getter picks one token type and passes it to a shared lookup. That lookup returns a token
 * only when both its value and its expiry are present.
 */
package com.stepstone.capability.network.internal.request

import com.stepstone.capability.network.internal.token.TokenDataStore

import token.StoredToken
import token.TokenType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenProvider @Inject constructor(
    private val store: TokenDataStore
) {

    /**
     * Returns null if either the encrypted value or the expiry is missing, so a half-stored entry
     * counts as absent. The expiry is not compared with the current time here.
     */
    private suspend fun getTokenOf(type: TokenType): StoredToken? {
        val token = store.getEncryptedString(type.tokenKey)
        val expTimestamp = store.getLong(type.expiryKey)

        return if (token != null && expTimestamp != null) {
            StoredToken(type, token, expTimestamp)
        } else {
            null
        }
    }

    suspend fun getRefreshToken(): StoredToken? {
        return getTokenOf(TokenType.HARMONIZED_REFRESH)
    }

    suspend fun getAuthorizationToken(): StoredToken? {
        return getTokenOf(TokenType.HARMONIZED_AUTHORIZATION)
    }

    suspend fun getLegacyAuthorizationToken(): StoredToken? {
        return getTokenOf(TokenType.LEGACY_AUTHORIZATION)
    }
}
