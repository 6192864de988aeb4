/*
 * Initialises SCDateDialogViewModel with a mid-month day as both the current and the minimum date.
 * Checks that the main looper drains within a bounded number of tasks.
 */
package com.stepstone.base.common.component.dialog

import android.os.Looper
import com.stepstone.base.util.SCTimeUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SCDateDialogViewModelTest {

    @Test
    fun `a dialog opened on a mid-month minimum settles`() {
        val viewModel = SCDateDialogViewModel(SCTimeUtil())
        val today = Calendar.getInstance().apply { set(2024, Calendar.MAY, 15) }
        val max = Calendar.getInstance().apply { set(2026, Calendar.MAY, 15) }

        viewModel.initDates(today, today, max)

        val looper = shadowOf(Looper.getMainLooper())
        // Running at most 50 tasks, one at a time, means that work which keeps reposting itself
        // fails the assertion instead of hanging the test.
        repeat(50) { if (!looper.isIdle) looper.runOneTask() }
        assertTrue(looper.isIdle)
    }
}
