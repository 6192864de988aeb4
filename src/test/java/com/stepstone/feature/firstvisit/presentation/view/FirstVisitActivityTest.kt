/*
 * Robolectric tests for the first-visit onboarding flow in FirstVisitActivity, started through the
 * intent that SmartBannerIntents builds. Each step is the first child fragment of the nav host,
 * and the tests drive it through its views or through FirstVisitContract.skip(). Between steps
 * they idle the looper for a second, drain the activities Robolectric recorded as started, and
 * stop once BottomNavigationActivity appears. One test also reads back the recent search stored in
 * the database. Another checks that recreating the skills step leaves exactly one search field
 * fragment.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.navigation.SmartBannerIntents
import app.resources21.ViewIds
import backend.JobsApiServer
import com.google.android.material.button.MaterialButton
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.views
import firstvisit.FirstVisitContract
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class FirstVisitActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Root Toothpick scope used to fetch the app's intents, settings and database helper; tearDown
     * resets it after every test.
     */
    private val scope = ServiceLocator.getRootScope()

    /**
     * One listing in Berlin with two skills, for the steps that query the server.
     */
    private val server = JobsApiServer().apply {
        addListing(mapOf("id" to "1", "title" to "Android Developer", "location" to "Berlin", "skills" to listOf("Kotlin", "Java")))
    }

    @After
    fun tearDown() {
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `the first visit goes from the welcome step through the skipped steps to the main screen`() {
        // A null and false are passed to the smart banner intent, and ActivityScenario launches it
        // as FirstVisitActivity.
        val intent = scope.getInstance(SmartBannerIntents::class.java).createSmartBannerIntent(application, null, false)
        var home: Intent? = null
        ActivityScenario.launch<FirstVisitActivity>(intent).use { screen ->
            shadowOf(Looper.getMainLooper()).idle()
            screen.onActivity { it.requireViewById<View>(ViewIds.welcomeContinueButton).performClick() }
            // Ten rounds are the limit for reaching the main screen; the loop breaks as soon as it
            // opens.
            for (step in 1..10) {
                // the app's click guard locks clicks for a second after each one
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                // The sequence pops started intents until Robolectric returns null, so intents
                // checked in one round are gone in the next.
                home = generateSequence { shadowOf(application).nextStartedActivity }
                    .firstOrNull { it.component?.className == BottomNavigationActivity::class.java.name }
                if (home != null) break
                screen.onActivity {
                    // The current step is always the nav host's first child fragment.
                    val host = it.supportFragmentManager.findFragmentById(ViewIds.firstVisitNavHostFragment) as NavHostFragment
                    (host.childFragmentManager.fragments.first() as FirstVisitContract).skip()
                }
                // the first search is stored on a background thread before the main screen opens
                Thread.sleep(300)
            }
        }
        // Fails with a null class name if no round ever started the main screen.
        assertEquals(BottomNavigationActivity::class.java.name, home?.component?.className)
    }

    @Test
    fun `a new user's what and where take the first visit to the main screen with that search`() {
        // Stores this server's base URL under "hostPref" before the flow starts.
        scope.getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        val intent = scope.getInstance(SmartBannerIntents::class.java).createSmartBannerIntent(application, null, false)
        var home: Intent? = null
        // The names of the steps that have been typed into already; add() returns true only the
        // first time, so each input step types once and presses on at its next visit.
        val done = mutableSetOf<String>()
        ActivityScenario.launch<FirstVisitActivity>(intent).use { screen ->
            for (step in 1..20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                home = generateSequence { shadowOf(application).nextStartedActivity }
                    .firstOrNull { it.component?.className == BottomNavigationActivity::class.java.name }
                if (home != null) break
                screen.onActivity {
                    val host = it.supportFragmentManager.findFragmentById(ViewIds.firstVisitNavHostFragment) as NavHostFragment
                    val fragment = host.childFragmentManager.fragments.first()
                    val name = fragment.javaClass.simpleName
                    when {
                        name == "FirstVisitWelcomeFragment" -> fragment.requireView().findViewById<View>(ViewIds.welcomeContinueButton).performClick()
                        // typed, then continued: the first press takes the typed what, the next one moves on
                        name == "FirstVisitWhatFragment" && done.add(name) -> type(fragment, "Developer")
                        // The what step's first MaterialButton is its continue button on the
                        // second visit.
                        name == "FirstVisitWhatFragment" -> views(fragment.requireView()).filterIsInstance<MaterialButton>().first().performClick()
                        name == "FirstVisitWhereFragment" && done.add(name) -> type(fragment, "Berlin")
                        // The where step on its second visit, and any step whose name begins with
                        // FirstVisitSummary, move on through the next button.
                        name == "FirstVisitWhereFragment" || name.startsWith("FirstVisitSummary") ->
                            fragment.requireView().findViewById<View>(ViewIds.nextButton).performClick()
                        else -> (fragment as FirstVisitContract).skip()
                    }
                }
                Thread.sleep(300)
            }
        }
        assertEquals(BottomNavigationActivity::class.java.name, home?.component?.className)
        // The most recent stored search is the one with the latest refreshDate; it is null if the
        // table is empty.
        val search = scope.getInstance(SCDatabaseHelper::class.java).getRecentSearchDao().queryForAll().maxByOrNull { it.refreshDate }
        // Comparing pairs checks what and where together in a single assertion.
        assertEquals("Developer" to "Berlin", search?.what?.description to search?.where)
    }

    @Test
    fun `the skills step keeps one search field when the screen is recreated`() {
        val intent = scope.getInstance(SmartBannerIntents::class.java).createSmartBannerIntent(application, null, false)
        ActivityScenario.launch<FirstVisitActivity>(intent).use { screen ->
            shadowOf(Looper.getMainLooper()).idle()
            // Jumps straight to the skills step without passing the earlier ones.
            screen.onActivity {
                (it.supportFragmentManager.findFragmentById(ViewIds.firstVisitNavHostFragment) as NavHostFragment)
                    .navController.navigate(ViewIds.skillsFragment)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Destroys and rebuilds the activity, so its fragments come back from saved state.
            screen.recreate()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.onActivity {
                val host = it.supportFragmentManager.findFragmentById(ViewIds.firstVisitNavHostFragment) as NavHostFragment
                val skills = host.childFragmentManager.fragments.first()
                assertEquals("FirstVisitSkillsFragment", skills.javaClass.simpleName)
                // A second auto-suggest fragment in the container after recreation would make this
                // count 2.
                assertEquals(1, skills.childFragmentManager.fragments.count { f -> f.id == ViewIds.skillsAutoSuggestContainer })
            }
        }
    }

    /**
     * Types into the step's auto-complete field; first() throws if the step has no view with that
     * id.
     */
    private fun type(fragment: Fragment, text: String) {
        views(fragment.requireView()).filterIsInstance<EditText>().first { it.id == ViewIds.autoCompleteEditText }.setText(text)
    }
}
