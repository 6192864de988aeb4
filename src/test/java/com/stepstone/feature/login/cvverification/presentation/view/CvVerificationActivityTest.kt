/*
 * Launches the CV verification screen with a profile that holds one skill read from a CV. It polls
 * until that skill shows as a chip, taps the primary button, then polls until another activity is
 * started. It checks three things in order: the chip texts, that the started activity is the
 * bottom navigation screen, and that the skill dao now emits the same skill. Toothpick is reset
 * after each test, so the next one builds a fresh root scope.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.dao.SkillDao
import app.model.SkillModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.idle
import injection.ServiceLocator
import loginfeature.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class CvVerificationActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `the skills read from a CV are listed, confirmed into the profile and the main screen opens`() {
        // The extra key must match the one the activity reads; the list holds exactly one skill,
        // so the expected chip list is ["Kotlin"].
        val intent = Intent(application, CvVerificationActivity::class.java)
            .putExtra("extraProfileData", ExtraProfileData(listOf(SkillModel(name = "Kotlin"))))
        var chips = emptyList<String>()
        var home: Intent? = null
        ActivityScenario.launch<CvVerificationActivity>(intent).use { screen ->
            // the skills are stored on a background thread and the step lists the store
            for (attempt in 1..100) {
                idle()
                // Chip texts are read in child order, so the assertion also pins the order in
                // which they are displayed.
                screen.onActivity { chips = it.requireViewById<ChipGroup>(R.id.skillsGroup).let { group -> (0 until group.childCount).map { i -> (group.getChildAt(i) as Chip).text.toString() } } }
                if (chips.isNotEmpty()) break
            }
            screen.onActivity { it.requireViewById<View>(R.id.cvPrimaryButton).performClick() }
            for (attempt in 1..100) {
                idle()
                // nextStartedActivity returns null until an activity has been started and consumes
                // the intent it returns, so it is read only until the first non-null value.
                home = shadowOf(application).nextStartedActivity
                if (home != null) break
            }
        }
        assertEquals(listOf("Kotlin"), chips)
        assertEquals(BottomNavigationActivity::class.java.name, home?.component?.className)
        // blockingFirst waits for the dao's first emission; its names must equal the one skill
        // passed in, which shows the confirmation stored it.
        assertEquals(listOf("Kotlin"), ServiceLocator.getRootScope().getInstance(SkillDao::class.java).observeSkills().blockingFirst().map { it.name })
    }
}
