package app.filters.view

import app.mvp.MvpView

/**
 * Presenter contract of the connected accounts screen, typed on FiltersUiCallbacks: refreshes the
 * accounts, tracks the page view and disconnects the Google or Facebook account.
 */
interface ConnectedAccountsContract : MvpView<FiltersUiCallbacks> {
    fun refreshAccounts()
    fun trackPageView()
    fun disconnectGoogle()
    fun disconnectFacebook()
}
