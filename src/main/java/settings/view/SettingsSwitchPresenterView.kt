/*
 * Declares an MvpView bound to SettingsSwitchView that is told of switch changes.
 */
package settings.view

import app.mvp.MvpView

interface SettingsSwitchPresenterView : MvpView<SettingsSwitchView> {

    fun onSwitchChanged()
}
