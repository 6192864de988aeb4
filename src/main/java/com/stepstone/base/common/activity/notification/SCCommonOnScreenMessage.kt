/*
 * Turns alert sign-up results and registration success into on-screen messages for the hosting
 * activity. An alert result leads to one of three things: an email-check alert with an OK button,
 * a plain info message, or the activity's generic error. Registration success shows text built
 * from a string resource and the user's first name.
 */
package com.stepstone.base.common.activity.notification

import android.app.Activity
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import di.ActivityScope
import app.search.input.SignUpContract.SignUpResult
import javax.inject.Singleton
import app.resources4.StringResourceIds
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCCommonOnScreenMessage(
    private val activity: Activity,
    private val notificationUtil: SCNotificationUtil
) {

    /**
     * Casts the injected activity to SCActivity, so with any other Activity type this path throws
     * ClassCastException.
     */
    private fun showGenericErrorMessage() {
        (activity as SCActivity).showGenericErrorMessage()
    }

    private fun showAlertCreatedEmailInfo() {
        notificationUtil.showAlert(
            message = Message(StringResourceIds.jobalert_created_success_check_email_info, 0),
            buttonNameResourceId = StringResourceIds.generic_ok
        )
    }

    private fun showAlertCreatedInfo() =
        notificationUtil.showInfo(
            message = Message(StringResourceIds.jobalert_created_success_info, 0)
        )

    /**
     * Success with shouldCheckEmail shows the alert, success without it shows the info message,
     * and failure always shows the generic error whatever shouldCheckEmail says.
     */
    fun onAlertEvent(event: SignUpResult) {
        if (event.isCreatedSuccessfully) {
            if (event.shouldCheckEmail) showAlertCreatedEmailInfo() else showAlertCreatedInfo()
        } else {
            showGenericErrorMessage()
        }
    }

    fun showRegistrationSuccess(firstName: String) {
        // The first name fills the format argument of the registration success string.
        val message = activity.getString(StringResourceIds.registration_notification_success, firstName)
        notificationUtil.showText(message, 0)
    }
}
