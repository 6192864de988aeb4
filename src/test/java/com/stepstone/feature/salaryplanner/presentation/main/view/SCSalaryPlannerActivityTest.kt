package com.stepstone.feature.salaryplanner.presentation.main.view

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.test.core.app.ActivityScenario
import app.api.SettingsStore
import backend.JobsApiServer
import com.stepstone.installed.SCInstalledTestApplication
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
    fun plannerWithoutAStoredSurveyOpensTheWelcomeStepAndStartOpensTheCurrentJobStep() {
        ServiceLocator.getRootScope().getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        ActivityScenario.launch(SCSalaryPlannerActivity::class.java).use { scenario ->
            assertEquals("requests: ${server.requests}", R.id.welcomeFragment, waitFor(scenario) {
                Navigation.findNavController(it, R.id.salaryPlannerNavHostFragment).currentDestination?.id.takeIf { id -> id == R.id.welcomeFragment }
            })
            scenario.onActivity { it.findViewById<View>(R.id.startButton).performClick() }
            assertNotNull(waitFor(scenario) { it.findViewById<View>(R.id.currentJobTypeOfWorkAnswers) })
        }
    }

    private fun <T> waitFor(scenario: ActivityScenario<SCSalaryPlannerActivity>, probe: (SCSalaryPlannerActivity) -> T?): T? {
        var found: T? = null
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { found = probe(it) }
            if (found != null) return found
            Thread.sleep(100)
        }
        return found
    }
}
