/*
 * Drives SCSalaryPlannerActivity under Robolectric against a local server. With no stored survey,
 * the planner opens on the welcome step, and Start leads to the current-job step. Filling in the
 * current-job and salary steps leads on to the experience step. waitFor repeats a probe with the
 * main looper drained until the probe returns non-null, so each step waits for the screen it
 * needs.
 */
package com.stepstone.feature.salaryplanner.presentation.main.view

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup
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
        // The host is set before launch so the planner's requests go to this server.
        ServiceLocator.getRootScope().getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        ActivityScenario.launch(SCSalaryPlannerActivity::class.java).use { scenario ->
            assertEquals("requests: ${server.requests}", R.id.welcomeFragment, waitFor(scenario) {
                // takeIf returns null until the destination is the welcome step, so waitFor keeps
                // polling until it is; the assertion message lists the server's requests.
                Navigation.findNavController(it, R.id.salaryPlannerNavHostFragment).currentDestination?.id.takeIf { id -> id == R.id.welcomeFragment }
            })
            scenario.onActivity { it.findViewById<View>(R.id.startButton).performClick() }
            assertNotNull(waitFor(scenario) { it.findViewById<View>(R.id.currentJobTypeOfWorkAnswers) })
        }
    }

    @Test
    fun currentJobAndSalaryAnswersContinueToTheExperienceStep() {
        // One employment-status answer is served so the type-of-work group has an option to click.
        server.addAnswer("employmentStatus", "employed", "Employed")
        ServiceLocator.getRootScope().getInstance(SettingsStore::class.java).setString("hostPref", server.baseUrl)
        ActivityScenario.launch(SCSalaryPlannerActivity::class.java).use { scenario ->
            waitFor(scenario) { it.findViewById<View>(R.id.startButton) }!!.performClick()
            // The wait ends only once the group reports it is not empty, which means the answers
            // from the server have loaded.
            val answers = waitFor(scenario) { it.findViewById<SCSalaryPlannerRadioGroup>(R.id.currentJobTypeOfWorkAnswers)?.takeIf { group -> !group.isEmpty() } }!!
            // the explanation sheet opens over the first step: the user closes it
            waitFor(scenario) { it.findViewById<View>(R.id.salaryPlannerNavHostFragment).findFragment<Fragment>().childFragmentManager.fragments
                .filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.findViewById<View>(R.id.btnGetStarted) }!!.performClick()
            // The first option is clicked only after the explanation sheet has been closed.
            answers.radioGroup.getChildAt(0).performClick()
            // The test fills in 40 hours per week, then continues, then enters a salary of 52000
            // with 3000 in variables on the next step.
            scenario.onActivity { it.findViewById<EditText>(R.id.currentJobHoursPerWeekInput).setText("40") }
            waitFor(scenario) { it.findViewById<View>(R.id.currentJobContinueButton) }!!.performClick()
            waitFor(scenario) { it.findViewById<EditText>(R.id.salaryInput) }!!.setText("52000")
            scenario.onActivity { it.findViewById<EditText>(R.id.salaryVariablesInput).setText("3000") }
            scenario.onActivity { it.findViewById<View>(R.id.salaryContinueButton).performClick() }
            assertNotNull(waitFor(scenario) { it.findViewById<View>(R.id.experienceJobInputSpinner) })
        }
    }

    /**
     * The probe is tried up to 300 times with 100 ms pauses, about 30 seconds, and the result is
     * null if it never matches.
     */
    private fun <T> waitFor(scenario: ActivityScenario<SCSalaryPlannerActivity>, probe: (SCSalaryPlannerActivity) -> T?): T? {
        var found: T? = null
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { found = probe(it) }
            // return leaves waitFor itself from inside the inline repeat, handing back the first
            // non-null result.
            if (found != null) return found
            Thread.sleep(100)
        }
        return found
    }
}
