/*
 * Exercises Discover against a local JobsApiServer that holds one user and two listings. The first
 * test gets SCDiscoverViewModel from the app's ViewModelFactory, asks it to load and polls its
 * view state until the recommended ids match the listings. The second launches
 * BottomNavigationActivity on the Discover action without signing in and searches the whole
 * fragment tree for the login wall.
 */
package com.stepstone.feature.discover.presentation.viewmodel

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.api.SettingsStore
import backend.JobsApiServer
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.signIn
import com.stepstone.installed.useStandIn
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCDiscoverViewModelTest {

    private val server = JobsApiServer().apply {
        addUser("ann@example.com", "secret")
        listOf("4711" to "Developer", "4712" to "Tester").forEach { (id, title) ->
            addListing(mapOf("id" to id, "title" to title, "datePosted" to 1764547200000L, "dateOriginal" to 1764547200000L, "dateExpire" to 1767225600000L))
        }
    }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `the Discover tab shows the recommendations the backend has for the user`() {
        useStandIn(server, "de")
        // The install id and the login token are set before reloadIfEmpty, so the load runs as the
        // signed-in user on this install.
        ServiceLocator[SettingsStore::class.java].setInstallId("install-1")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        // A bare ViewModelStore owns the view model, so no activity or fragment is involved.
        val viewModel = ViewModelProvider(ViewModelStore(), ServiceLocator[ViewModelFactory::class.java])[SCDiscoverViewModel::class.java]

        viewModel.reloadIfEmpty()

        var shown: List<String>? = null
        // Up to 100 rounds of 50 ms. The ids are compared as sets, so the order the backend sends
        // them in does not matter, and the test returns as soon as both appear.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = viewModel.viewState.value?.userRecommendationsModel?.userRecommendations?.map { it.id }
            if (shown?.toSet() == setOf("4711", "4712")) return
            Thread.sleep(50)
        }
        // This is reached only on a timeout, and the message carries the ids last shown and the
        // requests the server received.
        assertTrue("shown: $shown, server saw: ${server.requests}", false)
    }

    @Test
    fun `the Discover tab of a signed-out user shows its login wall`() {
        useStandIn(server, "de")
        // No login token is set in this test, so Discover opens for a signed-out user.
        val intent = Intent(ServiceLocator[android.app.Application::class.java], BottomNavigationActivity::class.java).setAction("com.stepstone.base.DISCOVER")
        ActivityScenario.launch<BottomNavigationActivity>(intent).use { scenario ->
            var wall: Fragment? = null
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { activity -> wall = fragments(activity.supportFragmentManager).filterIsInstance<JobsLoginWallFragment>().firstOrNull() }
                // Finding the fragment is not enough: the loop continues until its view is
                // attached to the window.
                if (wall?.view?.isAttachedToWindow == true) {
                    assertTrue(wall!!.parentFragment is DiscoverFragment)
                    // return@use leaves the use block, which closes the scenario and skips the
                    // failing assert below.
                    return@use
                }
                Thread.sleep(50)
            }
            assertTrue("no login wall shown", false)
        }
    }

    /**
     * A depth-first walk that lists each fragment before the fragments of its child manager, so
     * fragments nested in other fragments are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
