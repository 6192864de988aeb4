/*
 * Keeps token values in a preferences DataStore file. Strings are encrypted through the injected
 * PlatformServices before they are written and decrypted after they are read, while longs are
 * stored as they are. Each read returns the first emitted snapshot of the data flow, and each
 * write or removal runs one edit on the IO dispatcher. Every crypto call goes through runCrypto,
 * which rethrows any failure.
 */
package com.stepstone.capability.network.internal.token

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import errors.WrappedIOException
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import logging.Logger
import security.PlatformServices

@Suppress("TooGenericExceptionCaught")
@Singleton
class TokenDataStore @Inject constructor(context: Context, private val cryptographicTransformer: PlatformServices) {

    private val Context.tokensDataStore by preferencesDataStore(name = "TOKEN_STORAGE")

    private val dataStore = context.tokensDataStore

    /**
     * The preference is read on IO and decrypted on Default. A missing key yields null and skips
     * decryption. first() returns the current value once rather than watching for later changes.
     */
    suspend fun getEncryptedString(key: String): String? = dataStore.data.map { it[stringPreferencesKey(key)] }
        .flowOn(Dispatchers.IO)
        .map { it?.let { runCrypto { cryptographicTransformer.decrypt(it) } } }
        .flowOn(Dispatchers.Default)
        .first()

    /**
     * Returns null when no long is stored under the key.
     */
    suspend fun getLong(key: String): Long? = dataStore.data.map { it[longPreferencesKey(key)] }
        .flowOn(Dispatchers.IO)
        .first()

    suspend fun putEncryptedString(key: String, value: String) {
        val preferencesKey = stringPreferencesKey(key)
        withContext(Dispatchers.IO) {
            dataStore.edit {
                // Encryption runs inside the edit transaction, so if it throws, the edit is
                // abandoned and the stored value stays unchanged.
                it[preferencesKey] = runCrypto { cryptographicTransformer.encrypt(value) }
            }
        }
    }

    suspend fun putLong(key: String, value: Long) {
        val preferenceKey = longPreferencesKey(key)
        withContext(Dispatchers.IO) {
            dataStore.edit {
                it[preferenceKey] = value
            }
        }
    }

    suspend fun removeEncryptedString(key: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit {
                // Removing a key that is not present leaves the store unchanged.
                it.remove(stringPreferencesKey(key))
            }
        }
    }

    suspend fun removeLong(key: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit {
                it.remove(longPreferencesKey(key))
            }
        }
    }

    /**
     * Takes the crypto step as a lambda so that encrypt and decrypt share the same failure
     * handling.
     */
    private fun runCrypto(crypto: () -> String) =
        try {
            crypto()
        } catch (e: Exception) {
            Logger.e(e)
            // Any exception type not listed below falls through to else and is thrown unchanged.
            throw when (e) {
                is NoSuchAlgorithmException,
                is NoSuchPaddingException,
                is InvalidKeyException,
                is IllegalBlockSizeException,
                is BadPaddingException,
                is IOException,
                is InvalidAlgorithmParameterException,
                ->
                    // Known crypto and IO failures are wrapped; an InvalidKeySpecException is rethrown as is.
                    if (e is InvalidKeySpecException) e else WrappedIOException(e)

                else -> e
            }
        }
}
