/*
 * Turns touch gestures on a BottomApplyNowComponent into one apply action. onDown clears the
 * handled flag and shows the pressed state. The first tap, long press, upward fling or upward
 * scroll lasting over 100 ms then calls triggerAction, which sets handled so later callbacks in
 * the same gesture do nothing.
 */
package app.applynow

import android.view.GestureDetector
import android.view.MotionEvent
import app.search.tracking2.canTriggerAction
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent

private const val ALLOWED_SCROLL_TIME = 100L

internal class ApplyNowGestureListener(private val component: BottomApplyNowComponent) : GestureDetector.SimpleOnGestureListener() {

    private var handled: Boolean = false

    // attractor: 1 for a tap or long press, 2 for an upward swipe
    private fun triggerAction(attractor: Int) {
        // Set before the canTriggerAction check, so a refused gesture is still consumed.
        handled = true
        component.isPressed = false
        if (!component.canTriggerAction()) return

        component.loadApplyDetails(attractor)
    }

    fun reset() {
    }

    override fun onDown(e: MotionEvent): Boolean {
        handled = false
        component.isPressed = true
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (handled || e1 == null) return false

        return when {
            // Screen y shrinks upward: a drag from y=500 to y=420 passes 120 ms after the down
            // event, but the same drag at 80 ms does not.
            e2.y - e1.y < 0 && e2.eventTime - e1.eventTime > ALLOWED_SCROLL_TIME -> {
                triggerAction(2)
                true
            }
            else -> false
        }
    }

    override fun onLongPress(e: MotionEvent) {
        if (!handled)
            triggerAction(1)
        super.onLongPress(e)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (handled || e1 == null) return false

        return when {
            e2.y - e1.y < 0 -> {
                triggerAction(2)
                true
            }
            else -> false
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (!handled) {
            component.isPressed = true
            triggerAction(1)
        }
        return true
    }

}
