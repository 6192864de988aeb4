/*
 * Base dialog fragment that injects a tracker, logs its create, resume and stop events, and tracks
 * the screen orientation across resumes. On each resume it compares the orientation saved at the
 * previous resume with the current one, and it calls the onResumedWithoutRotation hook only when
 * no rotation is detected. The saved orientation survives recreation through the instance state
 * bundle.
 */
package com.stepstone.base.common.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.analytics.SCTrackerManager
import injection.ServiceLocator
import javax.inject.Inject

abstract class SCDialogFragment : DialogFragment() {

    /**
     * A value of 0 means no orientation is known yet, and isOrientationChanged then reports no
     * change.
     */
    private var savedOrientation: Int = 0
    private var currentOrientation: Int = 0

    @Inject
    lateinit var trackerManager: SCTrackerManager

    private fun saveOrientation() {
        savedOrientation = getCurrentOrientation()
    }

    private fun restoreOrientation(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // After recreation the value saved before rotation is kept, so the next resume can
            // detect the change, for example saved 1 (portrait) against current 2 (landscape).
            savedOrientation = savedInstanceState.getInt("lastKnownOrientation", 0)
        } else {
            saveOrientation()
        }
        currentOrientation = getCurrentOrientation()
    }

    private fun checkOrientationChange() {
        if (!isOrientationChanged()) onResumedWithoutRotation()
    }

    protected fun isOrientationChanged(): Boolean {
        return savedOrientation != 0 && savedOrientation != getCurrentOrientation()
    }

    protected fun getCurrentOrientation(): Int {
        return resources.configuration.orientation
    }

    fun getScActivity(): SCActivity {
        return requireActivity() as SCActivity
    }

    protected open fun onResumedWithoutRotation() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.inject(this, requireActivity())
        restoreOrientation(savedInstanceState)
        trackerManager.log("Creating dialog fragment: " + javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        trackerManager.log("Resuming fragment: " + javaClass.simpleName)
        // The check must run before saveOrientation, which would otherwise overwrite the saved
        // value with the current one and the comparison would never see a change.
        checkOrientationChange()
        saveOrientation()
    }

    override fun onStop() {
        super.onStop()
        trackerManager.log("Stopping fragment: " + javaClass.simpleName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lastKnownOrientation", savedOrientation)
    }
}
