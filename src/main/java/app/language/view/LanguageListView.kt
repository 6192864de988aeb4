/*
 * Declares a view contract for an empty state or a text message.
 */
package app.language.view

import app.mvp.MvpView

interface LanguageListView : MvpView<ProgressView> {
    fun showEmptyState()
    fun showMessage(message: String)
}
