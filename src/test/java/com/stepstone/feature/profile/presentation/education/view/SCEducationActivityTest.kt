package com.stepstone.feature.profile.presentation.education.view

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.api.SettingsStore
import app.click.ClickGuard
import app.navigation.EducationIntents
import backend.JobsApiServer
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.profile.R
import com.stepstone.installed.SCInstalledTestApplication
import injection.ServiceLocator
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCEducationActivityTest {

    private val server = JobsApiServer().apply {
        addUser("ann@example.com", "secret")
        profileData.addQualification(3, "Master")
    }

    @Before
    fun openClickGuard() {
        // The click guard's one-second lock is shared by the whole process; a click in an earlier
        // test of this JVM may have left it closed, as no process would.
        ClickGuard::class.java.getDeclaredField("clickEnabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `an education added from the education screen is saved on the profile and shows in the list`() {
        ServiceLocator[SettingsStore::class.java].apply {
            setCountryName("de")
            setString("hostPref", server.baseUrl)
        }
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(token())
        val start = ServiceLocator[EducationIntents::class.java].createEducationIntent(ServiceLocator[Application::class.java])
        ActivityScenario.launch<SCEducationActivity>(start).use { list ->
            waitFor(list) { it.requireViewById<RecyclerView>(R.id.educationRecyclerView).childCount > 0 }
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
                    it.requireViewById<View>(R.id.educationDegreeEditText).performClick()
                }
                (ShadowDialog.getLatestDialog() as AlertDialog).apply {
                    listView.setItemChecked(0, true)
                    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                build.onActivity { it.requireViewById<View>(R.id.educationCreateButton).performClick() }
                waitFor(build) { it.isFinishing.also { _ -> result = shadowOf(it).resultCode } }
            }
            assertEquals(Activity.RESULT_OK, result)
            list.onActivity { shadowOf(it).receiveResult(form, result, null) }
            waitFor(list) { "TU Berlin" in texts(it.window.decorView) }
        }
    }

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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun token(): String {
        val connection = URL(server.baseUrl + "oauth/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("grant_type=password&username=ann%40example.com&password=secret".toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText()).getString("access_token")
    }
}
