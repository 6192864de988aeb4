/*
 * Checks the path of harmonised session cookies.
 * HarmonizedCookieAuthorizationResponseHeaderHandler parses Set-Cookie response headers and saves
 * AuthCA and AuthCARefresh as typed tokens with the cookie's expiry.
 * HarmonizedAuthorizationCookieHeaderProvider then reads those tokens back through a TokenProvider
 * over the same TokenDataStore and joins them into the Cookie header. setUp removes every token
 * type so that no token from an earlier test is seen.
 */
package com.stepstone.capability.network.internal.response.cookie

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.stepstone.capability.network.api.token.TokenStorage
import com.stepstone.capability.network.internal.request.TokenProvider
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider
import com.stepstone.capability.network.internal.token.TokenDataStore
import kotlinx.coroutines.runBlocking
import net.melbetec.SetCookieHeaderParser
import network.headers.ResponseHeader
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.ContextResources
import platform.DeviceClock
import platform.PlatformServices
import settings.AppInfo
import settings.NetworkConfig
import token.StoredToken
import token.TokenType

/**
 * The session cookies that the server sets are kept as tokens and sent back as the Cookie header.
 */
@RunWith(RobolectricTestRunner::class)
class HarmonizedCookieTokenFlowTest {

    /**
     * Set in setUp, so each test gets new objects.
     */
    private lateinit var store: TokenDataStore
    private lateinit var storage: TokenStorage
    private lateinit var handler: HarmonizedCookieAuthorizationResponseHeaderHandler

    /**
     * A response header that returns a fixed name and value.
     */
    private class Header(private val name: String, private val value: String) : ResponseHeader() {
        override fun getName() = name
        override fun getValue() = value
    }

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        store = TokenDataStore(context, PlatformServices(DeviceClock(), ContextResources(context)))
        storage = TokenStorage(store)
        handler = HarmonizedCookieAuthorizationResponseHeaderHandler(storage, SetCookieHeaderParser())
        // The storage calls suspend, so the clearing runs inside runBlocking.
        runBlocking { TokenType.values().forEach { storage.removeByType(it) } }
    }

    @Test
    fun `set-cookie tokens are stored with their expiry and sent back in the cookie header`() = runBlocking {
        // The content-type header is ignored. Both cookies in the set-cookie header take its
        // single Expires date.
        handler.handleHeaders(
            listOf(
                Header("content-type", "text/html"),
                Header("set-cookie", "AuthCA=access1; AuthCARefresh=refresh1; Expires=Mon, 01 Jan 2024 10:00:00 GMT"),
            )
        )
        // The cookie's Expires, Mon, 01 Jan 2024 10:00:00 GMT, as UTC milliseconds.
        val expiry = DateTime(2024, 1, 1, 10, 0, DateTimeZone.UTC).millis
        assertEquals(StoredToken(TokenType.HARMONIZED_AUTHORIZATION, "access1", expiry), storage.getByType(TokenType.HARMONIZED_AUTHORIZATION))
        assertEquals(StoredToken(TokenType.HARMONIZED_REFRESH, "refresh1", expiry), storage.getByType(TokenType.HARMONIZED_REFRESH))

        // A stored legacy token is sent as well, under the cookie name given by the config.
        storage.save(StoredToken(TokenType.LEGACY_AUTHORIZATION, "legacy1", 0L))
        val config = NetworkConfig("https://a.example/", "https://b.example/", "facade/", "LegacyAuth", "k1", "k2")
        val provider = HarmonizedAuthorizationCookieHeaderProvider(TokenProvider(store), config, AppInfo("app", "1.0", "install"))
        // The cookies come in this order: AuthCA, AuthCARefresh, then the legacy cookie named
        // "LegacyAuth" from the config, joined by ";" with no space.
        assertEquals("AuthCA=access1;AuthCARefresh=refresh1;LegacyAuth=legacy1", provider.provideHeader()!!.value)
    }

    @Test
    fun `blank tokens and cookies without an expiry date leave the stored token as it was`() = runBlocking {
        // Stored with expiry 5 so that any overwrite would show.
        storage.save(StoredToken(TokenType.HARMONIZED_AUTHORIZATION, "kept", 5L))
        // An empty AuthCA value is not stored, nor is one that has no Expires date on the next
        // line.
        handler.handleHeaders(listOf(Header("set-cookie", "AuthCA=; Expires=Mon, 01 Jan 2024 10:00:00 GMT")))
        handler.handleHeaders(listOf(Header("set-cookie", "AuthCA=other")))

        assertEquals("kept", storage.getByType(TokenType.HARMONIZED_AUTHORIZATION)?.value)
        // Neither header named AuthCARefresh, so no refresh token exists.
        assertNull(storage.getByType(TokenType.HARMONIZED_REFRESH))
    }

    @Test
    fun `no cookie header is sent while no token is stored`() = runBlocking {
        val config = NetworkConfig("https://a.example/", "https://b.example/", "facade/", "LegacyAuth", "k1", "k2")
        val provider = HarmonizedAuthorizationCookieHeaderProvider(TokenProvider(store), config, AppInfo("app", "1.0", "install"))
        // With every token cleared, the provider returns no header at all rather than an empty
        // one.
        assertNull(provider.provideHeader())
    }
}
