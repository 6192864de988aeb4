/*
 * Shows the profile tab's fragment, created through ProfileFragmentProvider.createFragment(null)
 * as the main screen would get it, inside an activity started from the settings-screen intent, and
 * checks where its main button leads. When signed out, the login button must start
 * SCLoginFlowActivity with the LoginWithEmail.ProfileNotAuthorized entry point. When signed in,
 * the CV call-to-action must be visible and must start SCFileManagerActivity with attachmentType
 * "CV". Both tests take everything from one root scope, and tearDown closes the server and resets
 * Toothpick after each test.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.navigation.SettingsIntents
import backend.JobsApiServer
import app.resources10.ResourceIds
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.filemanager.presentation.view.SCFileManagerActivity
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.signIn
import fragmentproviders.ProfileFragmentProvider
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCProfileSectionFragmentTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every instance in this class, including settings, the session, intents and the fragment
     * provider, is taken from this one scope.
     */
    private val scope = ServiceLocator.getRootScope()
    /**
     * The account is used only by the signed-in test, which signs in through signIn(server).
     */
    private val server = JobsApiServer().apply { addUser("ann@example.com", "secret") }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `the profile tab of a signed-out user offers the login, which opens the login flow`() {
        // The tab's fragment, as the main screen gets it, shown in an activity of the app.
        ActivityScenario.launch<FragmentActivity>(scope.getInstance(SettingsIntents::class.java).createSettingsScreenIntent(application)).use { screen ->
            screen.onActivity {
                // No host or token is set in this test, so the fragment is built for a signed-out
                // session.
                it.supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, scope.getInstance(ProfileFragmentProvider::class.java).createFragment(null))
                    .commitNow()
            }
            // The looper is drained so the fragment has finished rendering its state before its
            // button is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            screen.onActivity { it.requireViewById<View>(ResourceIds.sc_fragment_profile_login_btn).performClick() }
            // the app's click guard locks every guarded view for a second after a click
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            // The start is recorded on the application's shadow, so the started activity is read
            // there and not from the host activity.
            val started = shadowOf(application).nextStartedActivity
            assertEquals(SCLoginFlowActivity::class.java.name, started.component?.className)
            // The entry point must equal the LoginWithEmail.ProfileNotAuthorized object exactly,
            // not just any login variant.
            assertEquals(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized, started.getParcelableExtra<SCLoginFlowEntryPoint>("loginFlowEntryPoint"))
        }
    }

    @Test
    fun `the profile tab of a signed-in user offers the CV, which opens the file manager for CVs`() {
        // The host is set before signIn runs, so the login token comes from this server and the
        // fragment sees a signed-in session.
        scope.getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        scope.getInstance(SCSessionUtil::class.java).setLoginToken(signIn(server))
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ActivityScenario.launch<FragmentActivity>(scope.getInstance(SettingsIntents::class.java).createSettingsScreenIntent(application)).use { screen ->
            screen.onActivity {
                it.supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, scope.getInstance(ProfileFragmentProvider::class.java).createFragment(null))
                    .commitNow()
            }
            shadowOf(Looper.getMainLooper()).idle()
            screen.onActivity {
                val cv = it.requireViewById<View>(ResourceIds.fragment_profile_section_cv_cta)
                // The CV call-to-action must be visible for a signed-in user before it is clicked;
                // a view that exists but is hidden fails here.
                assertEquals(View.VISIBLE, cv.visibility)
                cv.performClick()
            }
            // As in the signed-out test, the clock is moved one second past the click before the
            // started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val started = shadowOf(application).nextStartedActivity
            assertEquals(SCFileManagerActivity::class.java.name, started.component?.className)
            // The file manager is told through this extra which kind of attachment to manage.
            assertEquals("CV", started.getStringExtra("attachmentType"))
        }
    }
}
