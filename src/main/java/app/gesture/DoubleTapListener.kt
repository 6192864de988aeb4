/*
 * A gesture listener that claims each double tap and every event inside it by returning true,
 * leaving other gestures to the defaults.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class DoubleTapListener : GestureDetector.SimpleOnGestureListener(),
    GestureDetector.OnDoubleTapListener {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return true
    }
}
