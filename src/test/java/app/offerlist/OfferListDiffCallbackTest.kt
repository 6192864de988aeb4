/*
 * Checks OfferListDiffCallback by running DiffUtil over two lists and recording the list updates
 * it dispatches as strings. Offers count as the same item when their ids match, and as unchanged
 * when their contents match too. So an edit is a change, and a new id is a removal plus an
 * insertion. Other rows, such as labels and the loading indicator, match only when they are equal.
 */
package app.offerlist

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.model.OfferModel
import com.stepstone.base.core.offerlist.domain.OfferListItem
import org.junit.Assert.assertEquals
import org.junit.Test

class OfferListDiffCallbackTest {

    private fun offer(id: String, title: String) = OfferListItem.Offer(
        OfferModel(
            id = id, title = title, companyName = "ACME", companyLogoUrl = "", datePosted = 0L,
            dateExpire = 0L, dateOriginal = 0L, location = "Berlin", salary = "", salaryDetailsModel = null,
            employmentType = null, sector = null, type = null, section = ""
        )
    )

    /** Runs the diff the way the offer list adapter does and records what the list is told. */
    private fun updates(old: List<OfferListItem>, new: List<OfferListItem>): List<String> {
        // Each entry is the kind of update followed by its position and count, or by the from and
        // to positions for a move.
        val ops = mutableListOf<String>()
        DiffUtil.calculateDiff(OfferListDiffCallback(old, new)).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { ops += "insert $position $count" }
            override fun onRemoved(position: Int, count: Int) { ops += "remove $position $count" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { ops += "move $fromPosition $toPosition" }
            // The payload is ignored; only the position and count are recorded.
            override fun onChanged(position: Int, count: Int, payload: Any?) { ops += "change $position $count" }
        })
        return ops
    }

    @Test
    fun `an edited offer is the same row changed, an offer with another id is a new row`() {
        val old = listOf(offer("1", "Developer"), offer("2", "Tester"))

        // Same id 1 with a new title gives one change at position 0.
        assertEquals(listOf("change 0 1"), updates(old, listOf(offer("1", "Senior developer"), offer("2", "Tester"))))
        // copy gives equal items, so no update is sent.
        assertEquals(emptyList<String>(), updates(old, old.map { it.copy() }))
        // Both sides are sorted because the order in which DiffUtil sends the removal and the
        // insertion is not under test.
        assertEquals(
            listOf("remove 0 1", "insert 0 1").sorted(),
            updates(old, listOf(offer("3", "Developer"), offer("2", "Tester"))).sorted()
        )
    }

    @Test
    fun `rows that are no offers match only when equal`() {
        val old = listOf<OfferListItem>(OfferListItem.LabelRow("Recommended"), OfferListItem.LoadingIndicator)

        // Dropping the trailing loading indicator is a single removal at position 1.
        assertEquals(listOf("remove 1 1"), updates(old, listOf(OfferListItem.LabelRow("Recommended"))))
        // A label with other text is a different row, so it is removed and inserted at 0 while the
        // loading indicator stays untouched.
        assertEquals(
            listOf("insert 0 1", "remove 0 1"),
            updates(old, listOf(OfferListItem.LabelRow("Similar"), OfferListItem.LoadingIndicator)).sorted()
        )
    }
}
