/*
 * Screen contract for login. It covers submit and password toggles, loading and error states and
 * the keyboard. It shows OfferModel lists for providers, suggestions and accounts, and it
 * navigates to signup, to a login flow with a request code or to a next step, or finishes.
 */
package app.login.presentation

import app.model.Listing
import app.model.OfferModel
import app.mvp.BaseView
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

interface LoginView : BaseView {
    fun setSubmitEnabled(submitEnabled: Boolean)
    fun showSignupScreen()
    fun showFormErrors()
    fun showLoading()
    fun showKeyboard()
    fun showProviders(providers: List<OfferModel>, email: String)
    fun openLoginFlow(entryPoint: SCLoginFlowEntryPoint, requestCode: Int)
    fun setPasswordVisible(visible: Boolean)
    fun showNextStep(listing: Listing, uploadingAttachments: Boolean)
    fun showError()
    fun hideLoading()
    fun showEmailSuggestions(offers: List<OfferModel>, email: String)
    fun finishView()
    fun showAccounts(offers: List<OfferModel>, continueLabel: String)
}
