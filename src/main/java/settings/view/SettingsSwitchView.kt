/*
 * Declares a single call that sets a switch's checked state.
 */
package settings.view

import app.mvp.BaseView

interface SettingsSwitchView : BaseView {
    fun setSwitchChecked(value: Boolean)
}
