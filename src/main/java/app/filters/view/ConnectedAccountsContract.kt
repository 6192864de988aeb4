package app.filters.view

import app.mvp.MvpView

/**
 * View contract typed on FiltersUiCallbacks, exposing accounts, loading and empty states.
 */
interface ConnectedAccountsContract : MvpView<FiltersUiCallbacks> {
    fun showAccounts()
    fun showLoading()
    fun showEmptyState()
    fun reloadAccounts()
}
