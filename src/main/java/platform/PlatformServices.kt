/*
 * Holds the device clock and encrypts or decrypts strings for local storage, with one AES key that
 * is loaded or created on first use and reused for every later call.
 */
package platform

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Device services for the data layer: the clock, and encryption of values kept on the device
 * (AES-GCM under a key made once per install and kept in the app's private storage). Encrypted
 * text is Base64 of the 12-byte IV followed by the cipher text; the crypto exceptions of
 * javax.crypto reach the caller.
 */
class PlatformServices(
    val clock: DeviceClock,
    private val resources: ContextResources,
) {
    private val key: SecretKey by lazy { loadOrCreateKey() }

    fun encrypt(plainText: String): String {
        // A fresh random IV per call is needed because GCM must never see one IV twice under the
        // same key.
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH_BITS, iv))
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        // Example: "hi" is 2 bytes, doFinal appends a 16-byte tag, the 12-byte IV makes 30 bytes,
        // and Base64 writes those as 40 characters.
        return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
    }

    fun decrypt(encryptedText: String): String {
        val bytes = Base64.decode(encryptedText, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first IV_LENGTH bytes are the IV; an input shorter than that cannot supply one and
        // GCMParameterSpec throws.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH_BITS, bytes, 0, IV_LENGTH))
        // A wrong key or altered bytes fail the tag check, and doFinal throws instead of returning
        // text.
        return String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
    }

    /**
     * Keeps two threads of one instance from each generating and storing a key; any later instance
     * finds the stored one.
     */
    @Synchronized
    private fun loadOrCreateKey(): SecretKey {
        val preferences = resources.privatePreferences(KEY_STORE)
        val stored = preferences.getString(KEY_NAME, null)
        if (stored != null) {
            return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), ALGORITHM)
        }
        val created = KeyGenerator.getInstance(ALGORITHM).apply { init(KEY_LENGTH_BITS) }.generateKey()
        preferences.edit().putString(KEY_NAME, Base64.encodeToString(created.encoded, Base64.NO_WRAP)).apply()
        return created
    }

    private companion object {
        const val ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_LENGTH_BITS = 256
        const val TAG_LENGTH_BITS = 128
        const val IV_LENGTH = 12
        const val KEY_STORE = "platform_services_keys"
        const val KEY_NAME = "local_data_key"
    }
}
