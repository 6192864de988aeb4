/*
 * Reads legacy tokens back from TokenDataStore. Each token type has an encrypted value key and an
 * expiry key, and a StoredToken is built only when both are present.
 */
package com.stepstone.capability.network.internal.authorization

import com.stepstone.capability.network.internal.token.TokenDataStore
import token.StoredToken
import token.TokenType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LegacyTokenProvider @Inject constructor(
    private val store: TokenDataStore,
) {
    suspend fun getRefreshToken(): StoredToken? = getTokenOf(TokenType.LEGACY_REFRESH)

    suspend fun getAuthorizationToken(): StoredToken? = getTokenOf(TokenType.LEGACY_AUTHORIZATION)

    private suspend fun getTokenOf(type: TokenType): StoredToken? {
        val token = store.getEncryptedString(type.tokenKey)
        val expiry = store.getLong(type.expiryKey)
        // A missing value or expiry gives null rather than a partial token.
        return if (token != null && expiry != null) StoredToken(type, token, expiry) else null
    }
}
