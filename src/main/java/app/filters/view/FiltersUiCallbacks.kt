package app.filters.view

import app.mvp.SettingsLanguageView

interface FiltersUiCallbacks : SettingsLanguageView {
    fun setFacebookEmail(email: String)
    fun setGoogleEmail(email: String)
    fun resetFacebookState()
    /**
     * Each account's row is shown or hidden by its own flag.
     */
    fun setFacebookVisible(visibility: Boolean)

    fun resetGoogleState()

    fun setGoogleVisible(visibility: Boolean)
}
