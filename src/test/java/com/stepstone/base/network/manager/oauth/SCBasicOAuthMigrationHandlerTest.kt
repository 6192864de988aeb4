/*
 * Runs the OAuth migration against a local JobsApiServer while the session holds a password the
 * server does not accept, and checks that the session is ended. The server knows one user. setUp
 * hands the server to useStandInWithRemoteConfig, and tearDown resets Toothpick and closes the
 * server, so each test starts with fresh scopes.
 */
package com.stepstone.base.network.manager.oauth

import app.error.GenericApiError
import backend.JobsApiServer
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.await
import com.stepstone.installed.useStandInWithRemoteConfig
import injection.ServiceLocator
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCBasicOAuthMigrationHandlerTest {

    private val server = JobsApiServer().apply { addUser("ann@example.com", "secret") }

    @Before
    fun setUp() = useStandInWithRemoteConfig(server)

    @After
    fun tearDown() {
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `a stored login that the server refuses ends the session and reports an api error`() {
        val session = ServiceLocator[SCSessionUtil::class.java].apply {
            setLoggedIn(true)
            setLoginToken("old-token")
            username = "ann@example.com"
            // Differs from the server's password for this user, so the token request is refused.
            password = "changed-elsewhere"
        }

        // The migration runs inside the Single, and runCatching turns whatever it throws into the
        // emitted value, or into null when it completes.
        val failure = await(Single.fromCallable<Throwable> {
            runCatching { ServiceLocator[SCBasicOAuthMigrationHandler::class.java].executeMigration() }.exceptionOrNull()
        })

        assertTrue("got $failure", failure is GenericApiError)
        assertNull(session.username)
        assertTrue(server.requests.contains("POST oauth/token"))
    }
}
