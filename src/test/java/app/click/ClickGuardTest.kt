/*
 * Robolectric test of ClickGuard with two views under one guard. A click on the second view within
 * the same second is swallowed. After the main looper has advanced one second, the next click goes
 * through.
 */
package app.click

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ClickGuardTest {

    @Test
    fun `after a click every guarded view ignores clicks for a second`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = View(activity)
        val second = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(first); addView(second) })
        var clicks = 0
        val guard = object : ClickGuard() {
            override fun onClicked(view: View) {
                clicks++
            }
        }

        guard.onClick(first)
        // A different view is also blocked, which shows that the lock does not belong to a single
        // view.
        guard.onClick(second)
        assertEquals(1, clicks)

        // Idling the main looper for a second lets time-based work queued there run, after which
        // clicks count again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        guard.onClick(second)
        assertEquals(2, clicks)
        // The lock is shared by the whole process: let it reopen, or later tests' clicks are lost.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
