/*
 * Asks Google Play services whether they can be used on this device, and shows the system dialogs
 * for fixing them. Every check goes through checkAvailability and asks the services again each
 * time, so a fix the user has made since the last call is seen at once.
 */
package com.stepstone.base.util.googleplay

import android.app.Activity
import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Whether Google Play services can be used on this device, and the system dialogs that let the
 * user install, update or enable them.
 */
@Singleton
@InjectConstructor
class SCGoogleApiAvailability(private val application: Application) {

    /**
     * A getter, not a stored field, so getInstance is called on every use.
     */
    private val googleApiAvailability: GoogleApiAvailability
        get() = GoogleApiAvailability.getInstance()

    /**
     * ConnectionResult.SUCCESS when the services are usable, else the reason why not.
     */
    fun checkAvailability(): Int = googleApiAvailability.isGooglePlayServicesAvailable(application)

    fun isGooglePlayServicesAvailable(): Int = checkAvailability()

    /**
     * Shows the dialog that explains the current problem; nothing when there is none.
     */
    fun showErrorDialog(activity: Activity) {
        val status = checkAvailability()
        if (status != ConnectionResult.SUCCESS) {
            // getErrorDialog can return null for a status it has no dialog for, so show() is
            // called only on a non-null dialog.
            googleApiAvailability.getErrorDialog(activity, status, REQUEST_CODE_RESOLUTION)?.show()
        }
    }

    /**
     * Shows the dialog that leads the user to fix the current problem, when the user can fix it.
     */
    fun showResolutionDialog(activity: Activity) {
        resolveError(activity)
    }

    fun resolveError(activity: Activity) {
        val status = checkAvailability()
        // Example: a missing or outdated services app is user-resolvable and gets the dialog; a
        // status the user cannot fix shows nothing here, unlike in showErrorDialog.
        if (status != ConnectionResult.SUCCESS && googleApiAvailability.isUserResolvableError(status)) {
            googleApiAvailability.showErrorDialogFragment(activity, status, REQUEST_CODE_RESOLUTION)
        }
    }

    private companion object {
        /**
         * The request code the dialogs use when they start the fix, so the activity can tell that
         * result apart from others.
         */
        const val REQUEST_CODE_RESOLUTION = 9000
    }
}
