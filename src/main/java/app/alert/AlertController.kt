/*
 * Passes visibility changes and the alert-creator delegate straight to the wrapped ViewContract;
 * setVisible(false) uses GONE, so the hidden component takes no layout space.
 */
package app.alert

import android.view.View
import app.ui.ViewContract
import com.stepstone.base.util.ActivityResultDelegate

class AlertController(private val createAlertComponent: ViewContract) {

    fun show() {
        createAlertComponent.setVisibility(View.VISIBLE)
    }

    fun setAlertCreator(alertCreator: ActivityResultDelegate) {
        createAlertComponent.setAlertCreator(alertCreator)
    }

    fun setVisible(isVisible: Boolean) {
        createAlertComponent.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }
}
