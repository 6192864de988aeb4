/*
 * Declares a view contract that displays excluded languages as toggle states.
 */
package app.language.view

import app.mvp.BaseView
import app.settings.language.ToggleState

interface ExcludedLanguagesView : BaseView {
    fun showExcludedLanguages(excludedLanguages: List<ToggleState>)
}
