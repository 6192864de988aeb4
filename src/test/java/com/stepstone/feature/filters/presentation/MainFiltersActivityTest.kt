/*
 * Robolectric tests for the expanded filters screen, run against a local jobs API server that
 * holds two listings and one multi-choice "sector" filter. Each test builds the filters intent
 * through the app's FilterIntents, starts MainFiltersActivity, then alternates idling the main
 * looper with short sleeps until the server's count request and the list's adapter have both
 * arrived. Because RecyclerView only creates children during layout, the list is measured and laid
 * out by hand before rows are read or tapped. The apply button's result intent is then checked for
 * the selection handed back to the caller.
 */
package com.stepstone.feature.filters.presentation

import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ViewAnimator
import androidx.recyclerview.widget.RecyclerView
import app.model.AutoSuggestModel
import app.navigation.FilterIntents
import app.res2.ResourceIds
import backend.JobsApiServer
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.api.CounterApi
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.texts
import com.stepstone.installed.useStandInWithRemoteConfig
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
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class MainFiltersActivityTest {

    /**
     * Only listing 1 has "Developer" in its title and each listing sits in its own sector, so
     * every query or sector choice here gives a count of 1 or 2.
     */
    private val server = JobsApiServer().apply {
        addListing(mapOf("id" to "1", "title" to "Android Developer", "sector" to "it"))
        addListing(mapOf("id" to "2", "title" to "Baker", "sector" to "food"))
        addFilter(mapOf("id" to "sector", "name" to "Sector", "type" to "list-multi", "path" to "sector",
            "options" to listOf(mapOf("value" to "it", "name" to "IT"), mapOf("value" to "food", "name" to "Food"))))
    }

    @Before
    fun setUp() {
        // Runs before each test, so every activity starts with this test's server already handed
        // to the app setup.
        useStandInWithRemoteConfig(server)
    }

    @After
    fun tearDown() {
        // Clears the Toothpick scopes so the next test builds its dependencies afresh, then shuts
        // the server down.
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `the server's filters are listed with the search's count, and apply hands the selection back`() {
        // A "Developer" search matches only "Android Developer", which is why the count later ends
        // in 1.
        val criteria = SearchCriteria(what = AutoSuggestModel(description = "Developer"))
        val intent = ServiceLocator[FilterIntents::class.java].createExpandedFiltersIntent(null, hashMapOf(), CounterApi(criteria), null)
        val activity = Robolectric.buildActivity(MainFiltersActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(ResourceIds.activity_main_filters_recycler_view)
        // Each pass idles the main looper so posted callbacks run; it sleeps 20 ms only while the
        // count request or the adapter is still missing, giving the background work up to about 10
        // s.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("GET listings/count" in server.requests && list.adapter != null) return@repeat
            Thread.sleep(20)
        }
        // Ten more rounds of sleep and idle, about 200 ms, let a response that lands just after
        // the adapter is set reach the views.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // Exact specs of 1080 by 5000 px are large enough for every row to be bound; without this
        // layout pass getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // The first row is the header of the only filter the server defines.
        assertEquals("Sector", texts(list.getChildAt(0)).first())
        assertTrue(texts(activity.findViewById(ResourceIds.activity_main_filters_apply_button_results_count)).first().endsWith("1"))

        // The drawer's opening animation, which Robolectric does not run, unlocks it.
        activity.drawerLayout.openDrawer(Gravity.END, false)
        activity.findViewById<View>(ResourceIds.activity_main_filters_apply_button_container).performClick()

        assertEquals(1012, shadowOf(activity).resultCode)
        // Nothing was chosen and the intent started with an empty map, so the selection handed
        // back is empty.
        assertEquals(HashMap<Any, Any>(), shadowOf(activity).resultIntent.getSerializableExtra("filtersSelected"))
    }

    @Test
    fun `a chosen option narrows the search's count and is handed back`() {
        // An empty description puts no limit on the title, so both listings count and the first
        // awaited value is "2".
        val criteria = SearchCriteria(what = AutoSuggestModel(description = ""))
        val intent = ServiceLocator[FilterIntents::class.java].createExpandedFiltersIntent(null, hashMapOf(), CounterApi(criteria), null)
        val activity = Robolectric.buildActivity(MainFiltersActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(ResourceIds.activity_main_filters_recycler_view)
        val count = activity.findViewById<View>(ResourceIds.activity_main_filters_apply_button_results_count)
        awaitCount(list, count, "2")
        // A tap on the section's header opens it; then the user taps the option's row.
        val header = list.getChildAt(0)
        // The centre of the header row, in the list's coordinates, which is where the tap lands.
        val (x, y) = header.left + header.width / 2f to header.top + header.height / 2f
        val now = SystemClock.uptimeMillis()
        // The DOWN and the UP, 50 ms apart at the same point, form a tap that goes through the
        // list's own touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The opened section's option rows only become children after another layout pass.
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Food" in texts(it) }.performClick()
        // Choosing "Food" leaves only the Baker listing, so the count drops from 2 to 1.
        awaitCount(list, count, "1")

        activity.drawerLayout.openDrawer(Gravity.END, false)
        activity.findViewById<View>(ResourceIds.activity_main_filters_apply_button_container).performClick()
        val selected = shadowOf(activity).resultIntent.getSerializableExtra("filtersSelected") as Map<*, *>
        // Every section's list of chosen items is flattened into one list, which must hold the
        // single selection "food".
        assertEquals(listOf("food"), selected.values.flatMap { it as List<*> }.map { (it as FilterItem).selection })
    }

    /**
     * Waits up to 500 rounds of 20 ms for the adapter and the expected count; the closing
     * assertion makes a timeout fail the test rather than pass quietly.
     */
    private fun awaitCount(list: RecyclerView, count: View, expected: String) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter != null && shown(count).endsWith(expected)) break
            Thread.sleep(20)
        }
        layOut(list)
        assertTrue(shown(count).endsWith(expected))
    }

    private fun layOut(list: RecyclerView) {
        // Idling first applies pending adapter updates, so the measure and layout below see
        // current data.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
    }

    /** The text a switcher shows now (it keeps the one before beside it). */
    private fun shown(count: View): String = texts((count as? ViewAnimator)?.currentView ?: count).firstOrNull().orEmpty()
}
