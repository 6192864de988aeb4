/*
 * Runs the search screen end to end against a local JobsApiServer holding three listings, driving
 * real activities, dialogs and the main looper. The first test picks a what from the autocomplete
 * suggestions and a where from the locations dialog, submits, then opens the results screen and
 * reads the titles it lays out. The second test stores a recent search in the database and checks
 * that it is shown on screen. await polls because results arrive from background work, and
 * shownTitles forces a layout so the list's rows exist.
 */
package com.stepstone.base.screen.search

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.model.AutoSuggestModel
import app.navigation.RecentSearchesIntents
import app.resources4.ResourceIds
import app.resources4.StringResourceIds
import backend.JobsApiServer
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.texts
import com.stepstone.installed.useStandInWithRemoteConfig
import com.stepstone.installed.views
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SearchActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val titles = listOf("Android Developer", "Android Tester", "Baker")
    /**
     * Listings 0 to 2 pair the titles with Berlin, Hamburg and Berlin, so a search for an Android
     * title in Berlin matches only Android Developer. Each listing expires one day, 86_400_000 ms,
     * after now.
     */
    private val server = JobsApiServer().apply {
        val now = System.currentTimeMillis()
        titles.zip(listOf("Berlin", "Hamburg", "Berlin")).forEachIndexed { id, (title, location) ->
            addListing(mapOf("id" to "$id", "title" to title, "companyName" to "Acme", "location" to location,
                "datePosted" to now, "dateOriginal" to now, "dateExpire" to now + 86_400_000L))
        }
    }

    @Before
    fun setUp() {
        useStandInWithRemoteConfig(server)
    }

    @After
    fun tearDown() {
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `a what picked from the stand-in's suggestions and a where picked in the locations dialog list only the matching listings`() {
        val intent = ServiceLocator[RecentSearchesIntents::class.java].createRecentSearchesIntent(application)
        val screen = Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        val search = screen.get()

        // The what field opens the autocomplete screen, where typing offers the stand-in's suggestions.
        search.findViewById<View>(ResourceIds.search_what_input).performClick()
        // The click starts the autocomplete screen for a result, and its intent is reused both to
        // build that screen and to deliver the result back.
        val autocompleteIntent = shadowOf(search).nextStartedActivityForResult.intent
        // The search screen pauses while the autocomplete screen is in front, and resumes with its result.
        screen.pause()
        val autocomplete = Robolectric.buildActivity(SCAutoCompleteActivity::class.java, autocompleteIntent).setup().get()
        views(autocomplete.window.decorView).filterIsInstance<EditText>().first().setText("andr")
        val suggestion = await { views(autocomplete.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Android Developer" } }
        // Clicks the suggestion's row, which is the ancestor that is a direct child of the
        // RecyclerView, not the TextView inside it.
        generateSequence(suggestion as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Hands the autocomplete screen's result intent to the search screen as an OK result,
        // before the search screen resumes.
        shadowOf(search).receiveResult(autocompleteIntent, Activity.RESULT_OK, shadowOf(autocomplete).resultIntent)
        screen.resume()

        // The where field opens the locations dialog with the stand-in's locations.
        search.findViewById<View>(ResourceIds.search_criteria_input).performClick()
        val dialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        val locations = dialog.findViewById<ListView>(ResourceIds.sc_content_list_view)!!
        // The dialog opens while the locations are still being fetched.
        val berlin = await { (0 until locations.adapter.count).firstOrNull { (locations.adapter.getItem(it) as CriteriaEntity).value == "Berlin" } }
        // Row 0 is the all-locations entry, ahead of the fetched locations.
        assertEquals(listOf(application.getString(StringResourceIds.search_form_all_locations_label)), texts(locations.adapter.getView(0, null, locations)))
        locations.performItemClick(locations.adapter.getView(berlin, null, locations), berlin, 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Berlin", search.findViewById<EditText>(ResourceIds.search_criteria_input).text.toString())

        search.findViewById<Button>(ResourceIds.btn_search_submit).performClick()
        // Submitting finishes the search screen, and the loop waits until isFinishing is true.
        await { search.isFinishing.takeIf { it } }

        // The results screen is built directly with the PlainSearch entry point, rather than taken
        // from an activity started by the search screen.
        val results = Robolectric.buildActivity(SCJobSearchResultActivity::class.java,
            Intent(application, SCJobSearchResultActivity::class.java).putExtra("entryPoint", SCSearchResultsScreenEntryPoint.PlainSearch)).setup().get()
        val list = results.findViewById<RecyclerView>(resources.R.id.recyclerView)
        assertEquals(listOf("Android Developer"), await { shownTitles(list).takeIf { it.isNotEmpty() } }.distinct())
    }

    @Test
    fun `the recent searches show below the search form, in view`() {
        val settings = ServiceLocator[SettingsStore::class.java]
        val stored = ServiceLocator[SCSearchCriteriaMapper::class.java]
            .toDbModel(SearchCriteria(what = AutoSuggestModel(description = "Baker")), settings.getCountryName())
        stored.refreshDate = System.currentTimeMillis()
        ServiceLocator[SCDatabaseHelper::class.java].getRecentSearchDao().createOrUpdate(stored)

        val intent = ServiceLocator[RecentSearchesIntents::class.java].createRecentSearchesIntent(application)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()

        val row = await { search.findViewById<View>(ResourceIds.sc_item_recent_search_recent_search_item) }
        val texts = views(row).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue("$texts", texts.any { "Baker" in it })
        // getGlobalVisibleRect returns true only when part of the row is visible on screen.
        assertTrue(row.getGlobalVisibleRect(Rect()))
    }

    /**
     * Tries up to 250 times. Each try runs the main looper 20 ms ahead and then sleeps 20 ms of
     * real time for background threads, so it gives up after about 5 s of looper time. It returns
     * the first non-null value, and its failure message lists the requests the server received.
     */
    private fun <T> await(value: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached; the stand-in served ${server.requests}")
    }

    /** The offer titles the result list shows once it is laid out. */
    private fun shownTitles(list: RecyclerView): List<String> {
        // Reports nothing until the server has served a listings search and the adapter holds
        // items.
        if (server.requests.none { it == "GET listings/search" } || list.adapter?.itemCount == 0) return emptyList()
        // An exact 1080 by 50_000 measure and layout give the list room to bind and place every
        // row before its texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 50_000)
        // Keeps only texts that are known titles, dropping company names, locations and other row
        // text.
        return views(list).filterIsInstance<TextView>().map { it.text.toString() }.filter { it in titles }
    }
}
