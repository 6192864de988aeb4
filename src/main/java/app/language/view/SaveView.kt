/*
 * Declares a view contract that confirms saving and toggles the save control.
 */
package app.language.view

import app.mvp.MvpView

interface SaveView : MvpView<ExcludedLanguagesView> {
    fun showSaved()
    fun setSaveEnabled(enabled: Boolean)
}
