/*
 * Runs the search result screen against a local JobsApiServer with three Berlin listings of
 * different ages, after setUp stores a recent search for "Developer". The tests open the screen
 * with the PlainSearch entry point, use awaitTitles to wait until the server has answered a given
 * number of searches, and read the titles of the laid-out rows. One test re-sorts the results by
 * date through the sorting popup. The other taps a row and checks the listing screen that is
 * started.
 */
package com.stepstone.base.screen.searchresult

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.model.AutoSuggestModel
import backend.JobsApiServer
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.texts
import com.stepstone.installed.useStandInWithRemoteConfig
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import injection.ServiceLocator
import listing.ListingActivityExtrasModel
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
class SCJobSearchResultActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val titles = listOf("Android Developer", "Baker", "iOS Developer")
    private val server = JobsApiServer().apply {
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        // Ages of 3, 2 and 1 days make Android Developer the oldest listing and iOS Developer the
        // newest; all of them expire 30 days from now.
        titles.zip(listOf(3, 2, 1)).forEachIndexed { id, (title, age) ->
            addListing(mapOf("id" to "$id", "title" to title, "companyName" to "Acme", "location" to "Berlin",
                "datePosted" to now - age * day, "dateOriginal" to now - age * day, "dateExpire" to now + 30 * day))
        }
    }

    @Before
    fun setUp() {
        useStandInWithRemoteConfig(server)
        // The search the user made last, stored as the search screen stores it.
        val search = ServiceLocator[SCSearchCriteriaMapper::class.java]
            .toDbModel(SearchCriteria(what = AutoSuggestModel(description = "Developer")), ServiceLocator[SettingsStore::class.java].getCountryName())
        search.refreshDate = System.currentTimeMillis()
        ServiceLocator[SCDatabaseHelper::class.java].getRecentSearchDao().createOrUpdate(search)
    }

    @After
    fun tearDown() {
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `the newest search's results are listed, and sorting by date puts the newest first`() {
        val intent = Intent(application, SCJobSearchResultActivity::class.java)
            .putExtra("entryPoint", SCSearchResultsScreenEntryPoint.PlainSearch)
        val activity = Robolectric.buildActivity(SCJobSearchResultActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Baker does not match Developer, so two of the three listings are shown, with Android
        // Developer first.
        assertEquals(listOf("Android Developer", "iOS Developer"), awaitTitles(list, 1))

        activity.findViewById<View>(R.id.sortingLabel).performClick()
        // The popup's content is either the ListView itself or a layout that holds one.
        val sortingMenu = shadowOf(application).latestPopupWindow.contentView.let { it as? ListView ?: findList(it) }
        sortingMenu.performItemClick(null, 2, 0) // after the header: relevance, date
        // Waits for a second search. Sorted by date, iOS Developer, 1 day old, now comes before
        // Android Developer, 3 days old.
        assertEquals(listOf("iOS Developer", "Android Developer"), awaitTitles(list, 2))
    }

    @Test
    fun `a tapped result opens its listing`() {
        val intent = Intent(application, SCJobSearchResultActivity::class.java)
            .putExtra("entryPoint", SCSearchResultsScreenEntryPoint.PlainSearch)
        val activity = Robolectric.buildActivity(SCJobSearchResultActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("Android Developer", awaitTitles(list, 1).first())

        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The tap must start ListingActivity with the server id of the first row, listing 0.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ListingActivity::class.java.name, opened.component?.className)
        assertEquals("0", (opened.getSerializableExtra("listingActivityExtrasModel") as ListingActivityExtrasModel).listingServerId)
    }

    /** The offer titles the list shows once the server has answered [searches] searches. */
    private fun awaitTitles(list: RecyclerView, searches: Int): List<String> {
        // Polls up to 500 times, idling the main looper and sleeping 20 ms each time. After the
        // last try it returns an empty list, which fails the caller's assertion.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Counting searches lets a later call wait for the re-sorted search instead of reading
            // the first result again.
            if (server.requests.count { it == "GET listings/search" } >= searches && list.adapter!!.itemCount > 0) {
                // Ten more short idle rounds let late updates reach the adapter before the rows
                // are read.
                repeat(10) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
                // A tall exact layout gives every row room, so the rows exist as children to be
                // read.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 50_000)
                return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it in titles }
            }
            Thread.sleep(20)
        }
        return emptyList()
    }

    /**
     * Searches depth first. A child that is neither a ListView nor a ViewGroup fails the cast, and
     * runCatching turns that into null; firstNotNullOf throws if no child holds a list.
     */
    private fun findList(view: View): ListView = when (view) {
        is ListView -> view
        else -> (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { findList(view.getChildAt(it)) }.getOrNull() }
    }
}
