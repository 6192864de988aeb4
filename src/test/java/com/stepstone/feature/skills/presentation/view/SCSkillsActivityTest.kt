package com.stepstone.feature.skills.presentation.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.dao.SkillDao
import app.model.AutoSuggestModel
import app.navigation.HelpIntents
import app.skills.SkillsListFragment
import com.stepstone.installed.SCInstalledTestApplication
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

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCSkillsActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val scope = ServiceLocator.getRootScope()

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `a skill picked in the skill search is stored and the skill list is shown`() {
        ActivityScenario.launch<SCSkillsActivity>(scope.getInstance(HelpIntents::class.java).createHelpScreenIntent(application)).use { screen ->
            idle()
            screen.onActivity { activity ->
                activity.requireViewById<android.view.View>(com.stepstone.feature.profile.R.id.addSkillButton).performClick()
                val search = shadowOf(activity).nextStartedActivityForResult
                shadowOf(activity).receiveResult(
                    search.intent, Activity.RESULT_OK,
                    Intent().putExtra("autoSuggestItem", AutoSuggestModel(description = "Kotlin"))
                )
            }
            // the skill is stored on a background thread and the list follows the store
            var listShown = false
            for (attempt in 1..100) {
                idle()
                screen.onActivity { activity -> listShown = activity.supportFragmentManager.fragments.any { it is SkillsListFragment } }
                if (listShown) break
            }
            assertTrue(listShown)
        }
        assertEquals(listOf("Kotlin"), scope.getInstance(SkillDao::class.java).observeSkills().blockingFirst().map { it.name })
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
