/*
 * Declares the operations an alert-creation view offers its presenter.
 * MvpView<AlertCreatePresenter> ties it to that presenter, and AttachmentsView adds that
 * interface's view operations. It contains only declarations, so rendering, navigation, dialogs
 * and tracking are left to implementers.
 */
package app.alerts.create

import android.app.Activity
import app.attachments.view.AttachmentsView
import app.confirmation.ConfirmationDialogData
import app.mvp.MvpView
import jobalert.CreateType as ValidationErrors
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import tracking2.SearchAndListingTrackingInfo

/**
 * Create alert screen
 */
interface AlertCreateView : MvpView<AlertCreatePresenter>, AttachmentsView {
    fun showPageRange(pageStart : Int, pageEnd : Int)
    fun isCreatingAlert(): Boolean
    /**
     * Both entryPoint and trackingInfo are nullable, so implementers must handle navigation
     * without them.
     */
    fun navigateToScreen(fromSearch: Boolean, entryPoint: SCScreenEntryPoint?, screenName: String, trackingInfo: SearchAndListingTrackingInfo?)
    fun launchUrl(url: String, activity: Activity)
    fun showSuccessMessage()
    fun showConfirmation(data: ConfirmationDialogData)
    fun dismissDialog()
    fun finishScreen()
    fun showFormError(errors: ValidationErrors)
    fun showEmptyState()
    /**
     * The last four arguments are nullable, and implementers must render the summary when any of
     * them is missing.
     */
    fun showAlertSummary(isEditMode: Boolean, isCountryCH: Boolean, navigationSource: String?, tracking: SearchAndListingTrackingInfo?, salutation: String?, fullName: String?)
    fun trackEvent(cosAccountCreateError: String, params: Map<String, String>)
    fun showRetry()
}
