/*
 * Adds a language end to end and checks validation on the language form. The server starts with
 * one language, id 7 "German", and a level for every ProfileLevel name. As in the education test,
 * the list and form screens run as separate scenarios: the list's started-for-result intent is
 * launched as the form, and the form's result is fed back to the list by hand. The language search
 * that the form starts is answered directly with an auto-suggest result, and find picks views by
 * type from the window.
 */
package com.stepstone.feature.profile.presentation.languages.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.model.AutoSuggestModel
import app.model.ProfileLevel
import app.navigation.LanguagesIntents
import backend.JobsApiServer
import com.google.android.material.textfield.TextInputEditText
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.languagesui.view.BuildLanguagesActivity
import com.stepstone.feature.profile.R
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.signIn
import com.stepstone.installed.texts
import com.stepstone.installed.useStandIn
import com.stepstone.installed.views
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ProfileLanguagesActivityTest {

    private val server = JobsApiServer().apply {
        addUser("ann@example.com", "secret")
        profileData.addLanguage(7, "German")
        // The level names come from the enum, so the server knows every level the form can send.
        ProfileLevel.values().forEach { profileData.addLevel(it.name) }
    }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `a language added from the languages screen is saved on the profile and shows in the list`() {
        useStandIn(server, "de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        val start = ServiceLocator[LanguagesIntents::class.java].createLanguagesIntent(ServiceLocator[Application::class.java])
        // In the first poll below, the elvis binds tighter than >, so a missing recycler view
        // counts as zero rows and the poll continues instead of throwing.
        ActivityScenario.launch<ProfileLanguagesActivity>(start).use { list ->
            waitFor(list) { it.findViewById<RecyclerView>(R.id.languagesRecyclerView)?.childCount ?: 0 > 0 }
            var form = Intent()
            list.onActivity {
                it.requireViewById<View>(R.id.actionButton).performClick()
                form = shadowOf(it).nextStartedActivityForResult.intent
            }
            var result = Activity.RESULT_CANCELED
            ActivityScenario.launch<BuildLanguagesActivity>(form).use { build ->
                build.onActivity {
                    // Tapping the language field starts a search for result; that intent is
                    // answered with id "7", which matches the language the server holds.
                    find<TextInputEditText>(it.window.decorView).performClick()
                    val search = shadowOf(it).nextStartedActivityForResult.intent
                    shadowOf(it).receiveResult(search, Activity.RESULT_OK,
                        Intent().putExtra("autoSuggestItem", AutoSuggestModel("German", value = "German", id = "7")))
                    // The level button is picked by the enum's ordinal, here PROFESSIONAL.
                    find<RadioGroup>(it.window.decorView).getChildAt(ProfileLevel.PROFESSIONAL.ordinal).performClick()
                    // The first loader button in the window saves the form.
                    find<SCLoaderButton>(it.window.decorView).performClick()
                }
                // The condition records the result code on each poll and returns isFinishing, so
                // result is the code the form finished with.
                waitFor(build) { it.isFinishing.also { _ -> result = shadowOf(it).resultCode } }
            }
            assertEquals(Activity.RESULT_OK, result)
            list.onActivity { shadowOf(it).receiveResult(form, result, null) }
            waitFor(list) { "German" in texts(it.window.decorView) }
        }
    }

    @Test
    fun `a new language saved without a level shows the level's error and stays on the form`() {
        useStandIn(server, "de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        val start = ServiceLocator[LanguagesIntents::class.java].createLanguagesIntent(ServiceLocator[Application::class.java])
        // The list scenario is closed as soon as the form intent has been taken; use returns that
        // intent.
        val form = ActivityScenario.launch<ProfileLanguagesActivity>(start).use { list ->
            var intent = Intent()
            list.onActivity {
                it.requireViewById<View>(R.id.actionButton).performClick()
                intent = shadowOf(it).nextStartedActivityForResult.intent
            }
            intent
        }
        ActivityScenario.launch<BuildLanguagesActivity>(form).use { build ->
            shadowOf(Looper.getMainLooper()).idle()
            build.onActivity {
                find<TextInputEditText>(it.window.decorView).performClick()
                val search = shadowOf(it).nextStartedActivityForResult.intent
                shadowOf(it).receiveResult(search, Activity.RESULT_OK,
                    Intent().putExtra("autoSuggestItem", AutoSuggestModel("German", value = "German", id = "7")))
                // Save is tapped with a language chosen but no level picked.
                find<SCLoaderButton>(it.window.decorView).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            build.onActivity {
                // The form must still be open, and the first level button must carry a red tint as
                // the error.
                assertFalse(it.isFinishing)
                assertEquals(Color.RED, (find<RadioGroup>(it.window.decorView).getChildAt(0) as RadioButton).buttonTintList?.defaultColor)
            }
        }
    }

    private fun <A : Activity> waitFor(scenario: ActivityScenario<A>, condition: (A) -> Boolean) {
        var met = false
        repeat(100) {
            // idleFor also advances the main looper's clock by 50 ms each round, so delayed posts
            // run as well as those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            scenario.onActivity { met = condition(it) }
            if (met) return
            Thread.sleep(50)
        }
        assertTrue("server saw: ${server.requests}", met)
    }

    /**
     * Returns the first view of type T in the order views gives; first() throws
     * NoSuchElementException when there is none.
     */
    private inline fun <reified T : View> find(root: View): T = views(root).filterIsInstance<T>().first()
}
