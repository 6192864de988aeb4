package com.stepstone.feature.myjobs.presentation.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import app.api.SettingsStore
import app.model.Listing
import app.search.input.OfferActions
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.installed.SCInstalledTestApplication
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCMyJobsFragmentTest {

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `the My jobs tab lists a signed-in user's saved jobs`() {
        val app = ServiceLocator[Application::class.java]
        ServiceLocator[SettingsStore::class.java].setCountryName("de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken("token-1")
        // The listing was opened before, so the device has stored it.
        val listing = Listing(serverId = "4711", title = "Android Developer", countryCode = "de")
        ServiceLocator[SCDatabaseHelper::class.java].listingDao.insertListing(ServiceLocator[ListingMapper::class.java].toListingDb(listing))
        val saved = ServiceLocator[OfferActions::class.java].saveOffer2(listing).test()
        shadowOf(Looper.getMainLooper()).idle()
        saved.assertComplete()

        ActivityScenario.launch<BottomNavigationActivity>(Intent(app, BottomNavigationActivity::class.java).setAction("com.stepstone.base.MY_JOBS")).use { scenario ->
            var texts = emptyList<String>()
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { texts = texts(it.window.decorView) }
                if ("Android Developer" in texts) return@use
                Thread.sleep(50)
            }
            assertTrue("shown: $texts", false)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
