package app.filters.view

import app.mvp.SettingsLanguageView

interface FiltersUiCallbacks : SettingsLanguageView {
    fun showError(error: String)
    fun showTitle(title: String)
    fun showEmptyState()
    /**
     * Loading is switched by a single flag rather than separate calls.
     */
    fun setLoading(show: Boolean)

    fun close()

    fun setSaveEnabled(isEnabled: Boolean)
}
