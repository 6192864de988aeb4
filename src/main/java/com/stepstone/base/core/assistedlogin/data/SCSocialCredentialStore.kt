/*
 * In-memory map from e-mail to a pair of session tokens; each pair can be read only once, because
 * reading it removes it.
 */
package com.stepstone.base.core.assistedlogin.data

import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The session tokens that the app's server gave for a checked social sign-in token, kept by the
 * user's e-mail until the user logs in with them.
 */
@Singleton
@InjectConstructor
class SCSocialCredentialStore {

    /** The access and refresh token of one checked social sign-in. */
    data class Tokens(val accessToken: String, val refreshToken: String)

    /**
     * A plain map, so every access goes through the synchronized methods below.
     */
    private val tokensByEmail = mutableMapOf<String, Tokens>()

    @Synchronized
    fun store(email: String, tokens: Tokens) {
        /**
         * A second store for the same e-mail replaces the first pair.
         */
        tokensByEmail[email] = tokens
    }

    /** The tokens stored for [email], taken out of the store; null when there are none. */
    @Synchronized
    fun take(email: String): Tokens? = tokensByEmail.remove(email)
}
