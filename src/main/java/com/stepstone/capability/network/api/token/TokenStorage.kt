/*
 * Persists tokens per TokenType in TokenDataStore as two entries: the value, written with the
 * encrypted-string methods under tokenKey, and the expiry in milliseconds under expiryKey. Every
 * operation runs on the IO dispatcher.
 */
package com.stepstone.capability.network.api.token

import com.stepstone.capability.network.internal.token.TokenDataStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import token.StoredToken
import token.TokenType

class TokenStorage @Inject constructor(
    private val store: TokenDataStore,
) {
    suspend fun getByType(type: TokenType): StoredToken? = withContext(Dispatchers.IO) {
        val value = store.getEncryptedString(type.tokenKey)
        val expiry = store.getLong(type.expiryKey)
        // If either entry is missing, the token counts as absent and null is returned instead of a
        // half-built StoredToken.
        if (value != null && expiry != null) {
            StoredToken(type, value, expiry)
        } else null
    }

    suspend fun removeByType(type: TokenType) {
        withContext(Dispatchers.IO) {
            store.removeEncryptedString(type.tokenKey)
            store.removeLong(type.expiryKey)
        }
    }

    suspend fun save(token: StoredToken) {
        withContext(Dispatchers.IO) {
            store.putEncryptedString(token.type.tokenKey, token.value)
            store.putLong(token.type.expiryKey, token.expiresAtMs)
        }
    }
}
