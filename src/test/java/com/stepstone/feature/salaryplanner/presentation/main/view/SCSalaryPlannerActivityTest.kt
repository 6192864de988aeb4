package com.stepstone.feature.salaryplanner.presentation.main.view

import android.os.Looper
import androidx.navigation.Navigation
import androidx.test.core.app.ActivityScenario
import app.api.SettingsStore
import backend.JobsApiServer
import com.stepstone.installed.SCInstalledTestApplication
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import res.R

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCSalaryPlannerActivityTest {

    private val server = JobsApiServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun plannerWithoutAStoredSurveyOpensTheWelcomeStep() {
        ServiceLocator.getRootScope().getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        ActivityScenario.launch(SCSalaryPlannerActivity::class.java).use { scenario ->
            var destination: Int? = null
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity {
                    destination = Navigation.findNavController(it, R.id.salaryPlannerNavHostFragment).currentDestination?.id
                }
                if (destination == R.id.welcomeFragment) return@use
                Thread.sleep(100)
            }
            assertEquals("requests: ${server.requests}", R.id.welcomeFragment, destination)
        }
    }
}
