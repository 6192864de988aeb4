/*
 * Tests the skills screen, opened through HelpIntents' createHelpScreenIntent. The first test
 * returns a result for the skill search and waits for the skill list fragment and the stored
 * skill. The signed-in tests talk to a local JobsApiServer over HTTP. One seeds a profile skill,
 * waits for it in the local DAO, adds another skill on screen and checks that the server has it
 * after going back. The other closes the server before launch and expects the list to show from
 * stored skills. Every wait repeats idle() for a bounded number of tries.
 */
package com.stepstone.feature.skills.presentation.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.dao.SkillDao
import entity.RemoteSkill
import backend.JobsApiServer
import com.stepstone.base.util.SCSessionUtil
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import app.model.AutoSuggestModel
import app.navigation.HelpIntents
import app.skills.SkillsListFragment
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.idle
import com.stepstone.installed.signIn
import com.stepstone.installed.useStandIn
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
class SCSkillsActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val scope = ServiceLocator.getRootScope()

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `a skill picked in the skill search is stored and the skill list is shown`() {
        ActivityScenario.launch<SCSkillsActivity>(scope.getInstance(HelpIntents::class.java).createHelpScreenIntent(application)).use { screen ->
            idle()
            screen.onActivity { activity ->
                activity.requireViewById<android.view.View>(com.stepstone.feature.profile.R.id.addSkillButton).performClick()
                // Clicking add starts the search for a result. receiveResult hands back RESULT_OK
                // with an AutoSuggestModel under "autoSuggestItem", as if Kotlin had been picked.
                val search = shadowOf(activity).nextStartedActivityForResult
                shadowOf(activity).receiveResult(
                    search.intent, Activity.RESULT_OK,
                    Intent().putExtra("autoSuggestItem", AutoSuggestModel(description = "Kotlin"))
                )
            }
            // the skill is stored on a background thread and the list follows the store
            var listShown = false
            // Up to 100 rounds of idle() plus a fragment check. The flag is set inside onActivity
            // on the main thread and read right after it.
            for (attempt in 1..100) {
                idle()
                screen.onActivity { activity -> listShown = activity.supportFragmentManager.fragments.any { it is SkillsListFragment } }
                if (listShown) break
            }
            assertTrue(listShown)
        }
        // After the screen has closed, the DAO's first emission must hold exactly Kotlin.
        assertEquals(listOf("Kotlin"), scope.getInstance(SkillDao::class.java).observeSkills().blockingFirst().map { it.name })
    }

    @Test
    fun `a signed-in user's skills come from the profile, and a skill added on the screen is sent to the profile on leaving`() {
        JobsApiServer().use { server ->
            server.addUser("ann@example.com", "secret")
            // signIn returns the token used both for the direct backend calls and for the app
            // session.
            useStandIn(server, "de")
            val token = signIn(server)
            // Seeds Java on the profile on the server side before the screen opens.
            call(server, "cv/skills", """{"name":"Java"}""", token)
            // The session gets the token before launch, so the screen starts signed in.
            ServiceLocator[SCSessionUtil::class.java].setLoginToken(token)
            val skills = scope.getInstance(SkillDao::class.java)
            // The screen's first sync is expected to fill the local store with exactly the
            // profile's Java.
            ActivityScenario.launch<SCSkillsActivity>(scope.getInstance(HelpIntents::class.java).createHelpScreenIntent(application)).use { screen ->
                waitFor { skills.observeSkills().blockingFirst().map { it.name } == listOf("Java") }
                screen.onActivity { activity ->
                    activity.requireViewById<android.view.View>(com.stepstone.feature.profile.R.id.addSkillButton).performClick()
                    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                        Intent().putExtra("autoSuggestItem", AutoSuggestModel(description = "Kotlin")))
                }
                // Two rows mean the Kotlin picked on screen is stored next to Java.
                waitFor { skills.observeSkills().blockingFirst().size == 2 }
                // Leaving the screen is what sends the new skill. The GET below polls the profile
                // until its items array contains Kotlin.
                screen.onActivity { it.onBackPressed() }
                waitFor { "Kotlin" in call(server, "cv/skills", null, token).getJSONObject("data").getJSONArray("items").toString() }
            }
        }
    }

    @Test
    fun `a signed-in user's stored skills are listed when the profile cannot be reached`() {
        // Not wrapped in use, so the server can be closed by hand before the screen opens.
        val server = JobsApiServer()
        server.addUser("ann@example.com", "secret")
        useStandIn(server, "de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        // Written straight through the DAO, so the skill exists locally without any sync.
        scope.getInstance(SkillDao::class.java).insertSkill(RemoteSkill(name = "Java")).blockingGet()
        // the skills sync fails: the backend is gone
        server.close()
        ActivityScenario.launch<SCSkillsActivity>(scope.getInstance(HelpIntents::class.java).createHelpScreenIntent(application)).use { screen ->
            var listShown = false
            // Only checks that the list fragment appears. The failed sync must not keep it from
            // showing.
            waitFor {
                screen.onActivity { activity -> listShown = activity.supportFragmentManager.fragments.any { it is SkillsListFragment } }
                listShown
            }
        }
    }

    /**
     * Idles and checks up to 100 times, returning at the first success. The final assertTrue
     * evaluates the condition once more, so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (attempt in 1..100) {
            idle()
            if (condition()) return
        }
        assertTrue(condition())
    }

    /** A call to the backend stand-in: a POST of the body, or a GET without one. */
    private fun call(server: JobsApiServer, path: String, body: String?, token: String? = null): JSONObject {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        // The Bearer header is set only when a token is given.
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        // Setting doOutput and writing the body makes it a POST. Without a body the connection
        // keeps its default GET.
        body?.let { text ->
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(text.toByteArray()) }
        }
        // Reading inputStream sends the request. HttpURLConnection throws IOException here for an
        // error status, and the reply must parse as a JSON object.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}
