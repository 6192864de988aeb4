/*
 * Turns swipes on the sheet header into a confirmation dialog and keeps the sheet from being
 * dragged shut. Touches on the header go through a GestureDetector whose listener calls
 * dismissCallback on any scroll, fling or cancelled downward drag. As a BottomSheetCallback it
 * pins the sheet to expanded whenever a drag starts. setBehavior must run before the sheet reports
 * a state change, because onStateChanged writes to the behavior it stored.
 */
package app.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader
import dialog.AlertDialogs

class BottomSheetController(
    private val context: Context,
    private val bottomSheetHeader: ApplyHeader,
    private val positiveButtonCallback: () -> Unit,
    private val negativeButtonCallback: () -> Unit
) : BottomSheetBehavior.BottomSheetCallback(), BottomSheetBehaviorAware {

    /**
     * Left unset until setBehavior runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<out View>
    var dialog: AlertDialog? = null

    private var gestureListener = SwipeGestureListener()

    private var gestureDetector = GestureDetector(context, gestureListener)

    override fun setBehavior(behaviour: BottomSheetBehavior<out View>) {
        bottomSheetBehavior = behaviour
    }

    /**
     * Shows at most one dialog at a time: while dialog is non-null, repeated scroll events within
     * one gesture create nothing new.
     */
    private val dismissCallback: () -> Unit = {
        if (dialog == null) {
            dialog = AlertDialogs.createMarkAsAppliedDialog(
                context,
                positiveButtonCallback,
                negativeButtonCallback,
                {
                    // Clearing the reference lets a later gesture open a fresh dialog.
                    dialog = null
                }
            )
            dialog?.show()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchListener() {
        bottomSheetHeader.setOnTouchListener { _, event ->
            val consumed = gestureDetector.onTouchEvent(event)

            // a cancelled gesture may still have been a downward drag on the header
            if (event.action == MotionEvent.ACTION_CANCEL) {
                gestureListener.onCancelGesture(event)
            }
            consumed
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // keep the sheet expanded when the user starts dragging it
        when (newState) {
            // Forcing STATE_EXPANDED here cancels the drag, so the header gestures above are how
            // the sheet gets closed.
            BottomSheetBehavior.STATE_DRAGGING -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        fun onCancelGesture(cancelMotionEvent: MotionEvent) {
            // Screen y grows downward, so the oldest historical y being smaller than the current
            // one means a downward drag: 100 then 140 triggers the dialog. With no history there
            // is no movement to compare.
            if (cancelMotionEvent.historySize > 0 && cancelMotionEvent.getHistoricalY(0) < cancelMotionEvent.y) {
                dismissCallback()
            }
        }

        /**
         * Returning true on down lets the detector go on to recognize scrolls and flings in the
         * rest of the gesture.
         */
        override fun onDown(e: MotionEvent): Boolean = true
        override fun onShowPress(e: MotionEvent) = Unit
        override fun onSingleTapUp(e: MotionEvent): Boolean = false

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            dismissCallback()
            return true
        }

        override fun onLongPress(e: MotionEvent) = Unit
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            dismissCallback()
            return true
        }

    }
}
