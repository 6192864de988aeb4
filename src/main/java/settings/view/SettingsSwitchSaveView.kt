/*
 * Declares a single call that enables or disables a save action.
 */
package settings.view

import app.mvp.BaseView

interface SettingsSwitchSaveView : BaseView {
    fun setSaveEnabled(enabled: Boolean)
}
