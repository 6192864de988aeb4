/*
 * Adds an education end to end. The education list screen loads from a JobsApiServer whose profile
 * holds one qualification, and the intent that the add button starts for result is captured and
 * launched as the form screen. The form is filled and saved, and its result code is fed back to
 * the list, which must then show the new institution. The two screens run as separate scenarios,
 * so the result is passed between them by hand through Robolectric shadows; waitFor polls a
 * scenario until a condition holds.
 */
package com.stepstone.feature.profile.presentation.education.view

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.navigation.EducationIntents
import backend.JobsApiServer
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.profile.R
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.signIn
import com.stepstone.installed.texts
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
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCEducationActivityTest {

    private val server = JobsApiServer().apply {
        addUser("ann@example.com", "secret")
        profileData.addQualification(3, "Master")
    }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `an education added from the education screen is saved on the profile and shows in the list`() {
        useStandIn(server, "de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        val start = ServiceLocator[EducationIntents::class.java].createEducationIntent(ServiceLocator[Application::class.java])
        ActivityScenario.launch<SCEducationActivity>(start).use { list ->
            waitFor(list) { it.requireViewById<RecyclerView>(R.id.educationRecyclerView).childCount > 0 }
            // form keeps the intent the list started for result, and the same intent later carries
            // the result back to the list.
            var form = Intent()
            list.onActivity {
                it.requireViewById<View>(R.id.addButton).performClick()
                form = shadowOf(it).nextStartedActivityForResult.intent
            }
            var result = Activity.RESULT_CANCELED
            ActivityScenario.launch<SCBuildEducationActivity>(form).use { build ->
                build.onActivity {
                    it.requireViewById<EditText>(R.id.educationInstitutionEditText).setText("TU Berlin")
                    it.requireViewById<EditText>(R.id.educationFieldOfStudyEditText).setText("Physics")
                    it.requireViewById<EditText>(R.id.educationGraduationYearEditText).setText("2019")
                    // Tapping the degree field opens a choice dialog; the latest dialog is taken
                    // below, its first item is checked and it is confirmed.
                    it.requireViewById<View>(R.id.educationDegreeEditText).performClick()
                }
                (ShadowDialog.getLatestDialog() as AlertDialog).apply {
                    listView.setItemChecked(0, true)
                    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                build.onActivity { it.requireViewById<View>(R.id.educationCreateButton).performClick() }
                // The condition returns isFinishing and records the result code on every poll, so
                // result holds the code the form set when it finished.
                waitFor(build) { it.isFinishing.also { _ -> result = shadowOf(it).resultCode } }
            }
            assertEquals(Activity.RESULT_OK, result)
            // receiveResult hands the form's result to the list as onActivityResult would; the
            // list must then show the new entry.
            list.onActivity { shadowOf(it).receiveResult(form, result, null) }
            waitFor(list) { "TU Berlin" in texts(it.window.decorView) }
        }
    }

    /**
     * Up to 100 rounds of about 50 ms; on timeout, the failure message lists the requests the
     * server saw.
     */
    private fun <A : Activity> waitFor(scenario: ActivityScenario<A>, condition: (A) -> Boolean) {
        var met = false
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { met = condition(it) }
            if (met) return
            Thread.sleep(50)
        }
        assertTrue("server saw: ${server.requests}", met)
    }
}
