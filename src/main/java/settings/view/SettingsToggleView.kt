/*
 * Declares a single call that turns dark mode on or off.
 */
package settings.view

import app.mvp.BaseView

interface SettingsToggleView : BaseView {

    fun setDarkMode(enabled: Boolean)
}
