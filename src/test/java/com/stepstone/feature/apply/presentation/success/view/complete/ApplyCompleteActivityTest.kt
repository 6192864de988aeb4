/*
 * Launches the apply-complete screen for a result and checks that its container holds the
 * recommender fragment and that pressing back finishes with RESULT_OK, returning the listing
 * passed in. The looper is idled after launch and again after back, so the fragment is added and
 * the finish has run before each check.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.model.Listing
import app.resources12.ViewIds
import com.stepstone.installed.SCInstalledTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class ApplyCompleteActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the apply complete screen shows its recommendations and returns its intent when closed`() {
        val listing = Listing(serverId = "4711", title = "Cook", location = "Berlin")
        // Besides the listing, the builder receives two ids and a null; only the listing is read
        // back.
        val intent = ApplyCompleteActivity.IntentBuilder.createIntent(app, listing, "1", "application-1", null)
        ActivityScenario.launchActivityForResult<ApplyCompleteActivity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                assertTrue(activity.supportFragmentManager.findFragmentById(ViewIds.activity_apply_complete_container) is ApplyNowSuccessRecommenderFragment)
                activity.onBackPressed()
            }
            shadowOf(Looper.getMainLooper()).idle()
            // scenario.result is read only after the back press has finished the activity.
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // The listing comes back serialized, so it is compared by server id rather than by
            // identity.
            assertEquals("4711", (scenario.result.resultData.getSerializableExtra("listing") as Listing).serverId)
        }
    }
}
