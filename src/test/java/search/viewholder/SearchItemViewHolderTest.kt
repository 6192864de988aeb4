/*
 * Inflates SearchItemViewHolder rows into a themed parent inside a real Robolectric activity and
 * binds push alert models to them. The first test checks that title, place and new-jobs label are
 * shown and that an empty criteria text is hidden. It also checks that the overflow button's own
 * view reaches the menu callback and that a row tap reaches the click callback once. The second
 * shows that binding a recycled row makes a hidden text visible again.
 */
package search.viewholder

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.search.behavior.R
import com.stepstone.feature.alerts.presentation.model.PushAlertListPresentationModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchItemViewHolderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Wrapping the activity in the app theme supplies the theme attributes to the row layout, and
     * setting the parent as content puts rows in an attached view tree.
     */
    private val parent = FrameLayout(ContextThemeWrapper(activity, R.style.Theme_StepstoneCore))
        .also { activity.setContentView(it) }

    private fun View.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun `a push alert row shows its search, hides empty texts and hands the tapped menu button on`() {
        var menuView: View? = null
        var clicks = 0
        val holder = SearchItemViewHolder.create(parent, { clicks++ }, { _, view -> menuView = view })
        parent.addView(holder.itemView)

        holder.bind(PushAlertListPresentationModel("7", "Android developer", "Berlin", "", "3 new jobs"))
        holder.itemView.findViewById<View>(R.id.overflowButton).performClick()
        // Guarded clicks are ignored app-wide for a second after one went through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        holder.itemView.performClick()
        // Idling again lets click work queued on the main looper run before the assertions; the
        // row tap came after the guard's second, so clicks ends at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals("Android developer", holder.itemView.text(R.id.what).text.toString())
        assertEquals("Berlin", holder.itemView.text(R.id.where).text.toString())
        assertEquals(View.GONE, holder.itemView.text(R.id.criteria).visibility)
        assertEquals(View.VISIBLE, holder.itemView.text(R.id.newJobsLabel).visibility)
        assertEquals("3 new jobs", holder.itemView.text(R.id.newJobsLabel).text.toString())
        assertSame(holder.itemView.findViewById<View>(R.id.overflowButton), menuView)
        assertEquals(1, clicks)
    }

    @Test
    fun `a recycled row shows a text again that the previous alert had hidden`() {
        val holder = SearchItemViewHolder.create(parent, {}, { _, _ -> })

        holder.bind(PushAlertListPresentationModel("1", "Nurse", "Hamburg", "", ""))
        // The second alert has a criteria text that the first bind had hidden, so bind must set
        // the view visible again, not only hide it.
        holder.bind(PushAlertListPresentationModel("2", "Cook", "Bremen", "Full time", ""))

        assertEquals(View.VISIBLE, holder.itemView.text(R.id.criteria).visibility)
        assertEquals("Full time", holder.itemView.text(R.id.criteria).text.toString())
    }
}
