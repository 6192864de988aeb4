package com.stepstone.feature.firstvisit.presentation.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation.SmartBannerIntents
import app.resources21.ViewIds
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.installed.SCInstalledTestApplication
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
    private val scope = ServiceLocator.getRootScope()

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `the first visit goes from the welcome step through the skipped steps to the main screen`() {
        val intent = scope.getInstance(SmartBannerIntents::class.java).createSmartBannerIntent(application, null, false)
        var home: Intent? = null
        ActivityScenario.launch<FirstVisitActivity>(intent).use { screen ->
            shadowOf(Looper.getMainLooper()).idle()
            screen.onActivity { it.requireViewById<View>(ViewIds.welcomeContinueButton).performClick() }
            for (step in 1..10) {
                // the app's click guard locks clicks for a second after each one
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                home = generateSequence { shadowOf(application).nextStartedActivity }
                    .firstOrNull { it.component?.className == BottomNavigationActivity::class.java.name }
                if (home != null) break
                screen.onActivity {
                    val host = it.supportFragmentManager.findFragmentById(ViewIds.firstVisitNavHostFragment) as NavHostFragment
                    (host.childFragmentManager.fragments.first() as FirstVisitContract).skip()
                }
            }
        }
        assertEquals(BottomNavigationActivity::class.java.name, home?.component?.className)
    }
}
