package com.stepstone.feature.workexperience.presentation.view

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.model.AutoSuggestModel
import app.navigation.OnboardingIntents
import backend.JobsApiServer
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.profile.R
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.signIn
import com.stepstone.installed.texts
import com.stepstone.installed.useStandIn
import datepicker.DatePickerDialogFragment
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class WorkExperienceActivityTest {

    /**
     * This is the one user the test signs in as; signIn posts exactly these credentials.
     */
    private val server = JobsApiServer().apply { addUser("ann@example.com", "secret") }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `a current job added from the work experience screen is saved on the profile and shows in the list`() {
        useStandIn(server, "de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        // The intent comes from the app's onboarding intents with the application as context, and
        // it is launched as the work experience list.
        val start = ServiceLocator[OnboardingIntents::class.java].createOnboardingIntent(ServiceLocator[Application::class.java])
        ActivityScenario.launch<WorkExperienceActivity>(start).use { list ->
            waitFor(list) { it.requireViewById<RecyclerView>(R.id.workExperienceRecyclerView).childCount > 0 }
            // Filled inside onActivity and read outside it, so it is declared as a var here.
            var form = Intent()
            list.onActivity {
                it.requireViewById<View>(R.id.workExperienceAddButton).performClick()
                // The add button starts the build screen for a result. Its intent is taken from
                // the shadow so it can be launched in its own scenario and later matched when the
                // result is handed back.
                form = shadowOf(it).nextStartedActivityForResult.intent
            }
            // Stays RESULT_CANCELED if the build screen never finishes within waitFor.
            var result = Activity.RESULT_CANCELED
            ActivityScenario.launch<BuildWorkExperienceActivity>(form).use { build ->
                build.onActivity {
                    // Title and company are not typed in: each field opens a search screen whose
                    // result carries the chosen suggestion.
                    pick(it, R.id.workExperienceJobTitleEditText, "Android Developer")
                    pick(it, R.id.workExperienceCompanyNameEditText, "ACME")
                    it.requireViewById<View>(R.id.workExperienceStartDateEditText).performClick()
                }
                // the month picker opens on the current month, which is taken as it is
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                build.onActivity {
                    // single fails if the picker was never shown or was shown twice.
                    val picker = it.supportFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single()
                    (picker.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                // the dialog hands its buttons' clicks on through the main looper
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                build.onActivity {
                    // Switching on currently working leaves the end date unset before the primary
                    // button saves.
                    it.requireViewById<View>(R.id.workExperienceCurrentlyWorkingSwitch).performClick()
                    it.requireViewById<View>(R.id.workExperiencePrimaryButton).performClick()
                }
                // The result code is read as soon as the activity is finishing, while it is still
                // reachable. The condition's value is isFinishing; the assignment is a side
                // effect.
                waitFor(build) { it.isFinishing.also { _ -> result = shadowOf(it).resultCode } }
            }
            assertEquals(Activity.RESULT_OK, result)
            // The list receives the result with the same intent it used to start the build screen,
            // which is what matches it to the pending request.
            list.onActivity { shadowOf(it).receiveResult(form, result, null) }
            // texts reads every TextView under the window, so the title may appear anywhere on the
            // list screen.
            waitFor(list) { "Android Developer" in texts(it.window.decorView) }
        }
    }

    /** The field opens the search screen; the suggestion the user picks there comes back as its result. */
    private fun pick(activity: Activity, field: Int, suggestion: String) {
        activity.requireViewById<View>(field).performClick()
        // The search screen is never launched; its intent serves only to match the result handed
        // back on the next line.
        val search = shadowOf(activity).nextStartedActivityForResult.intent
        // The result carries an AutoSuggestModel under "autoSuggestItem", the extra the form reads
        // the chosen suggestion from.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("autoSuggestItem", AutoSuggestModel(suggestion)))
    }

    /**
     * Up to 100 rounds. Each round advances the main looper's clock by 50 ms, checks condition on
     * the activity and records the texts shown, then sleeps 50 ms of real time for background
     * threads.
     */
    private fun <A : Activity> waitFor(scenario: ActivityScenario<A>, condition: (A) -> Boolean) {
        var met = false
        var shown = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            scenario.onActivity {
                met = condition(it)
                shown = texts(it.window.decorView)
            }
            if (met) return
            Thread.sleep(50)
        }
        assertTrue("server saw: ${server.requests}, shown: $shown", met)
    }
}
