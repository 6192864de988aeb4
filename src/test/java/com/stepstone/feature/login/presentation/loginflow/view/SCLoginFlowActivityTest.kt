/*
 * Signs a user in through the login flow screen against a JobsApiServer that knows one e-mail and
 * password. The field initialisers run in order: the server starts with its user, the root scope
 * is fetched and its host setting pointed at the server, then the session helper is taken from
 * that scope. The test fills the login form, taps login and polls the user repository until it has
 * a current user. It then checks that the session reports logged in and that the current user has
 * the same e-mail.
 */
package com.stepstone.feature.login.presentation.loginflow.view

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import app.api.SettingsStore
import app.api.UserAccountRepository
import app.navigation.LoginIntents
import app.resources16.ViewIds
import backend.JobsApiServer
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginFormComponent
import com.stepstone.installed.SCInstalledTestApplication
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCLoginFlowActivityTest {

    private val server = JobsApiServer().apply { addUser("ann@example.com", "secret") }
    /**
     * The host is set while the scope is first fetched, before the activity or any login call
     * exists, so every request goes to this test's server.
     */
    private val scope = ServiceLocator.getRootScope().also {
        it.getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
    }
    private val session = scope.getInstance(SCSessionUtil::class.java)

    @After
    fun tearDown() {
        // The server is closed and the scope reset after every test, so neither carries over into
        // the next test's instance.
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `logging in on the login wall with e-mail and password signs the user in with the backend's profile`() {
        val intent = scope.getInstance(LoginIntents::class.java)
            .createLoginFromEntryIntent(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized)
        ActivityScenario.launch<SCLoginFlowActivity>(intent).use { screen ->
            shadowOf(Looper.getMainLooper()).idle()
            screen.onActivity {
                val form = it.requireViewById<SCLoginFormComponent>(ViewIds.loginFormComponent)
                form.emailInputValue = "ann@example.com"
                form.passwordInputValue = "secret"
                form.loginButton.performClick()
            }
            // the login runs on the background scheduler and reports back on the main thread
            val users = scope.getInstance(UserAccountRepository::class.java)
            // At most 100 rounds of about 20 ms, roughly two seconds; the main looper is drained
            // each round so results posted back to it are delivered.
            for (attempt in 1..100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (users.getCurrentUser() != null) break
                Thread.sleep(20)
            }
        }
        // The failure message lists the requests the server received, so a failed login shows what
        // reached the backend.
        assertTrue(server.requests.toString(), session.isLoggedIn())
        assertEquals("ann@example.com", scope.getInstance(UserAccountRepository::class.java).getCurrentUser()?.email)
    }
}
