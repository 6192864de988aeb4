/*
 * Derives one AES key with PBKDF2 from the application's package name and a random salt kept per
 * installation. Every launch on the same installation therefore derives the same key, while
 * another installation gets a different one. initialize must finish before secretKey is read, and
 * the volatile field makes a key set on a background thread visible to other threads. Once a key
 * exists, calling initialize again does nothing.
 */
package com.stepstone.base.core.common.cryptography

import android.app.Application
import android.content.Context
import android.util.Base64
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the app's symmetric (AES) key that locally stored data (e.g. attachments) is transformed
 * with. [initialize] derives the key - slow on purpose (PBKDF2), so the app initializer runs it on a
 * background thread at startup; it throws the security exceptions of the key derivation.
 */
@Singleton
class SCCryptographicTransformer @Inject constructor(
    private val application: Application
) {

    /** The derived key; null until [initialize] has run. */
    @Volatile
    var secretKey: SecretKey? = null
        private set

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun initialize() {
        if (secretKey != null) return
        // The PBKDF2 input is the package name's characters as the password, the stored salt, 1000
        // iterations and a 256-bit output.
        val spec = PBEKeySpec(application.packageName.toCharArray(), obtainSalt(), ITERATIONS, KEY_LENGTH_BITS)
        val keyBytes = SecretKeyFactory.getInstance(KEY_DERIVATION_ALGORITHM).generateSecret(spec).encoded
        // The 32 derived bytes become the AES key material.
        secretKey = SecretKeySpec(keyBytes, KEY_ALGORITHM)
    }

    /** A random salt made once per installation and kept in the app's private preferences. */
    private fun obtainSalt(): ByteArray {
        val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // A stored salt is decoded and reused, which is what keeps the key the same across
        // launches.
        preferences.getString(SALT_KEY, null)?.let { return Base64.decode(it, Base64.NO_WRAP) }
        // On the first call, 16 fresh random bytes are made and stored as Base64 without line
        // breaks. apply() finishes the disk write in the background, so the salt is returned
        // before it is persisted.
        val salt = ByteArray(SALT_LENGTH_BYTES).also { SecureRandom().nextBytes(it) }
        preferences.edit().putString(SALT_KEY, Base64.encodeToString(salt, Base64.NO_WRAP)).apply()
        return salt
    }

    private companion object {
        const val KEY_DERIVATION_ALGORITHM = "PBKDF2WithHmacSHA1"
        const val KEY_ALGORITHM = "AES"
        const val ITERATIONS = 1000
        const val KEY_LENGTH_BITS = 256
        const val SALT_LENGTH_BYTES = 16
        const val PREFERENCES_NAME = "cryptography"
        const val SALT_KEY = "salt"
    }
}
