/*
 * Resolves a search-results web link through the manifest, runs the activity that claims it, and
 * follows the intent it starts to BottomNavigationActivity. It then waits until that screen's list
 * shows offers fetched from a local JobsApiServer that holds two listings, only one of which
 * matches the link's search term. The helpers poll the main looper with short sleeps and bounded
 * retries, because part of the work completes off the main looper.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.JobsApiServer
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.texts
import com.stepstone.installed.useStandInWithRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCBottomNavigationDeepLinkResolverActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val titles = listOf("Baker", "Android Developer")
    /**
     * Each listing is posted now and expires 86,400,000 ms (one day) later. The ids are the list
     * indexes 0 and 1.
     */
    private val server = JobsApiServer().apply {
        val now = System.currentTimeMillis()
        titles.forEachIndexed { id, title ->
            addListing(mapOf("id" to "$id", "title" to title, "companyName" to "Acme", "location" to "Madrid",
                "datePosted" to now, "dateOriginal" to now, "dateExpire" to now + 86_400_000L))
        }
    }

    @Before
    fun setUp() {
        // Points the app's dependencies at this server before any activity starts.
        useStandInWithRemoteConfig(server)
    }

    @After
    fun tearDown() {
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `a search results link opens the result list with its search`() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://jobs.example.es/jobs/what/Baker"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Asks the package manager which activity handles the browsable view intent. Exactly one
        // must, or single() throws.
        val handler = application.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        assertEquals(SCBottomNavigationDeepLinkResolverActivity::class.java.name, handler.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(handler.name) as Class<Activity>, intent).setup()
        val home = nextStartedActivity()!!
        assertEquals(BottomNavigationActivity::class.java.name, home.component?.className)

        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, home).setup().get()
        assertEquals(setOf("Baker"), awaitTitles(activity).toSet())
    }

    private fun nextStartedActivity(): Intent? {
        // Up to 300 rounds of idling followed by a 20 ms sleep, about six seconds in all. Returns
        // the first started intent seen, or null.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(application).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The offer titles the result list shows once the server has answered its search. */
    private fun awaitTitles(activity: Activity): List<String> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            // Waits both for the search request to reach the server and for the adapter to hold at
            // least one item.
            if (server.requests.contains("GET listings/search") && list?.adapter?.itemCount ?: 0 > 0) {
                // A few more short idles let the remaining rows bind before layout.
                repeat(10) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
                // A tall exact height lays out every row at once, so childCount covers the whole
                // list rather than one screen.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 50_000)
                // Keeps only texts equal to a known listing title, dropping the company, the
                // location and other labels.
                return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it in titles }
            }
            Thread.sleep(20)
        }
        return emptyList()
    }
}
