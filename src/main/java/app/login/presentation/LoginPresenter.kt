/*
 * Presenter for the login screen that is also Dismissible. It reacts to clicks, email input,
 * provider choice, back presses and lifecycle calls, and its form state and settings can be set
 * and read back.
 */
package app.login.presentation

import app.attachments.view.Dismissible
import app.model.OfferModel
import app.mvp.MvpView
import myjobs.tab.MyJobsTab
import myjobs.tab.TabTitleStore

interface LoginPresenter : MvpView<LoginView>, Dismissible {
    fun onLoginClicked()
    fun onSignupClicked()
    fun onCancel()
    fun onEmailEntered(email: String)
    fun updateFormState(formState: TabTitleStore)
    fun onProviderSelected(provider: OfferModel)
    fun onBackPressed()
    fun onDestroy()
    fun getFormState(): TabTitleStore
    fun onAttach()
    fun bindSettings(settings: MyJobsTab)
    fun onResume()
    fun stop()
    fun getSettings(): MyJobsTab
    fun start()
}
