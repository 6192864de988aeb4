/*
 * Declares what a presenter for alert creation must offer. It extends Presenter and JobsListener,
 * so a single object both drives the screen and receives job events. It only declares operations
 * and holds no state, so call order is left to implementers. AlertCreateView names this interface
 * as its MvpView type parameter, which binds the two together.
 */
package app.alerts.create

import app.jobs.notify.JobsListener
import app.model.ContactModel
import app.model.Listing
import app.model.SalaryDetailsModel
import app.mvp.Presenter
import jobalert.CreateType as ValidationErrors
import app.webview.PageLoadListener

interface AlertCreatePresenter : Presenter, JobsListener {
    fun onStart()
    fun setEnabled(enabled: Boolean)
    fun setSubmitVisible(visible: Boolean)
    fun setLoadingVisible(visible: Boolean)
    fun showCriteria(criteria: SalaryDetailsModel, showAlertItem: Boolean)
    fun showValidation(country: String, listener: PageLoadListener)
    fun showRetryDialog()
    fun clearForm()
    fun showMessage(message: String, reference: String)
    fun addAlert(alert: Listing)
    fun showEmailPrompt()
    /**
     * ValidationErrors is the local alias for jobalert.CreateType, the same type
     * AlertCreateView.showFormError takes.
     */
    fun showFormErrors(errors: ValidationErrors)
    fun refreshAlerts()
    fun setCount(count: Int)
    fun showCriteriaList(criteria: SalaryDetailsModel)
    fun renderJobAgent(jobAgent: ContactModel)
    fun showCreatedAlert(alert: Listing)
    fun updateAlert(alert: Listing)
    fun removeAlert(alert: Listing)
    fun reset()
    fun showAlertItem(alertEdit: Listing)
    fun hideProgress()
    fun onBack()
}
