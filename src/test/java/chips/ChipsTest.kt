/*
 * Fills a ChipGroup with four closable chips, each bound to a ChipModel. It then calls updateChips
 * with a list that keeps only the first and last models, and checks which chips remain and in what
 * order.
 */
package chips

import android.app.Activity
import androidx.appcompat.view.ContextThemeWrapper
import app.chip.ChipModel
import app.chip.ChipStatus
import app.search.behavior.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChipsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Every chip and the group are created from this themed wrapper rather than from the bare
     * activity.
     */
    private val context = ContextThemeWrapper(activity, R.style.Theme_StepstoneCore)

    @Test
    fun `chips gone from the new list all leave the group and the others stay`() {
        val saved = listOf("Android developer", "Tester", "Designer", "Product owner")
            .mapIndexed { i, name -> ChipModel(id = i + 1, name = name, status = ChipStatus.CLOSABLE) }
        val group = ChipGroup(context)
        saved.forEach { model -> group.addView(Chip(context).apply { bindChipModel(model) }) }

        // Models 2 and 3 (Tester and Designer) are missing from the new list, so a single call
        // must remove both of them.
        group.updateChips(listOf(saved[0], saved[3]), errorAction = {}, closeAction = {})

        // Reads each remaining child's bound model back to confirm that the survivors keep their
        // original order.
        assertEquals(listOf("Android developer", "Product owner"), (0 until group.childCount).map { (group.getChildAt(it) as Chip).getChipModel().name })
    }
}
