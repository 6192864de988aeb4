/*
 * Checks that a CV picked from the add-CV section is parsed and opens the registration step of the
 * login flow with the owner's details already filled in. The test points the host at a local
 * server, grants storage access, writes a plain-text CV to the cache directory, and places
 * ProfileSectionAddCvFragment in an activity started from the settings-screen intent. It clicks
 * the CV button, answers the content picker with the file's Uri and resumes the screen. It then
 * polls for the next activity started for a result and checks both its target and its login-flow
 * entry point.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.navigation.SettingsIntents
import app.search.behavior.R
import backend.JobsApiServer
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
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
import java.io.File
import java.time.Duration
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class ProfileSectionAddCvFragmentTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val server = JobsApiServer()

    @After
    fun tearDown() {
        server.close()
        // Toothpick.reset clears the dependency scopes, so bindings made during this test do not
        // carry into the next one.
        Toothpick.reset()
    }

    @Test
    fun `a CV picked in the add-CV section is parsed and opens the registration with its owner's details`() {
        ServiceLocator[SettingsStore::class.java].setString("hostPref", server.baseUrl)
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The CV has three lines, a name, a city and an email address; the expected model takes
        // the email together with "Ann" and "Smith" from the first line.
        val cv = File(application.cacheDir, "cv.txt").apply { writeText("Ann Smith\nBerlin\nann.smith@example.com\n") }
        val host = ServiceLocator[SettingsIntents::class.java].createSettingsScreenIntent(application)
        ActivityScenario.launch<FragmentActivity>(host).use { screen ->
            screen.onActivity {
                // commitNow attaches the fragment at once, so its views exist before the looper is
                // drained and the button is looked up.
                it.supportFragmentManager.beginTransaction().replace(android.R.id.content, ProfileSectionAddCvFragment()).commitNow()
            }
            shadowOf(Looper.getMainLooper()).idle()
            screen.onActivity { it.requireViewById<View>(R.id.profile_cv_button).performClick() }
            // The looper clock is moved forward a full second so that any work posted with a delay
            // after the click has run before the started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.onActivity {
                // The picker is started for a result, so the test takes it from the activity's
                // shadow and answers it with receiveResult using the same intent.
                val picker = shadowOf(it).nextStartedActivityForResult.intent
                assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
                shadowOf(it).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cv)))
            }
            // back from the picker, the screen resumes
            screen.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)

            var registration: Intent? = null
            // Parsing may finish off the main thread, so the loop tries up to 100 times with 50 ms
            // pauses, about five seconds in all, and drains the main looper before each check so
            // that posted results are delivered.
            for (attempt in 1..100) {
                shadowOf(Looper.getMainLooper()).idle()
                screen.onActivity { registration = shadowOf(it).nextStartedActivityForResult?.intent }
                if (registration != null) break
                Thread.sleep(50)
            }
            // If no registration screen was started, the failure message lists every request the
            // server received.
            assertTrue("server saw: ${server.requests}", registration != null)
            assertEquals(SCLoginFlowActivity::class.java.name, registration!!.component?.className)
            val entry = registration!!.getParcelableExtra<SCLoginFlowEntryPoint>("loginFlowEntryPoint")
            // The cast fails with a ClassCastException if the entry point is any variant other
            // than LoginWithUserModel.ProfileNotAuthorized, so this line also checks the variant.
            assertEquals(SCUserRegisterModel("ann.smith@example.com", "Ann", "Smith"),
                (entry as SCLoginFlowEntryPoint.LoginWithUserModel.ProfileNotAuthorized).userModel.userRegistrationModel)
        }
    }
}
