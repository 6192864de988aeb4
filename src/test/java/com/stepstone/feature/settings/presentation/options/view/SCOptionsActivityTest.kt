/*
 * Drives the settings screen through the app's own dependency graph. It seeds a login token, a
 * stored salary-survey step and a current user, then opens the settings screen from
 * SettingsIntents and clicks the first row. It then checks that the session, the user and the
 * survey step are cleared, and that the same row now offers login. The main looper is idled after
 * the launch and after the click, so posted UI work finishes before the next step. The survey
 * reset is polled because it completes off the main thread.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.UserAccountRepository
import app.model.UserInfoModel
import app.navigation.SettingsIntents
import app.resources4.StringResourceIds
import app.resources7.ViewIds
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository
import com.stepstone.installed.SCInstalledTestApplication
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import survey.SurveyStep
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCOptionsActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val scope = ServiceLocator.getRootScope()

    /**
     * Toothpick.reset() closes every scope after each test, so instances seeded here do not carry
     * into the next test.
     */
    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `logging out from the settings list ends the session, forgets the user and what features keep for them, and offers the login`() {
        val session = scope.getInstance(SCSessionUtil::class.java)
        val users = scope.getInstance(UserAccountRepository::class.java)
        val surveys = scope.getInstance(SurveyRepository::class.java)
        session.setLoginToken("token-1")
        surveys.storeSurveyStep(SurveyStep.CURRENT_JOB).blockingAwait()
        users.setCurrentUser(UserInfoModel(id = "u1", firstName = "Ann", lastName = "Lee", email = "ann@example.com", letRecruiterFindMe = false, attachments = emptyList()))

        ActivityScenario.launch<Activity>(scope.getInstance(SettingsIntents::class.java).createSettingsScreenIntent(application)).use { screen ->
            shadowOf(Looper.getMainLooper()).idle()
            // While a user is logged in, the first row acts as log out, so clicking its item
            // layout starts the logout.
            screen.onActivity { firstOption(it).requireViewById<View>(ViewIds.sc_options_item_layout).performClick() }
            shadowOf(Looper.getMainLooper()).idle()

            assertFalse(session.isLoggedIn())
            assertNull(users.getCurrentUser())
            // the salary planner's survey begun on this device is dropped (on a background thread)
            for (attempt in 1..100) {
                if (surveys.getStoredSurveyStep().blockingGet() == SurveyStep.NONE) break
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(SurveyStep.NONE, surveys.getStoredSurveyStep().blockingGet())
            // The row is looked up again after the logout, and its title must now read the generic
            // log-in string.
            screen.onActivity {
                assertEquals(application.getString(StringResourceIds.generic_log_in), firstOption(it).requireViewById<TextView>(ViewIds.sc_options_item_title).text)
            }
        }
    }

    /** The first row of the settings list: log in or log out, with the user's e-mail address. */
    private fun firstOption(activity: Activity): View {
        val list = activity.requireViewById<RecyclerView>(ViewIds.sc_options_recycler_view)
        // measure(0, 0) passes unspecified specs and layout gives a fixed 1080 by 2000 frame.
        // Without a layout pass the RecyclerView has no child views, and getChildAt(0) would
        // return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return list.getChildAt(0)
    }
}
