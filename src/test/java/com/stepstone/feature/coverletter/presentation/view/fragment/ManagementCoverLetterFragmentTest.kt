/*
 * Runs CoverLetterGeneratorActivity through ActivityScenario, with a job, a title and the APPLY
 * entry source in its extras. The first test feeds a text into the activity-scoped
 * CoverLetterSharedViewModel, navigates to the editor and saves. It then walks the management
 * screen: its rename entry and the delete that ends the activity. The second test checks that
 * recreating the activity does not stack the generator screen twice.
 */
package com.stepstone.feature.coverletter.presentation.view.fragment

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.resources9.ViewIds
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.coverletter.presentation.view.CoverLetterGeneratorActivity
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel.EntrySourceType
import com.stepstone.installed.SCInstalledTestApplication
import coverletter2.CoverLetterJobInfo
import injection.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class ManagementCoverLetterFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a saved cover letter is managed on its screen - rename opens, deleting removes the file and returns to apply`() {
        val intent = Intent(app, CoverLetterGeneratorActivity::class.java)
            .putExtra("jobInfo", CoverLetterJobInfo("Engineer", "Builds things", "Acme", "listing-1"))
            .putExtra("coverLetterTitle", "Letter")
            .putExtra("coverLetterEntrySource", EntrySourceType.APPLY)
        // use closes the scenario when the block ends, including when an assertion fails, and this
        // moves the activity to its destroyed state.
        ActivityScenario.launch<CoverLetterGeneratorActivity>(intent).use { scenario ->
            lateinit var activity: CoverLetterGeneratorActivity
            scenario.onActivity { activity = it }
            idle()
            val navHost = activity.supportFragmentManager.findFragmentById(ViewIds.coverLetterGeneratorNavHostFragment) as NavHostFragment
            // Built with the activity as owner, so this is the instance kept in the activity's
            // store, shared with any fragment that asks that store.
            val viewModel = ViewModelProvider(activity, ServiceLocator.getInstance(ViewModelFactory::class.java))[CoverLetterSharedViewModel::class.java]
            // What the generator does with a generated text: the editor opens with it, and saving it
            // leads on to the management screen.
            viewModel.initialize("Dear team", "Letter", 4000, "listing-1", EntrySourceType.APPLY)
            // The listingId argument is handed to the edit destination reached through this
            // navigation id.
            navHost.navController.navigate(ViewIds.generateToEditCoverLetter, bundleOf("listingId" to "listing-1"))
            idle()
            shadowOf(activity).clickMenuItem(ViewIds.sc_menu_cover_letter_save)
            val management = waitFor { navHost.childFragmentManager.primaryNavigationFragment as? ManagementCoverLetterFragment }
            // The file is written off the main thread, and waitFor polls until the shared state
            // holds it.
            val file = waitFor { viewModel.screenStateData().value?.coverLetter?.file }
            assertEquals("Dear team", file.readText())
            idle()
            // The label is the title given to initialize with ".pdf" appended.
            assertEquals("Letter.pdf", management.binding().secondLabel.text.toString())

            management.binding().progressLayout.performClick()
            idle()
            assertTrue(navHost.childFragmentManager.primaryNavigationFragment is RenameCoverLetterFragment)
            // After returning from the rename screen, the management fragment is looked up again
            // below instead of reusing the earlier reference.
            navHost.navController.popBackStack()
            idle()

            (navHost.childFragmentManager.primaryNavigationFragment as ManagementCoverLetterFragment).binding().itemLayout.performClick()
            // takeIf turns false into null, so waitFor keeps polling until the activity is
            // finishing.
            waitFor { activity.isFinishing.takeIf { it } }
            // Deleting removes the file on disk and clears the cover letter from the shared state.
            assertFalse(file.exists())
            assertTrue(viewModel.screenStateData().value?.coverLetter == null)
        }
    }

    @Test
    fun `the generator shows its flow once after the screen is recreated`() {
        val intent = Intent(app, CoverLetterGeneratorActivity::class.java)
            .putExtra("jobInfo", CoverLetterJobInfo("Engineer", "Builds things", "Acme", "listing-1"))
            .putExtra("coverLetterTitle", "Letter")
            .putExtra("coverLetterEntrySource", EntrySourceType.APPLY)
        ActivityScenario.launch<CoverLetterGeneratorActivity>(intent).use { scenario ->
            idle()
            scenario.recreate()
            idle()
            scenario.onActivity { activity ->
                val navController = (activity.supportFragmentManager.findFragmentById(ViewIds.coverLetterGeneratorNavHostFragment) as NavHostFragment).navController
                // one back press leaves the generator screen
                assertNotEquals(navController.currentDestination?.id, navController.previousBackStackEntry?.destination?.id)
            }
        }
    }

    /**
     * getBinding returns the binding attached to the fragment's root view, and the !! fails the
     * test if that view was not inflated through data binding.
     */
    private fun ManagementCoverLetterFragment.binding(): coverletter.FragmentCoverLetterManagementBinding =
        androidx.databinding.DataBindingUtil.getBinding(requireView())!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The use cases answer on background threads; the screen sees their results on the main thread.
    private fun <T : Any> waitFor(value: () -> T?): T {
        // 200 rounds of 50 ms give about 10 seconds plus idling before the test fails.
        repeat(200) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
