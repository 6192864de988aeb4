/*
 * Runs QuestionnaireActivity under Robolectric against a local JobsApiServer that holds one user
 * and one required single-choice question with choices 1 and 2. signedIn points the app's host
 * setting at that server, stores a login token and returns the intent each test launches. Every
 * test first polls with waitFor until the radio button with view id 2 appears, then acts inside
 * the scenario and checks both the screen and the server's record. shown reads a value from the
 * activity on its own thread, and find searches the view tree for a view of a given type.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view

import android.app.Activity
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.navigation.TextInputIntents
import backend.JobsApiServer
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.profile.R
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.signIn
import com.stepstone.installed.waitFor
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class QuestionnaireActivityTest {

    /**
     * A new test instance, and so a new server, exists for each test method, and tearDown closes
     * it. The question is required, which is what makes saving without a choice fail validation in
     * the second test.
     */
    private val server = JobsApiServer().apply {
        addUser("ann@example.com", "secret")
        questionnaire.addQuestion(mapOf("id" to "start", "title" to "When can you start?", "required" to true,
            "singleChoiceItems" to listOf(mapOf("id" to 1, "value" to "At once"), mapOf("id" to 2, "value" to "In a month"))))
    }

    /**
     * The offline test uses this manager to replace the capabilities of the active network and
     * later to restore them.
     */
    private val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)

    @After
    fun tearDown() = server.close()

    /** A signed-in user, and the intent the profile tab's navigator starts. */
    private fun signedIn(): android.content.Intent {
        // The host is set before anything talks to the network, so sign-in and the activity's
        // requests both reach this server and not a real backend.
        ServiceLocator[SettingsStore::class.java].setString("hostPref", server.baseUrl)
        // The token is stored before the intent is built and launched, so the activity already
        // sees a signed-in session when it starts.
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        return ServiceLocator[TextInputIntents::class.java].createTextInputIntent(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun `a signed-in user answers the profile questionnaire and the answer reaches the server`() {
        // Launching for a result is what lets the test read scenario.result at the end; a plain
        // launch would not record the result code.
        ActivityScenario.launchActivityForResult<QuestionnaireActivity>(signedIn()).use { scenario ->
            waitFor(server) { shown(scenario) { it.findViewById<RadioButton?>(2) } != null }
            // The activity is kept outside onActivity so that waitFor can poll isFinishing after
            // the save has been triggered.
            lateinit var activity: QuestionnaireActivity
            scenario.onActivity {
                activity = it
                it.findViewById<RadioButton>(2).performClick()
                // Saving goes through the options menu handler with a fake menu item, the same
                // path a tap on the save action takes.
                it.onOptionsItemSelected(RoboMenuItem(R.id.sc_menu_questionnaire_save))
            }
            waitFor(server) { activity.isFinishing }
            // The server records the answer as a list of questionId and answerId pairs under
            // "answersId": here the single question "start" with choice 2.
            assertEquals(listOf(mapOf("questionId" to "start", "answerId" to 2)), server.questionnaire.answersOf("ann@example.com")?.get("answersId"))
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun `saving with no answer picked marks the question and sends nothing`() {
        ActivityScenario.launch<QuestionnaireActivity>(signedIn()).use { scenario ->
            waitFor(server) { shown(scenario) { it.findViewById<RadioButton?>(2) } != null }
            scenario.onActivity { it.onOptionsItemSelected(RoboMenuItem(R.id.sc_menu_questionnaire_save)) }
            // The main looper is drained so that the validation run by the save has updated the
            // views before they are read.
            shadowOf(Looper.getMainLooper()).idle()
            // A red button tint is how the unanswered required question is marked.
            assertEquals(Color.RED, shown(scenario) { it.findViewById<RadioButton>(2).buttonTintList?.defaultColor })
            assertFalse(shown(scenario) { it.isFinishing }!!)
            // The request log is passed as the failure message, so a failing run shows which calls
            // were made.
            assertFalse(server.requests.toString(), "PUT users/profile/form" in server.requests)
        }
    }

    @Test
    fun `offline the questionnaire shows the no-connection screen, and retrying once online loads the questions`() {
        val intent = signedIn()
        val online = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        // An empty capabilities object has no transports, which the app treats as having no
        // connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        ActivityScenario.launch<QuestionnaireActivity>(intent).use { scenario ->
            waitFor(server) { shown(scenario) { it.window.decorView.find<SCRetryComponent>() } != null }
            // While offline, the activity shows the retry component without ever asking the server
            // for the form.
            assertFalse(server.requests.toString(), "GET users/profile/form" in server.requests)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
            // The retry action is the first Button found under the SCRetryComponent; clicking it
            // once the network is back loads the questions.
            scenario.onActivity { it.window.decorView.find<SCRetryComponent>()!!.find<Button>()!!.performClick() }
            waitFor(server) { shown(scenario) { it.findViewById<RadioButton?>(2) } != null }
        }
    }

    /**
     * probe runs on the activity's thread through onActivity, and its value is passed out through
     * a local variable; the result is null whenever the probe returns null, which is what the
     * waitFor conditions test for.
     */
    private fun <T> shown(scenario: ActivityScenario<QuestionnaireActivity>, probe: (QuestionnaireActivity) -> T?): T? {
        var found: T? = null
        scenario.onActivity { found = probe(it) }
        return found
    }

    /**
     * The reified form only passes T's class to the untyped search and casts the result, so
     * callers can write find<Button>().
     */
    private inline fun <reified T : View> View.find(): T? = find(T::class.java) as T?

    private fun View.find(type: Class<out View>): View? = when {
        type.isInstance(this) -> this
        // The search is depth-first in child order and returns the first match; a view that
        // matches the type itself is returned before its children are searched.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }
}
