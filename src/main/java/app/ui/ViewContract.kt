/*
 * An interface through which a view receives visibility changes and an ActivityResultDelegate for
 * alerts.
 */
package app.ui

import com.stepstone.base.util.ActivityResultDelegate

interface ViewContract {
    fun setVisibility(visibility: Int)

    fun setAlertCreator(alertCreator: ActivityResultDelegate)
}
