/*
 * Declares an MvpView bound to SettingsSwitchSaveView, adding no members of its own.
 */
package settings.view

import app.mvp.MvpView

interface SettingsSwitchPresenterHolder : MvpView<SettingsSwitchSaveView>
