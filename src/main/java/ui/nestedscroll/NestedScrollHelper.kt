/*
 * Feeds a view's vertical touches into nested scrolling so a parent can scroll first.
 * dispatchTouchEvent shifts a copy of each event by mNestedYOffset, which is the view's total
 * shift so far, and routes it. DOWN starts nested scrolling, MOVE offers the delta to the parent,
 * and POINTER_DOWN, UP and CANCEL stop it. State spans events, so all of a gesture's events must
 * pass through one helper in order.
 */
package ui.nestedscroll

import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingChildHelper
import kotlin.math.abs
import timber.log.Timber

class NestedScrollHelper(
    private var view: View,
    mChildHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(view),
    private var mScrollOffset: IntArray = IntArray(2),
    private var mScrollConsumed: IntArray = IntArray(2),
    private var mLastMotionY: Int = 0,
    private var mNestedYOffset: Int = 0
) {

    /**
     * Readable from outside and replaceable only here; defaults to a helper for the same view.
     */
    var mChildHelper: NestedScrollingChildHelper = mChildHelper
        private set

    private fun onMoveNested(
        event: MotionEvent,
        y: Int,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        // Positive when the finger moves up: a last Y of 500 and a new Y of 460 give dy 40.
        var dy = mLastMotionY - y
        mScrollOffset[1] = 0

        // The parent gets the pre-scroll only while this view is scrolled to its top
        if (view.scrollY == 0 && abs(dy) > 20 && view.dispatchNestedPreScroll(
                0,
                dy,
                mScrollConsumed,
                mScrollOffset
            )
        ) {
            // Keeps what the parent left: dy 40 with 30 consumed leaves 10.
            dy -= mScrollConsumed[1]
            event.offsetLocation(0f, mScrollOffset[1].toFloat())
            mNestedYOffset += mScrollOffset[1]
        }
        // Removes the view's own shift so that the next dy counts only finger motion: y 460 after
        // a shift of -30 stores 490.
        mLastMotionY = y - mScrollOffset[1]
        if (view.dispatchNestedScroll(0, mScrollOffset[1], 0, dy, mScrollOffset)) {
            mLastMotionY -= mScrollOffset[1]
            event.offsetLocation(0F, mScrollOffset[1].toFloat())
            mNestedYOffset += mScrollOffset[1]
        }
        // The copy is recycled once the callback returns, so the callback must not keep it.
        return superOnTouchEventCallback(view, event).also {
            event.recycle()
        }
    }

    private fun onDownNested(
        event: MotionEvent,
        y: Int,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        mLastMotionY = y
        // Later nested dispatches reach a parent only after this call has found one.
        view.startNestedScroll(View.SCROLL_AXIS_VERTICAL)
        return superOnTouchEventCallback(view, event)
    }

    private fun onUpNested(
        event: MotionEvent,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        view.stopNestedScroll()

        return superOnTouchEventCallback(view, event)
    }

    companion object

    fun dispatchTouchEvent(
        event: MotionEvent?,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        Timber.d(event.toString())
        val trackedEvent = MotionEvent.obtain(event)

        val actionMasked = event?.actionMasked
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // Reset before the offset below, so each gesture starts unshifted.
            mNestedYOffset = 0
        }
        val y = event?.y?.toInt() ?: 0
        // After a total shift of -30, a touch at 200 is passed on as 170, back in the frame where
        // the gesture started.
        trackedEvent?.offsetLocation(0F, mNestedYOffset.toFloat())

        // Other actions, such as POINTER_UP, return false without reaching the callback.
        return when (actionMasked) {
            MotionEvent.ACTION_DOWN ->
                onDownNested(trackedEvent, y, superOnTouchEventCallback)
            MotionEvent.ACTION_MOVE ->
                onMoveNested(trackedEvent, y, superOnTouchEventCallback)
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL ->
                onUpNested(trackedEvent, superOnTouchEventCallback)
            else ->
                false
        }
    }
}
