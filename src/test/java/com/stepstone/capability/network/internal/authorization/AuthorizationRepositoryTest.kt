/*
 * Checks AuthorizationRepository.refreshToken against a local JobsApiServer. It reads the stored
 * legacy refresh token, exchanges it at the token endpoint, and saves the tokens it gets back.
 * TokenStorage and LegacyTokenProvider sit on one TokenDataStore, so what a test saves is what the
 * repository reads. The server is closed after each test.
 */
package com.stepstone.capability.network.internal.authorization

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.network.ApiClientBuilder
import backend.JobsApiServer
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import com.stepstone.capability.network.internal.token.TokenDataStore
import config.AuthConfig
import kotlinx.coroutines.runBlocking
import oauth.TokenApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.ContextResources
import platform.DeviceClock
import platform.PlatformServices
import token.StoredToken
import token.TokenType

@RunWith(RobolectricTestRunner::class)
class AuthorizationRepositoryTest {

    private val server = JobsApiServer().apply { addUser("ann@example.com", "secret") }
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val dataStore = TokenDataStore(context, PlatformServices(DeviceClock(), ContextResources(context)))
    private val storage = TokenStorage(dataStore)
    /**
     * Both the sign-in and the repository talk to the local server through this client.
     */
    private val client = ApiClientBuilder().setBaseUrl(server.baseUrl).build()
    private val repository = AuthorizationRepository(
        storage,
        LegacyTokenProvider(dataStore),
        LegacyAuthorizationRequestDataProvider(AuthConfig("app", "install-1", "de", "de")),
        client
    )

    @After
    fun stopServer() = server.close()

    @Test
    fun `a stored refresh token is swapped at the token endpoint for new tokens, which are stored`() = runBlocking {
        // A direct password sign-in gives a refresh token that the server will accept.
        val signIn = client.create<TokenApi>()
            .requestToken(mapOf("grant_type" to "password", "username" to "ann@example.com", "password" to "secret"), emptyMap())
            .getOrThrow()
        // Saved as the legacy refresh token, which the repository reads.
        storage.save(StoredToken(TokenType.LEGACY_REFRESH, signIn.refresh_token, 1L))

        assertTrue(repository.refreshToken().isSuccess)

        val refresh = storage.getByType(TokenType.LEGACY_REFRESH)!!
        // The stored refresh token is replaced by a new one.
        assertNotEquals(signIn.refresh_token, refresh.value)
        // The stored expiry is exactly 3600, so it was not added to the current time.
        assertEquals(3600L, refresh.expiresAtMs)
        // The authorization token stored is also new, not the one from sign-in.
        assertNotEquals(signIn.access_token, storage.getByType(TokenType.LEGACY_AUTHORIZATION)!!.value)
    }

    @Test
    fun `a refused refresh stores nothing, and without a refresh token no call is made`() = runBlocking {
        // With no refresh token stored, the call fails and the server receives no request.
        assertTrue(repository.refreshToken().isFailure)
        assertTrue(server.requests.isEmpty())

        storage.save(StoredToken(TokenType.LEGACY_REFRESH, "unknown", 1L))
        // The server refuses a refresh token it does not know, and the call fails.
        assertTrue(repository.refreshToken().isFailure)
        // After the refusal the old refresh token stays as it was and no authorization token is
        // stored.
        assertEquals("unknown", storage.getByType(TokenType.LEGACY_REFRESH)!!.value)
        assertEquals(null, storage.getByType(TokenType.LEGACY_AUTHORIZATION))
    }
}
