package app.click

import android.view.View
import timber.log.Timber

abstract class ClickGuard : View.OnClickListener {

    // Shared by every guard: after one click, all guarded views ignore clicks for a second.
    companion object {
        /**
         * Once true, every click passes through and the one-second lock no longer applies.
         */
        private var clickEnabled = true
        private var clickBlocked = false
        private val resetClickRunnable = Runnable { clickEnabled = true }

        /**
         * True when an action of the view may run now; it then takes the shared one-second lock,
         * as a click does.
         */
        @JvmStatic
        fun tryTrigger(view: View): Boolean {
            if (clickEnabled || clickBlocked) {
                clickEnabled = false
                // The runnable is shared, so one posted reset reopens clicks for all guarded views.
                view.postDelayed(resetClickRunnable, 1000)
                return true
            }
            Timber.d("Clicking is not enabled yet.")
            return false
        }
    }

    final override fun onClick(view: View) {
        if (tryTrigger(view)) {
            onClicked(view)
        }
    }

    abstract fun onClicked(view: View)

}
