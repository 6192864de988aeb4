/*
 * Checks NetworkKitTokenMigration, which copies the session's login and refresh tokens into the
 * network kit's TokenStorage as the legacy authorization and refresh types. Both tokens move when
 * the storage holds none. A token already stored under a type is kept, and a session token that
 * was never set leaves its type empty. Both sides are real stores over the Robolectric application
 * context, so the tests read back what was persisted.
 */
package com.stepstone.installed.harmonizedappadapters

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.capability.network.api.token.TokenStorage
import com.stepstone.capability.network.internal.token.TokenDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import platform.ContextResources
import platform.DeviceClock
import platform.PlatformServices
import token.StoredToken
import token.TokenType

@RunWith(RobolectricTestRunner::class)
// a plain Application: the real one's start opens the same token store itself
@Config(application = Application::class)
class NetworkKitTokenMigrationTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The session that holds the login and refresh tokens the migration reads.
     */
    private val session = SCSessionUtil(context)
    /**
     * The real token store, over a device clock and the context's resources.
     */
    private val storage = TokenStorage(TokenDataStore(context, PlatformServices(DeviceClock(), ContextResources(context))))
    private val migration = NetworkKitTokenMigration(session, storage)

    @Test
    fun `at start the signed-in session's tokens move into the network kit's token storage`() = runBlocking {
        session.setLoginToken("access-1")
        session.setRefreshToken("refresh-1")

        migration.execute()

        assertEquals("access-1", storage.getByType(TokenType.LEGACY_AUTHORIZATION)!!.value)
        assertEquals("refresh-1", storage.getByType(TokenType.LEGACY_REFRESH)!!.value)
    }

    @Test
    fun `a token the network kit already holds is kept, and a missing session token is not stored`() = runBlocking {
        // Saved before the migration runs, so the migration finds this type already filled.
        storage.save(StoredToken(TokenType.LEGACY_AUTHORIZATION, "renewed", 5L))
        session.setLoginToken("stale")

        migration.execute()

        // "renewed" survives, and the session's "stale" token is not copied over it.
        assertEquals("renewed", storage.getByType(TokenType.LEGACY_AUTHORIZATION)!!.value)
        // No refresh token was set on the session, so nothing is stored under the refresh type.
        assertNull(storage.getByType(TokenType.LEGACY_REFRESH))
    }
}
