package com.stepstone.installed

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.search.behavior.FeatureFlag
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import resources.R
import backend.JobsApiServer
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (instrumentedPackages sets it apart): the app keeps process-wide state, such as the
// bottom navigation tabs' items, that other tests fill with their stand-ins.
@Config(application = SCInstalledTestApplication::class, instrumentedPackages = ["com.stepstone.installed"])
class SCInstalledApplicationStartTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = JobsApiServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun launcherScreenOpensTheMainScreen() {
        // a returning user (past the first visit), the app's host pointed at the backend stand-in
        ServiceLocator.getRootScope().getInstance(SettingsStore::class.java).run {
            setString("hostPref", server.baseUrl)
            // With SHOW_ONBOARDING off, the start skips the first-visit onboarding.
            setFeatureFlag(FeatureFlag.SHOW_ONBOARDING, false)
        }
        // The launcher activity is taken from the manifest, as the system would pick it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull(launch)
        ActivityScenario.launch<android.app.Activity>(launch).use {
            // The splash itself is not inspected; only the intent it starts matters.
            val next = nextStartedActivity()
            assertEquals(BottomNavigationActivity::class.java.name, next?.component?.className)
            // Robolectric records the started activity without starting it, so the main screen is
            // launched in a second scenario from the splash's intent.
            ActivityScenario.launch<BottomNavigationActivity>(next).use { main ->
                shadowOf(Looper.getMainLooper()).idle()
                // The main looper is idled first so the work the launch posted has run before the
                // state is read.
                assertEquals(Lifecycle.State.RESUMED, main.state)
            }
        }
    }

    @Test
    fun eachTabOfTheMainScreenShowsItsScreen() {
        ServiceLocator.getRootScope().getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        // Launched straight into the main screen, without the splash.
        ActivityScenario.launch<BottomNavigationActivity>(Intent(app, BottomNavigationActivity::class.java)).onActivity { main ->
            val tabs = main.requireViewById<BottomNavigationView>(R.id.bottomNavigationView)
            // menu.children is a lazy sequence; the toList below runs it, selecting one tab at a
            // time.
            val shown = tabs.menu.children.map { tab ->
                tabs.selectedItemId = tab.itemId
                // Lets the fragment transactions posted by the selection run before the fragments
                // are read.
                shadowOf(Looper.getMainLooper()).idle()
                // the tab's navigation host shows the tab's root, which holds the tab's own screen
                val root = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
                // Only resumed fragments that have a view count, which leaves out fragments kept
                // in the back stack. Simple class names keep the failure message short.
                root.childFragmentManager.fragments.filter { it.isResumed && it.view != null }.map { it.javaClass.simpleName }
            }.toList()
            // Passes only if every tab yielded at least one such fragment; the message prints what
            // each tab showed.
            assertTrue("$shown", shown.size == tabs.menu.size() && shown.all { it.isNotEmpty() })
        }
    }

    @Test
    fun theMainScreenKeepsThePickedTabWhenRecreated() {
        ServiceLocator.getRootScope().getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        // ACTION_MAIN is the action a launcher would send.
        val launch = Intent(app, BottomNavigationActivity::class.java).setAction(Intent.ACTION_MAIN)
        ActivityScenario.launch<BottomNavigationActivity>(launch).use { scenario ->
            var picked: String? = null
            scenario.onActivity { main ->
                val tabs = main.requireViewById<BottomNavigationView>(R.id.bottomNavigationView)
                // The last tab is picked, which differs from the first whenever the menu has more
                // than one tab.
                tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
                shadowOf(Looper.getMainLooper()).idle()
                // The tag of the primary navigation fragment tells which tab's host is in front.
                picked = main.supportFragmentManager.primaryNavigationFragment?.tag
                assertNotNull(picked)
            }
            // recreate destroys the activity and rebuilds it from its saved state, as on a
            // configuration change.
            scenario.recreate()
            scenario.onActivity { main ->
                shadowOf(Looper.getMainLooper()).idle()
                // The same tab host must be in front after the rebuild.
                assertEquals(picked, main.supportFragmentManager.primaryNavigationFragment?.tag)
            }
        }
    }

    // The splash moves on once the start's background work has reported back on the main thread.
    private fun nextStartedActivity(): Intent? {
        // Up to 300 rounds 100 ms apart, about thirty seconds.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each started screen is
            // reported only once.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }
}
