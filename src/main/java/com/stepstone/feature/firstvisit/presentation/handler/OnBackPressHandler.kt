/*
 * Implements double-press-to-exit. The first back press shows a toast, sets a flag and schedules a
 * main-looper Handler to clear that flag after a delay. The flag and the reset runnable live in
 * the companion object, so every instance of this handler shares them.
 */
package com.stepstone.feature.firstvisit.presentation.handler

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.SCToastUtil
import injection.ActivityScope
import app.resources21.StringResources
import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class OnBackPressHandler(
    private val activity: SCActivity?,
    private val toastUtil: SCToastUtil
) {

    companion object {

        /**
         * This is the window in milliseconds. A second press 1.5 s after the first finishes the
         * activity, while a press at 2.5 s finds the flag cleared and shows the toast again.
         */
        private const val RESET_EXIT_FLAG_DELAY = 2000L

        private var exitPending = false

        private val resetExitRunnable = Runnable { resetExitFlag() }

        private fun resetExitFlag() {
            exitPending = false
        }
    }

    // A second back press before the delay runs out finishes the activity.
    fun handleBackPress(): Boolean {
        if (exitPending) {
            activity?.finish()
            return false
        }
        exitPending = true
        toastUtil.showMessage(StringResources.onboarding_double_click_to_exit_message, Toast.LENGTH_SHORT)
        Handler(Looper.getMainLooper()).postDelayed(resetExitRunnable, RESET_EXIT_FLAG_DELAY)
        // This is always true at this point, since the flag was just set above.
        return exitPending
    }
}
