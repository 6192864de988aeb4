/*
 * Moves the session's access and refresh tokens into the token storage, each under its own legacy
 * type, but only when storage has no token of that type yet. execute runs the access-token step
 * and then the refresh step inside one try block. Any exception is logged and not rethrown.
 */
package com.stepstone.installed.harmonizedappadapters

import app.extensions.nullIfBlank
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.capability.network.api.token.TokenStorage
import token.StoredToken
import token.TokenType
import javax.inject.Inject
import logging.Logger

/**
 * Copies the legacy access and refresh tokens from [SCSessionUtil] into [TokenStorage]
 * as [TokenType.LEGACY_AUTHORIZATION] / [TokenType.LEGACY_REFRESH], unless a token of
 * that type is already stored there.
 */
class NetworkKitTokenMigration @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val tokenStorage: TokenStorage,
) {
    /**
     * Both steps share one try block. If the access-token step throws, the refresh step is
     * skipped, and the caller never sees the exception.
     */
    suspend fun execute() {
        try {
            migrateLegacyAuth()
            migrateLegacyRefresh()
        } catch (e: Exception) {
            Logger.error("Token migration for the network kit has failed", e)
        }
    }

    private suspend fun migrateLegacyAuth() {
        // An existing entry wins, so running execute again never overwrites a token already in
        // storage.
        if (tokenStorage.getByType(TokenType.LEGACY_AUTHORIZATION) != null) return
        // The elvis return skips saving whenever nullIfBlank yields null.
        val token = sessionUtil.accessToken.nullIfBlank() ?: return
        tokenStorage.save(
            StoredToken(
                type = TokenType.LEGACY_AUTHORIZATION,
                value = token,
                expiresAtMs = 0L,
            ),
        )
    }

    private suspend fun migrateLegacyRefresh() {
        if (tokenStorage.getByType(TokenType.LEGACY_REFRESH) != null) return
        val token = sessionUtil.refreshToken.nullIfBlank() ?: return
        tokenStorage.save(
            StoredToken(
                type = TokenType.LEGACY_REFRESH,
                value = token,
                expiresAtMs = 0L,
            ),
        )
    }
}
